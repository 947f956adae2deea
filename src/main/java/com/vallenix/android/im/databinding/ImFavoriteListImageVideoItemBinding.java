/*
 * Gives typed access to the views of the im_favorite_list_image_video_item layout: a ShadowButton
 * for the duration and an ImageView. inflate creates the root detached, attaches it when asked and
 * calls bind. bind resolves duration, then image, and throws a NullPointerException naming the
 * first one not found.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteListImageVideoItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton duration;

  @NonNull
  public final ImageView image;

  public ImFavoriteListImageVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton duration, @NonNull ImageView image) {
    this.rootView = rootView;
    this.duration = duration;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteListImageVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteListImageVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout's own root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.im_favorite_list_image_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used on each child of the image_video_line_item layout. There the lookup is limited to
   * that child's subtree, so the duration and image ids of the four copies do not clash.
   */
  @NonNull
  public static ImFavoriteListImageVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration;
      ShadowButton duration = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only here, once both
      // children have been found.
      return new ImFavoriteListImageVideoItemBinding((ConstraintLayout) rootView, duration, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
