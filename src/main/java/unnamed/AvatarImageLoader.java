package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an avatar url into its image view; a missing view loads nothing. */
public class AvatarImageLoader {

    public static void load(ImageView view, String url) {
        if (view != null) {
            Glide.with(view).load(url).into(view);
        }
    }
}
