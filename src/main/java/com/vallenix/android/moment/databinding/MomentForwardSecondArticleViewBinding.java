/*
 * Wraps a layout whose ConstraintLayout root contains an ArticleContentView, and exposes both
 * through final fields. inflate builds the tree and passes it to bind, which performs the single
 * id lookup and throws a NullPointerException naming article_content_view when that view is
 * absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleContentView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentForwardSecondArticleViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArticleContentView articleContentView;

  /**
   * A second reference to the root. bind fills it by casting rootView, so rootLayout and rootView
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public MomentForwardSecondArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleContentView articleContentView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.articleContentView = articleContentView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentForwardSecondArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentForwardSecondArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so bind receives the layout root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_forward_second_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentForwardSecondArticleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.article_content_view;
      ArticleContentView articleContentView = ViewBindings.findChildViewById(rootView, id);
      if (articleContentView == null) {
        break missingId;
      }

      // With only one lookup, this cast is the other way bind can fail: a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MomentForwardSecondArticleViewBinding((ConstraintLayout) rootView,
          articleContentView, rootLayout);
    }
    // Only article_content_view is ever assigned to id before a break, so this message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
