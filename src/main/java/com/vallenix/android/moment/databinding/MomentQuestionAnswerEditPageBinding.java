/*
 * Binds the answer edit page layout, a ConstraintLayout root with a RecyclerView for answer images
 * and an EditText for answer text. The inflate overloads delegate to bind, which finds both
 * children by id and throws naming the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionAnswerEditPageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answerImagesView;

  @NonNull
  public final EditText answerTextView;

  public MomentQuestionAnswerEditPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answerImagesView, @NonNull EditText answerTextView) {
    this.rootView = rootView;
    this.answerImagesView = answerImagesView;
    this.answerTextView = answerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentQuestionAnswerEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentQuestionAnswerEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attach stays false so the inflated root, not the
    // parent, is returned and then added below on request.
    View root = inflater.inflate(R.layout.moment_question_answer_edit_page, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentQuestionAnswerEditPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The images view is checked before the text view, so when both are missing the error names
      // answer_images_view.
      id = R.id.answer_images_view;
      RecyclerView answerImagesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answerImagesView == null) {
        break missingId;
      }

      id = R.id.answer_text_view;
      EditText answerTextView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MomentQuestionAnswerEditPageBinding((ConstraintLayout) rootView, answerImagesView,
          answerTextView);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
