/*
 * Limits how far the article page's app bar may move when the layout's second child is hidden.
 * Each layout recomputes the limit, and each offset change is clamped to it while it is 0 or more.
 */
package com.vallenix.android.moment.article.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ArticleAppBarBehavior extends AppBarLayout.Behavior {

    /**
     * -1 means no limit. A value of 0 or more caps the size of deltaY in setTopAndBottomOffset.
     */
    public int headerOffsetLimit = -1;

    public ArticleAppBarBehavior() {
    }

    public ArticleAppBarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean setTopAndBottomOffset(int deltaY) {
        if (headerOffsetLimit >= 0) {
            // The offset becomes the negative of the smaller of the limit and the size of deltaY;
            // for example, with a limit of 300, -500 becomes -300 and -120 stays -120.
            deltaY = -Math.min(headerOffsetLimit, Math.abs(deltaY));
        }
        return super.setTopAndBottomOffset(deltaY);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, int layoutDirection) {
        // The limit applies only when the parent has a second child that is GONE; otherwise it is
        // reset to -1 on every layout.
        if (parent.getChildCount() > 1 && parent.getChildAt(1).getVisibility() == View.GONE) {
            // For an app bar measured at 2400 px in a 2000 px parent, the limit is 400. A shorter
            // app bar gives a negative value, so no cap applies.
            headerOffsetLimit = child.getMeasuredHeight() - parent.getMeasuredHeight();
        } else {
            headerOffsetLimit = -1;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
