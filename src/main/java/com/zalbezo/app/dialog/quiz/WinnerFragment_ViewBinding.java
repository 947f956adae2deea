/*
 * Binds the winner fragment's RecyclerView field to the view with id mRecyclerView and clears it
 * again in unbind, which throws if called twice.
 */
package com.zalbezo.app.dialog.quiz;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class WinnerFragment_ViewBinding implements Unbinder {
  private WinnerFragment target;

  @UiThread
  public WinnerFragment_ViewBinding(WinnerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerFragment target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
