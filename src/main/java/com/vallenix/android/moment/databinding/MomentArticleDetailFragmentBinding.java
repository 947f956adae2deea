/*
 * Binds the moment_article_detail_fragment layout, whose ConstraintLayout root holds an article
 * detail container, a comment actions bar, a content container, a floating sign-in task view, a
 * floating audio view and a full-screen frame. inflate creates the tree, and bind checks that all
 * six children exist before the constructor stores them. bind accepts any tree that has these ids
 * with matching types, so it also works on views created outside this class. No field can be null
 * once an instance exists, because construction only happens after every lookup succeeds.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentActionsView;
import com.vallenix.android.moment.home.feed.signin.FloatTaskView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleDetailFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout articleDetailContainer;

  @NonNull
  public final CommentActionsView commentActionsView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FloatTaskView floatSignInTask;

  @NonNull
  public final FloatingAudioView floatingAudioView;

  @NonNull
  public final FrameLayout fullScreenView;

  public MomentArticleDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout articleDetailContainer,
      @NonNull CommentActionsView commentActionsView, @NonNull LinearLayout contentContainer,
      @NonNull FloatTaskView floatSignInTask, @NonNull FloatingAudioView floatingAudioView,
      @NonNull FrameLayout fullScreenView) {
    this.rootView = rootView;
    this.articleDetailContainer = articleDetailContainer;
    this.commentActionsView = commentActionsView;
    this.contentContainer = contentContainer;
    this.floatSignInTask = floatSignInTask;
    this.floatingAudioView = floatingAudioView;
    this.fullScreenView = fullScreenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached from any parent. The caller must add getRoot() to a
    // container later for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches. Attaching is left to the
    // attachToParent check, which calls addView on parent directly and so needs it non-null
    // whenever the flag is true.
    View root = inflater.inflate(R.layout.moment_article_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentArticleDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from article_detail_container through full_screen_view. If two
    // views are missing, only the earlier one is reported, because the first null breaks out of
    // the block.
    missingId: {
      id = R.id.article_detail_container;
      FrameLayout articleDetailContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleDetailContainer == null) {
        break missingId;
      }

      id = R.id.comment_actions_view;
      CommentActionsView commentActionsView =
          (CommentActionsView) ViewBindings.findChildViewById(rootView, id);
      if (commentActionsView == null) {
        break missingId;
      }

      id = R.id.content_container;
      // Each cast follows the declared field type. A view under this id of an unrelated class, for
      // example a FrameLayout, throws ClassCastException instead of taking the missing-view path.
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.float_sign_in_task;
      FloatTaskView floatSignInTask = (FloatTaskView) ViewBindings.findChildViewById(rootView, id);
      if (floatSignInTask == null) {
        break missingId;
      }

      id = R.id.floating_audio_view;
      FloatingAudioView floatingAudioView =
          (FloatingAudioView) ViewBindings.findChildViewById(rootView, id);
      if (floatingAudioView == null) {
        break missingId;
      }

      id = R.id.full_screen_view;
      FrameLayout fullScreenView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed. A tree with a
      // different root type therefore passes every id check and fails only at this cast.
      return new MomentArticleDetailFragmentBinding((ConstraintLayout) rootView,
          articleDetailContainer, commentActionsView, contentContainer, floatSignInTask,
          floatingAudioView, fullScreenView);
    }
    // Reached only through a break, when id still holds the lookup that returned null. The
    // exception is NullPointerException, not a custom type, so callers that catch it cannot tell a
    // missing view from other null errors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
