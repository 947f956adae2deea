/*
 * A decoder for File inputs that accepts every file and returns it wrapped in a FileResource, with
 * no real decoding.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource2<File> buildLoadData(@NonNull File toBeDecoded, int width, int height, @NonNull DecodeOptions options) {
        // Width, height and options are ignored, and the same File object is wrapped, not a copy
        // of its contents.
        return new FileResource(toBeDecoded);
    }

    @Override
    public boolean canHandle(@NonNull File source, @NonNull DecodeOptions options) {
        // Returns true whatever the file or options, so this decoder never declines a File input.
        return true;
    }
}
