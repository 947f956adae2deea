/*
 * Gives typed access to the single FbWebView in the jpb_yard_web_browse_activity layout, whose
 * root is a ConstraintLayout. Both inflate overloads feed bind. bind returns an instance only if
 * the web_view ID is found under the root, and otherwise throws a NullPointerException naming it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.webview.FbWebView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardWebBrowseActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FbWebView webView;

  public JpbYardWebBrowseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FbWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbYardWebBrowseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardWebBrowseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params. addView then attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_yard_web_browse_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardWebBrowseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      FbWebView webView = (FbWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new JpbYardWebBrowseActivityBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
