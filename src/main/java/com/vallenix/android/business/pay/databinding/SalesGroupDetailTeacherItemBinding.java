/*
 * Binds the four views of a teacher item layout, an avatar image and three text views, to final
 * fields on one object. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on a root that has already been inflated. Each child is found by id in a fixed
 * order. If one is missing, bind throws with that id's resource name rather than returning a
 * partly filled object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailTeacherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherBrief;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTag;

  public SalesGroupDetailTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherBrief,
      @NonNull TextView teacherName, @NonNull TextView teacherTag) {
    this.rootView = rootView;
    this.teacherAvatar = teacherAvatar;
    this.teacherBrief = teacherBrief;
    this.teacherName = teacherName;
    this.teacherTag = teacherTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupDetailTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupDetailTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this step. Attaching happens after, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sales_group_detail_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupDetailTeacherItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call. id still holds the failed lookup,
    // which the error message after the block relies on.
    missingId: {
      id = R.id.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_brief;
      TextView teacherBrief = ViewBindings.findChildViewById(rootView, id);
      if (teacherBrief == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_tag;
      TextView teacherTag = ViewBindings.findChildViewById(rootView, id);
      if (teacherTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of any other type throws
      // ClassCastException here, after every child has already been found.
      return new SalesGroupDetailTeacherItemBinding((ConstraintLayout) rootView, teacherAvatar,
          teacherBrief, teacherName, teacherTag);
    }
    // Only reached through a break. The message gives the id as a package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
