/*
 * Binds the fragment's layout views into its fields and clears them again, in the Butter Knife
 * pattern. The constructor looks up each view by id in the source view and assigns it to the
 * target. unbind nulls the same four fields and drops the target reference, so each binding can be
 * unbound only once.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.zhaojiao.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import butterknife.internal.Utils;


public class ColumnListFragment_ViewBinding implements Unbinder {
    public ColumnListFragment target;

    @UiThread
    public ColumnListFragment_ViewBinding(ColumnListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is of another type, and
        // the quoted field name goes into that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.viewSmartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.viewContent = Utils.findRequiredViewAsType(source, R.id.viewContent, "field 'viewContent'", RecyclerView.class);
        target.viewNoData = Utils.findRequiredView(source, R.id.viewNoData, "field 'viewNoData'");
        target.viewNoDataImg = Utils.findRequiredViewAsType(source, R.id.viewNoDataImg, "field 'viewNoDataImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ColumnListFragment target = this.target;
        // A second unbind call reaches this check and throws, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.viewContent = null;
        target.viewNoData = null;
        target.viewNoDataImg = null;
    }
}
