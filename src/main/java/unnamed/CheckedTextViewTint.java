package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing {@link CheckedTextView} check mark functionality.
 */
public final class CheckedTextViewTint {

    /**
     * @param textView The {@link CheckedTextView} subject view
     * @return the check mark drawable of the view
     */
    @Nullable
    public static Drawable getCheckMarkDrawable(@NonNull CheckedTextView textView) {
        return Api16Impl.getCheckMarkDrawable(textView);
    }

    /**
     * Sets the check mark tint list of the view.
     *
     * @param textView The {@link CheckedTextView} subject view
     * @param tint     the tint to apply, may be {@code null} to clear tint
     */
    public static void setCheckMarkTint(@NonNull CheckedTextView textView,
                                        @Nullable ColorStateList tint) {
        Api21Impl.setCheckMarkTintList(textView, tint);
    }

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link CheckedTextView#setCheckMarkTintList(ColorStateList)} to the check mark
     * drawable of the view.
     *
     * @param textView The {@link CheckedTextView} subject view
     * @param tintMode the blending mode used to apply the tint, may be {@code null} to clear tint
     */
    public static void setCheckMarkTintMode(@NonNull CheckedTextView textView,
                                            @Nullable PorterDuff.Mode tintMode) {
        Api21Impl.setCheckMarkTintMode(textView, tintMode);
    }

    @RequiresApi(16)
    public static class Api16Impl {
        @Nullable
        public static Drawable getCheckMarkDrawable(@NonNull CheckedTextView textView) {
            return textView.getCheckMarkDrawable();
        }
    }

    @RequiresApi(21)
    public static class Api21Impl {
        public static void setCheckMarkTintList(@NonNull CheckedTextView textView,
                                                @Nullable ColorStateList tintList) {
            textView.setCheckMarkTintList(tintList);
        }

        public static void setCheckMarkTintMode(@NonNull CheckedTextView textView,
                                                @Nullable PorterDuff.Mode tintMode) {
            textView.setCheckMarkTintMode(tintMode);
        }
    }
}
