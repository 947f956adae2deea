/*
 * Holds typed references to the views of the video_pk_award_dialog layout, so callers can reach
 * them without doing their own id lookups. The inflate overloads create the root and then call
 * bind, or a caller can pass an existing root to bind directly. bind looks up sixteen child ids in
 * a fixed order. It stops at the first one that is absent and throws with that id's resource name.
 * Only when all of them are found does it call the constructor, which just stores the views. The
 * root must be a ConstraintLayout, because bind casts it to that type and also stores it as
 * dialogLayout.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPkAwardDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from id add_tutor; closeButton likewise comes from id close.
   */
  @NonNull
  public final ShadowButton addTutorButton;

  @NonNull
  public final ShadowView awardConditionBg;

  @NonNull
  public final TextView awardForVip;

  @NonNull
  public final TextView awardSubtitle;

  @NonNull
  public final TextView awardTitle;

  @NonNull
  public final ImageView closeButton;

  /**
   * Same object as rootLayout: bind puts the root itself here instead of looking up a child view.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView pkResult;

  @NonNull
  public final View summaryBg;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ImageView summaryTopImage;

  @NonNull
  public final SelectableRoundedImageView tutorAvatar;

  /**
   * A ConstraintLayout Group; bind only checks that a view with this id exists.
   */
  @NonNull
  public final Group tutorConditionGroup;

  @NonNull
  public final Space tutorContentBottom;

  @NonNull
  public final SelectableRoundedImageView userAvatar;

  @NonNull
  public final TextView userSummary;

  @NonNull
  public final ShadowConstraintLayout userSummaryContainer;

  /**
   * Stores each argument unchanged. The order must match the call in bind, and several parameters
   * share a type, such as the six TextViews, so swapping two of them would still compile.
   */
  public VideoPkAwardDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowButton addTutorButton, @NonNull ShadowView awardConditionBg,
      @NonNull TextView awardForVip, @NonNull TextView awardSubtitle, @NonNull TextView awardTitle,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout dialogLayout,
      @NonNull TextView pkResult, @NonNull View summaryBg, @NonNull TextView summaryTitle,
      @NonNull ImageView summaryTopImage, @NonNull SelectableRoundedImageView tutorAvatar,
      @NonNull Group tutorConditionGroup, @NonNull Space tutorContentBottom,
      @NonNull SelectableRoundedImageView userAvatar, @NonNull TextView userSummary,
      @NonNull ShadowConstraintLayout userSummaryContainer) {
    this.rootLayout = rootLayout;
    this.addTutorButton = addTutorButton;
    this.awardConditionBg = awardConditionBg;
    this.awardForVip = awardForVip;
    this.awardSubtitle = awardSubtitle;
    this.awardTitle = awardTitle;
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.pkResult = pkResult;
    this.summaryBg = summaryBg;
    this.summaryTitle = summaryTitle;
    this.summaryTopImage = summaryTopImage;
    this.tutorAvatar = tutorAvatar;
    this.tutorConditionGroup = tutorConditionGroup;
    this.tutorContentBottom = tutorContentBottom;
    this.userAvatar = userAvatar;
    this.userSummary = userSummary;
    this.userSummaryContainer = userSummaryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoPkAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPkAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and the
    // addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_pk_award_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPkAwardDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break out of the labeled block it holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.add_tutor;
      // A null result means no child of rootView has this id. The cast trusts the type the layout
      // declares, so a changed view type throws ClassCastException rather than the missing-view
      // exception.
      ShadowButton addTutor = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (addTutor == null) {
        break missingId;
      }

      id = R.id.award_condition_bg;
      ShadowView awardConditionBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (awardConditionBg == null) {
        break missingId;
      }

      id = R.id.award_for_vip;
      TextView awardForVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardForVip == null) {
        break missingId;
      }

      id = R.id.award_subtitle;
      TextView awardSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardSubtitle == null) {
        break missingId;
      }

      id = R.id.award_title;
      TextView awardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup for this slot. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the six lookups above have already passed.
      ConstraintLayout dialog = (ConstraintLayout) rootView;

      id = R.id.pk_result;
      TextView pkResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pkResult == null) {
        break missingId;
      }

      id = R.id.summary_bg;
      View summaryBg = ViewBindings.findChildViewById(rootView, id);
      if (summaryBg == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.summary_top_image;
      ImageView summaryTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTopImage == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      SelectableRoundedImageView tutorAvatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.tutor_condition_group;
      Group tutorConditionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tutorConditionGroup == null) {
        break missingId;
      }

      id = R.id.tutor_content_bottom;
      Space tutorContentBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (tutorContentBottom == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SelectableRoundedImageView userAvatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_summary;
      TextView userSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userSummary == null) {
        break missingId;
      }

      id = R.id.user_summary_container;
      ShadowConstraintLayout userSummaryContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userSummaryContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, as rootLayout
      // and as dialogLayout.
      return new VideoPkAwardDialogBinding((ConstraintLayout) rootView, addTutor, awardConditionBg,
          awardForVip, awardSubtitle, awardTitle, close, dialog, pkResult, summaryBg, summaryTitle,
          summaryTopImage, tutorAvatar, tutorConditionGroup, tutorContentBottom, userAvatar,
          userSummary, userSummaryContainer);
    }
    // Turns the int id into its full resource name. For example, a layout without user_avatar
    // passes fourteen lookups, and the message names user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
