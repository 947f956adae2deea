/*
 * Fills RankListActivity's nine view fields from a source view by id. Lookups that name a class
 * are checked against that type, and unbind clears every field and drops the target.
 */
package com.vallenix.android.module.jingpinban.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import butterknife.internal.Utils;

public class RankListActivity_ViewBinding implements Unbinder {
  public RankListActivity target;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent; the quoted text names the field in that
    // failure.
    target.header = Utils.findRequiredView(source, R.id.appbar_layout, "field 'header'");
    target.title = Utils.findRequiredViewAsType(source, R.id.daily_report_header_title, "field 'title'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.daily_report_toolbar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_report_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.daily_report_list_container, "field 'viewPager'", ViewPager.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.daily_report_header_subtitle, "field 'subtitle'", TextView.class);
    target.history = Utils.findRequiredView(source, R.id.daily_report_header_history, "field 'history'");
    target.share = Utils.findRequiredView(source, R.id.daily_report_header_share, "field 'share'");
    target.littleTitle = Utils.findRequiredViewAsType(source, R.id.daily_report_header_little_title, "field 'littleTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // A second unbind finds target already null and returns without touching the activity.
    if (target == null) {
      return;
    }
    // The target is cleared before its fields, so any repeat call takes the early return above.
    this.target = null;

    target.header = null;
    target.title = null;
    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.subtitle = null;
    target.history = null;
    target.share = null;
    target.littleTitle = null;
  }
}
