/*
 * Binds one selectable teacher row layout to typed, final fields, so callers can reach its image,
 * text and rating views without repeated id lookups. A caller either inflates the layout through
 * one of the inflate overloads, which both end in bind, or hands an already inflated root straight
 * to bind. bind finds every required child by id in a fixed order and builds the object only when
 * all of them are present. If any is absent, it throws and names the first id that failed. The
 * constructor only stores references, so each instance mirrors exactly one view tree for its whole
 * life.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailSelectTeacherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarAreaBg;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView restCount;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherDesc;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final RatingBar teacherRatingBar;

  @NonNull
  public final TextView teacherScore;

  /**
   * Stores the references and does nothing else, with no lookups or checks, so a caller building
   * an instance directly must pass views from the same tree itself.
   */
  public SalesGroupDetailSelectTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarAreaBg, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView moreIcon, @NonNull TextView restCount, @NonNull ImageView selectedIcon,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherDesc,
      @NonNull TextView teacherName, @NonNull RatingBar teacherRatingBar,
      @NonNull TextView teacherScore) {
    this.rootView = rootView;
    this.avatarAreaBg = avatarAreaBg;
    this.itemLayout = itemLayout;
    this.moreIcon = moreIcon;
    this.restCount = restCount;
    this.selectedIcon = selectedIcon;
    this.teacherAvatar = teacherAvatar;
    this.teacherDesc = teacherDesc;
    this.teacherName = teacherName;
    this.teacherRatingBar = teacherRatingBar;
    this.teacherScore = teacherScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupDetailSelectTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root stays detached until some caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupDetailSelectTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the step below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.sales_group_detail_select_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout without a required child fails
    // here and not later.
    return bind(root);
  }

  @NonNull
  public static SalesGroupDetailSelectTeacherItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each break leaves this labelled block and falls through to the throw after it; only a pass
    // with every view found reaches the return. If several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.avatar_area_bg;
      ImageView avatarAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarAreaBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout fails here with a ClassCastException, not with
      // the missing-view error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rest_count;
      TextView restCount = ViewBindings.findChildViewById(rootView, id);
      if (restCount == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_desc;
      TextView teacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherDesc == null) {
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

      id = R.id.teacher_score;
      TextView teacherScore = ViewBindings.findChildViewById(rootView, id);
      if (teacherScore == null) {
        break missingId;
      }

      return new SalesGroupDetailSelectTeacherItemBinding((ConstraintLayout) rootView, avatarAreaBg,
          itemLayout, moreIcon, restCount, selectedIcon, teacherAvatar, teacherDesc, teacherName,
          teacherRatingBar, teacherScore);
    }
    // getResourceName turns the int id into package:type/name text, so the message shows which
    // view was absent and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
