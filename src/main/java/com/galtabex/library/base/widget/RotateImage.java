/*
 * Image view that rotates itself with a property animator loaded from
 * R.animator.rotating_imageview on the first startAnimation(). The animator uses a linear
 * interpolator for constant speed and targets this view. stopAnimation() cancels and drops the
 * animator, so the next start loads a fresh one.
 */
package com.galtabex.library.base.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtabex.library.base.R;

public class RotateImage extends AppCompatImageView {

    Animator animator = null;

    public RotateImage(Context context) {
        super(context);
    }

    public RotateImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation(){
        if(animator == null) {
            animator = AnimatorInflater.loadAnimator(getContext(), R.animator.rotating_imageview);
            animator.setInterpolator(new LinearInterpolator());
            animator.setTarget(this);
        }
        animator.start();
    }

    public void stopAnimation(){
        if(animator != null) {
            animator.cancel();
            animator.end();
            animator = null;
        }
    }
}
