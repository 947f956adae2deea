/*
 * Binds the suggestion-item layout to typed fields: a ConstraintLayout holding title, content and
 * index text views plus a RoundCornerButton behind the index. bind checks the four children in
 * order and returns an instance only when all are present; otherwise it throws after the first
 * gap. Both inflate overloads create the layout and end in bind, so every instance they return has
 * all fields set.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionSuggestItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final RoundCornerButton indexButton;

  @NonNull
  public final TextView titleTextView;

  public CetQuestionSuggestItemViewBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull TextView contentTextView, @NonNull TextView indexTextView,
                @NonNull RoundCornerButton indexButton, @NonNull TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.contentTextView = contentTextView;
    this.indexTextView = indexTextView;
    this.indexButton = indexButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetQuestionSuggestItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestion_content;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.suggestion_index;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.suggestion_index_bg;
      RoundCornerButton indexButton = ViewBindings.findChildViewById(rootView, id);
      if (indexButton == null) {
        break missingId;
      }

      id = R.id.suggestion_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CetQuestionSuggestItemViewBinding((ConstraintLayout) rootView, contentTextView,
          indexTextView, indexButton, titleTextView);
    }
    // getResourceName gives the id in package:type/entry form, so the exception text carries the
    // full name of the missing view, for example ending in id/suggestion_index_bg when only the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetQuestionSuggestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetQuestionSuggestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters suited to it;
    // attaching is done by hand afterwards, which is why a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cet_question_suggest_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
