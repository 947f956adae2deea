/*
 * Binds the action row of an article item: a ConstraintLayout of comment, like and read count
 * texts, a count Group, a Space used as a like anchor and a like animation image. Only bind is
 * offered, so the caller supplies a view whose descendants already include all seven ids. bind
 * checks them in a fixed order, throws on the first one missing, and builds the instance once all
 * are found.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemActionsViewBinding implements RootViewProvider {
  /**
   * This is the exact view handed to bind, which may be an outer view that contains
   * actionsContainer rather than the container itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final Group countGroup;

  @NonNull
  public final Space likeAnchor;

  @NonNull
  public final ImageView likeAnimView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final TextView readCountView;

  public MomentArticleItemActionsViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull TextView commentCountView,
      @NonNull Group countGroup, @NonNull Space likeAnchor, @NonNull ImageView likeAnimView,
      @NonNull TextView likeCountView, @NonNull TextView readCountView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.commentCountView = commentCountView;
    this.countGroup = countGroup;
    this.likeAnchor = likeAnchor;
    this.likeAnimView = likeAnimView;
    this.likeCountView = likeCountView;
    this.readCountView = readCountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no inflate method, this is the only way to get an instance. It is meant for a view tree
   * that some other layout has already inflated.
   */
  @NonNull
  public static MomentArticleItemActionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the code after the block. id then still holds that
    // lookup, so the exception reports the first missing view, and the ones after it are left
    // unchecked.
    missingId: {
      id = R.id.actions_container;
      ConstraintLayout actionsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.comment_count_view;
      TextView commentCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.count_group;
      // A ConstraintLayout Group draws nothing itself and only applies visibility and elevation to
      // the views it references. Hiding countGroup therefore affects whichever views the layout
      // lists in it.
      Group countGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (countGroup == null) {
        break missingId;
      }

      id = R.id.like_anchor;
      // A Space takes up layout room without drawing, which lets other views be positioned against
      // this anchor.
      Space likeAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (likeAnchor == null) {
        break missingId;
      }

      id = R.id.like_anim_view;
      ImageView likeAnimView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeAnimView == null) {
        break missingId;
      }

      id = R.id.like_count_view;
      TextView likeCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCountView == null) {
        break missingId;
      }

      id = R.id.read_count_view;
      TextView readCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readCountView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as long as its descendants hold
      // every id.
      return new MomentArticleItemActionsViewBinding(rootView, actionsContainer, commentCountView,
          countGroup, likeAnchor, likeAnimView, likeCountView, readCountView);
    }
    // getResourceName gives the full package:type/entry form, so a missing read_count_view yields
    // a message ending in id/read_count_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
