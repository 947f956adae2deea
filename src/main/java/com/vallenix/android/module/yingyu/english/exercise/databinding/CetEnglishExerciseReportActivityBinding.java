/*
 * Binds the report screen's root layout and its five required children to final fields: two
 * solution buttons, a guide line, a list and a title bar. inflate builds the tree from the layout
 * resource and delegates to bind; bind can also wrap a tree that was inflated elsewhere. Lookups
 * run in a fixed order, and any missing child aborts with an exception naming its id, so a binding
 * never exists with a null field.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allSolutionBtn;

  @NonNull
  public final View btnGuideLine;

  @NonNull
  public final TextView errorsSolutionBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBar titleBar;

  public CetEnglishExerciseReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSolutionBtn, @NonNull View btnGuideLine,
      @NonNull TextView errorsSolutionBtn, @NonNull RecyclerView recycleView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.allSolutionBtn = allSolutionBtn;
    this.btnGuideLine = btnGuideLine;
    this.errorsSolutionBtn = errorsSolutionBtn;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container.
    // Attaching happens separately below, only when attachToParent is true, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_solution_btn;
      TextView allSolutionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allSolutionBtn == null) {
        break missingId;
      }

      id = R.id.btn_guide_line;
      // Typed as View, so no cast is applied and any widget with this id satisfies the lookup.
      View btnGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideLine == null) {
        break missingId;
      }

      id = R.id.errors_solution_btn;
      TextView errorsSolutionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorsSolutionBtn == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new CetEnglishExerciseReportActivityBinding((ConstraintLayout) rootView, allSolutionBtn,
          btnGuideLine, errorsSolutionBtn, recycleView, titleBar);
    }
    // Resolves the id captured at the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
