package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/** Packs a dump file (gzip) for upload. */
public final class DumpFileProcessor {
    private DumpFileProcessor() {
    }

    /** Packs the file beside itself and removes it; on failure the file stays as it is. */
    public static File process(File source) {
        File target = new File(source.getParent(), source.getName() + ".gz");
        if (processTo(source, target)) {
            source.delete();
            return target;
        }
        return source;
    }

    public static boolean processTo(File source, File target) {
        File dir = target.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(source));
             OutputStream out = new GZIPOutputStream(new FileOutputStream(target))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Logger4.logError(e, StringDecoder.decode(""), source);
            target.delete();
            return false;
        }
    }
}
