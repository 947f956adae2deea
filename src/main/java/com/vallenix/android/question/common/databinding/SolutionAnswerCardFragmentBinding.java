/*
 * Binds the solution_answer_card_fragment layout: a FrameLayout root containing a ConstraintLayout
 * group with a title, a close image and a RecyclerView. Either inflate overload builds the layout
 * and passes its root to bind. bind resolves the children by id in order and throws on the first
 * missing one. contentFrame is the root FrameLayout itself, held alongside rootView.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerCardFragmentBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView answerCardRecycler;

  /**
   * Looked up under the id close, so the field name does not match the layout id.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final TextView title;

  public SolutionAnswerCardFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView answerCardRecycler, @NonNull ImageView closeButton,
      @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout contentGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.answerCardRecycler = answerCardRecycler;
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.contentGroup = contentGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.solution_answer_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionAnswerCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_card_recycler;
      RecyclerView answerCardRecycler =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answerCardRecycler == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after the recycler and close view are found. A
      // non-FrameLayout root throws ClassCastException here, before content_group is searched.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.content_group;
      ConstraintLayout contentGroup =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SolutionAnswerCardFragmentBinding((FrameLayout) rootView, answerCardRecycler,
          closeButton, contentFrame, contentGroup, title);
    }
    // id still holds the last id tried, for example R.id.title if only the title is absent, so the
    // exception names that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
