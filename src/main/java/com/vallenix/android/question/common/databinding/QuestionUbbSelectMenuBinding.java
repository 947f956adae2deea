/*
 * Binds a menu layout made of a LinearLayout root holding five TextView entries. inflate builds
 * the view tree and passes its root to bind. bind finds each entry by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the first missing id. All
 * fields are final and set once in the constructor, so the binding stays tied to the tree it was
 * made from.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionUbbSelectMenuBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aiInterpretation;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView copyToNote;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView highlight;

  public QuestionUbbSelectMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiInterpretation, @NonNull TextView copy, @NonNull TextView copyToNote,
      @NonNull TextView feedback, @NonNull TextView highlight) {
    this.rootView = rootView;
    this.aiInterpretation = aiInterpretation;
    this.copy = copy;
    this.copyToNote = copyToNote;
    this.feedback = feedback;
    this.highlight = highlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionUbbSelectMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed, which the
    // code after the block turns into the message.
    int id;
    // Any failed lookup breaks out here and skips the rest. The lookups run top to bottom, so a
    // layout missing both copy and feedback reports copy.
    missingId: {
      id = R.id.aiInterpretation;
      TextView aiInterpretation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiInterpretation == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_to_note;
      TextView copyToNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyToNote == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.highlight;
      TextView highlight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new QuestionUbbSelectMenuBinding((LinearLayout) rootView, aiInterpretation, copy,
          copyToNote, feedback, highlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuestionUbbSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionUbbSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_ubb_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
