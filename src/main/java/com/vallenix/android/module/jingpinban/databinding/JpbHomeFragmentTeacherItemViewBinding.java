/*
 * Binds one teacher item: a ConstraintLayout root with the avatar, an in-charge tag, new-task and
 * red-dot images, a ShadowButton for the message count, and two subject TextViews, subject and
 * subject_hor. inflate hands the inflated root to bind, which resolves the seven children in order
 * and stores them in final fields. A missing id ends the search and throws a NullPointerException
 * naming that id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentTeacherItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView inChargeTag;

  @NonNull
  public final ImageView jpbHomeTeacherAvatar;

  /**
   * A ShadowButton, not a TextView, so bind casts it to that class.
   */
  @NonNull
  public final ShadowButton messageCount;

  @NonNull
  public final ImageView newTask;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView subject;

  /**
   * A separate view from subject, and bind requires both to be present.
   */
  @NonNull
  public final TextView subjectHor;

  /**
   * Takes the root and the seven children in the same order bind resolves them.
   */
  public JpbHomeFragmentTeacherItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inChargeTag, @NonNull ImageView jpbHomeTeacherAvatar,
      @NonNull ShadowButton messageCount, @NonNull ImageView newTask, @NonNull ImageView redDot,
      @NonNull TextView subject, @NonNull TextView subjectHor) {
    this.rootView = rootView;
    this.inChargeTag = inChargeTag;
    this.jpbHomeTeacherAvatar = jpbHomeTeacherAvatar;
    this.messageCount = messageCount;
    this.newTask = newTask;
    this.redDot = redDot;
    this.subject = subject;
    this.subjectHor = subjectHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbHomeFragmentTeacherItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentTeacherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.jpb_home_fragment_teacher_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentTeacherItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With in_charge_tag, the avatar and message_count found but
    // new_task missing, the break leaves id as R.id.new_task, and red_dot, subject and subject_hor
    // are never searched.
    missingId: {
      id = R.id.in_charge_tag;
      ImageView inChargeTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inChargeTag == null) {
        break missingId;
      }

      id = R.id.jpb_home_teacher_avatar;
      ImageView jpbHomeTeacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jpbHomeTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.message_count;
      ShadowButton messageCount = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.new_task;
      ImageView newTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newTask == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_hor;
      TextView subjectHor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectHor == null) {
        break missingId;
      }

      // Each typed lookup above already cast its view, so only the root is cast here, to
      // ConstraintLayout.
      return new JpbHomeFragmentTeacherItemViewBinding((ConstraintLayout) rootView, inChargeTag,
          jpbHomeTeacherAvatar, messageCount, newTask, redDot, subject, subjectHor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
