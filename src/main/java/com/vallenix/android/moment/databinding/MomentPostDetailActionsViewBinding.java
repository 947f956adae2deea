/*
 * Wraps an already inflated view whose subtree holds the post_forward_count TextView. bind is the
 * only way to build it here, and it takes any View as root without a cast. It throws a
 * NullPointerException naming the id when the text view is not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostDetailActionsViewBinding implements RootViewProvider {
  /**
   * Kept as a plain View because bind does not cast it, so the root can be of any view type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView forwardCountView;

  public MomentPostDetailActionsViewBinding(@NonNull View rootView,
      @NonNull TextView forwardCountView) {
    this.rootView = rootView;
    this.forwardCountView = forwardCountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostDetailActionsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only the views below rootView, so passing the TextView itself as
      // rootView does not count as a match.
      id = R.id.post_forward_count;
      TextView forwardCountView = ViewBindings.findChildViewById(rootView, id);
      if (forwardCountView == null) {
        break missingId;
      }

      return new MomentPostDetailActionsViewBinding(rootView, forwardCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
