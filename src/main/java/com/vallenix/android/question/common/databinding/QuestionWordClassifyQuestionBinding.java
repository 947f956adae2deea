/*
 * Binds a word-sorting question screen: a ConstraintLayout root with three RoundCornerButton
 * children and an FbFlowLayout named words. bind resolves the four children in the order bad_word,
 * good_word, not_good_not_bad_word, words. It stops at the first one missing and throws a
 * NullPointerException naming it. inflate creates the layout and binds its root. The constructor
 * stores every view in a final field, so callers reach them directly without further lookups.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionWordClassifyQuestionBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton badWord;

  @NonNull
  public final RoundCornerButton goodWord;

  @NonNull
  public final RoundCornerButton notGoodNotBadWord;

  @NonNull
  public final FbFlowLayout words;

  public QuestionWordClassifyQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton badWord, @NonNull RoundCornerButton goodWord,
      @NonNull RoundCornerButton notGoodNotBadWord, @NonNull FbFlowLayout words) {
    this.rootView = rootView;
    this.badWord = badWord;
    this.goodWord = goodWord;
    this.notGoodNotBadWord = notGoodNotBadWord;
    this.words = words;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionWordClassifyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id still set to the id that failed. For
    // example, if only words is missing, the three buttons are found and the message names words.
    missingId: {
      id = R.id.bad_word;
      RoundCornerButton badWord =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (badWord == null) {
        break missingId;
      }

      id = R.id.good_word;
      RoundCornerButton goodWord =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (goodWord == null) {
        break missingId;
      }

      id = R.id.not_good_not_bad_word;
      RoundCornerButton notGoodNotBadWord =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (notGoodNotBadWord == null) {
        break missingId;
      }

      id = R.id.words;
      FbFlowLayout words = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // Only reached with all four children found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new QuestionWordClassifyQuestionBinding((ConstraintLayout) rootView, badWord, goodWord,
          notGoodNotBadWord, words);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuestionWordClassifyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionWordClassifyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of parent, which bind needs. The
    // root is added to parent afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.question_word_classify_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
