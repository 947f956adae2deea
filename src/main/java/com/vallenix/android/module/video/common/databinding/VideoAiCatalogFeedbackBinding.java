/*
 * Inflates the feedback form layout, rooted in a NestedScrollView, and binds its LinearLayout
 * container, description EditText, tag flow layout and submit button. scrollContainer is the root
 * itself, so it and rootView are the same scroll view. bind checks the four child ids in order and
 * throws, naming the first that is missing. getRoot returns the scroll view, so whatever hosts the
 * form embeds the whole scrollable area.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoAiCatalogFeedbackBinding implements RootViewProvider {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The same instance as rootView, taken from the root in bind without a lookup.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final EditText feedbackDesc;

  @NonNull
  public final FbFlowLayout feedbackTags;

  @NonNull
  public final ShadowButton submitFeedback;

  /**
   * Stores the references as given; bind is the only path here that checks the four children
   * exist.
   */
  public VideoAiCatalogFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollContainer, @NonNull LinearLayout feedbackContainer,
      @NonNull EditText feedbackDesc, @NonNull FbFlowLayout feedbackTags,
      @NonNull ShadowButton submitFeedback) {
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.feedbackContainer = feedbackContainer;
    this.feedbackDesc = feedbackDesc;
    this.feedbackTags = feedbackTags;
    this.submitFeedback = submitFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAiCatalogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps bind working on the scroll view;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_ai_catalog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAiCatalogFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any id is assigned; no break precedes the first assignment, as Java's
      // definite-assignment rule requires for id to be read after the block. A root that is not a
      // NestedScrollView throws ClassCastException here.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_desc;
      EditText feedbackDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDesc == null) {
        break missingId;
      }

      id = R.id.feedback_tags;
      FbFlowLayout feedbackTags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTags == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      // ShadowButton and FbFlowLayout casts assume those exact classes in the layout; a plain
      // Button or other type under this id throws ClassCastException.
      ShadowButton submitFeedback = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      // The rootView cast repeats the scrollContainer cast, which has already succeeded, so it
      // cannot fail.
      return new VideoAiCatalogFeedbackBinding((NestedScrollView) rootView, scrollContainer,
          feedbackContainer, feedbackDesc, feedbackTags, submitFeedback);
    }
    // For instance, if feedback_tags is missing, the message ends in id/feedback_tags and
    // submit_feedback is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
