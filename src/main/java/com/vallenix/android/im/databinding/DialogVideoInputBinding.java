/*
 * Binds the dialog_video_input layout: a LinearLayout root holding a record button, a camera
 * preview container and two progress bars. Both inflate overloads end in bind, which looks up the
 * four children in order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise the constructor stores them in final fields, and getRoot returns the root.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoInputBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRecord;

  /**
   * The field is typed as FrameLayout, so the view under camera_preview must be a FrameLayout or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ProgressBar progressLeft;

  @NonNull
  public final ProgressBar progressRight;

  public DialogVideoInputBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnRecord,
      @NonNull FrameLayout cameraPreview, @NonNull ProgressBar progressLeft,
      @NonNull ProgressBar progressRight) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.cameraPreview = cameraPreview;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The returned root is always the layout's own
    // LinearLayout, whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.dialog_video_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_record;
      ImageButton btnRecord = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.progress_left;
      ProgressBar progressLeft = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progress_right;
      ProgressBar progressRight = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressRight == null) {
        break missingId;
      }

      // The root view passed in is cast without a check, so binding a tree whose top is not a
      // LinearLayout throws ClassCastException once all four children are found.
      return new DialogVideoInputBinding((LinearLayout) rootView, btnRecord, cameraPreview,
          progressLeft, progressRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
