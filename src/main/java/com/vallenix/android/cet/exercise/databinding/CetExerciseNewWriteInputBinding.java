/*
 * Binds the write input screen: a toolbar, a bottom bar with a spacer, and a scrollable input
 * panel whose EditText sits inside a CursorFrameLayout. inflate builds the tree, and bind resolves
 * seven children by id in a fixed order before casting the root. The root ConstraintLayout is
 * exposed both as rootView and as rootLayout, which are the same object. Any missing child stops
 * binding with an exception naming its id, so all fields are non-null on a successful return.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.write.input.CursorFrameLayout;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseNewWriteInputBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CetToolBar toolBar;

  @NonNull
  public final ConstraintLayout inputPanel;

  @NonNull
  public final CursorFrameLayout inputParent;

  /**
   * Typed as EditText, so the view with id inputView must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText inputView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, taken from the root passed to bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public CetExerciseNewWriteInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull Space bottomSpace, @NonNull CetToolBar toolBar,
      @NonNull ConstraintLayout inputPanel, @NonNull CursorFrameLayout inputParent,
      @NonNull EditText inputView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomSpace = bottomSpace;
    this.toolBar = toolBar;
    this.inputPanel = inputPanel;
    this.inputParent = inputParent;
    this.inputView = inputView;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseNewWriteInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseNewWriteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching is done
    // below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.cet_exercise_new_write_input, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseNewWriteInputBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so it always names the most recent one; the throw after
    // the block relies on that.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The toolbar is looked up by cetToolBar, not by its field name, which is the same id the
      // write home activity layout uses for its toolbar.
      id = R.id.cetToolBar;
      CetToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.inputPanel;
      ConstraintLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.inputParent;
      CursorFrameLayout inputParent = ViewBindings.findChildViewById(rootView, id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.inputView;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout: it is the passed root itself, cast once here and again
      // in the constructor call.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CetExerciseNewWriteInputBinding((ConstraintLayout) rootView, bottomBar, bottomSpace,
          toolBar, inputPanel, inputParent, inputView, nestedScrollView, rootLayout);
    }
    // Only reached through a break. For example, if nestedScrollView is missing, the first six
    // lookups succeed and the message names nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
