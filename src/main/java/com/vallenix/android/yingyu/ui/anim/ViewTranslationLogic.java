/*
 * Moves one view from where it is toward the center of a target view, scaling it from startScale
 * to endScale on the way. The caller configures it with bindView, setScale, setDuration, setDelay
 * and setAnimatorListener, then calls start or startStrip. Both read the two views' window
 * positions when their posted task runs, then run an ObjectAnimator from 0 to MAX on the
 * "location" property. The animator calls setLocation each frame, which writes margins and scale
 * onto the animated view. startStrip also moves the view into a given parent at its window
 * position and removes it there when the animation ends.
 */
package com.vallenix.android.yingyu.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import unnamed.ViewUtils3;
import unnamed.ActivityUtil2;
import com.blankj.utilcode.util.ThreadUtils;
import unnamed.EvaluatorUtils;

/*
 * @case:
 *      单View由一处translation为另外一处,动画的起始和终点一般来源于View,所以可以直接将目标View传进来
 */
@Keep
public class ViewTranslationLogic {
    /**
     * Progress range fed to setLocation: 0 is the start position and MAX the end.
     */
    private static final int MAX = 100;
    private View animView;
    private View endView;
    private ObjectAnimator locationAnimator;
    private Animator.AnimatorListener animatorListener;

    private float startScale = 1.0f;
    private float endScale = 1.0f;

    private final int[] animLocation = new int[2];
    /**
     * Window coordinates of the target view, shifted to its center when an animation starts.
     */
    private final int[] endLocation = new int[2];

    private long delay;
    private long duration;


    public void setScale(float startScale, float endScale) {
        this.startScale = startScale;
        this.endScale = endScale;
    }

    public void bindView(View animView, View endView) {
        this.animView = animView;
        this.endView = endView;
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Keep
    public void setLocation(int secondValue) {
        // If ActivityUtil2 reports either view invalid, the frame is skipped and the view stays as
        // it was.
        if (ActivityUtil2.isInvalid(animView) || ActivityUtil2.isInvalid(endView)) {
            return;
        }

        // Linear scale over progress; e.g. start 1.0, end 0.5 and progress 50 give 1.0 - 50 * 0.5
        // / 100 = 0.75.
        float scale = startScale - (secondValue * (startScale - endScale) / MAX);

        // The end margin is pulled back by half the shrink in width, i.e. the margin shift from
        // scaling about the view's center.
        int _X = EvaluatorUtils.interpolate(
                secondValue, animLocation[0],
                endLocation[0] - (float) (animView.getWidth() * 0.5 * (1 - scale))
        );
        int _Y = EvaluatorUtils.interpolate(
                secondValue, animLocation[1],
                endLocation[1] - (float) (animView.getHeight() * 0.5 * (1 - scale))
        );
        // The cast needs the animated view's parent to give it MarginLayoutParams, which
        // startStrip sets explicitly.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) animView.getLayoutParams();
        params.topMargin = _Y;
        params.leftMargin = _X;
        animView.setLayoutParams(params);
        animView.setScaleY(scale);
        animView.setScaleX(scale);
    }

    public void start() {
        // Positions are read when the posted task runs, not when start is called. Unlike
        // startStrip, start passes no delay.
        ViewUtils3.postRunnable(endView, () -> {
            animView.getLocationInWindow(animLocation);
            endView.getLocationInWindow(endLocation);
            endLocation[0] += endView.getWidth() / 2;
            endLocation[1] += endView.getHeight() / 2;
            // A previous run is cancelled and its listeners dropped before a new animator replaces
            // it, so two animators never drive setLocation together.
            if (locationAnimator != null) {
                locationAnimator.cancel();
                locationAnimator.removeAllListeners();
                locationAnimator.removeAllUpdateListeners();
            }
            locationAnimator = ObjectAnimator.ofInt(this, "location", 0, MAX);
            if (null != animatorListener) {
                locationAnimator.addListener(animatorListener);
            }
            // With no setDuration call, duration stays 0 and the view goes straight to its end
            // state.
            locationAnimator.setDuration(duration);

            locationAnimator.start();
        });
    }

    /*
     * @desc: 自带销毁逻辑的动画启动接口
     * @params: animParentView-->在此Group中添加AnimView
     **/
    public void startStrip(final ViewGroup animParentView) {
        if (null == animParentView) {
            return;
        }
        ViewUtils3.postDelayedTask(endView, () -> {
            animView.getLocationInWindow(animLocation);
            endView.getLocationInWindow(endLocation);
            endLocation[0] += endView.getWidth() / 2;
            endLocation[1] += endView.getHeight() / 2;
            if (locationAnimator != null) {
                locationAnimator.cancel();
                locationAnimator.removeAllListeners();
                locationAnimator.removeAllUpdateListeners();
            }
            locationAnimator = ObjectAnimator.ofInt(this, "location", 0, MAX);
            if (null != animatorListener) {
                locationAnimator.addListener(animatorListener);
            }
            locationAnimator.setDuration(duration);
            // The view is detached from its current parent first, because addView needs a view
            // with no parent.
            if (animView.getParent() instanceof ViewGroup) {
                ((ViewGroup) animView.getParent()).removeView(animView);
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    animView.getWidth(),
                    animView.getHeight()
            );
            // Window coordinates become margins in animParentView, matching the coordinates
            // setLocation writes each frame.
            params.leftMargin = animLocation[0];
            params.topMargin = animLocation[1];
            animParentView.addView(animView, params);
            // Added after the caller's listener, so it runs after that listener's end callback and
            // then removes the view on the UI thread.
            locationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ThreadUtils.runOnUiThread(() -> removeAnimView(animParentView));
                }

                private void removeAnimView(final ViewGroup animParentView) {
                    animParentView.removeView(animView);
                }
            });
            locationAnimator.start();
        }, delay);
    }

}
