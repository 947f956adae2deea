/*
 * Binds the question index board layout: a FrameLayout root with an icon, index, title and total
 * text views, and a RoundCornerShadowLayout. Both inflate methods end in bind. bind finds each of
 * the five children by id in a fixed order and returns a holder of final fields, or throws a
 * NullPointerException naming the first missing id. getRoot gives the FrameLayout for adding the
 * board to a view tree.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 题目看板view
 */
public final class SplitQuestionIndexNewViewBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView questionIndexBarIcon;

  @NonNull
  public final TextView questionIndexBarIndex;

  @NonNull
  public final TextView questionIndexBarTitle;

  @NonNull
  public final TextView questionIndexBarTotal;

  /**
   * Looked up last, so its id is reported only when the four index bar views are all present.
   */
  @NonNull
  public final RoundCornerShadowLayout shadowLayout;

  public SplitQuestionIndexNewViewBinding(@NonNull FrameLayout root,
      @NonNull ImageView questionIndexBarIcon, @NonNull TextView questionIndexBarIndex,
      @NonNull TextView questionIndexBarTitle, @NonNull TextView questionIndexBarTotal,
      @NonNull RoundCornerShadowLayout shadowLayout) {
    this.root = root;
    this.questionIndexBarIcon = questionIndexBarIcon;
    this.questionIndexBarIndex = questionIndexBarIndex;
    this.questionIndexBarTitle = questionIndexBarTitle;
    this.questionIndexBarTotal = questionIndexBarTotal;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionIndexNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionIndexNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.split_question_index_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionIndexNewViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run icon, index, title, total, shadow layout; a failure at any step skips the
    // remaining lookups.
    missingId: {
      id = R.id.question_index_bar_icon;
      ImageView questionIndexBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarIcon == null) {
        break missingId;
      }

      id = R.id.question_index_bar_index;
      TextView questionIndexBarIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarIndex == null) {
        break missingId;
      }

      id = R.id.question_index_bar_title;
      TextView questionIndexBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarTitle == null) {
        break missingId;
      }

      id = R.id.question_index_bar_total;
      TextView questionIndexBarTotal = ViewBindings.findChildViewById(rootView, id);
      if (questionIndexBarTotal == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      RoundCornerShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all five
      // lookups succeed.
      return new SplitQuestionIndexNewViewBinding((FrameLayout) rootView, questionIndexBarIcon,
          questionIndexBarIndex, questionIndexBarTitle, questionIndexBarTotal, shadowLayout);
    }
    // getResourceName gives the package-qualified name, such as
    // package:id/question_index_bar_total, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
