/*
 * Binds the write home screen layout: inflate creates the view tree, then bind finds the refresh
 * view and toolbar by id and packages them with the root. The root ConstraintLayout is stored
 * twice, as rootView and as root, and both refer to the same object. If either child id is
 * missing, bind throws instead of returning a partly filled holder.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseNewWriteHomeActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CetRefreshView refreshView;

  @NonNull
  public final CetToolBar toolBar;

  /**
   * Same instance as rootView, taken from the root passed to bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  public CetExerciseNewWriteHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CetRefreshView refreshView, @NonNull CetToolBar toolBar,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.toolBar = toolBar;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseNewWriteHomeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseNewWriteHomeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from that parent without adding the root; the add happens below only when requested.
    View root = inflater.inflate(R.layout.cet_exercise_new_write_home_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseNewWriteHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids differ from the field names: refreshView comes from cetRefreshView and toolBar
      // from cetToolBar. Renaming either id in the layout means changing these lookups.
      id = R.id.cetRefreshView;
      CetRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.cetToolBar;
      CetToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // No lookup is needed because root is the view passed in. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CetExerciseNewWriteHomeActivityBinding((ConstraintLayout) rootView, refreshView,
          toolBar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
