/*
 * Connects a ReportSubSummaryView to its layout. The constructor looks up the six text views in
 * source and assigns them to the target's fields. Clicks on the show-all control go to
 * target.onShowAllSummaryClicked through a debouncing listener. unbind clears the fields and
 * detaches the listener. It may be called only once; a second call throws.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportSubSummaryView_ViewBinding implements Unbinder {
  public ReportSubSummaryView target;

  public View showAllSummaryView;

  @UiThread
  public ReportSubSummaryView_ViewBinding(ReportSubSummaryView target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view that is not a TextView makes binding fail at
    // once, not later with a null.
    target.part1TitleText = Utils.findRequiredViewAsType(source, R.id.part1_title_text, "field 'part1TitleText'", TextView.class);
    target.userRightRate = Utils.findRequiredViewAsType(source, R.id.user_right_rate, "field 'userRightRate'", TextView.class);
    target.avgRightRate = Utils.findRequiredViewAsType(source, R.id.avg_right_rate, "field 'avgRightRate'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    target.nextGoal = Utils.findRequiredViewAsType(source, R.id.next_goal, "field 'nextGoal'", TextView.class);
    target.adviceTime = Utils.findRequiredViewAsType(source, R.id.advice_time, "field 'adviceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_all_summary, "method 'onShowAllSummaryClicked'");
    showAllSummaryView = view;
    // Debouncing means rapid repeat taps open the summary page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAllSummaryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSubSummaryView target = this.target;
    // target is nulled right after this check, so the state it guards holds only for the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.part1TitleText = null;
    target.userRightRate = null;
    target.avgRightRate = null;
    target.useTime = null;
    target.nextGoal = null;
    target.adviceTime = null;

    // Removing the listener means the view no longer holds the anonymous listener and, through it,
    // the target.
    showAllSummaryView.setOnClickListener(null);
    showAllSummaryView = null;
  }
}
