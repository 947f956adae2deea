/*
 * Binds a FrameLayout-rooted view holding a title text, a QuestionIndexStateView and a
 * ShadowLinearLayout. The inflate overloads create the layout and pass its root to bind, which
 * finds the three children in order, builds the binding only when all exist, and otherwise throws
 * with the name of the first absent id. Callers then reach the children through the public final
 * fields.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.QuestionIndexStateView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionIndexNewViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView questionIndexBarTitle;

  @NonNull
  public final QuestionIndexStateView questionIndexState;

  @NonNull
  public final ShadowLinearLayout shadowLayout;

  public QuestionIndexNewViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView questionIndexBarTitle,
      @NonNull QuestionIndexStateView questionIndexState,
      @NonNull ShadowLinearLayout shadowLayout) {
    this.rootView = rootView;
    this.questionIndexBarTitle = questionIndexBarTitle;
    this.questionIndexState = questionIndexState;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionIndexNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container's layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionIndexNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_index_new_view, parent, false);
    // attachToParent true requires a non-null parent, because the root is added with
    // parent.addView; with a null parent this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionIndexNewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_index_bar_title;
      TextView questionIndexBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarTitle == null) {
        break missingId;
      }

      id = R.id.question_index_state;
      QuestionIndexStateView questionIndexState =
          (QuestionIndexStateView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndexState == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLinearLayout shadowLayout =
          (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than during the lookups.
      return new QuestionIndexNewViewBinding((FrameLayout) rootView, questionIndexBarTitle,
          questionIndexState, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
