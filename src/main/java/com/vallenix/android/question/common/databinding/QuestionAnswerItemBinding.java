/*
 * Wraps the answer item layout in an object holding its relative root, an unsure icon and an
 * answer text view. inflate creates the tree from the layout resource, and bind resolves the two
 * children by id. The icon comes from the answer_card_item_unsure id and the text from the
 * btn_answer id, looked up as a TextView. bind returns the binding only when both are found.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerItemBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView unsureIcon;

  /**
   * Parameters come in the order icon, then text, which differs from the field declaration order;
   * bind passes them in this order.
   */
  public QuestionAnswerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView unsureIcon,
      @NonNull TextView answerText) {
    this.rootView = rootView;
    this.unsureIcon = unsureIcon;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.question_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // The unsure icon is checked first, so if both children are missing, the error names
    // answer_card_item_unsure.
    missingId: {
      id = R.id.answer_card_item_unsure;
      ImageView unsureIcon = ViewBindings.findChildViewById(rootView, id);
      if (unsureIcon == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new QuestionAnswerItemBinding((RelativeLayout) rootView, unsureIcon, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
