/*
 * Small view helpers: a price string with separate text sizes for its whole and fractional parts,
 * a round teacher avatar load, a scale animation that keeps its end state, and a grey border
 * background.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.vallenix.android.gwy.mkjxk.R;

public class ViewUtils {
    public static SpannableString buildSizedPrice(double price, int intSize, int decimalSize, String suffix) {
        // Two decimals in the default locale; the split accepts a dot or a comma, since either can
        // be the separator. Price 12.5 gives "12.50": intSize covers "12", and decimalSize covers
        // ".50" plus the suffix.
        String p = String.format("%.2f", price);
        String[] splitPrice = p.split("[.,]");
        SpannableString result = new SpannableString(p + suffix);
        // Both spans give sizes in dp, since the second argument is true.
        result.setSpan(new AbsoluteSizeSpan(intSize, true),
                0, splitPrice[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new AbsoluteSizeSpan(decimalSize, true),
                splitPrice[0].length(), result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static void loadTeacherAvatar(ImageView avatarView, String imageRef) {
        // The default avatar shows while loading and also when loading fails.
        com.bumptech.glide.Glide.with(avatarView)
                .load(ImageUrls2.buildImageUrl(imageRef))
                .apply(new ImageRequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_teacher_avatar_default)
                        .error(R.drawable.icon_teacher_avatar_default))
                .into(avatarView);
    }

    public static void startScaleAnimation(View view, float startX, float endX,
                                           float startY, float endY,
                                           int pivotXType, float pivotX,
                                           int pivotYType, float pivotY, int duration) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(startX, endX, startY, endY,
                pivotXType, pivotX, pivotYType, pivotY);
        scaleAnimation.setDuration(duration);
        animationSet.addAnimation(scaleAnimation);
        // fillAfter keeps the view at its end scale after the animation.
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

    /** Draws a grey border of the given width round the view's shape (its background). */
    public static void setBorderWidth(View view, int width) {
        // The new drawable replaces any existing background.
        GradientDrawable border = new GradientDrawable();
        border.setStroke(width, Color.GRAY);
        view.setBackground(border);
    }
}
