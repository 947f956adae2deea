/*
 * Binds the moment_forward_article_view layout, a ConstraintLayout root holding one
 * ForwardArticleContentView. inflate creates the view tree and delegates to bind, which looks up
 * that single child. bind either builds the binding or throws with the child's resource name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ForwardArticleContentView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentForwardArticleViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A custom view class from the feed viewholder package, found by its
   * forward_article_content_view id.
   */
  @NonNull
  public final ForwardArticleContentView forwardArticleContentView;

  public MomentForwardArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForwardArticleContentView forwardArticleContentView) {
    this.rootView = rootView;
    this.forwardArticleContentView = forwardArticleContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentForwardArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentForwardArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root is returned. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.moment_forward_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentForwardArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the exit below can only report forward_article_content_view.
    missingId: {
      id = R.id.forward_article_content_view;
      // The cast throws ClassCastException if the view with this id is not a
      // ForwardArticleContentView.
      ForwardArticleContentView forwardArticleContentView =
          (ForwardArticleContentView) ViewBindings.findChildViewById(rootView, id);
      if (forwardArticleContentView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new MomentForwardArticleViewBinding((ConstraintLayout) rootView,
          forwardArticleContentView);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
