/*
 * Binds the question-select card: a ConstraintLayout root with a title, a dot view, a status text,
 * a teacher avatar and tip, and a selectBtn text view, six children in all. inflate creates the
 * view tree, and bind resolves the six children by ID in order. It builds the holder only if every
 * one is found and otherwise throws with the name of the first one missing.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualHomeQuestionSelectCardBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View dot;

  /**
   * selectBtn is typed as TextView, so a Button under select_btn still binds because Button
   * extends TextView. An ImageButton would fail the cast.
   */
  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherTip;

  public PrimeManualHomeQuestionSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitle, @NonNull View dot, @NonNull TextView selectBtn,
      @NonNull TextView status, @NonNull ImageView teacherAvatar, @NonNull TextView teacherTip) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.dot = dot;
    this.selectBtn = selectBtn;
    this.status = status;
    this.teacherAvatar = teacherAvatar;
    this.teacherTip = teacherTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeManualHomeQuestionSelectCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualHomeQuestionSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is never attached by the inflater itself. With
    // attachToParent false, the caller is responsible for adding getRoot() to a container.
    View root = inflater.inflate(R.layout.prime_manual_home_question_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualHomeQuestionSelectCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.dot;
      // dot is kept as a plain View with no cast, so any view class under that ID is accepted;
      // only its absence fails the bind.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_tip;
      TextView teacherTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherTip == null) {
        break missingId;
      }

      return new PrimeManualHomeQuestionSelectCardBinding((ConstraintLayout) rootView, cardTitle,
          dot, selectBtn, status, teacherAvatar, teacherTip);
    }
    // Example: if the tree has card_title and dot but no select_btn, the lookups stop there with
    // id set to R.id.select_btn. status, teacher_avatar and teacher_tip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
