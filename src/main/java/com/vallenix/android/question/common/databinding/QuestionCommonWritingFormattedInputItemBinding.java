/*
 * Binds question_common_writing_formatted_input_item, a ShadowConstraintLayout root holding a
 * blank-list LinearLayout and a label TextView. inflate builds the tree from the layout and calls
 * bind, which finds both children by ID and throws if either is missing, so a returned binding
 * always has both set.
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
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionCommonWritingFormattedInputItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final LinearLayout blankList;

  @NonNull
  public final TextView label;

  public QuestionCommonWritingFormattedInputItemBinding(
      @NonNull ShadowConstraintLayout rootView, @NonNull LinearLayout blankList,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.blankList = blankList;
    this.label = label;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCommonWritingFormattedInputItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCommonWritingFormattedInputItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_common_writing_formatted_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCommonWritingFormattedInputItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The blank list is checked before the label, so if both are absent the error names
      // formatted_blank_list.
      id = R.id.formatted_blank_list;
      LinearLayout blankList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blankList == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of the wrong type surfaces as
      // ClassCastException, not as the missing-view error.
      return new QuestionCommonWritingFormattedInputItemBinding((ShadowConstraintLayout) rootView,
          blankList, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
