/*
 * A pull-to-refresh header whose content is the load_progress layout. Each constructor inflates
 * that layout into this FrameLayout through initView. The five PtrUIHandler callbacks are empty,
 * so the content does not change across reset, prepare, begin, complete or position updates.
 */
package com.vallenix.android.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

class Header extends FrameLayout implements PtrUIHandler {

    public Header(@NonNull Context context) {
        super(context);
        initView();
    }

    public Header(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Header(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator pagerState) {

    }

    /**
     * The layout is attached with this view as its root, so each call adds another copy as a
     * child.
     */
    public void initView() {
        FrameLayout.inflate(getContext(), R.layout.load_progress, this);
    }
}
