/*
 * Binds an input bar built on a ConstraintLayout that holds camera, smartpen and speech icons, a
 * length text and a status button. bind looks up the five children in declaration order and
 * constructs the binding only once all are present; a missing one raises a NullPointerException
 * naming it. rootLayout is not a child lookup but the root itself, so rootView and rootLayout
 * refer to the same view. QuestionInputFragmentBinding also reuses this bind for its embedded bar.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionInputBarBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView inputCamera;

  @NonNull
  public final TextView inputLen;

  @NonNull
  public final ImageView inputSmartpen;

  @NonNull
  public final ImageView inputSpeech;

  @NonNull
  public final RoundCornerButton inputStatus;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public QuestionInputBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inputCamera, @NonNull TextView inputLen, @NonNull ImageView inputSmartpen,
      @NonNull ImageView inputSpeech, @NonNull RoundCornerButton inputStatus,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.inputCamera = inputCamera;
    this.inputLen = inputLen;
    this.inputSmartpen = inputSmartpen;
    this.inputSpeech = inputSpeech;
    this.inputStatus = inputStatus;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false, so the returned view is
    // the inflated root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.question_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionInputBarBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed. For example, if input_camera and
    // input_len exist but input_smartpen does not, the message names input_smartpen and the later
    // lookups are skipped.
    missingId: {
      id = R.id.input_camera;
      ImageView inputCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputCamera == null) {
        break missingId;
      }

      id = R.id.input_len;
      TextView inputLen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLen == null) {
        break missingId;
      }

      id = R.id.input_smartpen;
      ImageView inputSmartpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputSmartpen == null) {
        break missingId;
      }

      id = R.id.input_speech;
      ImageView inputSpeech = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputSpeech == null) {
        break missingId;
      }

      id = R.id.input_status;
      RoundCornerButton inputStatus =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The cast on rootView happens after all lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new QuestionInputBarBinding((ConstraintLayout) rootView, inputCamera, inputLen,
          inputSmartpen, inputSpeech, inputStatus, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
