/*
 * View binder for RightsMemberExpiredDialog. Its constructor fills the dialog's message field and
 * wires the cancel and renewal views to their click methods through debounced listeners. unbind
 * clears those references and listeners, and it may run only once: a second call throws because
 * the target has already been cleared.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RightsMemberExpiredDialog_ViewBinding implements Unbinder {
  private RightsMemberExpiredDialog target;

  private View viewCancel;

  private View viewRenewal;

  @UiThread
  public RightsMemberExpiredDialog_ViewBinding(final RightsMemberExpiredDialog target,
      View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_view, "method 'onClickCLose'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCLose();
      }
    });
    view = Utils.findRequiredView(source, R.id.renewal, "method 'onClickRenewal'");
    viewRenewal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRenewal();
      }
    });
  }

  @Override
  public void unbind() {
    RightsMemberExpiredDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    // Removing the listeners drops the references they hold to the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewRenewal.setOnClickListener(null);
    viewRenewal = null;
  }
}
