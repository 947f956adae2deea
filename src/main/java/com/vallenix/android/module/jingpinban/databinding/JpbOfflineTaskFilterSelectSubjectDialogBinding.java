/*
 * Binds the subject picker dialog layout, a ConstraintLayout root whose only required child is the
 * subject_list RecyclerView. inflate passes the new root to bind, which checks for that one child
 * and wraps both views.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskFilterSelectSubjectDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subjectList;

  public JpbOfflineTaskFilterSelectSubjectDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView subjectList) {
    this.rootLayout = rootLayout;
    this.subjectList = subjectList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JpbOfflineTaskFilterSelectSubjectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params unless attachToParent is true, in which case it must
   * not be null.
   */
  @NonNull
  public static JpbOfflineTaskFilterSelectSubjectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_offline_task_filter_select_subject_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineTaskFilterSelectSubjectDialogBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: the check throws directly, and the message
    // gives subject_list by its resource name.
    int id = R.id.subject_list;
    RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
    if (subjectList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a lookup; a root of another type throws ClassCastException rather
    // than the missing-view error.
    return new JpbOfflineTaskFilterSelectSubjectDialogBinding((ConstraintLayout) rootView,
        subjectList);
  }
}
