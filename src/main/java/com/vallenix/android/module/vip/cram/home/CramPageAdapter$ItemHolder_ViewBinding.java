/*
 * Connects the three TextViews of a CramPageAdapter.ItemHolder to the views with ids title, desc
 * and startChallenge in its row layout, using ButterKnife's Utils lookup, which fails when a
 * required view is missing or has the wrong type; unbind clears those fields again.
 */
package com.vallenix.android.module.vip.cram.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public final class CramPageAdapter$ItemHolder_ViewBinding implements Unbinder {
  public CramPageAdapter.ItemHolder target;

  @UiThread
  public CramPageAdapter$ItemHolder_ViewBinding(CramPageAdapter.ItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.startChallenge = Utils.findRequiredViewAsType(source, R.id.startChallenge, "field 'startChallenge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CramPageAdapter.ItemHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.startChallenge = null;
  }
}
