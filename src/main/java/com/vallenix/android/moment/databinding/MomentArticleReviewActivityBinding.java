/*
 * Binds a screen layout made of a LinearLayout root with one FrameLayout container child. inflate
 * creates the view tree and passes it to bind. bind finds the container by ID and either returns
 * the binding or throws a NullPointerException naming the missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleReviewActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  public MomentArticleReviewActivityBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but left unattached unless
    // attachToParent requests addView. That call needs a non-null parent.
    View view = inflater.inflate(R.layout.moment_article_review_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleReviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so id can only ever name container when the failure path below
    // is reached.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after the container
      // lookup has already succeeded.
      return new MomentArticleReviewActivityBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
