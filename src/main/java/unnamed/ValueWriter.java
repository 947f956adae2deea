/*
 * Single-method writer that takes an optional ProgressListener and a TaskContext and may throw
 * IOException.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {
    void write(@Nullable ProgressListener listener, TaskContext requestBody) throws IOException;
}
