/*
 * Wires a MemberEpisodeListActivity to the views of its inflated layout and later releases them.
 * The constructor looks up nine views by id in source and stores each one in a field of the
 * target. unbind sets those same fields to null, so the activity stops holding its view tree. The
 * target field also records whether the bindings are live, so unbind can succeed only once per
 * construction.
 */
package com.vallenix.android.module.vip.course.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.filterlabel.FilterLabelView;
import butterknife.internal.Utils;


public class MemberEpisodeListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; unbind sets it to null, which marks the bindings
     * as cleared.
     */
    public MemberEpisodeListActivity target;

    @UiThread
    public MemberEpisodeListActivity_ViewBinding(
            MemberEpisodeListActivity target, View source) {
        this.target = target;

        // ButterKnife's Utils.findRequiredViewAsType throws IllegalStateException, naming the
        // field, when the id is missing from source or the view is not of the given class.
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewWithLoadMore.class);
        target.episodeNum = Utils.findRequiredViewAsType(source, R.id.episode_num, "field 'episodeNum'", TextView.class);
        // headerVip and vipBg are stored as plain View, so no type is checked for these two ids.
        target.headerVip = Utils.findRequiredView(source, R.id.header_vip, "field 'headerVip'");
        target.vipBg = Utils.findRequiredView(source, R.id.vip_bg, "field 'vipBg'");
        target.vipTip = Utils.findRequiredViewAsType(source, R.id.vip_tip, "field 'vipTip'", TextView.class);
        target.vipInfoBtn = Utils.findRequiredViewAsType(source, R.id.vip_info_btn, "field 'vipInfoBtn'", TextView.class);
        target.courseFilterView = Utils.findRequiredViewAsType(source, R.id.course_filter_view, "field 'courseFilterView'", FilterLabelView.class);
    }

    @Override
    public void unbind() {
        MemberEpisodeListActivity target = this.target;
        // A second unbind finds target already null and fails here rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
        target.titleBar = null;
        target.listView = null;
        target.episodeNum = null;
        target.headerVip = null;
        target.vipBg = null;
        target.vipTip = null;
        target.vipInfoBtn = null;
        target.courseFilterView = null;
    }
}
