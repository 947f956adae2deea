/*
 * Finds the activity's tag list, tab layout and view pager by id, each as a required view of its
 * declared type, and nulls them on unbind. A missing or mismatched view fails at construction,
 * naming the field. A second unbind throws.
 */
package com.vallenix.android.moment.question.replier.all;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class AllReplierListActivity_ViewBinding implements Unbinder {
  public AllReplierListActivity target;

  @UiThread
  public AllReplierListActivity_ViewBinding(AllReplierListActivity target, View source) {
    this.target = target;

    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tagsView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllReplierListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the exception above.
    this.target = null;

    target.tagsView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
