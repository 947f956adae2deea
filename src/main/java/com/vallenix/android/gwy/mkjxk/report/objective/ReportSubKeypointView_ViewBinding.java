/*
 * Connects a ReportSubKeypointView to its layout. The constructor looks up the pager and indicator
 * inside source and assigns them to the target's fields. It also routes clicks on the show-all
 * control to target.onViewClicked through a debouncing listener. unbind clears all of this once.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportSubKeypointView_ViewBinding implements Unbinder {
  public ReportSubKeypointView target;

  public View showAllDetailView;

  @UiThread
  public ReportSubKeypointView_ViewBinding(ReportSubKeypointView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from source or the view has the wrong type,
    // so layout and fields must stay in step.
    target.keyPointDetailPager = Utils.findRequiredViewAsType(source, R.id.key_point_detail_pager, "field 'keyPointDetailPager'", FbViewPager.class);
    target.keyPointDetailIndicator = Utils.findRequiredViewAsType(source, R.id.key_point_detail_indicator, "field 'keyPointDetailIndicator'", ViewPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.show_all_detail, "method 'onViewClicked'");
    showAllDetailView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSubKeypointView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyPointDetailPager = null;
    target.keyPointDetailIndicator = null;

    showAllDetailView.setOnClickListener(null);
    showAllDetailView = null;
  }
}
