/*
 * Binds the question detail screen layout: a LinearLayout root with a title bar, a FrameLayout
 * container, a comment list and a comment actions view. Both inflate overloads end in bind, which
 * resolves the four children by id and either builds the binding or throws naming the first
 * missing id. getRoot returns the LinearLayout for the caller to attach.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentActionsView;
import com.vallenix.android.moment.comment.list.CommentListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentActionsView commentActionsView;

  @NonNull
  public final CommentListView commentListView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  public MomentQuestionDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommentActionsView commentActionsView, @NonNull CommentListView commentListView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commentActionsView = commentActionsView;
    this.commentListView = commentListView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentQuestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentQuestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated LinearLayout rather than the parent;
    // the parent contributes only layout params.
    View root = inflater.inflate(R.layout.moment_question_detail_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentQuestionDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run comment_actions_view, comment_list_view, container, then title_bar. For
      // example, with container and title_bar both absent, the error names container.
      id = R.id.comment_actions_view;
      CommentActionsView commentActionsView = (CommentActionsView) ViewBindings.findChildViewById(rootView, id);
      if (commentActionsView == null) {
        break missingId;
      }

      id = R.id.comment_list_view;
      CommentListView commentListView = (CommentListView) ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MomentQuestionDetailActivityBinding((LinearLayout) rootView, commentActionsView,
          commentListView, container, titleBar);
    }
    // getResourceName gives the full name of the missing id, so the message identifies the view
    // instead of showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
