/*
 * Binds the activity's error message, list and progress bar fields to the views with matching ids
 * under the given source view. Each lookup names its field, and it fails when the view is absent
 * or has another type. unbind nulls all three fields and the stored target, and it throws if the
 * bindings were already cleared, so it can succeed only once.
 */
package com.vallenix.android.module.address.logistics;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.address.R;

import butterknife.internal.Utils;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  public LogisticsDetailActivity target;

  @UiThread
  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target, View source) {
    this.target = target;

    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessageView = null;
    target.recyclerView = null;
    target.loading = null;
  }
}
