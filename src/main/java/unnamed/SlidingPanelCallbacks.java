/*
 * Declares what a sliding panel built from a header view and a content view offers its host:
 * scroll state queries, binding to a RefreshKernel, offset, snap, bounds and scrolling
 * configuration, touch handling, animated scrolling and child layout. Only signatures are given;
 * behaviour rests with implementers.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

/**
 * Lint reports uses from outside the library, its group and subclasses.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface SlidingPanelCallbacks {
    // getters
    View getView();

    View getContentView();

    int getScrollOffset();

    int getScrollRange();

    ViewGroup.LayoutParams getLayoutParams();

    boolean isAnimating();

    boolean isExpanded();

    // initialization / configuration
    void bindViews(RefreshKernel kernel, View header, View content);

    void setListener(ViewPredicate listener);
    void setContentOffset(int offset);
    void setSnapPosition(int position);
    void setBounds(int start, int end);
    void setScrollingEnabled(boolean enabled);

    // actions
    void onInterceptTouch(MotionEvent e);
    void smoothScrollTo(int pos, int duration);
    void resetPosition();

    // layout
    void layoutChildren(int l, int t, int r, int b);

    // scrolling
    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int initialY);

}
