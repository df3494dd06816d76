package unnamed;

import java.util.Date;

public class DemoRunner2 {


    public void spinTenOne(){
        for(int index = 0; index < 10; index++) {
        }
    }


    public void spinTenTwo(){
        for(int index = 0; index < 10; index++) {
        }
    }


    public void spinTenThree(){
        for(int index = 0; index < 10; index++) {
        }
    }


    public void spinTenFour(){
        for(int index = 0; index < 10; index++) {
        }
    }


    public static void printSectionOne(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionTwo(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionThree(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionFour(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionFive(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionSix(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionSeven(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionEight(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionNine(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSectionTen(String[] argv){
        System.out.println(StringDecoder.decode(""));
    }


    public Date createDateOne(){
        return new Date();
    }


    public Date createDateTwo(){
        return new Date();
    }


    public Date createDateThree(){
        return new Date();
    }


    public Date createDateFour(){
        return new Date();
    }


    public Date createDateFive(){
        return new Date();
    }


    public Date createDateSix(){
        return new Date();
    }


    public Date createDateSeven(){
        return new Date();
    }


    public Date createDateEight(){
        return new Date();
    }


    public Date createDateNine(){
        return new Date();
    }


    public Date createDateTen(){
        return new Date();
    }


    public Date createDateEleven(){
        return new Date();
    }


    public Date createDateTwelve(){
        return new Date();
    }


    public void failWrappedTen(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedTwelve(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedFourteen(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedSixteen(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedEighteen(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedTwo(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedFour(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedSix(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void failWrappedEight(){
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception exceptionVar) {
            throw new RuntimeException(exceptionVar);
        }
    }


    public void checkClockOne(){
        long snapshotTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else {
            System.out.println(StringDecoder.decode(""));
        }

    }


    public void checkClockTwo(){
        long snapshotTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else {
            System.out.println(StringDecoder.decode(""));
        }

    }


    public void checkClockThree(){
        long snapshotTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else {
            System.out.println(StringDecoder.decode(""));
        }

    }


    public void checkClockFour(){
        long snapshotTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else {
            System.out.println(StringDecoder.decode(""));
        }

    }


    public void checkClockFive(){
        long snapshotTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println(StringDecoder.decode(""));
        }
         else {
            System.out.println(StringDecoder.decode(""));
        }

    }
}
