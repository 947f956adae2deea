/*
 * Wraps the moment_video layout: a ConstraintLayout root holding one FbDefaultVideoView. inflate
 * builds the view tree, optionally adds it to a parent, and passes it to bind, which finds the
 * video view by id or throws naming the missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentVideoBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FbDefaultVideoView video;

  public MomentVideoBinding(@NonNull ConstraintLayout root, @NonNull FbDefaultVideoView video) {
    this.root = root;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // optional addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video;
      FbDefaultVideoView video = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other view type
      // fails here with a ClassCastException.
      return new MomentVideoBinding((ConstraintLayout) rootView, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
