/*
 * Binds HPActivity's five annotated views by ID and sends clicks on the confirm button to
 * onViewClicked; unbind clears all of them. ButterKnife.bind in BaseActivity.onCreate creates it
 * for HPActivity.
 */
package com.zalbezo.app.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;
import com.phillipcalvin.iconbutton.IconButton;

public class HPActivity_ViewBinding implements Unbinder {
  private HPActivity target;

  private View sourceView;

  @UiThread
  public HPActivity_ViewBinding(HPActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HPActivity_ViewBinding(final HPActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // sourceView is kept so that unbind can detach the click listener.
    sourceView = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(sourceView, R.id.btnConfirm, "field 'btnConfirm'", IconButton.class);
    // Debouncing drops a rapid second tap, so one click starts one share.
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.tvHP = Utils.findRequiredViewAsType(source, R.id.tvHP, "field 'tvHP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HPActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnConfirm = null;
    target.tvInvite = null;
    target.tvHP = null;

    // Removing the listener drops the button's reference back to the activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
