package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;

/**
 * Saves data of a given type to a file.
 *
 * @param <T> The type of data that will be saved.
 */
public interface FileSaver<T> {

    /**
     * Saves the data to the given file.
     */
    boolean save(@NonNull T data, @NonNull File file, @NonNull Options decodeOptions);
}
