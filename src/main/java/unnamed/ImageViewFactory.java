/*
 * Creates views for showing images and loads a URI or a file into them. createView picks by
 * loadingType: 1 or 2 go to createPlaceholderView, which returns null here, and every other value
 * builds a zoomable SubsamplingScaleImageView. setImageUri acts only on SubsamplingScaleImageView
 * targets and setImageFile only on plain ImageView targets, so each loader pairs with a different
 * creation method.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class ImageViewFactory {

    public static final int TYPE_SIZE_LOADING = 1;
    public static final int TYPE_SIZE_EMPTY = 2;

    /**
     * 创建支持缩放图片的view.
     */
    public final View createView(Context context, int loadingType, int layoutRes) {
        View view;
        // For example, loadingType 0 or 3 gives a SubsamplingScaleImageView, while 1 gives null.
        if (isValidType(loadingType)) {
            view = createPlaceholderView(context, loadingType, layoutRes);
        } else {
            view = createSubsamplingView(context);

        }

        return view;
    }

    public View createImageView(Context context, ImageView.ScaleType scaleType, boolean wrapContentSize) {
        ImageView targetView = new ImageView(context);
        // A null scale type keeps ImageView's default.
        if (scaleType != null) {
            targetView.setScaleType(scaleType);
        }
        return targetView;
    }

    public void onUriReady(View view, Uri uri) {
    }

    public void onFileReady(View view, int fileType, File file) {
    }

    public void setImageUri(View targetView, Uri uri) {
        if (targetView instanceof SubsamplingScaleImageView) {
            ((SubsamplingScaleImageView) targetView).setImage(ImageSource.uri(uri));
        }
    }

    public void setImageFile(View targetView, File imageFile) {
        // SubsamplingScaleImageView is not an ImageView, so files sent to views from
        // createSubsamplingView are ignored.
        if (targetView instanceof ImageView) {
            ImageView imageView = (ImageView) targetView;

            imageView.setImageURI(Uri.fromFile(imageFile));
        }
    }

    public View createPlaceholderView(Context context, int loadingType, int layoutRes) {

        return null;
    }

    public SubsamplingScaleImageView createSubsamplingView(Context context) {
        SubsamplingScaleImageView subsamplingScaleImageView = new SubsamplingScaleImageView(context);

        return subsamplingScaleImageView;
    }

    public boolean isValidType(int loadingType) {
        return loadingType == TYPE_SIZE_LOADING || loadingType == TYPE_SIZE_EMPTY;
    }

}
