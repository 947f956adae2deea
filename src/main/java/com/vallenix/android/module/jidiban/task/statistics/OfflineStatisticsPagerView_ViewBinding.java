/*
 * Connects the two view fields of OfflineStatisticsPagerView to views found by id in a source
 * view, and clears them again on unbind. The constructor does the lookups with a type check;
 * unbind nulls both fields and drops its own target, so it can run only once.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.jidiban.task.filter.OfflineTaskFilterView;
import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class OfflineStatisticsPagerView_ViewBinding implements Unbinder {

  private OfflineStatisticsPagerView target;

  @UiThread
  public OfflineStatisticsPagerView_ViewBinding(OfflineStatisticsPagerView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.taskFilterView = Utils.findRequiredViewAsType(source, R.id.task_filter_view, "field 'taskFilterView'", OfflineTaskFilterView.class);
  }

  @Override
  public void unbind() {
    OfflineStatisticsPagerView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.taskFilterView = null;
  }
}
