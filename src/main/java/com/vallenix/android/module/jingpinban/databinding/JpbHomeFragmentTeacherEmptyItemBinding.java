/*
 * Binds the teacher list's empty-state item: a ConstraintLayout root with a ShadowButton tip, a
 * FrameLayout empty view and a teacher avatar ImageView. Both inflate overloads end in bind, which
 * finds the three children in order and stops at the first missing id, reporting it by resource
 * name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentTeacherEmptyItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton emptyTip;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * Shares the id jpb_home_teacher_avatar with the teacher item binding. Lookups are scoped to
   * each root, so the two layouts do not collide.
   */
  @NonNull
  public final ImageView jpbHomeTeacherAvatar;

  public JpbHomeFragmentTeacherEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton emptyTip, @NonNull FrameLayout emptyView,
      @NonNull ImageView jpbHomeTeacherAvatar) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.jpbHomeTeacherAvatar = jpbHomeTeacherAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbHomeFragmentTeacherEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentTeacherEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. A true attachToParent adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.jpb_home_fragment_teacher_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentTeacherEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // If empty_tip is found but empty_view is not, id still holds R.id.empty_view at the break.
    // The avatar is then never searched, and the message names empty_view.
    missingId: {
      id = R.id.empty_tip;
      ShadowButton emptyTip = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.jpb_home_teacher_avatar;
      ImageView jpbHomeTeacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jpbHomeTeacherAvatar == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done last, after all three children are found.
      return new JpbHomeFragmentTeacherEmptyItemBinding((ConstraintLayout) rootView, emptyTip,
          emptyView, jpbHomeTeacherAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
