/*
 * Binds one answer-card cell layout, holding a background layout, an option button and an image
 * icon in final fields next to the root. inflate creates the cell from its layout resource and
 * passes it to bind, which is also the entry point for an existing view. bind fails with an
 * exception naming the first child id it cannot find.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseReportAnswerCardItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerShadowLayout backgroundLayout;

  /**
   * Declared with the nested SingleOptionButton type, so bind casts the found view to it; a view
   * of another type under this id throws ClassCastException.
   */
  @NonNull
  public final OptionButton.SingleOptionButton optionButton;

  @NonNull
  public final ImageView videoIcon;

  public CetEnglishExerciseReportAnswerCardItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerShadowLayout backgroundLayout, @NonNull OptionButton.SingleOptionButton optionButton,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.optionButton = optionButton;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseReportAnswerCardItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseReportAnswerCardItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params suit that parent.
    // attachToParent true adds the view afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cet_english_exercise_report_answer_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseReportAnswerCardItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field is named backgroundLayout but the lookup id is bg; the id here must match the
      // one in the layout resource, whatever the field is called.
      id = R.id.bg;
      RoundCornerShadowLayout backgroundLayout = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.option;
      OptionButton.SingleOptionButton optionButton =
          (OptionButton.SingleOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Built only after all three lookups found their views; the root is cast without a lookup.
      return new CetEnglishExerciseReportAnswerCardItemViewBinding((ConstraintLayout) rootView,
          backgroundLayout, optionButton, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
