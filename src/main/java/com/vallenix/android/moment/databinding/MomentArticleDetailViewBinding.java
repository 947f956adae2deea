/*
 * Binds the moment_article_detail_view layout. The views cover an app bar, a web-view container,
 * comment containers and list, a copy icon, related-content panels, a hint text and a source-info
 * block with original and title texts. Unlike the fragment bindings, inflate here always adds the
 * layout's views directly into the given parent and then binds against that parent. As a result,
 * rootView is the caller's container rather than a view created from the layout. bind looks up
 * eleven required ids in turn and throws, naming the first one absent, before any instance is
 * built.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.LikedAndRelatedView;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.vallenix.android.moment.home.zhaokao.gonggao.related.GongGaoRelatedView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleDetailViewBinding implements RootViewProvider {
  /**
   * Declared as a plain View because, after inflate, it is the parent the layout was inflated
   * into, not a node of the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout articleWebViewContainer;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final CommentListView commentListView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final GongGaoRelatedView gonggaoRelatedView;

  @NonNull
  public final TextView instructionHint;

  @NonNull
  public final LikedAndRelatedView likedAndRelatedView;

  @NonNull
  public final TextView original;

  @NonNull
  public final TextView originalTitle;

  @NonNull
  public final ConstraintLayout sourceInfoView;

  public MomentArticleDetailViewBinding(@NonNull View rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout articleWebViewContainer,
      @NonNull FrameLayout commentContainer, @NonNull CommentListView commentListView,
      @NonNull ImageView copy, @NonNull GongGaoRelatedView gonggaoRelatedView,
      @NonNull TextView instructionHint, @NonNull LikedAndRelatedView likedAndRelatedView,
      @NonNull TextView original, @NonNull TextView originalTitle,
      @NonNull ConstraintLayout sourceInfoView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.articleWebViewContainer = articleWebViewContainer;
    this.commentContainer = commentContainer;
    this.commentListView = commentListView;
    this.copy = copy;
    this.gonggaoRelatedView = gonggaoRelatedView;
    this.instructionHint = instructionHint;
    this.likedAndRelatedView = likedAndRelatedView;
    this.original = original;
    this.originalTitle = originalTitle;
    this.sourceInfoView = sourceInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentArticleDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflating, since this overload cannot work
    // without a container to attach to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent when parent is non-null.
    // This is why the method has no attachToParent flag and no parentless overload.
    inflater.inflate(R.layout.moment_article_detail_view, parent);
    // Binding against parent rather than the returned view makes every lookup search all of the
    // container's descendants. A view elsewhere in that container carrying one of these ids could
    // be picked up instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static MomentArticleDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order runs from appbar_layout to source_info_view. The first null breaks out with id
    // still set to it, so only that view is named in the error.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.article_web_view_container;
      FrameLayout articleWebViewContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleWebViewContainer == null) {
        break missingId;
      }

      id = R.id.comment_container;
      FrameLayout commentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_list_view;
      CommentListView commentListView =
          (CommentListView) ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.copy;
      // An id named copy with a plain ImageView. A view under this id that is not an ImageView
      // throws ClassCastException at this cast.
      ImageView copy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.gonggao_related_view;
      GongGaoRelatedView gonggaoRelatedView =
          (GongGaoRelatedView) ViewBindings.findChildViewById(rootView, id);
      if (gonggaoRelatedView == null) {
        break missingId;
      }

      id = R.id.instruction_hint;
      TextView instructionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionHint == null) {
        break missingId;
      }

      id = R.id.liked_and_related_view;
      LikedAndRelatedView likedAndRelatedView =
          (LikedAndRelatedView) ViewBindings.findChildViewById(rootView, id);
      if (likedAndRelatedView == null) {
        break missingId;
      }

      id = R.id.original;
      TextView original = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.original_title;
      TextView originalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalTitle == null) {
        break missingId;
      }

      id = R.id.source_info_view;
      ConstraintLayout sourceInfoView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sourceInfoView == null) {
        break missingId;
      }

      // rootView is passed uncast because the field is a View. Any container type works, unlike
      // the bindings that require a ConstraintLayout or CoordinatorLayout root.
      return new MomentArticleDetailViewBinding(rootView, appbarLayout, articleWebViewContainer,
          commentContainer, commentListView, copy, gonggaoRelatedView, instructionHint,
          likedAndRelatedView, original, originalTitle, sourceInfoView);
    }
    // The resource name is resolved from rootView's Resources, so the message shows the id's full
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
