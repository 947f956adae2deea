/*
 * Binds the input fragment layout: a ConstraintLayout root holding a content layout, a title, a
 * close icon, an edit field, a speech input view, a confirm button and an included input bar. bind
 * finds each child by id. For the input bar it finds the included view and passes it to
 * SplitQuestionInputBarBinding.bind, so the bar's own children are checked too and exposed as a
 * nested binding. Both failure paths throw a NullPointerException naming a missing id, and the
 * inflate methods reach the same checks through bind.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionInputFragmentBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Same object as root, taken by casting the root view in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding over the view with id input_bar, giving access to the bar's camera, speech
   * and other views through its fields.
   */
  @NonNull
  public final SplitQuestionInputBarBinding inputBar;

  @NonNull
  public final ImageView inputClose;

  @NonNull
  public final RoundCornerButton inputConfirm;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final SpeechInputView inputSpeechInput;

  @NonNull
  public final TextView title;

  public SplitQuestionInputFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout container,
      @NonNull SplitQuestionInputBarBinding inputBar, @NonNull ImageView inputClose,
      @NonNull RoundCornerButton inputConfirm, @NonNull EditText inputEdit,
      @NonNull SpeechInputView inputSpeechInput, @NonNull TextView title) {
    this.root = root;
    this.content = content;
    this.container = container;
    this.inputBar = inputBar;
    this.inputClose = inputClose;
    this.inputConfirm = inputConfirm;
    this.inputEdit = inputEdit;
    this.inputSpeechInput = inputSpeechInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the layout is always inflated detached first.
    View root = inflater.inflate(R.layout.split_question_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionInputFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run content, input bar, close, confirm, edit, speech input, title; the first missing
    // one in that order is reported.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so nothing can break out here; a root of another type
      // throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.input_bar;
      // Kept as a plain View because only its presence is checked here; the nested bind checks its
      // type.
      View inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }
      // If a child of the bar is missing, the nested bind throws its own NullPointerException
      // naming that child's id, and the later lookups here never run; a bar root that is not a
      // ConstraintLayout throws ClassCastException.
      SplitQuestionInputBarBinding binding_inputBar = SplitQuestionInputBarBinding.bind(inputBar);

      id = R.id.input_close;
      ImageView inputClose = ViewBindings.findChildViewById(rootView, id);
      if (inputClose == null) {
        break missingId;
      }

      id = R.id.input_confirm;
      RoundCornerButton inputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirm == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_speech_input;
      SpeechInputView inputSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeechInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SplitQuestionInputFragmentBinding((ConstraintLayout) rootView, content, container,
          binding_inputBar, inputClose, inputConfirm, inputEdit, inputSpeechInput, title);
    }
    // Only breaks from this method land here; exceptions from the nested bind pass straight
    // through to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
