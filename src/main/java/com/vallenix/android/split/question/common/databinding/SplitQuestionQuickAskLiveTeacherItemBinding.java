/*
 * Binds the split_question_quick_ask_live_teacher_item layout: a LinearLayout root with an enter
 * icon, an avatar ImageView and three TextViews for name, brief text and detail text. inflate
 * creates the tree and hands it to bind. bind requires all five children and throws
 * NullPointerException naming the first one it fails to find, in the order enter_icon,
 * teacher_avatar, teacher_brief_desc, teacher_detail_desc, teacher_name.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionQuickAskLiveTeacherItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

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

  /**
   * Takes the views as bind found them; calling it directly skips the presence checks. Each field
   * is final, so the holder never changes after construction.
   */
  public SplitQuestionQuickAskLiveTeacherItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView enterIcon, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherBriefDesc, @NonNull TextView teacherDetailDesc,
      @NonNull TextView teacherName) {
    this.root = root;
    this.enterIcon = enterIcon;
    this.teacherAvatar = teacherAvatar;
    this.teacherBriefDesc = teacherBriefDesc;
    this.teacherDetailDesc = teacherDetailDesc;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionQuickAskLiveTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionQuickAskLiveTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added below instead. That
    // addView throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.split_question_quick_ask_live_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionQuickAskLiveTeacherItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_brief_desc;
      TextView teacherBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherBriefDesc == null) {
        break missingId;
      }

      // The other teacher item layouts here have no such lookup. If teacher_detail_desc is absent,
      // the message names it even when teacher_name is present.
      id = R.id.teacher_detail_desc;
      TextView teacherDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailDesc == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new SplitQuestionQuickAskLiveTeacherItemBinding((LinearLayout) rootView, enterIcon,
          teacherAvatar, teacherBriefDesc, teacherDetailDesc, teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
