/*
 * Wraps the question guide layout in an object holding its constraint root and a single image
 * view, show_question_guide. inflate creates the tree from the layout resource and passes it to
 * bind. bind looks up that one image and either returns the binding or throws with the image's
 * resource name.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerGuideBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView showQuestionGuide;

  public QuestionAnswerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView showQuestionGuide) {
    this.rootView = rootView;
    this.showQuestionGuide = showQuestionGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned; the caller must add it to a view hierarchy before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.question_answer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerGuideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.show_question_guide;
      ImageView showQuestionGuide = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionGuide == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws a
      // ClassCastException.
      return new QuestionAnswerGuideBinding((ConstraintLayout) rootView, showQuestionGuide);
    }
    // Since only one lookup exists, any error raised here always names show_question_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
