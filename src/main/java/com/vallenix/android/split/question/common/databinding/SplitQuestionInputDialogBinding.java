/*
 * Binds the answer input dialog layout for Ubb input: a ConstraintLayout root with a speech input
 * view, an input type switch icon, an edit field, a length text view and a confirm text view. Both
 * inflate methods lead into bind. bind resolves these five children by id in order and returns a
 * holder of final fields. A missing child ends bind with a NullPointerException naming that
 * child's id.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.speech.SpeechInputView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 答案输入弹窗(Ubb输入)
 */
public final class SplitQuestionInputDialogBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by R.id.input_speech_input; the field name does not match the id.
   */
  @NonNull
  public final SpeechInputView speechInput;

  /**
   * Looked up by R.id.input_type_switch.
   */
  @NonNull
  public final ImageView typeSwitch;

  @NonNull
  public final TextView ubbInputConfirm;

  @NonNull
  public final EditText ubbInputEdit;

  @NonNull
  public final TextView ubbInputLen;

  public SplitQuestionInputDialogBinding(@NonNull ConstraintLayout root,
      @NonNull SpeechInputView speechInput, @NonNull ImageView typeSwitch,
      @NonNull TextView ubbInputConfirm, @NonNull EditText ubbInputEdit,
      @NonNull TextView ubbInputLen) {
    this.root = root;
    this.speechInput = speechInput;
    this.typeSwitch = typeSwitch;
    this.ubbInputConfirm = ubbInputConfirm;
    this.ubbInputEdit = ubbInputEdit;
    this.ubbInputLen = ubbInputLen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving layout params to whoever adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.split_question_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionInputDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order is speech input, type switch, confirm, edit, length; when several are missing,
    // only the first in this order is named.
    missingId: {
      id = R.id.input_speech_input;
      SpeechInputView speechInput = ViewBindings.findChildViewById(rootView, id);
      if (speechInput == null) {
        break missingId;
      }

      id = R.id.input_type_switch;
      ImageView typeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitch == null) {
        break missingId;
      }

      id = R.id.ubb_input_confirm;
      TextView ubbInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ubbInputConfirm == null) {
        break missingId;
      }

      id = R.id.ubb_input_edit;
      EditText ubbInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (ubbInputEdit == null) {
        break missingId;
      }

      id = R.id.ubb_input_len;
      TextView ubbInputLen = ViewBindings.findChildViewById(rootView, id);
      if (ubbInputLen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SplitQuestionInputDialogBinding((ConstraintLayout) rootView, speechInput,
          typeSwitch, ubbInputConfirm, ubbInputEdit, ubbInputLen);
    }
    // getResourceName turns the failed id into a full name, for example
    // package:id/input_type_switch, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
