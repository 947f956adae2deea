/*
 * Binds the moment_expandable_comment_text layout: a ConstraintLayout root holding an arrow image,
 * a content text, an expand/collect text and a nested ConstraintLayout. bind resolves the four
 * children one at a time and stops at the first one it cannot find, then reports that child by
 * resource name. inflate only creates the tree and hands it to bind, so both routes share the same
 * check.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExpandableCommentTextBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView expandCollectView;

  /**
   * A nested layout found by its own id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout expandView;

  public MomentExpandableCommentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView contentView,
      @NonNull TextView expandCollectView, @NonNull ConstraintLayout expandView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.contentView = contentView;
    this.expandCollectView = expandCollectView;
    this.expandView = expandView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentExpandableCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExpandableCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the new root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.moment_expandable_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExpandableCommentTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is arrow_view, content_view, expand_collect_view, then expand_view, and it
    // decides which id is reported. If both content_view and expand_view are missing, only
    // content_view is named, because the block exits before expand_view is searched.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.expand_collect_view;
      TextView expandCollectView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollectView == null) {
        break missingId;
      }

      id = R.id.expand_view;
      // Each cast throws ClassCastException if the layout gives that id a different view class.
      ConstraintLayout expandView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      return new MomentExpandableCommentTextBinding((ConstraintLayout) rootView, arrowView,
          contentView, expandCollectView, expandView);
    }
    // id still holds the failed lookup here and becomes a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
