/*
 * Binds the layout for one suggestion item: a LinearLayout root with three TextViews. The two
 * inflate overloads create the view tree and delegate to bind. bind resolves the three text views
 * and builds the holder, or throws a NullPointerException naming the first ID it could not find.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseSolutionWritingSuggestionItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView solutionWrittingSuggestionItemExplain;

  @NonNull
  public final TextView solutionWrittingSuggestionItemSuggestion;

  @NonNull
  public final TextView solutionWrittingSuggestionItemTitle;

  public KaoyanEnglishExerciseSolutionWritingSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView solutionWrittingSuggestionItemExplain,
      @NonNull TextView solutionWrittingSuggestionItemSuggestion,
      @NonNull TextView solutionWrittingSuggestionItemTitle) {
    this.rootView = rootView;
    this.solutionWrittingSuggestionItemExplain = solutionWrittingSuggestionItemExplain;
    this.solutionWrittingSuggestionItemSuggestion = solutionWrittingSuggestionItemSuggestion;
    this.solutionWrittingSuggestionItemTitle = solutionWrittingSuggestionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is returned detached, with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to produce the root's layout params even though it
    // does not attach. addView then attaches the root with those params when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_solution_writing_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseSolutionWritingSuggestionItemBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in this order: explain, suggestion, title. This order decides which ID is named
    // when more than one view is missing.
    missingId: {
      id = R.id.solution_writting_suggestion_item_explain;
      TextView solutionWrittingSuggestionItemExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionWrittingSuggestionItemExplain == null) {
        break missingId;
      }

      id = R.id.solution_writting_suggestion_item_suggestion;
      TextView solutionWrittingSuggestionItemSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionWrittingSuggestionItemSuggestion == null) {
        break missingId;
      }

      id = R.id.solution_writting_suggestion_item_title;
      TextView solutionWrittingSuggestionItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionWrittingSuggestionItemTitle == null) {
        break missingId;
      }

      // Construction happens inside the block, so the throw below is reached only through a break.
      return new KaoyanEnglishExerciseSolutionWritingSuggestionItemBinding((LinearLayout) rootView,
          solutionWrittingSuggestionItemExplain, solutionWrittingSuggestionItemSuggestion,
          solutionWrittingSuggestionItemTitle);
    }
    // For example, if explain and suggestion resolve but title does not, id equals
    // R.id.solution_writting_suggestion_item_title, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
