/*
 * Connects the fragment's annotated view fields to views in the inflated layout by id, and clears
 * them again. The constructor looks up each required view, throwing if one is missing or has the
 * wrong type. unbind nulls every field and the target, and throws on a second call.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class JPBOfflineTaskStatisticsFragment_ViewBinding implements Unbinder {
    public JPBOfflineTaskStatisticsFragment target;

    @UiThread
    public JPBOfflineTaskStatisticsFragment_ViewBinding(JPBOfflineTaskStatisticsFragment target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is absent
        // from source.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'contentList'", RecyclerView.class);
        target.statisticsPagerView = Utils.findRequiredViewAsType(source, R.id.statistics_pager_view, "field 'statisticsPagerView'", OfflineStatisticsPagerView.class);
        target.titleTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'titleTab'", TabLayout.class);
        target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.backImg = Utils.findRequiredView(source, R.id.back, "field 'backImg'");
    }

    @Override
    public void unbind() {
        JPBOfflineTaskStatisticsFragment target = this.target;
        // A second unbind call throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why onMaterialDownloaded checks
        // contentList before use.
        target.container = null;
        target.ptrFrameLayout = null;
        target.contentList = null;
        target.statisticsPagerView = null;
        target.titleTab = null;
        target.titleBar = null;
        target.appbarLayout = null;
        target.backImg = null;
    }
}
