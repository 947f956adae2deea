package unnamed;

import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.util.Consumer;

public class ViewTintUtils {

    /**
     * Maps i in the range i4..i5 to a color between i2 and i3; for 0..100 at i=25 the blend
     * fraction is 0.25. Values outside the range clamp to the end colors.
     */
    public static int interpolateColor(int i, int i2, int i3, int i4, int i5) {
        // A zero-width range always gives the midpoint, which also avoids dividing by zero.
        if (i4 == i5) {
            return (Integer) ArgbEvaluator.getInstance().evaluate(0.5f, i2, i3);
        }
        // Bounds and colors are swapped together, so each color stays tied to its own bound.
        if (i4 > i5) {
            int updateVar = i4;
            i4 = i5;
            i5 = updateVar;
            int percent = i2;
            i2 = i3;
            i3 = percent;
        }
        if (i < i4) {
            return i2;
        }
        if (i > i5) {
            return i3;
        }
        return (Integer) ArgbEvaluator.getInstance().evaluate(Math.abs((i - i4) * 1.0f / (i5 - i4)), i2, i3);
    }

    public static Integer tintIfMatch(androidx.arch.core.util.Function<View, Boolean> function3, View view, int i, View view2) {
        // A null predicate tints every view. A false result gives null, which leaves the view
        // unchanged.
        return (function3 == null || function3.apply(view2).booleanValue()) ? Integer.valueOf(i) : null;
    }

    /**
     * ImageViews without a drawable, and views that are neither ImageView nor TextView, are left
     * unchanged.
     */
    public static void applyTint(androidx.arch.core.util.Function<View, Integer> function3, View view) {
        Integer num = function3.apply(view);
        if (num != null) {
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                if (imageView.getDrawable() != null) {
                    imageView.setImageTintList(ColorStateList.valueOf(num));
                    return;
                }
                return;
            }
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(num);
            }
        }
    }

    /**
     * Children are visited before their parent.
     */
    public static void forEachDescendant(View view, Consumer<View> consumer3) {
        if (consumer3 == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forEachDescendant(((ViewGroup) view).getChildAt(i), consumer3);
            }
        }
        consumer3.accept(view);
    }

    public static void tintView(View view, int i) {
        tintViewIf(view, i, null);
    }

    public static void tintViewIf(View view, int i, androidx.arch.core.util.Function<View, Boolean> function3) {
        applyTintTree(view, view2 -> tintIfMatch(function3, view, i, view2));
    }

    public static void applyTintTree(View view, androidx.arch.core.util.Function<View, Integer> function3) {
        if (function3 == null) {
            return;
        }
        forEachDescendant(view, view1 -> applyTint(function3, view1));
    }
}
