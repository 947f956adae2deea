/*
 * Binds the views of the split question answer card layout to typed final fields so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate methods or pass an inflated root to bind. Both routes end in bind, which looks up each
 * required child by ID in a fixed order and passes them all to the constructor. A missing view
 * stops binding with a NullPointerException that names the first ID not found, so bind returns a
 * binding only when every field is filled.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider so code that holds only the interface can still get the root
 * FrameLayout through getRoot.
 */
public final class SplitQuestionAnswerCardFragmentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView answerCardRecycler;

  @NonNull
  public final TextView answerCardSubmit;

  @NonNull
  public final Group captureGroup;

  @NonNull
  public final ImageView captureIcon;

  @NonNull
  public final TextView captureText;

  @NonNull
  public final ImageView close;

  /**
   * Holds the same FrameLayout object as rootView, because bind assigns the root itself to this
   * field.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group titleGroup;

  /**
   * Stores the views as given with no null checks; bind is the path that ensures none of them is
   * null.
   */
  public SplitQuestionAnswerCardFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView answerCardRecycler, @NonNull TextView answerCardSubmit,
      @NonNull Group captureGroup, @NonNull ImageView captureIcon, @NonNull TextView captureText,
      @NonNull ImageView close, @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout contentGroup, @NonNull TextView title, @NonNull Group titleGroup) {
    this.rootView = rootView;
    this.answerCardRecycler = answerCardRecycler;
    this.answerCardSubmit = answerCardSubmit;
    this.captureGroup = captureGroup;
    this.captureIcon = captureIcon;
    this.captureText = captureText;
    this.close = close;
    this.contentFrame = contentFrame;
    this.contentGroup = contentGroup;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below, so the returned root is always
    // the inflated layout rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.split_question_answer_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionAnswerCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that failed. For
    // example, if capture_icon is absent, the first three lookups succeed, id is
    // R.id.capture_icon, and the message names that resource.
    missingId: {
      id = R.id.answer_card_recycler;
      RecyclerView answerCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerCardRecycler == null) {
        break missingId;
      }

      id = R.id.answer_card_submit;
      TextView answerCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (answerCardSubmit == null) {
        break missingId;
      }

      id = R.id.capture_group;
      Group captureGroup = ViewBindings.findChildViewById(rootView, id);
      if (captureGroup == null) {
        break missingId;
      }

      id = R.id.capture_icon;
      ImageView captureIcon = ViewBindings.findChildViewById(rootView, id);
      if (captureIcon == null) {
        break missingId;
      }

      id = R.id.capture_text;
      TextView captureText = ViewBindings.findChildViewById(rootView, id);
      if (captureText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root itself is cast here instead of
      // looked up; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.content_group;
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // The title ID comes from the butterknife R class rather than the app's R, and the layout's
      // title view must carry that ID or binding fails at this step.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_group;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      return new SplitQuestionAnswerCardFragmentBinding((FrameLayout) rootView, answerCardRecycler,
          answerCardSubmit, captureGroup, captureIcon, captureText, close, contentFrame,
          contentGroup, title, titleGroup);
    }
    // Reached only through a break, and the resource name of the failing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
