/*
 * Keeps typed references to the views of the layout R.layout.hidden_lecture_list_item_view, whose
 * root is a SwipeLayout. Both inflate overloads end in bind, which looks up fifteen children by id
 * in a fixed order and also wraps one of them in a nested KeTagOnLiveBinding. Three teacher slots
 * are bound as parallel sets of a layout, an avatar and a name, and all nine views are required.
 * The first id that cannot be found aborts bind with an exception naming it, so no partly filled
 * instance is ever built. swipeLayout and root are the same object.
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

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HiddenLectureListItemViewBinding implements RootViewProvider {
  @NonNull
  public final SwipeLayout root;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView lectureCountDownTime;

  @NonNull
  public final TextView lectureTitle;

  /**
   * Nested binding built from the view with id R.id.live_statue, not a raw view.
   */
  @NonNull
  public final KeTagOnLiveBinding liveStatue;

  /**
   * Same object as root, because bind reuses the cast root view for this field.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * First of three teacher slots. The suffixes 1 to 3 on teacherLayout, teacherAvatar and
   * teacherName line up, so slot 2 is teacherLayout2, teacherAvatar2 and teacherName2.
   */
  @NonNull
  public final LinearLayout teacherLayout1;

  @NonNull
  public final LinearLayout teacherLayout2;

  @NonNull
  public final LinearLayout teacherLayout3;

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

  @NonNull
  public final ImageView unhideLectureIcon;

  public HiddenLectureListItemViewBinding(@NonNull SwipeLayout root,
      @NonNull FrameLayout contentContainer, @NonNull TextView lectureCountDownTime,
      @NonNull TextView lectureTitle, @NonNull KeTagOnLiveBinding liveStatue,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout teacherLayout1,
      @NonNull LinearLayout teacherLayout2, @NonNull LinearLayout teacherLayout3,
      @NonNull SelectableRoundedImageView teacherAvatar1,
      @NonNull SelectableRoundedImageView teacherAvatar2,
      @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
      @NonNull TextView teacherName2, @NonNull TextView teacherName3,
      @NonNull ImageView unhideLectureIcon) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.lectureCountDownTime = lectureCountDownTime;
    this.lectureTitle = lectureTitle;
    this.liveStatue = liveStatue;
    this.swipeLayout = swipeLayout;
    this.teacherLayout1 = teacherLayout1;
    this.teacherLayout2 = teacherLayout2;
    this.teacherLayout3 = teacherLayout3;
    this.teacherAvatar1 = teacherAvatar1;
    this.teacherAvatar2 = teacherAvatar2;
    this.teacherAvatar3 = teacherAvatar3;
    this.teacherName1 = teacherName1;
    this.teacherName2 = teacherName2;
    this.teacherName3 = teacherName3;
    this.unhideLectureIcon = unhideLectureIcon;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HiddenLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root's XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.hidden_lecture_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenLectureListItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.lectureCountDownTime;
      TextView lectureCountDownTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureCountDownTime == null) {
        break missingId;
      }

      id = R.id.lectureTitle;
      TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureTitle == null) {
        break missingId;
      }

      id = R.id.live_statue;
      // Kept as a plain View because it is handed to KeTagOnLiveBinding.bind rather than stored.
      // The null check runs first, so a missing include is reported under R.id.live_statue and not
      // inside the nested bind.
      View liveStatue = ViewBindings.findChildViewById(rootView, id);
      if (liveStatue == null) {
        break missingId;
      }
      KeTagOnLiveBinding binding_liveStatue = KeTagOnLiveBinding.bind(liveStatue);

      // Reuses the root instead of a lookup. The cast throws ClassCastException if the layout root
      // is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.teacher1;
      LinearLayout teacherLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout1 == null) {
        break missingId;
      }

      id = R.id.teacher2;
      LinearLayout teacherLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout2 == null) {
        break missingId;
      }

      id = R.id.teacher3;
      LinearLayout teacherLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout3 == null) {
        break missingId;
      }

      id = R.id.teacher_avatar1;
      // The cast assumes the layout declares this view as a SelectableRoundedImageView. A
      // different class fails here with ClassCastException rather than with the missing-view
      // exception.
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

      id = R.id.unhide_lecture_icon;
      ImageView unhideLectureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unhideLectureIcon == null) {
        break missingId;
      }

      // The first argument and swipeLayout are the same SwipeLayout, so either field can be used
      // to drive the swipe.
      return new HiddenLectureListItemViewBinding((SwipeLayout) rootView, contentContainer,
          lectureCountDownTime, lectureTitle, binding_liveStatue, swipeLayout, teacherLayout1,
          teacherLayout2, teacherLayout3, teacherAvatar1, teacherAvatar2, teacherAvatar3,
          teacherName1, teacherName2, teacherName3, unhideLectureIcon);
    }
    // Turns the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
