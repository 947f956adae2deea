/*
 * Gives typed access to the views of the video_pk_instruction_dialog layout. inflate creates the
 * root and passes it to bind, or a caller can pass an existing root to bind directly. bind looks
 * up fifteen child ids in order and throws with the resource name of the first one not found.
 * Otherwise it builds an instance holding the root and those views. Every field is final, so a
 * binding keeps referring to the views of the root it was built from.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPkInstructionDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from id add_tutor.
   */
  @NonNull
  public final ShadowButton addTutorButton;

  /**
   * Bound from id award_condition, not award_condition_title, which is the separate TextView held
   * in awardConditionTitle.
   */
  @NonNull
  public final ShadowConstraintLayout awardConditionLayout;

  @NonNull
  public final TextView awardConditionTitle;

  @NonNull
  public final TextView awardForVip;

  /**
   * A plain LinearLayout found by id award_list; bind only checks that it exists and does not
   * touch its children.
   */
  @NonNull
  public final LinearLayout awardList;

  @NonNull
  public final TextView awardSubtitle;

  @NonNull
  public final TextView awardTitle;

  /**
   * Bound from id awards; the separate awards_title TextView is held in awardsTitle.
   */
  @NonNull
  public final ShadowFrameLayout awardsFrame;

  @NonNull
  public final TextView awardsTitle;

  @NonNull
  public final ShadowFrameLayout contentContainer;

  @NonNull
  public final TextView roundInfo;

  /**
   * Bound from id rule.
   */
  @NonNull
  public final ShadowButton ruleButton;

  @NonNull
  public final View topBg;

  /**
   * Typed as a plain ImageView here, while the award dialog binding holds its tutor_avatar as a
   * SelectableRoundedImageView; each binding casts to the type its own layout declares.
   */
  @NonNull
  public final ImageView tutorAvatar;

  /**
   * Bound from id vs.
   */
  @NonNull
  public final ImageView vsIcon;

  /**
   * Stores each argument unchanged. Parameters must follow the order bind uses, and many share a
   * type (six TextViews, two ShadowButtons, two ShadowFrameLayouts, two ImageViews), so swapping
   * two of them would still compile.
   */
  public VideoPkInstructionDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowButton addTutorButton,
      @NonNull ShadowConstraintLayout awardConditionLayout,
      @NonNull TextView awardConditionTitle, @NonNull TextView awardForVip,
      @NonNull LinearLayout awardList, @NonNull TextView awardSubtitle,
      @NonNull TextView awardTitle, @NonNull ShadowFrameLayout awardsFrame,
      @NonNull TextView awardsTitle, @NonNull ShadowFrameLayout contentContainer,
      @NonNull TextView roundInfo, @NonNull ShadowButton ruleButton, @NonNull View topBg,
      @NonNull ImageView tutorAvatar, @NonNull ImageView vsIcon) {
    this.rootLayout = rootLayout;
    this.addTutorButton = addTutorButton;
    this.awardConditionLayout = awardConditionLayout;
    this.awardConditionTitle = awardConditionTitle;
    this.awardForVip = awardForVip;
    this.awardList = awardList;
    this.awardSubtitle = awardSubtitle;
    this.awardTitle = awardTitle;
    this.awardsFrame = awardsFrame;
    this.awardsTitle = awardsTitle;
    this.contentContainer = contentContainer;
    this.roundInfo = roundInfo;
    this.ruleButton = ruleButton;
    this.topBg = topBg;
    this.tutorAvatar = tutorAvatar;
    this.vsIcon = vsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoPkInstructionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters; the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPkInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is attached only by the addView below; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.video_pk_instruction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPkInstructionDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the absent view.
    int id;
    missingId: {
      id = R.id.add_tutor;
      ShadowButton addTutor = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (addTutor == null) {
        break missingId;
      }

      id = R.id.award_condition;
      // Each cast trusts the type the layout declares; a mismatch throws ClassCastException rather
      // than the missing-view exception.
      ShadowConstraintLayout awardCondition =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (awardCondition == null) {
        break missingId;
      }

      id = R.id.award_condition_title;
      TextView awardConditionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardConditionTitle == null) {
        break missingId;
      }

      id = R.id.award_for_vip;
      TextView awardForVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardForVip == null) {
        break missingId;
      }

      id = R.id.award_list;
      LinearLayout awardList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awardList == null) {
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

      id = R.id.awards;
      ShadowFrameLayout awards = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }

      id = R.id.awards_title;
      TextView awardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardsTitle == null) {
        break missingId;
      }

      id = R.id.content_container;
      ShadowFrameLayout contentContainer =
          (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.round_info;
      TextView roundInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundInfo == null) {
        break missingId;
      }

      id = R.id.rule;
      ShadowButton rule = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // Looked up as a plain View with no cast, so a view of any type with id top_bg is accepted.
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.vs;
      ImageView vs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails at this point.
      return new VideoPkInstructionDialogBinding((ConstraintLayout) rootView, addTutor,
          awardCondition, awardConditionTitle, awardForVip, awardList, awardSubtitle, awardTitle,
          awards, awardsTitle, contentContainer, roundInfo, rule, topBg, tutorAvatar, vs);
    }
    // For example, a layout that lacks vs passes fourteen lookups and leaves id at vs, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
