/*
 * Holds data, an encoder and Glide options so that a file lookup can write the data into a cache
 * file it chooses.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;

public class DataCacheWriter<DataType> implements FileLookup.FileAcceptor {
    public final FileSaver<DataType> encoder;
    public final DataType data;
    public final Options options;

    public DataCacheWriter(FileSaver<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    /**
     * Nothing is written until this is called. The result is the encoder's own success flag for
     * that file.
     */
    @Override
    public boolean accept(@NonNull File file) {
        return encoder.save(data, file, options);
    }
}
