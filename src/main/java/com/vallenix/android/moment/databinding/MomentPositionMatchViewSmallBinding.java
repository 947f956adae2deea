/*
 * Wraps the small match layout, a ConstraintLayout root holding a RatingBar and an ImageView, in
 * typed final fields. Both inflate overloads build that tree and end in bind. bind can also wrap a
 * tree built elsewhere, provided both ids are present under the root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionMatchViewSmallBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatingBar match;

  @NonNull
  public final ImageView matchBg;

  public MomentPositionMatchViewSmallBinding(@NonNull ConstraintLayout root,
      @NonNull RatingBar match, @NonNull ImageView matchBg) {
    this.root = root;
    this.match = match;
    this.matchBg = matchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the new view is left detached and the caller must add it to
   * a container.
   */
  @NonNull
  public static MomentPositionMatchViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPositionMatchViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_position_match_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up before the root is cast. If both ids exist but the root is not a
   * ConstraintLayout, the failure is a ClassCastException on the return line, not the missing-view
   * exception.
   */
  @NonNull
  public static MomentPositionMatchViewSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match;
      RatingBar match = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.match_bg;
      ImageView matchBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchBg == null) {
        break missingId;
      }

      return new MomentPositionMatchViewSmallBinding((ConstraintLayout) rootView, match, matchBg);
    }
    // The thrown NullPointerException carries a message that ends with the resource name of the
    // first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
