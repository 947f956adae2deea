/*
 * Connects ShareDialog to its layout. The constructor binds the tvInvite field and attaches a
 * debounced click listener to each of the eight share, cancel and close buttons, all forwarding to
 * ShareDialog.onViewClicked, which tells them apart by view id. Each button view is held in its
 * own field so unbind can later detach its listener. unbind nulls the dialog's field and the held
 * views in one pass, and it throws if the binding was already cleared.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * Each of these View fields holds a button found in the constructor and is kept only for unbind.
   */
  private View btnWxView;

  private View btnWxCircleView;

  private View btnWeiboView;

  private View btnQqView;

  private View btnQzoneView;

  private View btnOtherView;

  private View btnCancelView;

  private View btnCloseView;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing view with this id, or one that is not a TextView,
    // throws at bind time. Any layout passed to ShareDialog.newInstance must therefore have it.
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    // The error text names only the method, since these buttons have no field on the dialog.
    view = Utils.findRequiredView(source, R.id.btn_wx, "method 'onViewClicked'");
    btnWxView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
    // pending, so a double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_circle, "method 'onViewClicked'");
    btnWxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weibo, "method 'onViewClicked'");
    btnWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onViewClicked'");
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qzone, "method 'onViewClicked'");
    btnQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other, "method 'onViewClicked'");
    btnOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first means the null check and the clearing both use the same
    // reference.
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvite = null;

    // Each listener is removed before the view reference is dropped; otherwise the anonymous
    // listener would keep the dialog reachable from the view.
    btnWxView.setOnClickListener(null);
    btnWxView = null;
    btnWxCircleView.setOnClickListener(null);
    btnWxCircleView = null;
    btnWeiboView.setOnClickListener(null);
    btnWeiboView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    btnQzoneView.setOnClickListener(null);
    btnQzoneView = null;
    btnOtherView.setOnClickListener(null);
    btnOtherView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
