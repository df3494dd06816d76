/*
 * Looks up a system property by key in two ways: first by calling android.os.SystemProperties
 * directly, then by invoking a method, found by a decoded name, on an object built from a decoded
 * class name. getInstance builds that object lazily into the static volatile field instance, which
 * all readers share. Each failed path is logged with logTags and the key, and "" is returned once
 * both paths fail.
 */
package unnamed;

import android.os.SystemProperties;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class SystemPropertyReader {

  public static volatile Object instance;

  public final List<String> logTags =
      Collections.<String>singletonList(EncodedStrings.decode(""));

  /** Reads the property directly, falls back to a reflective lookup, and returns "" if both fail. */
  public String getProperty(String key) {
    try {
      return SystemProperties.get(key);
    } catch (Throwable e) {
      DiagnosticLoggers.logger()
          .log(
              logTags,
              EncodedStrings.decode(
                  ""),
              e,
              new Object[] {key});
    }

    try {
      // If getInstance leaves instance null, the next line throws NullPointerException, which is
      // logged below before "" is returned.
      Object systemProperties = getInstance();
      Method method =
          systemProperties.getClass().getMethod(EncodedStrings.decode(""), String.class);
      return (String) method.invoke(systemProperties, key);
    } catch (Throwable e) {
      DiagnosticLoggers.logger()
          .log(
              logTags,
              EncodedStrings.decode(
                  ""),
              e,
              new Object[] {key});
    }

    return "";
  }

  public final Object getInstance() {
    // Double-checked: volatile makes a finished instance visible without the lock, and the second
    // check stops two threads from both creating one.
    if (instance == null) {
      synchronized (SystemPropertyReader.class) {
        if (instance == null) {
          try {
            String className = EncodedStrings.decode("");
            try {
              Class<?> systemProperties = Class.forName(className);
              instance = systemProperties.newInstance();
            } catch (Throwable e) {
              // On failure, instance stays null, so a later call tries again.
              e.printStackTrace();
            }
          } catch (Throwable e) {
            throw new IllegalMonitorStateException();
          }
        }
      }
    }
    return instance;
  }
}
