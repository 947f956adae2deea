/*
 * Binds the question page layout: a NestedScrollView root with a question title, text and image
 * list, a user name, and a reject icon with its text. inflate delegates to bind, which resolves
 * six children by id in a fixed order. It builds the binding only once all six are found, and
 * otherwise throws with the name of the first missing id. getRoot returns the scroll view so
 * callers can embed the page.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionAnswerQuestionPageBinding implements RootViewProvider {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView questionContentImagesView;

  @NonNull
  public final TextView questionContentTextView;

  @NonNull
  public final TextView questionTitleView;

  @NonNull
  public final ImageView rejectQuestionIcon;

  @NonNull
  public final TextView rejectQuestionText;

  @NonNull
  public final TextView userName;

  /**
   * Fields are assigned without null checks; a binding built directly here skips the guarantee
   * bind gives that all views exist.
   */
  public MomentQuestionAnswerQuestionPageBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView questionContentImagesView,
      @NonNull TextView questionContentTextView, @NonNull TextView questionTitleView,
      @NonNull ImageView rejectQuestionIcon, @NonNull TextView rejectQuestionText,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.questionContentImagesView = questionContentImagesView;
    this.questionContentTextView = questionContentTextView;
    this.questionTitleView = questionTitleView;
    this.rejectQuestionIcon = rejectQuestionIcon;
    this.rejectQuestionText = rejectQuestionText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentQuestionAnswerQuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentQuestionAnswerQuestionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater returns the inflated scroll view
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.moment_question_answer_question_page, parent, false);
    // attachToParent true requires a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentQuestionAnswerQuestionPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from the images view to user_name. For example, if reject_question_icon and
      // user_name are both missing, id still holds reject_question_icon when the block is left, so
      // only that one is reported.
      id = R.id.question_content_images_view;
      RecyclerView questionContentImagesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionContentImagesView == null) {
        break missingId;
      }

      id = R.id.question_content_text_view;
      TextView questionContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionContentTextView == null) {
        break missingId;
      }

      id = R.id.question_title_view;
      TextView questionTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitleView == null) {
        break missingId;
      }

      id = R.id.reject_question_icon;
      ImageView rejectQuestionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rejectQuestionIcon == null) {
        break missingId;
      }

      id = R.id.reject_question_text;
      TextView rejectQuestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectQuestionText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new MomentQuestionAnswerQuestionPageBinding((NestedScrollView) rootView,
          questionContentImagesView, questionContentTextView, questionTitleView, rejectQuestionIcon,
          rejectQuestionText, userName);
    }
    // Maps the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
