/*
 * Binds the teacher list dialog: a FrameLayout root that also serves as containerLayout and holds
 * a HeightLimitRecyclerView. Inflate creates the tree, and bind returns the binding once
 * teacher_list is found or throws with that id's name.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionQuickAskTeacherListDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Refers to the same FrameLayout as rootLayout, since bind assigns both from rootView.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final HeightLimitRecyclerView teacherList;

  public QuestionQuickAskTeacherListDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout containerLayout, @NonNull HeightLimitRecyclerView teacherList) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.teacherList = teacherList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionQuickAskTeacherListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionQuickAskTeacherListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root's layout params suit that parent.
    // The flag then decides whether addView runs, and parent must be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.question_quick_ask_teacher_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionQuickAskTeacherListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself. findChildViewById checks only descendants, so the root
      // is cast rather than looked up, and this cast throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.teacher_list;
      HeightLimitRecyclerView teacherList =
          (HeightLimitRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      return new QuestionQuickAskTeacherListDialogBinding((FrameLayout) rootView, containerLayout,
          teacherList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
