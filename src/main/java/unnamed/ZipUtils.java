package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Zips files into one archive. */
public final class ZipUtils {

    /** Packs one file into the zip file {@code target}. */
    public static void zip(File source, File target) throws IOException {
        zip(Collections.singletonList(source.getPath()), target.getPath());
    }

    /** Writes the files (each under its name) into the zip file {@code target}. */
    public static void zip(List<String> files, String target) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target))) {
            for (String name : files) {
                File file = new File(name);
                zip.putNextEntry(new ZipEntry(file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }
}
