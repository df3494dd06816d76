/*
 * Declares a crash reporter: a boolean check per throwable, and a method that receives one crash's
 * details and a report file.
 */
package unnamed;

import java.io.File;

public interface CrashReporter2 {
	public void reportCrash(long crashTime, Thread crashThread, Throwable crashException, String crashVersion, File reportFile, String additionalContent, boolean nativeOnly);

	public boolean accepts(Throwable exception);
}
