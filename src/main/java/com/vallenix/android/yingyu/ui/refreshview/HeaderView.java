/*
 * Supplies the pull header that CetRefreshView registers both as header view and as UI handler.
 * Its content is the load-more list item layout inflated into this frame. CetRefreshView gives it
 * full width and wrap-content height, so that layout sets the header's height.
 */
package com.vallenix.android.yingyu.ui.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull header that only inflates its layout; every PtrUIHandler callback is empty, so it looks the same in
 * every pull state.
 */
public class HeaderView extends FrameLayout implements PtrUIHandler {

    public HeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as parent and attached, so the layout's root becomes a child of this
        // frame.
        LayoutInflater.from(context).inflate(R.layout.yingyu_ui_load_more_list_item, this);
    }

    @Override
    public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {

    }

    @Override
    public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    }

    @Override
    public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    }

    @Override
    public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    }

    @Override
    public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout, boolean touching, byte status, PtrIndicator indicator) {
    }
}
