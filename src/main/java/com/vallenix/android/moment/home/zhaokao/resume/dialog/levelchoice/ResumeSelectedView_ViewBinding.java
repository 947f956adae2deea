/*
 * ButterKnife binding that fills `titleView` and `arrowView` from the inflated source view. Both
 * lookups are required views. `unbind` nulls both fields and throws if it is called a second time.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ResumeSelectedView_ViewBinding implements Unbinder {
  public ResumeSelectedView target;

  @UiThread
  public ResumeSelectedView_ViewBinding(ResumeSelectedView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.arrowView = Utils.findRequiredView(source, R.id.arrow, "field 'arrowView'");
  }

  @Override
  public void unbind() {
    ResumeSelectedView target = this.target;
    // A cleared target means `unbind` already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.arrowView = null;
  }
}
