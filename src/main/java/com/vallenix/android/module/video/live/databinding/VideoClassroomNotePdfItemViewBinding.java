/*
 * Wraps the video_classroom_note_pdf_item_view layout, a ConstraintLayout root that holds an
 * ImageView and a StrokeView. inflate builds the view tree from the resource and passes it to
 * bind. bind resolves both children by id and returns a holder whose final fields never change
 * afterwards.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.stroke.StrokeView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomNotePdfItemViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StrokeView strokeView;

  public VideoClassroomNotePdfItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull StrokeView strokeView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomNotePdfItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated with attach false
   * and added by hand afterwards, so during inflation the parent only supplies layout params.
   */
  @NonNull
  public static VideoClassroomNotePdfItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_classroom_note_pdf_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomNotePdfItemViewBinding bind(@NonNull View rootView) {
    int id;
    // image_view is looked up first, then stroke_view. id keeps the last one tried, so if both are
    // missing the exception names image_view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      // The target type comes from the declared variable, so a view of another class under
      // stroke_view fails with ClassCastException instead of reaching the null check.
      StrokeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      return new VideoClassroomNotePdfItemViewBinding((ConstraintLayout) rootView, imageView,
          strokeView);
    }
    // Only a break reaches this line, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
