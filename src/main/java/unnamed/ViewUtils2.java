/*
 * Static facade over view operations whose implementation depends on the API level. The static
 * initializer picks one ViewUtilsImpl per class load, and every delegating method forwards to it.
 * Two Property objects let animators drive transition alpha and clip bounds. getOverlay and
 * getWindowInfo wrap a view in a new object on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUtils2 {
    /**
     * Not final: assigning a new value changes the behaviour of every static method for all
     * callers.
     */
    public static ViewUtilsImpl impl;

    public static final Property<View, Float> translationAlphaProperty;

    /**
     * Goes through ViewCompat rather than impl.
     */
    public static final Property<View, Rect> clipBoundsProperty =
            new Property<View, Rect>(Rect.class, "clipBounds") {
                @Override
                public Rect get(View object) {
                    return ViewCompat.getClipBounds(object);
                }

                @Override
                public void set(View object, Rect value) {
                    ViewCompat.setClipBounds(object, value);
                }
            };

    static {
        // Checked from the highest level down, so each device gets the newest implementation it
        // supports. For example, API 26 gets Api23ViewUtilsImpl, API 22 gets
        // LeftTopRightBottomSetter, and API 21 gets the base implementation.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            impl = new Api29ViewUtilsImpl();
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            impl = new Api23ViewUtilsImpl();
        } else if (android.os.Build.VERSION.SDK_INT >= 22) {
            impl = new LeftTopRightBottomSetter();
        } else {
            impl = new BaseViewUtilsImpl();
        }
        // Built after impl is chosen; its get and set go through impl just as the static methods
        // do.
        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return ViewUtils2.getTransitionAlpha(view);
            }

            @Override
            public void set(View view, Float alpha) {
                ViewUtils2.setTransitionAlpha(view, alpha);
            }
        };
    }

    public static void transformMatrixToGlobal(@NonNull View view, @Nullable Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    public static void setAnimationMatrix(@NonNull View view, @NonNull Matrix matrix) {
        impl.setAnimationMatrix(view, matrix);
    }

    public static void setTransitionAlpha(@NonNull View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(@NonNull View view) {
        return impl.getTransitionAlpha(view);
    }

    public static void clearNonTransformState(@NonNull View view) {
        impl.clearNonTransformState(view);
    }

    public static void resetTransformMatrix(@NonNull View view) {
        impl.resetTransformMatrix(view);
    }

    public static void setTransitionVisibility(@NonNull View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    public static void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /**
     * A new wrapper is returned on each call; nothing is cached.
     */
    public static ViewOverlayApi getOverlay(@NonNull View view) {
        return new ViewOverlayWrapper(view);
    }

    public static WindowKey getWindowInfo(@NonNull View view) {
        return new WindowIdHolder(view);
    }

}
