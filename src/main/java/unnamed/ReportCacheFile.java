package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.nio.file.Files;

/**
 * The directory of the session profiles: ConfigStore writes this process's profile there, and at start the
 * profiles of earlier sessions are read back into the registry, so that their queued records upload with them.
 */
public final class ReportCacheFile {
    private static final String SUFFIX = ".profile";
    public File directory;

    public static final class Holder {
        private static final ReportCacheFile INSTANCE = new ReportCacheFile();

        public static ReportCacheFile get() {
            return INSTANCE;
        }
    }

    public synchronized void prepareDirectory() {
        if (directory == null) {
            File dir = new File(AppStorage.getRootDir(), "profiles");
            if (dir.exists() || dir.mkdirs()) {
                directory = dir;
            }
        }
    }

    public static String fileNameFor(String sessionId) {
        return sessionId + SUFFIX;
    }

    /** Reads each profile file it is shown into the registry; accepts none. */
    public static final class CacheFileFilter implements FileFilter {
        private final ReportCacheFile cacheFile;

        public CacheFileFilter(ReportCacheFile cacheFile) {
            this.cacheFile = cacheFile;
        }

        @Override
        public boolean accept(File file) {
            String name = file.getName();
            if (name.endsWith(SUFFIX) && file.getParentFile().equals(cacheFile.directory)) {
                try {
                    ProfileEntry profile = EventJsonCodec.fromBytes(Files.readAllBytes(file.toPath()));
                    if (profile != null) {
                        ProfileRegistry.getInstance().profiles.put(name.substring(0, name.length() - SUFFIX.length()), profile);
                    }
                } catch (Exception e) {
                    Logger6.error(LogConstants.TAG, StringDecoder.decode(""), e);
                }
            }
            return false;
        }
    }
}
