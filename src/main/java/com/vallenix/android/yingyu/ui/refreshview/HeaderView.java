package com.vallenix.android.yingyu.ui.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;

import unnamed.scd;
import unnamed.vcd;

/**
 * Pull header that only inflates its layout; every vcd callback is empty, so it looks the same in
 * every pull state.
 */
public class HeaderView extends FrameLayout implements vcd {

    public HeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.yingyu_ui_load_more_list_item, this);
    }

    @Override
    public void a(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {

    }

    @Override
    public void b(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    }

    @Override
    public void c(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    }

    @Override
    public void d(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    }

    /**
     * Pull progress arrives here and is ignored.
     */
    @Override
    public void e(in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout, boolean touching, byte status, scd indicator) {
    }
}
