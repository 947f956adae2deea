/*
 * Looks up the withdraw dialog's close button, balance text, account and name inputs and submit
 * button in a source view, stores them in the target's fields, and routes close-button clicks to
 * the target's onViewClicked. The constructor does all binding at once and fails if a required
 * view id is absent; unbind reverses it and may run only once, since a second call finds the
 * target already cleared and throws.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class WithdrawDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check that rejects a second unbind.
   */
  private WithdrawDialog target;

  /**
   * Kept only so unbind can detach the click listener from the close button.
   */
  private View btnCloseView;

  @UiThread
  public WithdrawDialog_ViewBinding(final WithdrawDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    // The debouncing listener drops clicks that come too close together, so one tap closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDialog target = this.target;
    // The target is copied to a local and nulled first, so the clearing below still has a
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvBalance = null;
    target.etAccount = null;
    target.btnSubmit = null;
    target.etName = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
