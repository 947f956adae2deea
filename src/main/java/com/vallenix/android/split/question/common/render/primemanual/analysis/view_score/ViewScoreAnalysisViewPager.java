/*
 * Makes a ViewPager take the height of its current page, measured in onMeasure through the
 * ScoreAnalysisAdapter's item view. When the pager already has a non-zero layout height and the
 * incoming height spec differs from the page's height, it animates its layout height over 300 ms
 * instead of snapping to it. The public animating flag is shared between the animation callbacks
 * and animateHeight, so only one height animation is in progress at a time.
 */
package com.vallenix.android.split.question.common.render.primemanual.analysis.view_score;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import unnamed.ScoreAnalysisAdapter;

public class ViewScoreAnalysisViewPager extends ViewPager {
    /**
     * The animation's start callback sets this to true and its end callback sets it back to false.
     * While it is true, animateHeight ignores new requests, so the re-measures that each animation
     * frame triggers do not restart the animation.
     */
    public Boolean animating = false;

    public ViewScoreAnalysisViewPager(@NonNull Context context) {
        super(context);
    }

    public ViewScoreAnalysisViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changes the layout height linearly and requests layout on every frame. For example, from 200
     * to 500 the delta is 300, so at interpolated time 0.5 the height is 200 + 150 = 350. The
     * final frame writes toValue directly, so truncating the step to an int cannot leave the
     * height short.
     */
    public final void animateHeight(final int fromValue, final int toValue) {
        if (animating) {
            return;
        }
        final int delta = toValue - fromValue;
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime >= 1) {
                    getLayoutParams().height = toValue;
                } else {
                    int stepHeight = (int) (delta * interpolatedTime);
                    getLayoutParams().height = fromValue + stepHeight;
                }
                requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation.setDuration(300);
        startAnimation(animation);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getAdapter() == null) {
            return;
        }
        // The adapter must be a ScoreAnalysisAdapter or this cast throws. The current page's view
        // is measured with an unspecified height to get its natural height, which is then raised
        // to the minimum height if it falls below it. With no view, the height stays 0.
        View view = ((ScoreAnalysisAdapter) getAdapter()).getItemView(getCurrentItem());
        int height = 0;
        if (view != null) {
            // 首选计算出内部的高度
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
            if (height < getMinimumHeight()) {
                height = getMinimumHeight();
            }
        }
        // 通过重新设置measureSpec让其固定内部的高度
        int exactHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // 当前的高度不为0且heightMeasure的高度不合上面计算的结果则进行动画变化
        if (getLayoutParams().height != 0 && heightMeasureSpec != exactHeightSpec) {
            // While the animation runs, this pass keeps the incoming spec, and the animation's
            // per-frame layout-param updates drive the later measures.
            animateHeight(getLayoutParams().height, height);
        } else {
            heightMeasureSpec = exactHeightSpec;
        }
        // Measures again with the chosen spec. The first super call gives the pager a measured
        // size even when no adapter is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
