package unnamed;

import java.io.File;

/** Deletes a file, or a directory with all it holds. */
public final class FileCleaner {
    public static void delete(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
