/*
 * Looks up the activity's title bar, content container and failure container by resource id in the
 * source view and stores them in its fields, then nulls them again in unbind. Each lookup fails,
 * naming the quoted field, when the view is missing or has another type.
 */
package com.vallenix.android.split.gwy.mkds.enroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.mkds.R;
import butterknife.internal.Utils;


public class EnrollActivity_ViewBinding implements Unbinder {
  public EnrollActivity target;

  @UiThread
  public EnrollActivity_ViewBinding(EnrollActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", ViewGroup.class);
    target.failContentView = Utils.findRequiredViewAsType(source, R.id.fail_content, "field 'failContentView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollActivity target = this.target;
    // A second unbind finds target already null and throws here, because target is cleared before
    // the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.contentView = null;
    target.failContentView = null;
  }
}
