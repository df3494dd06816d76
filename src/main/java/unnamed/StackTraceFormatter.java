/*
 * Renders a throwable, its suppressed throwables and its cause chain as text. Long traces are cut
 * to leading and trailing frames with an omission line between them. format calls printThrowable,
 * which recurses through printCauseChain. Every call shares one identity set that stops repeats
 * and cycles, and each nested level halves the frame budget, never going below 10.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class StackTraceFormatter {

  private static final int MAXIMUM_STACKTRACE_LENGTH = 384;
  private static final int LONG_STACKTRACE_PREFIX_LENGTH = 256;
  private static final int LONG_STACKTRACE_SUFFIX_LENGTH = 128;

  private static void printThrowable(Throwable throwable, PrintWriter printWriter) {
    if (throwable == null) return;

    // The set tracks throwables by reference, even those that override equals, and every recursive
    // call shares it.
    Set<Throwable> visitedThrowables = Collections.newSetFromMap(new IdentityHashMap<>());
    visitedThrowables.add(throwable);
    printWriter.println(throwable);

    StackTraceElement[] stackTrace = throwable.getStackTrace();
    final boolean isStackTraceTooLong =
            stackTrace.length > MAXIMUM_STACKTRACE_LENGTH;
    int i = 0;

    for (StackTraceElement stackTraceElement : stackTrace) {
      // Frames print while i <= 256, so 257 appear. For 500 frames the omission count is 500 - 257
      // - 128 = 115, and the tail loop then adds the last 128.
      if (isStackTraceTooLong && i > LONG_STACKTRACE_PREFIX_LENGTH) {
        printWriter.println(
                StringDecoder.decode("")
                        + (stackTrace.length - i - LONG_STACKTRACE_SUFFIX_LENGTH)
                        + StringDecoder.decode(""));
        break;
      }
      printWriter.println(StringDecoder.decode("") + stackTraceElement);
      i++;
    }

    if (isStackTraceTooLong) {
      for (int j = stackTrace.length - LONG_STACKTRACE_SUFFIX_LENGTH; j < stackTrace.length; j++) {
        printWriter.println(StringDecoder.decode("") + stackTrace[j]);
      }
    }

    // Throwable.getSuppressed is only called from API 19, KITKAT.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Throwable[] suppressed = throwable.getSuppressed();
      for (Throwable t : suppressed) {
        printCauseChain(
                t, printWriter, StringDecoder.decode(""), "\t", visitedThrowables, 128);
      }
    }

    Throwable cause = throwable.getCause();
    if (cause != null) {
      printCauseChain(
          cause, printWriter, StringDecoder.decode(""), "", visitedThrowables, 128);
    }
  }

  @NonNull
  public static String format(@NonNull Throwable throwable) {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    try {
      printThrowable(throwable, printWriter);
      return writer.toString();
    } catch (Throwable ignored) {
      return "";
    }
    finally {
      printWriter.close();
    }
  }

  private static void printCauseChain(
          Throwable throwable,
          PrintWriter printWriter,
          String prefix,
          String indentation,
          Set<Throwable> visitedThrowables,
          int maximumStacktraceLength) {
    // A throwable already printed gets only a marker line, which ends cycles such as a cause
    // pointing back to an ancestor.
    if (visitedThrowables.contains(throwable)) {
      printWriter.println(StringDecoder.decode("")
              + throwable
              + StringDecoder.decode(""));
      return;
    }

    visitedThrowables.add(throwable);

    StackTraceElement[] stackTrace = throwable.getStackTrace();
    final boolean isStackTraceTooLong = stackTrace.length > maximumStacktraceLength;
    int i = 0;

    printWriter.println(indentation + prefix + throwable);
    for (StackTraceElement stackTraceElement : stackTrace) {
      // With budget m, head frames are those where i < m - m/2. Example: m = 128 and 200 frames
      // prints 64, then 200 - 64 - 64 = 72 omitted, then the last 64.
      if (isStackTraceTooLong && i >= maximumStacktraceLength - maximumStacktraceLength / 2) {
        printWriter.println(
                StringDecoder.decode("")
                        + (stackTrace.length - i - maximumStacktraceLength / 2)
                        + StringDecoder.decode(""));
        break;
      }
      printWriter.println(StringDecoder.decode("") + stackTraceElement);
      i++;
    }

    if (isStackTraceTooLong) {
      for (int j = stackTrace.length - maximumStacktraceLength / 2; j < stackTrace.length; j++) {
        printWriter.println(StringDecoder.decode("") + stackTrace[j]);
      }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Throwable[] suppressed = throwable.getSuppressed();
      for (Throwable t : suppressed) {
        // Suppressed throwables get one more tab than their parent, while the cause keeps the
        // parent's indentation.
        printCauseChain(
                t,
                printWriter,
                StringDecoder.decode(""),
                indentation + "\t",
                visitedThrowables,
                Math.max(maximumStacktraceLength / 2, 10));
      }
    }

    Throwable cause = throwable.getCause();
    if (cause != null) {
      // The budget goes 128, 64, 32, 16, then stays at 10, since max(8, 10) = 10.
      printCauseChain(cause, printWriter, StringDecoder.decode(""), indentation,
              visitedThrowables, Math.max(maximumStacktraceLength / 2, 10));
    }
  }
}
