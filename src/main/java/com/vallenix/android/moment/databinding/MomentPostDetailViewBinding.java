/*
 * Binds the moment_post_detail_view layout, whose root is a CoordinatorLayout holding an app bar,
 * a post container, a comment container, a comment list and a liked-and-related view. The inflate
 * overloads create the layout and pass its root to bind. bind looks up five child ids in
 * alphabetical order and fills coordinatorLayout from the root itself.
 * MomentPostDetailActivityBinding reaches this layout through its own bind, calling this bind on
 * its post_detail_view child.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.LikedAndRelatedView;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostDetailViewBinding implements RootViewProvider {
  /**
   * Both this field and coordinatorLayout come from the same cast of the root view, so they always
   * refer to one object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final CommentListView commentListView;

  @NonNull
  public final LikedAndRelatedView likedAndRelatedView;

  @NonNull
  public final LinearLayout postContainer;

  /**
   * Set to the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public MomentPostDetailViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout commentContainer,
      @NonNull CommentListView commentListView, @NonNull LikedAndRelatedView likedAndRelatedView,
      @NonNull LinearLayout postContainer, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commentContainer = commentContainer;
    this.commentListView = commentListView;
    this.likedAndRelatedView = likedAndRelatedView;
    this.postContainer = postContainer;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The separate attach step below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_post_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPostDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id names the lookup in progress, so a break reports the first absent view in the order
      // appbar_layout, comment_container, comment_list_view, liked_and_related_view,
      // post_container.
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.comment_container;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_list_view;
      CommentListView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.liked_and_related_view;
      LikedAndRelatedView likedAndRelatedView = ViewBindings.findChildViewById(rootView, id);
      if (likedAndRelatedView == null) {
        break missingId;
      }

      id = R.id.post_container;
      LinearLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      // No id is set and no lookup is made here, because this view is the root itself. This step
      // can fail only with a ClassCastException when the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The root is cast a second time for the rootView parameter, giving the same reference that
      // coordinatorLayout holds.
      return new MomentPostDetailViewBinding((CoordinatorLayout) rootView, appBarLayout,
          commentContainer, commentListView, likedAndRelatedView, postContainer, coordinatorLayout);
    }
    // Reached only after a break, with id still set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
