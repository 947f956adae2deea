/*
 * Binds a dialog layout whose root is a ShadowConstraintLayout and whose three children are found
 * by ID. inflate creates the layout and calls bind, which checks backHomeView, closeBtn and
 * messageView in that order. bind throws on the first absent child and otherwise builds an
 * instance with the root cast to ShadowConstraintLayout.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All four fields are final; bind produces an instance only after each child lookup returned
 * non-null.
 */
public final class CetExerciseListeningTrainingReportBackHomeDialogBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final TextView backHomeView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView messageView;

  public CetExerciseListeningTrainingReportBackHomeDialogBinding(
      @NonNull ShadowConstraintLayout root, @NonNull TextView backHomeView,
      @NonNull ImageView closeBtn, @NonNull TextView messageView) {
    this.root = root;
    this.backHomeView = backHomeView;
    this.closeBtn = closeBtn;
    this.messageView = messageView;
  }

  /**
   * Typed as ShadowConstraintLayout, matching the cast that bind applies to rootView.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetExerciseListeningTrainingReportBackHomeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingReportBackHomeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true, the root is added to parent manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_report_back_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingReportBackHomeDialogBinding bind(
      @NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // When all three children are present, no break happens and the constructor runs; if only
    // closeBtn is missing, id equals R.id.closeBtn when the block is left.
    missingId: {
      id = R.id.backHomeView;
      TextView backHomeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backHomeView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // A root that is not a ShadowConstraintLayout fails this cast with ClassCastException, even
      // when every child is present.
      return new CetExerciseListeningTrainingReportBackHomeDialogBinding(
          (ShadowConstraintLayout) rootView, backHomeView, closeBtn, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
