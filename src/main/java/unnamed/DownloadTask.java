/*
 * Mutable record for one transfer item. It has a fixed name, type and path, plus a data buffer, a
 * file, a MIME type and progress counters. Callers update the public fields directly, and only
 * setData has any logic.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class DownloadTask
{
    public byte[] data;
    public int offset;
    public final String name;
    public final int type;
    public int progress;
    public File file;
    public final String path;
    public int attempts;
    public String mimeType;
    public int version;

    public DownloadTask(@NonNull String name, int type, String path) {
        // Offset, progress and attempts start at zero, and version starts at 1.
        this.offset = 0;
        this.progress = 0;
        this.attempts = 0;
        this.version = 1;
        this.name = name;
        this.type = type;
        this.path = path;
    }

    /**
     * Setting in-memory data clears mimeType and file, so an earlier file-based setup does not
     * linger. Returns this so calls can be chained.
     */
    public DownloadTask setData(@NonNull byte[] data) {
        this.data = data;
        this.mimeType = null;
        this.file = null;
        return this;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getOffset() {
        return this.offset;
    }

    public File getFile() {
        return this.file;
    }

    public String getPath() {
        return this.path;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getVersion() {
        return this.version;
    }

    public int getAttempts() {
        return this.attempts;
    }

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getMimeType() {
        return this.mimeType;
    }
}
