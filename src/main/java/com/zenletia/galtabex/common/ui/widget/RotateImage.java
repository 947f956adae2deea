/*
 * An image view that starts a rotation animation as soon as it is built, using an animator
 * resource applied to itself.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenletia.galtabex.R;

public class RotateImage extends AppCompatImageView {

    public RotateImage(Context context) {
        super(context);
        init(context, this);
    }

    public RotateImage(Context c, AttributeSet attrs) {
        super(c, attrs);
        init(c, this);
    }

    /**
     * Both constructors call this, so every instance animates from creation; the linear
     * interpolator keeps the rotation speed constant.
     */
    private void init(Context c, ImageView v) {
        Animator set = AnimatorInflater.loadAnimator(c, R.animator.rotating_imageview);
        set.setInterpolator(new LinearInterpolator());
        set.setTarget(v);
        set.start();
    }

}
