/*
 * Wraps the feedback dialog layout in an object with typed, final references to its constraint
 * root and seven children: a close icon, a confirm button, an input container, an input length
 * label, the text input, a tag list and a title. inflate creates the tree from the layout resource
 * and passes it to bind. bind resolves each child by id in a fixed order and builds the instance
 * only when all seven are found. Otherwise it throws with the name of the first id that was
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerFeedbackDialogViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShadowButton confirm;

  @NonNull
  public final ShadowConstraintLayout inputContainer;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored as given; bind only calls this constructor after confirming that none
   * of the seven lookups returned null.
   */
  public QuestionAnswerFeedbackDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ShadowButton confirm,
      @NonNull ShadowConstraintLayout inputContainer, @NonNull TextView inputLength,
      @NonNull EditText inputView, @NonNull RecyclerView tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.inputContainer = inputContainer;
    this.inputLength = inputLength;
    this.inputView = inputView;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerFeedbackDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params, so the
    // caller places the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerFeedbackDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a caller passing attachToParent true must
    // also pass a parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.question_answer_feedback_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerFeedbackDialogViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Lookups run as close, confirm, input_container, input_length, input_view, tags, title; if
    // both confirm and title are missing, only confirm is reported, because the first break ends
    // the block.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShadowButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_container;
      ShadowConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_length;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all seven children exist; the cast requires the inflated root to
      // be a ConstraintLayout, or it throws a ClassCastException.
      return new QuestionAnswerFeedbackDialogViewBinding((ConstraintLayout) rootView, close,
          confirm, inputContainer, inputLength, inputView, tags, title);
    }
    // getResourceName turns the numeric id held at the break back into its resource name, so the
    // exception message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
