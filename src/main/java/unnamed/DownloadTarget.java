package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Downloads an image to a file and hears the download's progress for its url, from the load's start
 * until it is ready, failed or cleared.
 */
public abstract class DownloadTarget extends SizedTarget<File> implements OkHttpProgressSupport.ProgressCallback {

    public final String url;

    public DownloadTarget(String url) {
        this.url = url;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        OkHttpProgressSupport.registerListener(url, this);
    }

    @Override
    public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
        OkHttpProgressSupport.unregisterListener(url);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        OkHttpProgressSupport.unregisterListener(url);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        OkHttpProgressSupport.unregisterListener(url);
    }
}
