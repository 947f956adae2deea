/*
 * Binds the vip_member_lecture_live_item layout to typed fields. Its ShadowConstraintLayout root
 * holds a title, a date, a class count, a LiveStatusView and a container of three teacher slots.
 * Each slot has the same three parts: a LinearLayout teacherN, a ShadowImageView teacherAvatarN
 * and a TextView teacherNameN. All nine slot parts are required, so the layout must contain every
 * slot. inflate builds the views and passes the root to bind, which checks the sixteen children
 * one by one and throws at the first absent ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.memberlive.LiveStatusView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLectureLiveItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LiveStatusView liveStatusView;

  /**
   * teacher1 to teacher3 are the per-slot containers, and slot N's avatar and name are
   * teacherAvatarN and teacherNameN. The three parts are looked up independently from the root, so
   * bind does not check that an avatar lies inside its own slot.
   */
  @NonNull
  public final LinearLayout teacher1;

  @NonNull
  public final LinearLayout teacher2;

  @NonNull
  public final LinearLayout teacher3;

  @NonNull
  public final ShadowImageView teacherAvatar1;

  @NonNull
  public final ShadowImageView teacherAvatar2;

  @NonNull
  public final ShadowImageView teacherAvatar3;

  @NonNull
  public final LinearLayout teacherContainer;

  @NonNull
  public final TextView teacherName1;

  @NonNull
  public final TextView teacherName2;

  @NonNull
  public final TextView teacherName3;

  @NonNull
  public final TextView title;

  public VipMemberLectureLiveItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView classCount, @NonNull TextView date, @NonNull LinearLayout descContainer,
      @NonNull View divider, @NonNull LiveStatusView liveStatusView,
      @NonNull LinearLayout teacher1, @NonNull LinearLayout teacher2,
      @NonNull LinearLayout teacher3, @NonNull ShadowImageView teacherAvatar1,
      @NonNull ShadowImageView teacherAvatar2, @NonNull ShadowImageView teacherAvatar3,
      @NonNull LinearLayout teacherContainer, @NonNull TextView teacherName1,
      @NonNull TextView teacherName2, @NonNull TextView teacherName3, @NonNull TextView title) {
    this.rootView = rootView;
    this.classCount = classCount;
    this.date = date;
    this.descContainer = descContainer;
    this.divider = divider;
    this.liveStatusView = liveStatusView;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
    this.teacher3 = teacher3;
    this.teacherAvatar1 = teacherAvatar1;
    this.teacherAvatar2 = teacherAvatar2;
    this.teacherAvatar3 = teacherAvatar3;
    this.teacherContainer = teacherContainer;
    this.teacherName1 = teacherName1;
    this.teacherName2 = teacherName2;
    this.teacherName3 = teacherName3;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout parameters. For rows placed
    // in a container, the three-argument form lets the parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_lecture_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureLiveItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // Lookups follow the field order, and each step sets id before searching. When teacher1 and
    // teacher2 exist but teacher3 does not, the break leaves id at R.id.teacher3 and the exception
    // names it; the avatars and names after it are never searched.
    missingId: {
      id = R.id.class_count;
      TextView classCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc_container;
      LinearLayout descContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is taken as a plain View, so no cast can fail for it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.live_status_view;
      LiveStatusView liveStatusView = (LiveStatusView) ViewBindings.findChildViewById(rootView, id);
      if (liveStatusView == null) {
        break missingId;
      }

      id = R.id.teacher1;
      LinearLayout teacher1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacher1 == null) {
        break missingId;
      }

      id = R.id.teacher2;
      LinearLayout teacher2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacher2 == null) {
        break missingId;
      }

      id = R.id.teacher3;
      LinearLayout teacher3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacher3 == null) {
        break missingId;
      }

      id = R.id.teacher_avatar1;
      // A child with this ID that is not a ShadowImageView fails here with a ClassCastException
      // rather than with the missing-view exception.
      ShadowImageView teacherAvatar1 = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar1 == null) {
        break missingId;
      }

      id = R.id.teacher_avatar2;
      ShadowImageView teacherAvatar2 = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar2 == null) {
        break missingId;
      }

      id = R.id.teacher_avatar3;
      ShadowImageView teacherAvatar3 = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar3 == null) {
        break missingId;
      }

      id = R.id.teacher_container;
      LinearLayout teacherContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherContainer == null) {
        break missingId;
      }

      id = R.id.teacher_name1;
      TextView teacherName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName1 == null) {
        break missingId;
      }

      id = R.id.teacher_name2;
      TextView teacherName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName2 == null) {
        break missingId;
      }

      id = R.id.teacher_name3;
      TextView teacherName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ShadowConstraintLayout only after all sixteen children are found, so a
      // root of another type throws at this line.
      return new VipMemberLectureLiveItemBinding((ShadowConstraintLayout) rootView, classCount,
          date, descContainer, divider, liveStatusView, teacher1, teacher2, teacher3,
          teacherAvatar1, teacherAvatar2, teacherAvatar3, teacherContainer, teacherName1,
          teacherName2, teacherName3, title);
    }
    // The message uses the resource name of the ID stored last, so it identifies the absent view,
    // not the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
