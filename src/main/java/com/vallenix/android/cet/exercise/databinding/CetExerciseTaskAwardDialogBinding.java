/*
 * Binds the cet_exercise_task_award_dialog layout. inflate builds the view tree, and bind collects
 * two ImageViews and two TextViews from under its ConstraintLayout root into final fields. Lookups
 * run in the order dialog_bg, dialog_btn, money_unit, money_view. The first ID without a matching
 * descendant ends bind with a NullPointerException naming it, so bind never returns a partly
 * filled binding.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseTaskAwardDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogBtn;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView moneyView;

  public CetExerciseTaskAwardDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView dialogBg, @NonNull ImageView dialogBtn, @NonNull TextView moneyUnit,
      @NonNull TextView moneyView) {
    this.rootLayout = rootLayout;

    this.dialogBg = dialogBg;

    this.dialogBtn = dialogBtn;

    this.moneyUnit = moneyUnit;

    this.moneyView = moneyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetExerciseTaskAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the dialog root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseTaskAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView does it and parent must not
    // be null.
    View root = inflater.inflate(R.layout.cet_exercise_task_award_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseTaskAwardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so the code after the block can name whichever one
    // broke out.
    missingId: {
      id = R.id.dialog_bg;
      ImageView dialogBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_btn;
      ImageView dialogBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.money_unit;
      TextView moneyUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.money_view;
      TextView moneyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      return new CetExerciseTaskAwardDialogBinding((ConstraintLayout) rootView, dialogBg, dialogBtn,
          moneyUnit, moneyView);
    }
    // getResourceName turns the ID into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
