package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Whole-file text reads and writes in UTF-8.
 */
public class FileWriter {

    /**
     * Returns null when the file is missing or cannot be read.
     */
    public static String readString(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Creates the parent folders and replaces any earlier content. Returns false when the write fails.
     */
    public static boolean writeString(String path, String content) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            FileUtils3.createOrExistsDir(file.getParentFile());
        }
        try {
            Files.write(file.toPath(), content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
