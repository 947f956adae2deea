/*
 * Binds an already inflated actions view holding an actions container, a like anchor Space, a like
 * animation image and a like count text. There is no inflate method, so callers create the view
 * themselves and pass its root to bind. bind checks the four children in order and throws naming
 * the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionDetailActionsViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final Space likeAnchor;

  @NonNull
  public final ImageView likeAnim;

  @NonNull
  public final TextView likeCountView;

  /**
   * rootView stays a plain View, so no particular layout type is assumed for the root.
   */
  public MomentQuestionDetailActionsViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull Space likeAnchor,
      @NonNull ImageView likeAnim, @NonNull TextView likeCountView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.likeAnchor = likeAnchor;
    this.likeAnim = likeAnim;
    this.likeCountView = likeCountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because rootView is never cast, any view type is accepted as root, provided the four children
   * are found beneath it.
   */
  @NonNull
  public static MomentQuestionDetailActionsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for errors: actions_container is checked first and like_count_view last, and
      // only the first absent id is reported.
      id = R.id.actions_container;
      ConstraintLayout actionsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.like_anchor;
      Space likeAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (likeAnchor == null) {
        break missingId;
      }

      id = R.id.like_anim;
      ImageView likeAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeAnim == null) {
        break missingId;
      }

      id = R.id.like_count_view;
      TextView likeCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCountView == null) {
        break missingId;
      }

      return new MomentQuestionDetailActionsViewBinding(rootView, actionsContainer, likeAnchor,
          likeAnim, likeCountView);
    }
    // Turns the numeric id into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
