/*
 * Deletes the file or directory at the given path on close, so a try-with-resources block removes
 * it when it exits.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.IOException;

public class ResourcePathCloser implements Closeable {

    public final String path;

    public ResourcePathCloser(@NonNull String path) {
        this.path = path;
    }

    @Override
    public void close() throws IOException {
        FileUtils3.deleteFileOrDir(path);
    }
}
