/*
 * Binds and releases QuestionListFragment's title bar. The constructor looks up R.id.title_bar in
 * the given root as a required TitleBar and stores it on the fragment. unbind nulls that field and
 * its own fragment reference, so a second unbind throws IllegalStateException.
 */
package com.vallenix.android.ti.questionlist.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class QuestionListFragment_ViewBinding implements Unbinder {
  public QuestionListFragment fragment;

  @UiThread
  public QuestionListFragment_ViewBinding(QuestionListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.titleBar = null;
  }
}
