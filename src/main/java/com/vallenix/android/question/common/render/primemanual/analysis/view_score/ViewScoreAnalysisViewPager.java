/*
 * A ViewPager whose height follows its current page. onMeasure asks the adapter for the current
 * page view, measures it with unbounded height and clamps the result to the minimum height. It
 * applies that height directly on the first layout or when the incoming spec already matches, and
 * otherwise animates the layout height toward it over 300 ms. Each animation frame sets the layout
 * height and requests layout, which runs onMeasure again. The adapter must be an
 * AnalysisPagerAdapter, because it is cast to one.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.view_score;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import unnamed.AnalysisPagerAdapter;

public class ViewScoreAnalysisViewPager extends ViewPager {
    /**
     * True while a height animation is running. animateHeight ignores calls while it is set, so a
     * new target during an animation is dropped until a later measure pass.
     */
    public Boolean animating = Boolean.FALSE;

    public ViewScoreAnalysisViewPager(@NonNull Context context) {
        super(context);
    }

    public ViewScoreAnalysisViewPager(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Sizes the pager to the height of the current page, animating between page heights.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass sets a measured size, so the early return below still leaves the pager
        // properly measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int pageHeight = 0;
        if (getAdapter() == null) {
            return;
        }
        View pageView = ((AnalysisPagerAdapter) getAdapter()).getPageView(getCurrentItem());
        if (pageView != null) {
            // An unspecified height lets the page report its natural height for the pager's width.
            pageView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = pageView.getMeasuredHeight();
            if (pageHeight < getMinimumHeight()) {
                pageHeight = getMinimumHeight();
            }
        }
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        // Measures exactly at the page height when the layout height is still 0 or the incoming
        // spec already matches. Otherwise it animates and measures this pass with the incoming
        // spec. For example, with a layout height of 400 and a page of 600, frames move the layout
        // height toward 600.
        if (getLayoutParams().height == 0 || heightMeasureSpec == makeMeasureSpec) {
            heightMeasureSpec = makeMeasureSpec;
        } else {
            animateHeight(getLayoutParams().height, pageHeight);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void animateHeight(final int fromHeight, final int toHeight) {
        if (!this.animating.booleanValue()) {
            // A negative delta shrinks the pager.
            final int delta = toHeight - fromHeight;
            Animation r0 = new Animation() {
                @Override
                public void applyTransformation(float f, Transformation transformation) {
                    // The last frame sets the exact target, because the int cast on interpolated
                    // frames truncates.
                    if (f >= 1.0f) {
                        ViewScoreAnalysisViewPager.this.getLayoutParams().height = toHeight;
                    } else {
                        // Linear interpolation. For example, going from 400 to 600 at f = 0.25
                        // gives 400 + 50 = 450.
                        ViewScoreAnalysisViewPager.this.getLayoutParams().height = fromHeight + ((int) (((float) delta) * f));
                    }
                    ViewScoreAnalysisViewPager.this.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Tells the animation framework that this animation changes the view's bounds.
                    return true;
                }
            };
            r0.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    ViewScoreAnalysisViewPager.this.animating = Boolean.TRUE;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewScoreAnalysisViewPager.this.animating = Boolean.FALSE;
                }
            });
            r0.setDuration(300);
            startAnimation(r0);
        }
    }
}
