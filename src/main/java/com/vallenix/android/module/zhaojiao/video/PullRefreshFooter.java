/*
 * A load-more footer for SmartRefreshLayout that shows a 45dp row with a progress spinner.
 * onStateChanged is the only callback with behaviour: it shows the spinner while a release or a
 * load is pending and hides it once loading ends. The other footer callbacks are no-ops or return
 * fixed values.
 */
package com.vallenix.android.module.zhaojiao.video;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import unnamed.DimenUtils2;

@SuppressLint("RestrictedApi")
public class PullRefreshFooter extends RelativeLayout implements RefreshFooter {

    /**
     * Starts hidden after initView, and only onStateChanged changes its visibility from then on.
     */
    public ProgressBar loadingView;
    public ObjectAnimator animator;

    public PullRefreshFooter(Context context) {
        this(context, null);
    }

    public PullRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation has to happen in the constructor, because onStateChanged uses loadingView
        // without a null check.
        initView();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The spinner appears at ReleaseToRefresh, ReleaseToLoad or Loading and hides on None,
        // RefreshFinish or LoadFinish; other states leave it as it is.
        switch (newState) {
            case None:
            case RefreshFinish:
            case LoadFinish:
                cancelAnimation();
                loadingView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
            case ReleaseToLoad:
            case Loading:
                loadingView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean open) {
        // Returns false and keeps no no-more-data state, so the spinner's visibility follows
        // onStateChanged alone.
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0 milliseconds, so the layout adds no extra delay before closing the footer when
        // loading finishes.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) { }

    @Override
    public void onReleased(RefreshLayout kernel, int height, int maxDragHeight) {}

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {}

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {}

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {}

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style: the footer slides in with the content instead of staying fixed.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height, int maxDragHeight) {}

    public final void initView() {
        // Inflated without a parent, so the layout's own root parameters are ignored. The size is
        // set explicitly in addView as full width and 45dp high.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zjvideo_pull_refresh_header, null);
        loadingView = view.findViewById(R.id.loading);
        loadingView.setVisibility(GONE);

        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils2.dp(45));
    }

    /**
     * Ends the animator if one has been assigned, and does nothing when the field is null.
     */
    public final void cancelAnimation() {
        if (null != animator) {
            animator.end();
        }
    }
}
