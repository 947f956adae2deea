/*
 * Binds the kaoyan_english_exercise_writing_score_view layout, a ConstraintLayout root holding a
 * single TextView for the score. inflate creates the tree and hands it to bind. bind returns the
 * holder if writing_score is found and otherwise throws a NullPointerException naming that ID.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseWritingScoreViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView writingScore;

  public KaoyanEnglishExerciseWritingScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView writingScore) {
    this.rootView = rootView;
    this.writingScore = writingScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseWritingScoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseWritingScoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so bind always receives the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_writing_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseWritingScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has a single exit: the break below leads straight
    // to the throw.
    missingId: {
      id = R.id.writing_score;
      TextView writingScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writingScore == null) {
        break missingId;
      }

      return new KaoyanEnglishExerciseWritingScoreViewBinding((ConstraintLayout) rootView,
          writingScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
