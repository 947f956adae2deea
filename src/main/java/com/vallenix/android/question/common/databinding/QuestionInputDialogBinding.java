/*
 * Binds a dialog layout on a ConstraintLayout with a speech input view, a type switch icon, a
 * confirm text, an edit field and a length text. inflate creates the layout and passes its root to
 * bind, which resolves the five children in a fixed order. If one is absent, bind throws and names
 * the first absent id before any binding is built. Every field is therefore set and non-null once
 * construction succeeds.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.speech.SpeechInputView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionInputDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpeechInputView inputSpeechInput;

  @NonNull
  public final ImageView inputTypeSwitch;

  @NonNull
  public final TextView ubbInputConfirm;

  @NonNull
  public final EditText ubbInputEdit;

  @NonNull
  public final TextView ubbInputLen;

  public QuestionInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpeechInputView inputSpeechInput, @NonNull ImageView inputTypeSwitch,
      @NonNull TextView ubbInputConfirm, @NonNull EditText ubbInputEdit,
      @NonNull TextView ubbInputLen) {
    this.rootView = rootView;
    this.inputSpeechInput = inputSpeechInput;
    this.inputTypeSwitch = inputTypeSwitch;
    this.ubbInputConfirm = ubbInputConfirm;
    this.ubbInputEdit = ubbInputEdit;
    this.ubbInputLen = ubbInputLen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built detached so the inflater returns the new root; when attachToParent is
    // true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.question_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every missing child: each break jumps past the return
    // to the shared error path below, where id still holds the id just tried.
    missingId: {
      id = R.id.input_speech_input;
      SpeechInputView inputSpeechInput =
          (SpeechInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputSpeechInput == null) {
        break missingId;
      }

      id = R.id.input_type_switch;
      ImageView inputTypeSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputTypeSwitch == null) {
        break missingId;
      }

      id = R.id.ubb_input_confirm;
      TextView ubbInputConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ubbInputConfirm == null) {
        break missingId;
      }

      id = R.id.ubb_input_edit;
      EditText ubbInputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ubbInputEdit == null) {
        break missingId;
      }

      id = R.id.ubb_input_len;
      TextView ubbInputLen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ubbInputLen == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups succeed; a root of
      // another type throws ClassCastException.
      return new QuestionInputDialogBinding((ConstraintLayout) rootView, inputSpeechInput,
          inputTypeSwitch, ubbInputConfirm, ubbInputEdit, ubbInputLen);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
