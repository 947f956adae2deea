/*
 * Wraps an inflated question-suite layout whose root is a LinearLayout, keeping typed references
 * to a bottom button, a nested bottom-input binding, an input view and two FrameLayouts. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and either
 * builds the binding or throws an exception naming the first id it could not find. Callers reach
 * the whole tree through getRoot and each child through the public final fields, which are set
 * once in the constructor.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.ability.view.SimpleInputView;
import com.vallenix.android.cet.exercise.databinding.CetQuestionBottomInputBinding;
import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSimpleQuestionSuiteViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bottomBtn;

  /**
   * Holds the binding built from the view found under bottom_input_clude, not that view itself, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final CetQuestionBottomInputBinding bottomInput;

  @NonNull
  public final SimpleInputView inputView;

  @NonNull
  public final FrameLayout suiteContentLayout;

  @NonNull
  public final FrameLayout writingBottomInput;

  public CetEnglishExerciseSimpleQuestionSuiteViewBinding(@NonNull LinearLayout root,
      @NonNull TextView bottomBtn, @NonNull CetQuestionBottomInputBinding bottomInput,
      @NonNull SimpleInputView inputView, @NonNull FrameLayout suiteContentLayout,
      @NonNull FrameLayout writingBottomInput) {
    this.root = root;
    this.bottomBtn = bottomBtn;
    this.bottomInput = bottomInput;
    this.inputView = inputView;
    this.suiteContentLayout = suiteContentLayout;
    this.writingBottomInput = writingBottomInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetEnglishExerciseSimpleQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not turned into layout
    // params until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSimpleQuestionSuiteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent only supplies layout params. Attaching
    // is done separately below so that bind receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cet_english_exercise_simple_question_suite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseSimpleQuestionSuiteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_input_clude;
      View bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups. If a
      // later view is missing, this nested binding is discarded along with everything else.
      CetQuestionBottomInputBinding binding_bottomInput = CetQuestionBottomInputBinding.bind(bottomInput);

      id = R.id.input_view;
      SimpleInputView inputView = (SimpleInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.suite_content_layout;
      FrameLayout suiteContentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (suiteContentLayout == null) {
        break missingId;
      }

      id = R.id.writing_bottom_input;
      FrameLayout writingBottomInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (writingBottomInput == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new CetEnglishExerciseSimpleQuestionSuiteViewBinding((LinearLayout) rootView, bottomBtn,
          binding_bottomInput, inputView, suiteContentLayout, writingBottomInput);
    }
    // Example: if bottom_btn is found but bottom_input_clude is not, id still holds
    // R.id.bottom_input_clude at the break, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
