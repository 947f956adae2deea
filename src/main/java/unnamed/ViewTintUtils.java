/*
 * Color blending and tinting helpers. tintView and tintViewIf build a per-view color function.
 * applyTintTree checks that function and hands it to forEachDescendant, which walks the view tree.
 * applyTint then sets the color on each image or text view that the function returns a color for.
 */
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
     * Maps value in rangeStart..rangeEnd to a color between startColor and endColor; for 0..100
     * at value=25 the blend fraction is 0.25. Values outside the range clamp to the end colors.
     */
    public static int interpolateColor(int value, int startColor, int endColor, int rangeStart, int rangeEnd) {
        if (rangeStart == rangeEnd) {
            // Equal bounds would divide by zero, so the midpoint blend is returned whatever the
            // value.
            return (Integer) ArgbEvaluator.getInstance().evaluate(0.5f, startColor, endColor);
        }
        // Bounds and colors are swapped together, so each color stays at its original bound. E.g.
        // range 100..0 still gives startColor at 100.
        if (rangeStart > rangeEnd) {
            int updateVar = rangeStart;
            rangeStart = rangeEnd;
            rangeEnd = updateVar;
            int percent = startColor;
            startColor = endColor;
            endColor = percent;
        }
        if (value < rangeStart) {
            return startColor;
        }
        if (value > rangeEnd) {
            return endColor;
        }
        // After the swap the fraction lies in 0..1. E.g. range 0..200 at value 50 gives 0.25.
        return (Integer) ArgbEvaluator.getInstance().evaluate(Math.abs((value - rangeStart) * 1.0f / (rangeEnd - rangeStart)), startColor, endColor);
    }

    public static Integer tintIfMatch(androidx.arch.core.util.Function<View, Boolean> predicate, View view, int i, View descendant) {
        // A null result means "leave this view alone". With no predicate, every descendant gets
        // color i.
        return (predicate == null || predicate.apply(descendant).booleanValue()) ? Integer.valueOf(i) : null;
    }

    public static void applyTint(androidx.arch.core.util.Function<View, Integer> colorOf, View view) {
        Integer num = colorOf.apply(view);
        if (num != null) {
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                // An ImageView without a drawable is left untouched and is not treated as text.
                if (imageView.getDrawable() != null) {
                    imageView.setImageTintList(ColorStateList.valueOf(num));
                    return;
                }
                return;
            }
            // Views that are neither image nor text views are skipped.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(num);
            }
        }
    }

    public static void forEachDescendant(View view, Consumer<View> action) {
        if (action == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited before their parent, and the root itself is visited last.
                forEachDescendant(((ViewGroup) view).getChildAt(i), action);
            }
        }
        action.accept(view);
    }

    public static void tintView(View view, int i) {
        // A null predicate means every image and text view in the tree is tinted.
        tintViewIf(view, i, null);
    }

    public static void tintViewIf(View view, int i, androidx.arch.core.util.Function<View, Boolean> predicate) {
        applyTintTree(view, descendant -> tintIfMatch(predicate, view, i, descendant));
    }

    public static void applyTintTree(View view, androidx.arch.core.util.Function<View, Integer> colorOf) {
        if (colorOf == null) {
            return;
        }
        forEachDescendant(view, descendant -> applyTint(colorOf, descendant));
    }
}
