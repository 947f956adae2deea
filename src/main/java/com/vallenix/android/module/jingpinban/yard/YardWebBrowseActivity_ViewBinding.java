/*
 * Butter Knife binding for YardWebBrowseActivity: the constructor finds R.id.web_view in the
 * source view and assigns it, as an FbWebView, to the activity's webView field, failing if it is
 * missing or of another type. unbind clears both that field and the target.
 */
package com.vallenix.android.module.jingpinban.yard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.webview.FbWebView;
import butterknife.internal.Utils;


public class YardWebBrowseActivity_ViewBinding implements Unbinder {
  public YardWebBrowseActivity target;

  @UiThread
  public YardWebBrowseActivity_ViewBinding(YardWebBrowseActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", FbWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardWebBrowseActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
