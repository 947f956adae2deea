/*
 * Binds the moment_zhaokao_select_exam_digest_item layout, a ConstraintLayout holding a count
 * TextView, an indicator ImageView and a title TextView. Both inflate paths lead to bind, which
 * resolves count, indicator and title in that order and throws on the first one that is missing.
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

public final class MomentZhaokaoSelectExamDigestItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * count and title are both TextViews, told apart only by their ids in the layout.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  public MomentZhaokaoSelectExamDigestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull ImageView indicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoSelectExamDigestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoSelectExamDigestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater, so the call returns this layout's
    // ConstraintLayout root for bind to cast.
    View root = inflater.inflate(R.layout.moment_zhaokao_select_exam_digest_item, parent, false);
    if (attachToParent) {
      // This fails if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoSelectExamDigestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The three lookups share id. Each assigns it before searching, so a break leaves the id of
    // the view not found.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This runs only when all three children are non-null, so the binding's child fields are all
      // set.
      return new MomentZhaokaoSelectExamDigestItemBinding((ConstraintLayout) rootView, count,
          indicator, title);
    }
    // Example: with count present and indicator absent, id is R.id.indicator, title is never
    // looked up, and the message names indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
