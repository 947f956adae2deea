package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Saves a decoded resource. How it is encoded may vary with the decode options.
 */
public interface ResourceEncoder<T> extends FileSaver<Resource2<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options);
}
