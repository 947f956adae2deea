/*
 * Binds the cet_english_exercise_long_read_paragraph_view layout, which has a ConstraintLayout
 * root and six required children: a plain View, a LinearLayout, an ImageView, a UbbView, a
 * TextView and a ShadowLinearLayout. inflate builds the view tree and hands its root to bind. bind
 * resolves each child by ID in declaration order and builds the binding only if all six are
 * present. A missing child stops the search at once and raises an exception that names its ID.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseLongReadParagraphViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with the bottom_space ID satisfies bind.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView link;

  @NonNull
  public final UbbView paragraphContent;

  @NonNull
  public final TextView paragraphIndex;

  @NonNull
  public final ShadowLinearLayout questionOrdersContainer;

  public CetEnglishExerciseLongReadParagraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull LinearLayout leftLayout, @NonNull ImageView link,
      @NonNull UbbView paragraphContent, @NonNull TextView paragraphIndex,
      @NonNull ShadowLinearLayout questionOrdersContainer) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.leftLayout = leftLayout;
    this.link = link;
    this.paragraphContent = paragraphContent;
    this.paragraphIndex = paragraphIndex;
    this.questionOrdersContainer = questionOrdersContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseLongReadParagraphViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseLongReadParagraphViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for that parent while still
    // returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.cet_english_exercise_long_read_paragraph_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseLongReadParagraphViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing. For example, if
    // both link and paragraph_content are absent, the search stops at link, so id holds link and
    // paragraph_content is never checked.
    missingId: {
      id = R.id.bottom_space;
      // No cast is needed because the field is declared as View.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.paragraph_content;
      UbbView paragraphContent = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (paragraphContent == null) {
        break missingId;
      }

      id = R.id.paragraph_index;
      TextView paragraphIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paragraphIndex == null) {
        break missingId;
      }

      id = R.id.question_orders_container;
      ShadowLinearLayout questionOrdersContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionOrdersContainer == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new CetEnglishExerciseLongReadParagraphViewBinding((ConstraintLayout) rootView,
          bottomSpace, leftLayout, link, paragraphContent, paragraphIndex,
          questionOrdersContainer);
    }
    // id still holds the failed lookup's ID; getResourceName maps it to a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
