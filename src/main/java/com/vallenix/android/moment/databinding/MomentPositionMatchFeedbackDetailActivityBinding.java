/*
 * Turns the feedback-detail layout into one object with typed fields. Both inflate overloads build
 * the view tree from that layout and pass its top-level view to bind. bind finds six child views
 * by id and hands them, with the root cast to LinearLayout, to the constructor. A tree built
 * elsewhere can go straight to bind, and it passes the same checks. Each field is final and is set
 * once, so a holder always points at the views of the tree it was bound from.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionMatchFeedbackDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ShadowLinearLayout feedbackContainer;

  @NonNull
  public final ShadowButton reply;

  @NonNull
  public final TextView replyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  public MomentPositionMatchFeedbackDetailActivityBinding(@NonNull LinearLayout root,
      @NonNull TextView feedback, @NonNull ShadowLinearLayout feedbackContainer,
      @NonNull ShadowButton reply, @NonNull TextView replyTitle, @NonNull TextView title,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.feedback = feedback;
    this.feedbackContainer = feedbackContainer;
    this.reply = reply;
    this.replyTitle = replyTitle;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Returns the top-level LinearLayout, the same object bind took as rootView and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentPositionMatchFeedbackDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false, so parent only supplies layout parameters. It is
   * added to parent here only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static MomentPositionMatchFeedbackDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_position_match_feedback_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPositionMatchFeedbackDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result leaves the labeled block with id
    // still naming the first view in this order that is missing. A view that has the right id but
    // the wrong type fails at its cast with a ClassCastException instead.
    missingId: {
      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      ShadowLinearLayout feedbackContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.reply;
      ShadowButton reply = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TextView replyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of the wrong type is
      // reported only when every id exists.
      return new MomentPositionMatchFeedbackDetailActivityBinding((LinearLayout) rootView, feedback,
          feedbackContainer, reply, replyTitle, title, titleBar);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
