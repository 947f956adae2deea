/*
 * Binds the moment_extra_content_jpb layout: a ConstraintLayout root holding a rating bar, a flow
 * layout of tags and a title text. inflate creates the tree and passes it to bind. bind resolves
 * the three children in order and builds the binding, or throws naming the first one absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExtraContentJpbBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the RatingBar from com.vallenix.android.ui, not android.widget.RatingBar. The layout
   * must use that class, or the cast in bind fails.
   */
  @NonNull
  public final RatingBar jpbExtraRating;

  @NonNull
  public final FbFlowLayout jpbExtraTags;

  @NonNull
  public final TextView jpbExtraTitle;

  public MomentExtraContentJpbBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar jpbExtraRating, @NonNull FbFlowLayout jpbExtraTags,
      @NonNull TextView jpbExtraTitle) {
    this.rootView = rootView;
    this.jpbExtraRating = jpbExtraRating;
    this.jpbExtraTags = jpbExtraTags;
    this.jpbExtraTitle = jpbExtraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentExtraContentJpbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExtraContentJpbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view is what comes back. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.moment_extra_content_jpb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExtraContentJpbBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the exit below names the failed one. For
    // example, a found jpb_extra_rating with no jpb_extra_tags reports jpb_extra_tags, and
    // jpb_extra_title is never searched.
    missingId: {
      id = R.id.jpb_extra_rating;
      RatingBar jpbExtraRating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (jpbExtraRating == null) {
        break missingId;
      }

      id = R.id.jpb_extra_tags;
      // The cast throws ClassCastException if the view with this id is not an FbFlowLayout.
      FbFlowLayout jpbExtraTags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (jpbExtraTags == null) {
        break missingId;
      }

      id = R.id.jpb_extra_title;
      TextView jpbExtraTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jpbExtraTitle == null) {
        break missingId;
      }

      return new MomentExtraContentJpbBinding((ConstraintLayout) rootView, jpbExtraRating,
          jpbExtraTags, jpbExtraTitle);
    }
    // getResourceName gives the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
