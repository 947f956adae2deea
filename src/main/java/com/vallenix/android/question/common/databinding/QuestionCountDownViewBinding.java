/*
 * Binds question_count_down_view, a RelativeLayout root with five ImageViews under the IDs colon,
 * minute_ones, minute_tens, second_ones and second_tens. inflate reads the layout and hands it to
 * bind, which looks up each image by ID in a fixed order and throws at the first missing one. A
 * returned binding holds all five.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionCountDownViewBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView colon;

  @NonNull
  public final ImageView minuteOnes;

  @NonNull
  public final ImageView minuteTens;

  @NonNull
  public final ImageView secondOnes;

  @NonNull
  public final ImageView secondTens;

  public QuestionCountDownViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colon,
      @NonNull ImageView minuteOnes, @NonNull ImageView minuteTens, @NonNull ImageView secondOnes,
      @NonNull ImageView secondTens) {
    this.rootView = rootView;
    this.colon = colon;
    this.minuteOnes = minuteOnes;
    this.minuteTens = minuteTens;
    this.secondOnes = secondOnes;
    this.secondTens = secondTens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; the addView below
    // does the attach and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCountDownViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Ones are looked up before tens, so if both minute images are missing the error names
      // minute_ones.
      id = R.id.colon;
      ImageView colon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.minute_ones;
      ImageView minuteOnes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minuteOnes == null) {
        break missingId;
      }

      id = R.id.minute_tens;
      ImageView minuteTens = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minuteTens == null) {
        break missingId;
      }

      id = R.id.second_ones;
      ImageView secondOnes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondOnes == null) {
        break missingId;
      }

      id = R.id.second_tens;
      ImageView secondTens = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondTens == null) {
        break missingId;
      }

      // All five image arguments share one type, so the compiler would not catch two of them
      // swapped; their order must match the constructor's parameter list.
      return new QuestionCountDownViewBinding((RelativeLayout) rootView, colon, minuteOnes,
          minuteTens, secondOnes, secondTens);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
