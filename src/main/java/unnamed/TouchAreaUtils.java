package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Enlarges the area in which a small view takes touches, through a TouchDelegate on its parent,
 * set once the view has been laid out. The parent takes one delegate, so the last call for its
 * children wins.
 */
public class TouchAreaUtils {

    public static void expand(View view, int all) {
        expand(view, all, all, all, all);
    }

    public static void expandAll(View view, int all) {
        expand(view, all, all, all, all);
    }

    public static void expandTouchArea(View view, int all) {
        expand(view, all, all, all, all);
    }

    public static void expandTouchArea(View view, int left, int top, int right, int bottom) {
        expand(view, left, top, right, bottom);
    }

    public static void expand(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.left -= left;
            rect.top -= top;
            rect.right += right;
            rect.bottom += bottom;
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
