/*
 * Binds ShareInviteDialog's five view fields from its layout and attaches a debounced click
 * listener to the close button that forwards to onViewClicked. unbind clears those fields and the
 * listener once; a second call throws.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareInviteDialog_ViewBinding implements Unbinder {
  private ShareInviteDialog target;

  /**
   * Held so unbind can detach the close listener.
   */
  private View btnCloseView;

  @UiThread
  public ShareInviteDialog_ViewBinding(final ShareInviteDialog target, View source) {
    this.target = target;

    View view;
    // The close button is both a field and a click target, so it is looked up once, cast into the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.tvHP = Utils.findRequiredViewAsType(source, R.id.tvHP, "field 'tvHP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first marks the binding as spent before the fields are cleared.
    ShareInviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.ivAvatar = null;
    target.tvInvite = null;
    target.btnConfirm = null;
    target.tvHP = null;

    // Detaching the listener removes its hold on the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
