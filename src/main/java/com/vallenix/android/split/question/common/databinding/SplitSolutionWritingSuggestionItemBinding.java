/*
 * Binds one suggestion entry of the written solution: a LinearLayout root holding title,
 * suggestion and explanation TextViews. inflate builds split_solution_writing_suggestion_item and
 * hands its root to bind. bind resolves the three texts by ID, explanation first, then suggestion,
 * then title. The first one absent decides which resource the NullPointerException names.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionWritingSuggestionItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView explainView;

  @NonNull
  public final TextView suggestionView;

  @NonNull
  public final TextView titleView;

  public SplitSolutionWritingSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainView, @NonNull TextView suggestionView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.explainView = explainView;
    this.suggestionView = suggestionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionWritingSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionWritingSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root instead of the parent. When attachToParent is
    // true, the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.split_solution_writing_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionWritingSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the missing view. If
    // both the explanation and the title are absent, only the explanation is reported, because it
    // is checked first.
    missingId: {
      id = R.id.solution_writting_suggestion_item_explain;
      TextView explainView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explainView == null) {
        break missingId;
      }

      id = R.id.solution_writting_suggestion_item_suggestion;
      TextView suggestionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionView == null) {
        break missingId;
      }

      id = R.id.solution_writting_suggestion_item_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException after
      // all three lookups pass.
      return new SplitSolutionWritingSuggestionItemBinding((LinearLayout) rootView, explainView,
          suggestionView, titleView);
    }
    // The message carries the resource name from getResourceName, such as a name ending in
    // id/solution_writting_suggestion_item_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
