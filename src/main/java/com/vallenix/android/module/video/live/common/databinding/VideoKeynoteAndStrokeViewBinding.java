/*
 * Gives typed access to the graph, keynote image and stroke views of the keynote-and-stroke
 * layout, whose root is a ConstraintLayout. Callers either use the inflate overloads, which
 * inflate detached and may add the result to a parent, or call bind on an existing view. Both
 * paths end in bind's ordered lookups.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.stroke.GraphView;
import com.vallenix.android.module.video.live.common.components.stroke.StrokeView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoKeynoteAndStrokeViewBinding implements RootViewProvider {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final GraphView graph;

  @NonNull public final ImageView keynote;

  @NonNull public final StrokeView stroke;

  public VideoKeynoteAndStrokeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraphView graph, @NonNull ImageView keynote, @NonNull StrokeView stroke) {
    this.rootView = rootView;
    this.graph = graph;
    this.keynote = keynote;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoKeynoteAndStrokeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoKeynoteAndStrokeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own top view rather than
    // parent, which is the view that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.video_keynote_and_stroke_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoKeynoteAndStrokeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run graph, then keynote, then stroke. The first null breaks out with id still set to
    // that view's id, and the later views are not looked up.
    missingId: {
      id = R.id.graph;
      GraphView graph = (GraphView) ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.keynote;
      ImageView keynote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keynote == null) {
        break missingId;
      }

      id = R.id.stroke;
      // Custom views are cast straight from the lookup, so an element with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      StrokeView stroke = (StrokeView) ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      return new VideoKeynoteAndStrokeViewBinding((ConstraintLayout) rootView, graph, keynote, stroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
