/*
 * Binds the answer input bar: a ConstraintLayout root holding camera, smart pen and speech icons,
 * a length text view and a status button. bind resolves the five children by id, reuses the root
 * as container, and throws naming the first missing id. inflate builds the layout and routes
 * through bind. SplitQuestionInputFragmentBinding also calls this bind on a view found inside its
 * own layout, so a change to the ids checked here also affects binding of the input fragment.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 答案输入bar
 */
public final class SplitQuestionInputBarBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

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
   * Same object as root, because bind casts the root view again rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  public SplitQuestionInputBarBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView inputCamera, @NonNull TextView inputLen, @NonNull ImageView inputSmartpen,
      @NonNull ImageView inputSpeech, @NonNull RoundCornerButton inputStatus,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.inputCamera = inputCamera;
    this.inputLen = inputLen;
    this.inputSmartpen = inputSmartpen;
    this.inputSpeech = inputSpeech;
    this.inputStatus = inputStatus;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after the layout
    // is inflated detached.
    View root = inflater.inflate(R.layout.split_question_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionInputBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run camera, length, smart pen, speech, status; the first null stops the block and
    // its id is reported.
    missingId: {
      id = R.id.input_camera;
      ImageView inputCamera = ViewBindings.findChildViewById(rootView, id);
      if (inputCamera == null) {
        break missingId;
      }

      id = R.id.input_len;
      TextView inputLen = ViewBindings.findChildViewById(rootView, id);
      if (inputLen == null) {
        break missingId;
      }

      id = R.id.input_smartpen;
      ImageView inputSmartpen = ViewBindings.findChildViewById(rootView, id);
      if (inputSmartpen == null) {
        break missingId;
      }

      id = R.id.input_speech;
      ImageView inputSpeech = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeech == null) {
        break missingId;
      }

      id = R.id.input_status;
      RoundCornerButton inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      // This cast runs after every lookup, so a missing child is reported before a root of the
      // wrong type can raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new SplitQuestionInputBarBinding((ConstraintLayout) rootView, inputCamera, inputLen,
          inputSmartpen, inputSpeech, inputStatus, container);
    }
    // Reached only by a break, with id at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
