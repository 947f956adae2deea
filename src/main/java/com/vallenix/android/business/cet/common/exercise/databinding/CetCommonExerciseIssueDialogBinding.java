/*
 * Holds typed references to the cet_common_exercise_issue_dialog layout: a ConstraintLayout root
 * plus eight children, among them an EditText, a ProgressBar, a RecyclerView and a
 * ShadowConstraintLayout. Both inflate overloads inflate detached, attach on request and delegate
 * to bind. bind looks up the eight children in constructor order and throws naming the first one
 * missing, so no binding is built with a null field.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonExerciseIssueDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bodyPanel;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the ID root_container like any other child, so it is a separate view from root.
   */
  @NonNull
  public final ShadowConstraintLayout rootContainer;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  public CetCommonExerciseIssueDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bodyPanel, @NonNull ImageView closeBtn, @NonNull EditText editText,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView,
      @NonNull ShadowConstraintLayout rootContainer, @NonNull TextView submit,
      @NonNull TextView title) {
    this.root = root;
    this.bodyPanel = bodyPanel;
    this.closeBtn = closeBtn;
    this.editText = editText;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonExerciseIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonExerciseIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only shapes the root's layout params until addView
    // attaches it.
    View root = inflater.inflate(R.layout.cet_common_exercise_issue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonExerciseIssueDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break leaves it naming the failed ID for the message
    // built after the block.
    missingId: {
      id = R.id.bodyPanel;
      ConstraintLayout bodyPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyPanel == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_container;
      ShadowConstraintLayout rootContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CetCommonExerciseIssueDialogBinding((ConstraintLayout) rootView, bodyPanel,
          closeBtn, editText, loadingView, recyclerView, rootContainer, submit, title);
    }
    // Example: if loadingView is absent, the first three checks pass, id is R.id.loadingView, and
    // recyclerView and the later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
