/*
 * Binds the sub-row of the key-point tree, a ConstraintLayout with a finish-count text view and a
 * subtitle text view. bind looks up the two children, finish_count first, and throws naming the
 * first one that is absent. Both inflate forms defer attachment to addView.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualKeypointTreeItemSubBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * finish_count is also an ID in the row layout. Because bind searches only beneath the root it
   * receives, a sub-row's count and its row's count resolve to different views.
   */
  @NonNull
  public final TextView finishCount;

  @NonNull
  public final TextView subtitle;

  public PrimeManualKeypointTreeItemSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishCount, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.finishCount = finishCount;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeManualKeypointTreeItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualKeypointTreeItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_manual_keypoint_tree_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualKeypointTreeItemSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finish_count;
      TextView finishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new PrimeManualKeypointTreeItemSubBinding((ConstraintLayout) rootView, finishCount,
          subtitle);
    }
    // Example: a root with finish_count but no subtitle reaches here with id set to R.id.subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
