package com.vallenix.android.zhaojiao.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ZJSmartRefreshLayout extends SmartRefreshLayout {
    public ZJSmartRefreshLayout(Context context) {
        super(context);
    }

    public ZJSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZJSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void L() {
        if (P0 == RefreshState.TwoLevel) {
            // Example: with a measured height of 800, b has to exceed 400 and the Y velocity has
            // to stay above -1000.
            if (u.getYVelocity() > -1000 && b > getMeasuredHeight() / 2) {
                ValueAnimator animator = l(getMeasuredHeight());
                if (animator != null) {
                    animator.setDuration(e);
                }
            } else if (n) {
                N0.c();
            }
        } else if (P0 == RefreshState.Loading ||
                (D && O && b < 0 && c())) {
            if (b < -y0) {
                l(-y0);
            } else if (b > 0) {
                l(0);
            }
        } else if (P0 == RefreshState.Refreshing) {
            if (b > w0) {
                l(w0);
            } else if (b < 0) {
                l(0);
            }
        } else if (P0 == RefreshState.PullDownToRefresh) {
            N0.b(RefreshState.PullDownCanceled);
        } else if (P0 == RefreshState.PullUpToLoad) {
            N0.b(RefreshState.PullUpCanceled);
        } else if (P0 == RefreshState.ReleaseToRefresh) {
            Y();
        } else if (P0 == RefreshState.ReleaseToLoad) {
            X();
        } else if (P0 == RefreshState.ReleaseToTwoLevel) {
            N0.b(RefreshState.TwoLevelReleased);
        } else if (b != 0) {
            l(0);
        }
    }
}
