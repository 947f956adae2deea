package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image from a url or local path into an image view with Glide: as it is, as a round
 * avatar, or with rounded corners.
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void display(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void displayImage(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadImage(String url, ImageView imageView) {
        load(imageView, url);
    }

    /** Rounds the corners by the radius in pixels. */
    public static void loadImage(ImageView imageView, String url, int radius) {
        loadRounded(imageView, url, radius);
    }

    public static void loadRounded(ImageView imageView, String url, int radius) {
        if (radius <= 0) {
            load(imageView, url);
            return;
        }
        Glide.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }

    /** A round avatar. */
    public static void loadAvatar(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
