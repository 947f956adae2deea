/*
 * Binds a word-weighing question layout: a ConstraintLayout root holding two word buttons, two
 * Space anchors, a nested ConstraintLayout group and four ImageView pieces of a scale. bind looks
 * up all nine children by id in a fixed order and builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id not found. inflate
 * creates the layout and passes its root to bind. The constructor takes the nine views in the same
 * order as the fields it fills, so adding a view means changing the constructor, bind and the call
 * that joins them.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionWordWeightQuestionBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space leftPanAnchor;

  @NonNull
  public final RoundCornerButton leftWord;

  @NonNull
  public final Space rightPanAnchor;

  @NonNull
  public final RoundCornerButton rightWord;

  @NonNull
  public final ImageView scaleBody;

  @NonNull
  public final ImageView scalePan;

  @NonNull
  public final ConstraintLayout scalePanGroup;

  @NonNull
  public final ImageView scalePointer;

  @NonNull
  public final ImageView scalePointerBase;

  public QuestionWordWeightQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space leftPanAnchor, @NonNull RoundCornerButton leftWord,
      @NonNull Space rightPanAnchor, @NonNull RoundCornerButton rightWord,
      @NonNull ImageView scaleBody, @NonNull ImageView scalePan,
      @NonNull ConstraintLayout scalePanGroup, @NonNull ImageView scalePointer,
      @NonNull ImageView scalePointerBase) {
    this.rootView = rootView;
    this.leftPanAnchor = leftPanAnchor;
    this.leftWord = leftWord;
    this.rightPanAnchor = rightPanAnchor;
    this.rightWord = rightWord;
    this.scaleBody = scaleBody;
    this.scalePan = scalePan;
    this.scalePanGroup = scalePanGroup;
    this.scalePointer = scalePointer;
    this.scalePointerBase = scalePointerBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionWordWeightQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written. If both left_word and scale_pointer are missing, the
    // break at left_word fires first and the message names left_word.
    missingId: {
      id = R.id.left_pan_anchor;
      Space leftPanAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (leftPanAnchor == null) {
        break missingId;
      }

      id = R.id.left_word;
      RoundCornerButton leftWord =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (leftWord == null) {
        break missingId;
      }

      id = R.id.right_pan_anchor;
      Space rightPanAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (rightPanAnchor == null) {
        break missingId;
      }

      id = R.id.right_word;
      RoundCornerButton rightWord =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (rightWord == null) {
        break missingId;
      }

      id = R.id.scale_body;
      ImageView scaleBody = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scaleBody == null) {
        break missingId;
      }

      id = R.id.scale_pan;
      ImageView scalePan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scalePan == null) {
        break missingId;
      }

      // scale_pan_group is itself a ConstraintLayout, but it is found from rootView like the
      // others, since findChildViewById searches every level below the root.
      id = R.id.scale_pan_group;
      ConstraintLayout scalePanGroup =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scalePanGroup == null) {
        break missingId;
      }

      id = R.id.scale_pointer;
      ImageView scalePointer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scalePointer == null) {
        break missingId;
      }

      id = R.id.scale_pointer_base;
      ImageView scalePointerBase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scalePointerBase == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four ImageView arguments
      // share one type, so swapping two would still compile and bind the wrong views.
      return new QuestionWordWeightQuestionBinding((ConstraintLayout) rootView, leftPanAnchor,
          leftWord, rightPanAnchor, rightWord, scaleBody, scalePan, scalePanGroup, scalePointer,
          scalePointerBase);
    }
    // getResourceName gives package:id/name, so the message ends with the missing entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuestionWordWeightQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionWordWeightQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so inflate returns this layout's root for bind;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.question_word_weight_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
