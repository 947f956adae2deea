/*
 * Binds the moment_follow_button layout, a ConstraintLayout root holding an icon and a text. bind
 * takes the root as both rootView and layout, then looks up follow_icon and follow_text in order.
 * It throws with the first missing id's resource name. inflate creates the view and delegates to
 * bind.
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

public final class MomentFollowButtonBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from rootView by a cast in bind, so it is the same object as rootView, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView followText;

  public MomentFollowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView followIcon,
      @NonNull TextView followText) {
    this.rootView = rootView;
    this.layout = layout;
    this.followIcon = followIcon;
    this.followText = followText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned. When attaching by hand, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.moment_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentFollowButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No search is done for this field, so it cannot cause the missing-id exit. A root of
      // another type throws ClassCastException before either child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id holds the current lookup, so a missing follow_icon is reported and follow_text is never
      // searched.
      id = R.id.follow_icon;
      ImageView followIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      return new MomentFollowButtonBinding((ConstraintLayout) rootView, layout, followIcon, followText);
    }
    // Builds the exception text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
