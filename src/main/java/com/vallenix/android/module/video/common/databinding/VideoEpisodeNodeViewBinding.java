/*
 * Binds the video_episode_node_view layout: a ConstraintLayout root holding a background container
 * and a RecyclerView. inflate builds the tree and passes the root to bind. bind checks
 * background_container and then recycler_view, and either returns a binding whose container field
 * is the root itself or throws with the name of the first absent id.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoEpisodeNodeViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  public VideoEpisodeNodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEpisodeNodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEpisodeNodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below runs only when attachToParent is true, and then
    // parent must be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.video_episode_node_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEpisodeNodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each check that breaks here leaves its own id in id, and the code after the block uses that
    // id for the message.
    missingId: {
      id = R.id.background_container;
      ConstraintLayout backgroundContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to ConstraintLayout, the same object
      // passed as rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new VideoEpisodeNodeViewBinding((ConstraintLayout) rootView, backgroundContainer,
          recyclerView, container);
    }
    // Example: with background_container present and recycler_view absent, the message ends with
    // recycler_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
