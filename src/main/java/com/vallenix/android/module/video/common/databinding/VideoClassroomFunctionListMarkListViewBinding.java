/*
 * Binds the video_classroom_function_list_mark_list_view layout to an empty-state TextView and a
 * RecyclerView under a ConstraintLayout root. inflate creates and optionally attaches the layout,
 * then bind looks up the two children. bind throws a NullPointerException naming the first missing
 * ID.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListMarkListViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  public VideoClassroomFunctionListMarkListViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView empty, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoClassroomFunctionListMarkListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty is looked up before recycler_view, so when both are absent the message names empty.
      id = R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast here fails with ClassCastException if the top view is not a
      // ConstraintLayout, even though both children were found.
      return new VideoClassroomFunctionListMarkListViewBinding((ConstraintLayout) rootView, empty,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoClassroomFunctionListMarkListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListMarkListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_classroom_function_list_mark_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
