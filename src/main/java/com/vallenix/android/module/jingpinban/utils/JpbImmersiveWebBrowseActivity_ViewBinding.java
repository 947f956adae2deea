/*
 * Binds the two layout views the browser activity needs onto its fields, and clears them again on
 * unbind.
 */
package com.vallenix.android.module.jingpinban.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class JpbImmersiveWebBrowseActivity_ViewBinding implements Unbinder {
  public JpbImmersiveWebBrowseActivity target;

  @UiThread
  public JpbImmersiveWebBrowseActivity_ViewBinding(JpbImmersiveWebBrowseActivity target, View source) {
    this.target = target;

    // A required lookup fails when the view is missing or of another type, and the quoted text
    // names the field in that error.
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webViewContainer'", ViewGroup.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JpbImmersiveWebBrowseActivity target = this.target;
    // A second unbind throws, because the target is cleared here before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContainer = null;
    target.backIcon = null;
  }
}
