/*
 * Binds the topic fragment layout: a ConstraintLayout root with a create-post TextView, the
 * ConstraintLayout that wraps it, and a FrameLayout list container. inflate creates the tree
 * without attaching it, adds it to the parent on request, and passes it to bind. bind resolves
 * create_post, create_post_container and list_container in that order; the first one missing stops
 * the lookups and produces a NullPointerException with its resource name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTopicFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final ConstraintLayout createPostContainer;

  @NonNull
  public final FrameLayout listContainer;

  public MomentTopicFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createPost, @NonNull ConstraintLayout createPostContainer,
      @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.createPost = createPost;
    this.createPostContainer = createPostContainer;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens in the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_topic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentTopicFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup searches from the root, not from the container, so create_post is found whether
    // or not it sits inside create_post_container.
    missingId: {
      id = R.id.create_post;
      TextView createPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.create_post_container;
      ConstraintLayout createPostContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createPostContainer == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type gives ClassCastException only after all
      // three children are found.
      return new MomentTopicFragmentBinding((ConstraintLayout) rootView, createPost,
          createPostContainer, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
