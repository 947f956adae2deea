/*
 * View binding for the comment row layout: inflate builds the view tree from that layout and hands
 * its root to bind, which looks up each required child by id and passes them all to the
 * constructor. The result exposes every child as a final field and returns the root from getRoot.
 * bind fails fast with a NullPointerException naming the first id it cannot find, so it never
 * returns a partly filled binding.
 */
package com.vallenix.android.business.cet.common.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.recommend.R;
import com.vallenix.android.business.cet.common.recommend.view.CommentExpandableTextView;
import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CetCommonRecommendCommentItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView avatar;

  /**
   * Not looked up by id: bind sets it to the root view itself, so itemContainer and rootView are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final CommentExpandableTextView expandCollapseText;

  @NonNull
  public final ImageView momentFeedback;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout namePanel;

  @NonNull
  public final TextView replayComment;

  @NonNull
  public final SelectableRoundedImageView secondaryAvatar;

  @NonNull
  public final TextView secondaryComment;

  @NonNull
  public final ConstraintLayout secondaryCommentContainer;

  @NonNull
  public final TextView secondaryReceiverNameAuthorLabel;

  @NonNull
  public final TextView secondarySenderName;

  @NonNull
  public final TextView viewAllReply;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final Space vipIconAnchor;

  /**
   * Only stores the views; it does no lookup or null check, since the annotations are not enforced
   * at runtime, so callers other than bind must supply all nineteen views themselves.
   */
  public CetCommonRecommendCommentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView avatar, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView createTime, @NonNull TextView delete, @NonNull View divider,
      @NonNull CommentExpandableTextView expandCollapseText, @NonNull ImageView momentFeedback,
      @NonNull TextView nameText, @NonNull ConstraintLayout namePanel,
      @NonNull TextView replayComment, @NonNull SelectableRoundedImageView secondaryAvatar,
      @NonNull TextView secondaryComment, @NonNull ConstraintLayout secondaryCommentContainer,
      @NonNull TextView secondaryReceiverNameAuthorLabel, @NonNull TextView secondarySenderName,
      @NonNull TextView viewAllReply, @NonNull ImageView vipIcon, @NonNull Space vipIconAnchor) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemContainer = itemContainer;
    this.createTime = createTime;
    this.delete = delete;
    this.divider = divider;
    this.expandCollapseText = expandCollapseText;
    this.momentFeedback = momentFeedback;
    this.nameText = nameText;
    this.namePanel = namePanel;
    this.replayComment = replayComment;
    this.secondaryAvatar = secondaryAvatar;
    this.secondaryComment = secondaryComment;
    this.secondaryCommentContainer = secondaryCommentContainer;
    this.secondaryReceiverNameAuthorLabel = secondaryReceiverNameAuthorLabel;
    this.secondarySenderName = secondarySenderName;
    this.viewAllReply = viewAllReply;
    this.vipIcon = vipIcon;
    this.vipIconAnchor = vipIconAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static CetCommonRecommendCommentItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonRecommendCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards; the parent
    // still supplies layout params to the inflater. Passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.cet_common_recommend_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonRecommendCommentItemViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Each lookup sets id before the check, so on a break id holds the one that failed; for
      // example, if create_time is absent, avatar passes, id becomes R.id.create_time and the
      // message names that resource.
      id = R.id.avatar;
      SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast, not searched for; if the layout root is not a ConstraintLayout this
      // throws ClassCastException instead of the missing-id error.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.create_time;
      TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so a widget of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand_collapse_text;
      // The cast requires the child with this id to be a CommentExpandableTextView; another type
      // raises ClassCastException rather than the missing-id error, and the same holds for every
      // typed lookup here.
      CommentExpandableTextView expandCollapseText = (CommentExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseText == null) {
        break missingId;
      }

      id = R.id.moment_feedback;
      ImageView momentFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (momentFeedback == null) {
        break missingId;
      }

      // The layout id name is bound to the field nameText.
      id = R.id.name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.namePanel;
      ConstraintLayout namePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (namePanel == null) {
        break missingId;
      }

      id = R.id.replay_comment;
      TextView replayComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replayComment == null) {
        break missingId;
      }

      id = R.id.secondary_avatar;
      SelectableRoundedImageView secondaryAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryAvatar == null) {
        break missingId;
      }

      id = R.id.secondary_comment;
      TextView secondaryComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryComment == null) {
        break missingId;
      }

      id = R.id.secondary_comment_container;
      ConstraintLayout secondaryCommentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryCommentContainer == null) {
        break missingId;
      }

      id = R.id.secondary_receiver_name_author_label;
      TextView secondaryReceiverNameAuthorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryReceiverNameAuthorLabel == null) {
        break missingId;
      }

      id = R.id.secondary_sender_name;
      TextView secondarySenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondarySenderName == null) {
        break missingId;
      }

      id = R.id.view_all_reply;
      TextView viewAllReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllReply == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_icon_anchor;
      Space vipIconAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (vipIconAnchor == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new CetCommonRecommendCommentItemViewBinding((ConstraintLayout) rootView, avatar,
          itemContainer, createTime, delete, divider, expandCollapseText, momentFeedback, nameText,
          namePanel, replayComment, secondaryAvatar, secondaryComment, secondaryCommentContainer,
          secondaryReceiverNameAuthorLabel, secondarySenderName, viewAllReply, vipIcon,
          vipIconAnchor);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName throws
    // Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers receive either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
