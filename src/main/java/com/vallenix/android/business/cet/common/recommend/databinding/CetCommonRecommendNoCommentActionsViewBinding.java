/*
 * Holds typed references to the views of the no-comment actions layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree straight to bind. bind looks
 * up eight child views by ID in a fixed order and builds the instance only if all are found;
 * otherwise it throws, naming the first missing ID. The root ConstraintLayout is stored in both
 * root and rootLayout, so the two fields always refer to the same view.
 */
package com.vallenix.android.business.cet.common.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.recommend.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonRecommendNoCommentActionsViewBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout actionContainer;

  @NonNull public final TextView addText;

  @NonNull public final ImageView collectionIcon;

  /**
   * Same object as root, because bind passes the cast root view for both constructor arguments.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView commentIcon;

  @NonNull public final TextView commentCountText;

  @NonNull public final EditText inputEdit;

  @NonNull public final ImageView likeIcon;

  @NonNull public final TextView likeCountText;

  public CetCommonRecommendNoCommentActionsViewBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout actionContainer,
      @NonNull TextView addText,
      @NonNull ImageView collectionIcon,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView commentIcon,
      @NonNull TextView commentCountText,
      @NonNull EditText inputEdit,
      @NonNull ImageView likeIcon,
      @NonNull TextView likeCountText) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.addText = addText;
    this.collectionIcon = collectionIcon;
    this.rootLayout = rootLayout;
    this.commentIcon = commentIcon;
    this.commentCountText = commentCountText;
    this.inputEdit = inputEdit;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonRecommendNoCommentActionsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonRecommendNoCommentActionsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below attaches it only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(
        R.layout.cet_common_recommend_no_comment_actions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonRecommendNoCommentActionsViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails and the block is
    // left, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.action_container;
      ConstraintLayout actionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.add;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.collection;
      ImageView collectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      // This cast needs no lookup and fails with ClassCastException, not the missing-ID exception,
      // if the root is not a ConstraintLayout; the lookups above run first, so a missing
      // action_container, add or collection is reported before a wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.commentBtn;
      ImageView commentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.input;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likeCountView;
      TextView likeCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      return new CetCommonRecommendNoCommentActionsViewBinding(root, actionContainer, addText,
          collectionIcon, root, commentIcon, commentCountText, inputEdit, likeIcon, likeCountText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
