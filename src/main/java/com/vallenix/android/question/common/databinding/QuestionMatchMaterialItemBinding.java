/*
 * Wraps a match-material item view tree. inflate builds it from the question_match_material_item
 * layout and passes the root to bind. bind looks up the answer panel and two text views by ID and
 * keeps them in final fields, so callers avoid repeated lookups. bind also works alone on a tree
 * built elsewhere, and it throws rather than return a partial binding.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.match.MatchAnswerPanel;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMatchMaterialItemBinding implements RootViewProvider {
  @NonNull
  public final FbLinearLayout rootLayout;

  @NonNull
  public final MatchAnswerPanel answerPanel;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView tagView;

  public QuestionMatchMaterialItemBinding(@NonNull FbLinearLayout rootView,
      @NonNull MatchAnswerPanel answerPanel, @NonNull TextView contentView,
      @NonNull TextView tagView) {
    this.rootLayout = rootView;
    this.answerPanel = answerPanel;
    this.contentView = contentView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FbLinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a detached item: with no parent, the root gets no parent-generated layout params and is
   * not added anywhere.
   */
  @NonNull
  public static QuestionMatchMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only while inflating; the root is added afterwards with addView when
   * attachToParent is true, so true with a null parent fails with a NullPointerException.
   */
  @NonNull
  public static QuestionMatchMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_match_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMatchMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first absent view.
    // The throw below reports only that name, and later views are never checked.
    missingId: {
      id = R.id.material_answer;
      MatchAnswerPanel answerPanel = (MatchAnswerPanel) ViewBindings.findChildViewById(rootView, id);
      if (answerPanel == null) {
        break missingId;
      }

      id = R.id.material_content;
      TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tagView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not an
      // FbLinearLayout.
      return new QuestionMatchMaterialItemBinding((FbLinearLayout) rootView, answerPanel,
          contentView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
