package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Downloads an image into Glide's disk cache ahead of use; the file itself is not used.
 */
public class PrefetchTarget extends SizedTarget<File> {

    @Override
    public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
        // Nothing to do: the download has filled the cache.
    }
}
