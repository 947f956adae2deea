/*
 * Binds the ke_comment_item layout: the ConstraintLayout root plus seven child views found by id.
 * inflate creates the tree and passes it to bind, which can also wrap a tree inflated elsewhere.
 * bind either returns a binding with every field set or throws for the first id it could not find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeCommentItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView likeBtn;

  /**
   * scoreBar is com.vallenix.android.ui.RatingBar, not android.widget.RatingBar. The layout must
   * use that class under score_bar, or the cast in bind fails.
   */
  @NonNull
  public final RatingBar scoreBar;

  /**
   * userAvatar is a SelectableRoundedImageView, not a plain ImageView. The layout must declare
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final SelectableRoundedImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userVipIcon;

  public KeCommentItemBinding(@NonNull ConstraintLayout root, @NonNull TextView commentContent,
      @NonNull TextView commentTime, @NonNull TextView likeBtn, @NonNull RatingBar scoreBar,
      @NonNull SelectableRoundedImageView userAvatar, @NonNull TextView userName,
      @NonNull ImageView userVipIcon) {
    this.root = root;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.likeBtn = likeBtn;
    this.scoreBar = scoreBar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userVipIcon = userVipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KeCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. With attachToParent true, the
    // root is added by addView below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.ke_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For example, if like_btn is
    // absent, score_bar and the later ids are never looked up, and the message names like_btn.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.like_btn;
      TextView likeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.score_bar;
      RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SelectableRoundedImageView userAvatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_vip_icon;
      ImageView userVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userVipIcon == null) {
        break missingId;
      }

      // If rootView is another class, casting the root to ConstraintLayout throws
      // ClassCastException, even after all seven lookups have succeeded.
      return new KeCommentItemBinding((ConstraintLayout) rootView, commentContent, commentTime,
          likeBtn, scoreBar, userAvatar, userName, userVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
