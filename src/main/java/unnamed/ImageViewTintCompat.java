/*
 * Sets and reads an ImageView's tint list and tint mode through the API 21 helper. On exactly API
 * level 21, each setter then copies the view's drawable state onto a stateful drawable and sets
 * the same drawable again, but only when both a drawable and a tint list are present.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class ImageViewTintCompat {

    /**
     * Keeping the API 21 calls in a separate nested class marked DoNotInline stops them from being
     * inlined into the outer methods.
     */
    @RequiresApi(21)
    public static class ImageTintApi21 {
        @DoNotInline
        public static ColorStateList getImageTintList(ImageView imageView) {
            return imageView.getImageTintList();
        }

        @DoNotInline
        public static PorterDuff.Mode getImageTintMode(ImageView imageView) {
            return imageView.getImageTintMode();
        }

        @DoNotInline
        public static void setImageTintList(ImageView imageView, ColorStateList colorStateList) {
            imageView.setImageTintList(colorStateList);
        }

        @DoNotInline
        public static void setImageTintMode(ImageView imageView, PorterDuff.Mode mode) {
            imageView.setImageTintMode(mode);
        }
    }

    public static void setImageTintList(@NonNull ImageView imageView, @Nullable ColorStateList colorStateList) {
        // The helper is called on every version, so callers are expected to run on API 21 or
        // higher.
        int i = Build.VERSION.SDK_INT;
        ImageTintApi21.setImageTintList(imageView, colorStateList);
        // Only level 21 takes this extra step; re-setting the same drawable after syncing its
        // state makes the view apply the new tint to it.
        if (i == 21) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && ImageTintApi21.getImageTintList(imageView) != null) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    public static void setImageTintMode(@NonNull ImageView imageView, @Nullable PorterDuff.Mode mode) {
        int i = Build.VERSION.SDK_INT;
        ImageTintApi21.setImageTintMode(imageView, mode);
        if (i == 21) {
            Drawable drawable = imageView.getDrawable();
            // The condition checks the tint list, not the mode, so changing only the mode
            // re-applies nothing unless a tint list is already set.
            if (drawable != null && ImageTintApi21.getImageTintList(imageView) != null) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Returns null when the view has no tint list.
     */
    @Nullable
    public static ColorStateList getImageTintList(@NonNull ImageView imageView) {
        return ImageTintApi21.getImageTintList(imageView);
    }

    @Nullable
    public static PorterDuff.Mode getImageTintMode(@NonNull ImageView imageView) {
        return ImageTintApi21.getImageTintMode(imageView);
    }
}
