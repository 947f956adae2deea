/*
 * The spin runs as a view animation on the ImageView until stopAnimation clears it. Null views are
 * ignored.
 */
package com.zenletia.common.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Spins a loading icon about its centre, once a second, until stopped.
 */
public class ProgressAnimationUtils {

    public static void startAnimation(ImageView view) {
        if (view == null) {
            return;
        }
        // The 0.5 pivots relative to the view itself put the axis at its centre. The linear
        // interpolator keeps the speed even, so each turn joins the next without slowing.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public static void stopAnimation(ImageView view) {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
