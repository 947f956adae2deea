/*
 * Binds a fragment layout on a ConstraintLayout that holds a content area, a title, close and
 * confirm controls, an edit field, a speech input view and an embedded input bar. bind finds each
 * child beneath the root in a fixed order. The bar is found as a plain View and handed to
 * QuestionInputBarBinding.bind, so its binding is nested here as inputBar. A missing child ends
 * the lookups with a NullPointerException naming it, and baseLayout is the root itself rather than
 * a looked-up child.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionInputFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout baseLayout;

  /**
   * This field is a nested binding, not a view: its own fields give access to the bar's children,
   * and inputBar.getRoot() is the bar's root view.
   */
  @NonNull
  public final QuestionInputBarBinding inputBar;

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

  public QuestionInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout baseLayout,
      @NonNull QuestionInputBarBinding inputBar, @NonNull ImageView inputClose,
      @NonNull RoundCornerButton inputConfirm, @NonNull EditText inputEdit,
      @NonNull SpeechInputView inputSpeechInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.baseLayout = baseLayout;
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
    return rootView;
  }

  @NonNull
  public static QuestionInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, the detached root is
    // returned from bind without being added anywhere.
    View root = inflater.inflate(R.layout.question_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // baseLayout aliases the root and needs no lookup, so it cannot trigger the missing-id path.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.input_bar;
      View inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }
      // Failures inside the nested bind are not routed through this block. A bar lacking one of
      // its own children throws from QuestionInputBarBinding.bind with that child's name, before
      // input_close is checked.
      QuestionInputBarBinding binding_inputBar = QuestionInputBarBinding.bind(inputBar);

      id = R.id.input_close;
      ImageView inputClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputClose == null) {
        break missingId;
      }

      id = R.id.input_confirm;
      RoundCornerButton inputConfirm =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (inputConfirm == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_speech_input;
      SpeechInputView inputSpeechInput =
          (SpeechInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputSpeechInput == null) {
        break missingId;
      }

      // title is the last lookup, so its absence is reported only when every earlier child exists.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is in effect passed twice, once as the cast rootView and once as baseLayout.
      return new QuestionInputFragmentBinding((ConstraintLayout) rootView, content, baseLayout,
          binding_inputBar, inputClose, inputConfirm, inputEdit, inputSpeechInput, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
