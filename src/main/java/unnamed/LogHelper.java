package unnamed;

import java.util.Date;

public class LogHelper {
    public static void printD(String[] args){
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBanner(String[] args){
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMessage(String[] args){
        System.out.println(StringDecoder.decode(""));
    }
    public static void printInfo(String[] args){
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNotice(String[] args){
        System.out.println(StringDecoder.decode(""));
    }
    public static void printN(String[] args){
        System.out.println(StringDecoder.decode(""));
    }
    public static void printS(String[] args){
        System.out.println(StringDecoder.decode(""));
    }
    public Date nowA(){
        return new Date();
    }
    public void checkClock(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date currentDate(){
        return new Date();
    }
    public void throwE(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkTimeG(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date createDate(){
        return new Date();
    }
    public void throwH(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwError(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date nowI(){
        return new Date();
    }
    public void throwJ(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date newDate(){
        return new Date();
    }
    public void compareTime(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkTimeK(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date getDate(){
        return new Date();
    }
    public void checkElapsed(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkTimeOrder(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void verifyClock(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void throwWrapped(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkTimeDrift(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void throwFailure(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date freshDate(){
        return new Date();
    }
    public Date nowQ(){
        return new Date();
    }
    public void checkTimeStep(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void throwRuntime(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkTimeR(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void throwT(){
        try{
            throw new Exception(StringDecoder.decode(""));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlow(){
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now){
            System.out.println(StringDecoder.decode(""));
        }else if (System.currentTimeMillis() == now){
            System.out.println(StringDecoder.decode(""));
        }else{
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date today(){
        return new Date();
    }
    public Date timestamp(){
        return new Date();
    }
    public void idleLoop(){
        for (int i = 0;i < 10;i++){

        }
    }
    public void loopF(){
        for (int i = 0;i < 10;i++){

        }
    }
    public void loopM(){
        for (int i = 0;i < 10;i++){

        }
    }
    public void emptyLoop(){
        for (int i = 0;i < 10;i++){

        }
    }
}
