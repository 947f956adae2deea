/*
 * View binder for RightsMemberGetFreeSuccessDialog. It fills the title and close fields from the
 * inflated view and wires the close view to its click method with a debounced listener. unbind
 * clears both fields and the listener, and it throws if called a second time.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RightsMemberGetFreeSuccessDialog_ViewBinding implements Unbinder {
  private RightsMemberGetFreeSuccessDialog target;

  private View viewClose;

  @UiThread
  public RightsMemberGetFreeSuccessDialog_ViewBinding(final RightsMemberGetFreeSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // The close view is both a bound field and a click target, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.close, "field 'closeView' and method 'onClickCLose'");
    target.closeView = Utils.castView(view, R.id.close, "field 'closeView'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCLose();
      }
    });
  }

  @Override
  public void unbind() {
    RightsMemberGetFreeSuccessDialog target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.closeView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
