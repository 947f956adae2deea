/*
 * Binds the slider verification layout by finding its loading view and web view under a
 * ConstraintLayout root and holding all three as final fields. Both inflate overloads create the
 * layout view and pass it to bind, so every path runs the same lookups.
 */
package com.vallenix.android.business.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.common.R;
import com.vallenix.android.ui.FbContentLoadingProgressView;
import com.vallenix.android.webview.FbWebView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CommonSliderVerificationViewBinding implements RootViewProvider {
  @NonNull
  public final FbContentLoadingProgressView loading;

  @NonNull
  public final FbWebView webView;

  @NonNull
  public final ConstraintLayout root;

  public CommonSliderVerificationViewBinding(
      @NonNull final ConstraintLayout root,
      @NonNull final FbContentLoadingProgressView loading, @NonNull final FbWebView webView) {
    this.root = root;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSliderVerificationViewBinding bind(@NonNull final View rootView) {
    // id keeps the last resource id looked up, so if a child is missing the error names that view;
    // loading is checked before web_view.
    int id;
    missingId:
    {
      id = R.id.loading;
      final FbContentLoadingProgressView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.web_view;
      final FbWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other type fails here with a
      // cast error rather than the missing-view error.
      return new CommonSliderVerificationViewBinding((ConstraintLayout) rootView, loading, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonSliderVerificationViewBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSliderVerificationViewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when attachToParent is true,
    // so parent must be non-null in that case.
    final View root = inflater.inflate(R.layout.common_slider_verification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
