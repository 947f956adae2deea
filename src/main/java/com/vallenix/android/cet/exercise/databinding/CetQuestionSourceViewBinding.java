/*
 * Holds direct references to the views of the question-source layout: a rating bar and three text
 * views inside a ConstraintLayout root. inflate builds the layout from
 * R.layout.cet_question_source_view and passes its root to bind. bind finds each child by id in a
 * fixed order and either returns a filled instance or throws naming the first id it could not
 * find. Callers then use the public final fields instead of repeated lookups, and getRoot returns
 * the same root view.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionSourceViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RatingBar hotRatingBar;

  @NonNull
  public final TextView hotTextView;

  @NonNull
  public final TextView keypointTextView;

  @NonNull
  public final TextView sourceTextView;

  public CetQuestionSourceViewBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull RatingBar hotRatingBar, @NonNull TextView hotTextView,
                @NonNull TextView keypointTextView, @NonNull TextView sourceTextView) {
    this.rootLayout = rootLayout;
    this.hotRatingBar = hotRatingBar;
    this.hotTextView = hotTextView;
    this.keypointTextView = keypointTextView;
    this.sourceTextView = sourceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetQuestionSourceViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed; if the rating bar is found but question_hot_tv is not, the
    // message names question_hot_tv and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.question_hot_ratingbar;
      RatingBar hotRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (hotRatingBar == null) {
        break missingId;
      }

      id = R.id.question_hot_tv;
      TextView hotTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotTextView == null) {
        break missingId;
      }

      id = R.id.question_keypoint_tv;
      TextView keypointTextView = ViewBindings.findChildViewById(rootView, id);
      if (keypointTextView == null) {
        break missingId;
      }

      id = R.id.question_source_tv;
      TextView sourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new CetQuestionSourceViewBinding((ConstraintLayout) rootView, hotRatingBar,
          hotTextView, keypointTextView, sourceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetQuestionSourceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetQuestionSourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_question_source_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
