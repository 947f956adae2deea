/*
 * Binds question_common_writing_fragment, a LinearLayout root holding an included input bar and a
 * writing content LinearLayout. bind finds the input bar view by ID and passes it to
 * QuestionInputBarBinding.bind, so that field holds a nested binding rather than a view. Only then
 * does bind find the content layout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionCommonWritingFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuestionInputBarBinding inputBar;

  @NonNull
  public final LinearLayout writingContent;

  public QuestionCommonWritingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull QuestionInputBarBinding inputBar, @NonNull LinearLayout writingContent) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.writingContent = writingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCommonWritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCommonWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_common_writing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCommonWritingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.question_input_bar;
      // Kept as a plain View because it is wrapped by its own binding below rather than cast.
      View inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }
      // The nested bind runs before the content lookup, so anything it throws comes out before
      // writing_fragment_content is checked.
      QuestionInputBarBinding binding_inputBar = QuestionInputBarBinding.bind(inputBar);

      id = R.id.writing_fragment_content;
      LinearLayout writingContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (writingContent == null) {
        break missingId;
      }

      return new QuestionCommonWritingFragmentBinding((LinearLayout) rootView, binding_inputBar,
          writingContent);
    }
    // id is either question_input_bar or writing_fragment_content, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
