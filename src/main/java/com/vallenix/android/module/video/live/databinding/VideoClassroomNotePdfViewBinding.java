/*
 * Wraps the video_classroom_note_pdf_view layout, whose root is itself the RecyclerView, so both
 * fields point at the same object. bind does no child lookups; it only checks for null and casts.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;

public final class VideoClassroomNotePdfViewBinding implements RootViewProvider {

  @NonNull
  public final RecyclerView rootView;

  /**
   * Same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public VideoClassroomNotePdfViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomNotePdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomNotePdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_classroom_note_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomNotePdfViewBinding bind(@NonNull View rootView) {
    // Checks for an explicit null despite the annotation and fails with a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new VideoClassroomNotePdfViewBinding((RecyclerView) rootView, recyclerView);
  }
}
