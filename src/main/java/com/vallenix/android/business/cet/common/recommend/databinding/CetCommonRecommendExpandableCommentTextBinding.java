/*
 * View binding for the expandable comment text layout: inflate creates the layout and passes its
 * root to bind, which finds four required children by id and wraps them, with the root, in a new
 * binding. A missing child aborts bind with a NullPointerException naming the id, so a returned
 * binding always has every field set.
 */
package com.vallenix.android.business.cet.common.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.recommend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CetCommonRecommendExpandableCommentTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView contentView;

  /**
   * A TextView, distinct from expandView below, which is a ConstraintLayout with a different id.
   */
  @NonNull
  public final TextView expandCollectView;

  @NonNull
  public final ConstraintLayout expandView;

  /**
   * Stores the given views without checking them; bind is the path that guarantees none is null.
   */
  public CetCommonRecommendExpandableCommentTextBinding(@NonNull ConstraintLayout rootView,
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
  public static CetCommonRecommendExpandableCommentTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonRecommendExpandableCommentTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent only when attachToParent is true; with true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cet_common_recommend_expandable_comment_text, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonRecommendExpandableCommentTextBinding bind(@NonNull View rootView) {
    // Looks up every required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this order; the first child not found ends the block with id set to its id,
      // so a missing content_view leaves id at R.id.content_view.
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
      ConstraintLayout expandView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups, so a root of
      // another type throws ClassCastException only once every child was found.
      return new CetCommonRecommendExpandableCommentTextBinding((ConstraintLayout) rootView,
          arrowView, contentView, expandCollectView, expandView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
