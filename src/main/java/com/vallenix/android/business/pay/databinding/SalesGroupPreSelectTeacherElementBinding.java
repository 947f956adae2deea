/*
 * Binds a pre-select teacher element layout to final fields: action, content and background
 * images, two label and text pairs, teacher avatar, name, rating, score and count views, a tips
 * row, and two ConstraintLayout Groups. inflate creates the tree and passes its root to bind. bind
 * resolves nineteen children by id in a fixed order, and takes itemLayout from the root itself. It
 * returns the filled object only when every child was found, and otherwise throws naming the first
 * missing id. Since the fields are final and set once, one instance stays tied to one inflated
 * tree.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupPreSelectTeacherElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBg;

  @NonNull
  public final TextView actionText;

  /**
   * The same object as rootView, not a separate child; bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final ImageView defaultTeacherBg;

  @NonNull
  public final ImageView descLabel1;

  @NonNull
  public final ImageView descLabel2;

  @NonNull
  public final TextView descText1;

  @NonNull
  public final TextView descText2;

  /**
   * A Group is a ConstraintLayout helper whose visibility setting applies to the views it
   * references, so these two fields let callers show or hide a set of views in one call. Which
   * views each one references is set in the layout.
   */
  @NonNull
  public final Group noTeacherViews;

  @NonNull
  public final Group selectedTeacherViews;

  @NonNull
  public final ImageView teacherAvatar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View teacherDescDivider;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final RatingBar teacherRatingBar;

  @NonNull
  public final TextView teacherRestCount;

  @NonNull
  public final TextView teacherScore;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final ImageView tipsLabel;

  @NonNull
  public final TextView tipsText;

  /**
   * Twenty-one view parameters follow in a fixed order. Calls must keep that order, because
   * several neighbours share a type and a swap would still compile.
   */
  public SalesGroupPreSelectTeacherElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBg, @NonNull TextView actionText,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView contentBg,
      @NonNull ImageView defaultTeacherBg, @NonNull ImageView descLabel1,
      @NonNull ImageView descLabel2, @NonNull TextView descText1, @NonNull TextView descText2,
      @NonNull Group noTeacherViews, @NonNull Group selectedTeacherViews,
      @NonNull ImageView teacherAvatar, @NonNull View teacherDescDivider,
      @NonNull TextView teacherName, @NonNull RatingBar teacherRatingBar,
      @NonNull TextView teacherRestCount, @NonNull TextView teacherScore,
      @NonNull LinearLayout tipsContainer, @NonNull ImageView tipsLabel,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.actionBg = actionBg;
    this.actionText = actionText;
    this.itemLayout = itemLayout;
    this.contentBg = contentBg;
    this.defaultTeacherBg = defaultTeacherBg;
    this.descLabel1 = descLabel1;
    this.descLabel2 = descLabel2;
    this.descText1 = descText1;
    this.descText2 = descText2;
    this.noTeacherViews = noTeacherViews;
    this.selectedTeacherViews = selectedTeacherViews;
    this.teacherAvatar = teacherAvatar;
    this.teacherDescDivider = teacherDescDivider;
    this.teacherName = teacherName;
    this.teacherRatingBar = teacherRatingBar;
    this.teacherRestCount = teacherRestCount;
    this.teacherScore = teacherScore;
    this.tipsContainer = tipsContainer;
    this.tipsLabel = tipsLabel;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupPreSelectTeacherElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupPreSelectTeacherElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params. Attaching is done separately below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.sales_group_pre_select_teacher_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupPreSelectTeacherElementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out to the throw below, with id left on that lookup.
    // Views are checked in the order listed here, so only the first missing one is reported.
    missingId: {
      id = R.id.action_bg;
      ImageView actionBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up.
      // This is also why itemLayout and rootView are the same view.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.content_bg;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.default_teacher_bg;
      ImageView defaultTeacherBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultTeacherBg == null) {
        break missingId;
      }

      id = R.id.desc_label_1;
      ImageView descLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (descLabel1 == null) {
        break missingId;
      }

      id = R.id.desc_label_2;
      ImageView descLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (descLabel2 == null) {
        break missingId;
      }

      id = R.id.desc_text_1;
      TextView descText1 = ViewBindings.findChildViewById(rootView, id);
      if (descText1 == null) {
        break missingId;
      }

      id = R.id.desc_text_2;
      TextView descText2 = ViewBindings.findChildViewById(rootView, id);
      if (descText2 == null) {
        break missingId;
      }

      // Groups are looked up like any other child, so each must carry its id in the layout or bind
      // fails here.
      id = R.id.no_teacher_views;
      Group noTeacherViews = ViewBindings.findChildViewById(rootView, id);
      if (noTeacherViews == null) {
        break missingId;
      }

      id = R.id.selected_teacher_views;
      Group selectedTeacherViews = ViewBindings.findChildViewById(rootView, id);
      if (selectedTeacherViews == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      // The generic lookup returns the child as a View, with no narrower type to check against.
      id = R.id.teacher_desc_divider;
      View teacherDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (teacherDescDivider == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_rating_bar;
      RatingBar teacherRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherRatingBar == null) {
        break missingId;
      }

      id = R.id.teacher_rest_count;
      TextView teacherRestCount = ViewBindings.findChildViewById(rootView, id);
      if (teacherRestCount == null) {
        break missingId;
      }

      id = R.id.teacher_score;
      TextView teacherScore = ViewBindings.findChildViewById(rootView, id);
      if (teacherScore == null) {
        break missingId;
      }

      id = R.id.tips_container;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tips_label;
      ImageView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The second cast of rootView repeats the earlier one, which has already succeeded by this
      // point, so it cannot fail here.
      return new SalesGroupPreSelectTeacherElementBinding((ConstraintLayout) rootView, actionBg,
          actionText, itemLayout, contentBg, defaultTeacherBg, descLabel1, descLabel2, descText1,
          descText2, noTeacherViews, selectedTeacherViews, teacherAvatar, teacherDescDivider,
          teacherName, teacherRatingBar, teacherRestCount, teacherScore, tipsContainer, tipsLabel,
          tipsText);
    }
    // getResourceName turns the failed id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
