/*
 * Holds the views of a live-teacher list item in the quick-ask flow: an avatar, a name, brief and
 * detail descriptions, and an entry icon, all under a LinearLayout root. Inflate builds the item
 * from its layout, and bind resolves the five children by id. Bind returns the binding only if all
 * of them exist and otherwise throws with the name of the absent id.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Compared with the offline and plain teacher item bindings, this one adds teacherDetailDesc,
 * while the other four child ids have the same names.
 */
public final class QuestionQuickAskLiveTeacherItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherBriefDesc;

  @NonNull
  public final TextView teacherDetailDesc;

  @NonNull
  public final TextView teacherName;

  public QuestionQuickAskLiveTeacherItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView enterIcon, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherBriefDesc, @NonNull TextView teacherDetailDesc,
      @NonNull TextView teacherName) {
    this.rootLayout = rootLayout;
    this.enterIcon = enterIcon;
    this.teacherAvatar = teacherAvatar;
    this.teacherBriefDesc = teacherBriefDesc;
    this.teacherDetailDesc = teacherDetailDesc;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Without a parent, the root's layout params are not matched to any container during inflation.
   */
  @NonNull
  public static QuestionQuickAskLiveTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionQuickAskLiveTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the root's layout params. Attaching is done by addView when the
    // flag is set, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.question_quick_ask_live_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionQuickAskLiveTeacherItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and set id first, so the throw after the block reports the
    // first child not found.
    missingId: {
      id = R.id.enter_icon;
      ImageView enterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_brief_desc;
      TextView teacherBriefDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherBriefDesc == null) {
        break missingId;
      }

      id = R.id.teacher_detail_desc;
      TextView teacherDetailDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailDesc == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new QuestionQuickAskLiveTeacherItemBinding((LinearLayout) rootView, enterIcon,
          teacherAvatar, teacherBriefDesc, teacherDetailDesc, teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
