/*
 * Wraps the long-reading submit layout, a FrameLayout root holding one ShadowButton, in a holder
 * of typed references. inflate builds the tree and hands it to bind, which finds the button and
 * throws, naming its id, if it is absent.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseLongReadSubmitViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowButton submitBtn;

  public CetEnglishExerciseLongReadSubmitViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton submitBtn) {
    this.rootView = rootView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseLongReadSubmitViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseLongReadSubmitViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_long_read_submit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseLongReadSubmitViewBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold submit_btn when the block is left, so the message
    // names that view.
    int id;
    missingId: {
      id = R.id.submit_btn;
      ShadowButton submitBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another top element type throws
      // ClassCastException.
      return new CetEnglishExerciseLongReadSubmitViewBinding((FrameLayout) rootView, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
