/*
 * Fills a LogisticsItemView's time and step text fields from the views with ids logistics_time and
 * logistics_step_info under the source view. unbind clears both fields and the stored target, and
 * a second call throws IllegalStateException because the target is already null.
 */
package com.vallenix.android.module.address.logistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.address.R;

import butterknife.internal.Utils;

public class LogisticsTrackAdapter$LogisticsItemView_ViewBinding implements Unbinder {
  public LogisticsTrackAdapter.LogisticsItemView target;

  @UiThread
  public LogisticsTrackAdapter$LogisticsItemView_ViewBinding(LogisticsTrackAdapter.LogisticsItemView target,
      View source) {
    this.target = target;

    target.timeView = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'timeView'", TextView.class);
    target.stepInfoView = Utils.findRequiredViewAsType(source, R.id.logistics_step_info, "field 'stepInfoView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsTrackAdapter.LogisticsItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
    target.stepInfoView = null;
  }
}
