/*
 * Binds the views of the solution_answer_score_comment layout: a close icon, a UbbView for the
 * comment inside a NestedScrollView, a content container, a title and a constraint Group for the
 * title. inflate builds the tree and passes its root to bind, which resolves the six children by
 * id in order and throws on the first one missing. The FrameLayout root is exposed twice, as
 * rootLayout and rootContainer.
 */
package com.vallenix.android.gwy.question.databinding;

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
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerScoreCommentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final UbbView comment;

  @NonNull
  public final NestedScrollView commentContainer;

  /**
   * The same FrameLayout as rootLayout, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Group is itself a View with an id, so bind finds it with the same lookup as
   * the other children.
   */
  @NonNull
  public final Group titleGroup;

  public SolutionAnswerScoreCommentBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView close, @NonNull UbbView comment,
      @NonNull NestedScrollView commentContainer, @NonNull FrameLayout rootContainer,
      @NonNull ConstraintLayout contentGroup, @NonNull TextView title, @NonNull Group titleGroup) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.rootContainer = rootContainer;
    this.contentGroup = contentGroup;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SolutionAnswerScoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionAnswerScoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so bind gets the layout root rather than parent. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.solution_answer_score_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionAnswerScoreCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, comment, comment_container, content_group, title, title_group, and id
    // always holds the current one. A break therefore reports the first missing view, for instance
    // comment when both comment and title are absent.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      UbbView comment = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_container;
      NestedScrollView commentContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById searches only below rootView.
      // This step leaves id alone and cannot break out of the block.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.content_group;
      ConstraintLayout contentGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_group;
      Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      return new SolutionAnswerScoreCommentBinding((FrameLayout) rootView, close, comment,
          commentContainer, rootContainer, contentGroup, title, titleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
