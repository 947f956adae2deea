/*
 * Image processor for UBB views that loads pictures with Glide into bitmaps and opens a
 * single-image viewer on tap. fetchImage reports each result both to the per-call callback and to
 * the shared listener set by setListener, so the listener must be set before any load finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.ubb.UbbView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.LinkedList;
import java.util.List;

public class UbbImageLoader implements UbbView.ImageProcessor2 {

    public BitmapCallback listener;

    @Override
    public void fetchFormula(String url,
                             int requestSize,
                             int padding,
                             BitmapCallback callback) {
    }

    @Override
    public void fetchImage(String url, final int width, final int height,
                           final BitmapCallback callback) {
        // Glide is bound to the app's current activity, and both override and the CustomTarget
        // size request exactly width by height.
        com.bumptech.glide.Glide.with(AppRuntime.getInstance().getCurrentActivity())
                .asBitmap()
                .load(url)
                .override(width, height)
                .into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmapReady(resource);
                        listener.onBitmapReady(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // Failure is reported as onCleared to the callback, then the listener; a
                    // cleared load reports nothing.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onCleared();
                        listener.onCleared();
                    }
                });
    }

    @Override
    public void onImageClick(String url) {
        FbActivity activity = AppRuntime.getInstance().getCurrentActivity();
        List<Image> images = new LinkedList<>();
        Image image = new Image();
        image.setPath(url);
        images.add(image);
        // Unlike the moment grid viewer, this request sets no request code and always starts at
        // index 0 with one image.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", 0)
                .putParam("images", images)
                .putParam("action", "save")
                .build();
        Router.getInstance().open(activity, request);
    }

    /**
     * One listener is shared by every fetchImage call on this loader.
     */
    public void setListener(BitmapCallback listener) {
        this.listener = listener;
    }
}
