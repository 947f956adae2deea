/*
 * Wraps the match layout, a ConstraintLayout root with a RatingBar and an ImageView child, in a
 * holder of final fields. inflate builds the tree from its layout resource and passes the root to
 * bind. bind can also take a tree built elsewhere. It finds both children by id and returns them
 * together with the cast root.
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

public final class MomentPositionMatchViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatingBar match;

  @NonNull
  public final ImageView matchBg;

  public MomentPositionMatchViewBinding(@NonNull ConstraintLayout root, @NonNull RatingBar match,
      @NonNull ImageView matchBg) {
    this.root = root;
    this.match = match;
    this.matchBg = matchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentPositionMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding afterwards means the view joins parent only when
   * attachToParent is true. That case needs parent to be non-null.
   */
  @NonNull
  public static MomentPositionMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_position_match_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPositionMatchViewBinding bind(@NonNull View rootView) {
    int id;
    // If match is missing, id still holds the match id when the block is left. The error then
    // names match even when match_bg is missing too.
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

      return new MomentPositionMatchViewBinding((ConstraintLayout) rootView, match, matchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
