/*
 * SmartRefreshLayout subclass that overrides overSpinner. It settles the spinner offset mSpinner
 * by checking mState in a fixed order and then either animating the spinner to a target through
 * mKernel or moving to another RefreshState.
 */
package com.vallenix.android.zhaojiao.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ZJSmartRefreshLayout extends SmartRefreshLayout {
    public ZJSmartRefreshLayout(Context context) {
        super(context);
    }

    public ZJSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZJSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    public void overSpinner() {
        // In TwoLevel, a Y velocity above -1000 with the spinner past half the height animates to
        // full height over mFloorDuration. Example: height 2000 and spinner 1200 give a target of
        // 2000. Otherwise two-level ends only while a drag is active.
        if (mState == RefreshState.TwoLevel) {
            if (mVelocityTracker.getYVelocity() > -1000 && mSpinner > getMeasuredHeight() / 2) {
                ValueAnimator animator = mKernel.animSpinner(getMeasuredHeight());
                if (animator != null) {
                    animator.setDuration(mFloorDuration);
                }
            } else if (mIsBeingDragged) {
                mKernel.finishTwoLevel();
            }
        } else if (mState == RefreshState.Loading ||
                (mEnableFooterFollowWhenNoMoreData && mFooterNoMoreData && mSpinner < 0 && isEnableRefreshOrLoadMore(mEnableLoadMore))) {
            if (mSpinner < -mFooterHeight) {
                mKernel.animSpinner(-mFooterHeight);
            } else if (mSpinner > 0) {
                mKernel.animSpinner(0);
            }
        } else if (mState == RefreshState.Refreshing) {
            // While refreshing, the spinner is clamped into the range 0 to mHeaderHeight.
            if (mSpinner > mHeaderHeight) {
                mKernel.animSpinner(mHeaderHeight);
            } else if (mSpinner < 0) {
                mKernel.animSpinner(0);
            }
        } else if (mState == RefreshState.PullDownToRefresh) {
            // Pull states that never reached the release threshold are cancelled, and release
            // states are committed; any other state with a nonzero spinner animates back to 0.
            mKernel.setState(RefreshState.PullDownCanceled);
        } else if (mState == RefreshState.PullUpToLoad) {
            mKernel.setState(RefreshState.PullUpCanceled);
        } else if (mState == RefreshState.ReleaseToRefresh) {
            setStateRefreshing(true);
        } else if (mState == RefreshState.ReleaseToLoad) {
            setStateLoading(true);
        } else if (mState == RefreshState.ReleaseToTwoLevel) {
            mKernel.setState(RefreshState.TwoLevelReleased);
        } else if (mSpinner != 0) {
            mKernel.animSpinner(0);
        }
    }
}
