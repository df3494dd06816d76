package unnamed;

import java.util.Date;

public class DiagnosticProbe4 {
  public void checkClockBackwardA() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardB() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardC() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardD() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardE() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardF() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardG() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardH() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardI() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardJ() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void checkClockBackwardK() {
    final long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println(StringDecoder.decode(""));
    } else {
        System.out.println(StringDecoder.decode(""));
    }
  }
  public void rethrowWrappedA() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedB() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedC() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedD() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedE() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedF() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedG() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedH() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedI() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void rethrowWrappedJ() {
    try {
        throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void spinWaitA() {
    for (int i = 0; i < 10; i++) {}
  }
  public void spinWaitB() {
    for (int i = 0; i < 10; i++) {}
  }
  public void spinWaitC() {
    for (int i = 0; i < 10; i++) {}
  }
  public void spinWaitD() {
    for (int i = 0; i < 10; i++) {}
  }
  public void spinWaitE() {
    for (int i = 0; i < 10; i++) {}
  }
  public void spinWaitF() {
    for (int i = 0; i < 10; i++) {}
  }
  public void spinWaitG() {
    for (int i = 0; i < 10; i++) {}
  }
  public Date currentDateA() {
    return new Date();
  }
  public Date currentDateB() {
    return new Date();
  }
  public Date currentDateC() {
    return new Date();
  }
  public Date currentDateD() {
    return new Date();
  }
  public Date currentDateE() {
    return new Date();
  }
  public Date currentDateF() {
    return new Date();
  }
  public static void runA(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void runB(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void runC(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void runL(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void runS(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void runT(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
}
