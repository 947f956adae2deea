/*
 * Inflates one row of the refund lecture list: a FrameLayout with a content container, a lecture
 * title, a pinned marker and three fixed teacher slots, each slot made of a LinearLayout, a
 * rounded avatar image and a name text. bind looks up all twelve child views in a fixed order and
 * returns the holder only when every one is found. The first missing id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyPartRefundLectureListItemViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView lectureTitle;

  @NonNull
  public final ImageView pinnedSign;

  /**
   * teacher1, teacher2 and teacher3 are the slot containers. bind looks each avatar and name up
   * from rootView, not inside its slot, so the fields do not by themselves show which avatar and
   * name sit in which container.
   */
  @NonNull
  public final LinearLayout teacher1;

  @NonNull
  public final LinearLayout teacher2;

  @NonNull
  public final LinearLayout teacher3;

  /**
   * Typed as SelectableRoundedImageView, so the layout must declare that class or a subclass at
   * these ids, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView teacherAvatar1;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar2;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar3;

  @NonNull
  public final TextView teacherName1;

  @NonNull
  public final TextView teacherName2;

  @NonNull
  public final TextView teacherName3;

  public MyPartRefundLectureListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull TextView lectureTitle,
      @NonNull ImageView pinnedSign, @NonNull LinearLayout teacher1,
      @NonNull LinearLayout teacher2, @NonNull LinearLayout teacher3,
      @NonNull SelectableRoundedImageView teacherAvatar1,
      @NonNull SelectableRoundedImageView teacherAvatar2,
      @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
      @NonNull TextView teacherName2, @NonNull TextView teacherName3) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.lectureTitle = lectureTitle;
    this.pinnedSign = pinnedSign;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
    this.teacher3 = teacher3;
    this.teacherAvatar1 = teacherAvatar1;
    this.teacherAvatar2 = teacherAvatar2;
    this.teacherAvatar3 = teacherAvatar3;
    this.teacherName1 = teacherName1;
    this.teacherName2 = teacherName2;
    this.teacherName3 = teacherName3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPartRefundLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPartRefundLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the row layout params from that parent
    // without adding it. Only attachToParent true calls addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.my_part_refund_lecture_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPartRefundLectureListItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's arguments after the root. When several views
      // are missing, the message names content_container first, then lectureTitle, and so on down
      // to teacher_name3.
      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it. Renaming it in the layout
      // means renaming R.id.lectureTitle here as well.
      id = R.id.lectureTitle;
      TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureTitle == null) {
        break missingId;
      }

      id = R.id.pinned_sign;
      ImageView pinnedSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinnedSign == null) {
        break missingId;
      }

      // The slots are checked as all containers, then all avatars, then all names, not slot by
      // slot. A layout missing its whole third slot therefore reports teacher3, not
      // teacher_avatar3.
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
      SelectableRoundedImageView teacherAvatar1 =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar1 == null) {
        break missingId;
      }

      id = R.id.teacher_avatar2;
      SelectableRoundedImageView teacherAvatar2 =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar2 == null) {
        break missingId;
      }

      id = R.id.teacher_avatar3;
      SelectableRoundedImageView teacherAvatar3 =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar3 == null) {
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

      // rootView is cast to FrameLayout only here, after every child was found, so a root of the
      // wrong class shows up as ClassCastException after the lookups, not before them.
      return new MyPartRefundLectureListItemViewBinding((FrameLayout) rootView, contentContainer,
          lectureTitle, pinnedSign, teacher1, teacher2, teacher3, teacherAvatar1, teacherAvatar2,
          teacherAvatar3, teacherName1, teacherName2, teacherName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
