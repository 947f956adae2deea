/*
 * Binds the listening-training question activity layout: a toolbar, a container frame, a seek bar
 * and a "more" image, all under a ConstraintLayout root. Callers either inflate the layout
 * resource, which feeds the new root into bind, or call bind on a tree they already hold. bind
 * checks the four children in a fixed order and throws on the first absent one, so a returned
 * binding carries non-null fields. The class has no static state, and each call builds a fresh
 * instance over its own tree.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingQuestionActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CetToolBar cetToolBar;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final SeekBar progressView;

  @NonNull
  public final ImageView questionBarMore;

  public CetExerciseListeningTrainingQuestionActivityBinding(
      @NonNull ConstraintLayout rootView, @NonNull CetToolBar cetToolBar,
      @NonNull FrameLayout fragmentLayout, @NonNull SeekBar progressView,
      @NonNull ImageView questionBarMore) {
    this.rootView = rootView;
    this.cetToolBar = cetToolBar;
    this.fragmentLayout = fragmentLayout;
    this.progressView = progressView;
    this.questionBarMore = questionBarMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is inflated detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would reach parent.addView, so callers asking to
    // attach must pass a parent. Inflation itself never attaches; attaching happens afterwards via
    // addView, and bind runs in both cases.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingQuestionActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cetToolBar;
      // The cast assumes the view under this id is a CetToolBar. A different type throws
      // ClassCastException rather than breaking out to the missing-view error.
      CetToolBar cetToolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (cetToolBar == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      SeekBar progressView = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.question_bar_more;
      ImageView questionBarMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionBarMore == null) {
        break missingId;
      }

      return new CetExerciseListeningTrainingQuestionActivityBinding((ConstraintLayout) rootView,
          cetToolBar, fragmentLayout, progressView, questionBarMore);
    }
    // For example, if the layout lacks progressView, the first two lookups succeed, id is left at
    // R.id.progressView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
