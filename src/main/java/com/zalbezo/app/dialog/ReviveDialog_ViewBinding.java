/*
 * Extends the LateDialog binding. The superclass constructor binds the shared fields first. This
 * class then adds debounced click listeners on the close and up buttons, both calling
 * ReviveDialog.onViewClicked. unbind detaches these two listeners before delegating to the
 * superclass, and it throws if called twice.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class ReviveDialog_ViewBinding extends LateDialog_ViewBinding {
  private ReviveDialog target;

  private View btnCloseView;

  private View btnUpView;

  @UiThread
  public ReviveDialog_ViewBinding(final ReviveDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUp, "method 'onViewClicked'");
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks only this class's own target reference; the superclass tracks its own state in
    // super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;

    // Runs after the local cleanup so the parent binding then releases what it set up.
    super.unbind();
  }
}
