/*
 * Wraps the argument page item layout in an object holding its scrollable root and four children:
 * a flow layout and a linear layout for options, a question text view and a step progress view.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves each
 * child by id and builds the binding only when all four are present, otherwise throwing with the
 * first missing id. Because the root is a NestedScrollView, callers get the whole page as one
 * scrolling view through getRoot.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.argument.StepProgressView;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionArgumentPageItemBinding implements RootViewProvider {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FbFlowLayout optionsFlow;

  @NonNull
  public final LinearLayout optionsLinear;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final StepProgressView stepProgress;

  /**
   * Arguments are stored in the order bind resolves them: flow, linear, content, progress.
   */
  public QuestionArgumentPageItemBinding(@NonNull NestedScrollView rootView,
      @NonNull FbFlowLayout optionsFlow, @NonNull LinearLayout optionsLinear,
      @NonNull TextView questionContent, @NonNull StepProgressView stepProgress) {
    this.rootView = rootView;
    this.optionsFlow = optionsFlow;
    this.optionsLinear = optionsLinear;
    this.questionContent = questionContent;
    this.stepProgress = stepProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView, so callers can use scroll methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static QuestionArgumentPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and takes its layout params only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionArgumentPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params; attaching is manual, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.question_argument_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionArgumentPageItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Lookups run options_flow, options_linear, question_content, step_progress; if options_linear
    // and step_progress are both missing, the error names options_linear.
    missingId: {
      id = R.id.options_flow;
      FbFlowLayout optionsFlow = ViewBindings.findChildViewById(rootView, id);
      if (optionsFlow == null) {
        break missingId;
      }

      id = R.id.options_linear;
      LinearLayout optionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (optionsLinear == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.step_progress;
      StepProgressView stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView, or it throws a
      // ClassCastException after the four lookups.
      return new QuestionArgumentPageItemBinding((NestedScrollView) rootView, optionsFlow, optionsLinear, questionContent, stepProgress);
    }
    // The id held at the break is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
