/*
 * Binds the split_question_quick_ask_teacher_list_dialog layout: a FrameLayout root holding a
 * HeightLimitRecyclerView with id teacher_list. inflate builds the tree and passes it to bind,
 * which requires that list. bind exposes the root both as root and as container, one object under
 * two names.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionQuickAskTeacherListDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeightLimitRecyclerView teacherList;

  public SplitQuestionQuickAskTeacherListDialogBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout container, @NonNull HeightLimitRecyclerView teacherList) {
    this.root = root;
    this.container = container;
    this.teacherList = teacherList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionQuickAskTeacherListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionQuickAskTeacherListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at inflation. Attachment is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.split_question_quick_ask_teacher_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionQuickAskTeacherListDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // container is the root itself, cast before any lookup, so a root that is not a FrameLayout
      // fails with ClassCastException even if teacher_list is present.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.teacher_list;
      HeightLimitRecyclerView teacherList = ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      return new SplitQuestionQuickAskTeacherListDialogBinding((FrameLayout) rootView, container,
          teacherList);
    }
    // teacher_list is the only id looked up, so it is the one named when this throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
