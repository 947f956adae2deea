package com.vallenix.android.module.jidiban.task.statistics;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ViewFinder;

public class JPBOfflineTaskStatisticsFragment_ViewBinding implements Unbinder {
    public JPBOfflineTaskStatisticsFragment target;

    @UiThread
    public JPBOfflineTaskStatisticsFragment_ViewBinding(JPBOfflineTaskStatisticsFragment target, View source) {
        this.target = target;

        // Each lookup searches the whole source view. backImg takes R.id.back, the same id
        // bindListeners wires inside titleBar.
        target.container = ViewFinder.findRequiredView(source, R.id.container, "field 'container'");
        target.ptrFrameLayout = ViewFinder.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.contentList = ViewFinder.findRequiredViewAsType(source, R.id.list_view, "field 'contentList'", RecyclerView.class);
        target.statisticsPagerView = ViewFinder.findRequiredViewAsType(source, R.id.statistics_pager_view, "field 'statisticsPagerView'", OfflineStatisticsPagerView.class);
        target.titleTab = ViewFinder.findRequiredViewAsType(source, R.id.title_tab, "field 'titleTab'", TabLayout.class);
        target.titleBar = ViewFinder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.appbarLayout = ViewFinder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.backImg = ViewFinder.findRequiredView(source, R.id.back, "field 'backImg'");
    }
}
