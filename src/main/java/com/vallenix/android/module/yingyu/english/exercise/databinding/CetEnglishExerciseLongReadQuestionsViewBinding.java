/*
 * Wraps the long-reading question list layout in a holder of its RecyclerView and two TextViews.
 * inflate builds the tree and passes the root to bind. bind looks up the three children in a fixed
 * order and builds the holder, throwing with the missing child's name if any lookup returns null.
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

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseLongReadQuestionsViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final TextView tipTxt;

  /**
   * Stores the references unchecked; bind is the path that confirms they exist and have the
   * expected types.
   */
  public CetEnglishExerciseLongReadQuestionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView switchBtn, @NonNull TextView tipTxt) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switchBtn = switchBtn;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseLongReadQuestionsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseLongReadQuestionsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the root take that parent's layout
    // params; addView runs only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_long_read_questions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseLongReadQuestionsViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; if recycler_view is found but switch_btn is not, id still holds
    // switch_btn when the labeled block is left, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      TextView switchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tip_txt;
      TextView tipTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CetEnglishExerciseLongReadQuestionsViewBinding((ConstraintLayout) rootView,
          recyclerView, switchBtn, tipTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
