/*
 * Gives typed access to the views of the im_favorite_detail_item_content_video layout: a
 * ShadowView named mask, a ShadowImageView thumbnail and a duration text view. inflate creates the
 * layout detached, adds it to a parent if asked, then calls bind. bind resolves the three ids in
 * the order mask, thumb_img, video_duration and throws on the first one not found.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteDetailItemContentVideoBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowView mask;

  @NonNull
  public final ShadowImageView thumbImg;

  @NonNull
  public final TextView videoDuration;

  /**
   * Keeps the references as passed without checking them; bind is the route that ensures they are
   * non-null.
   */
  public ImFavoriteDetailItemContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView mask, @NonNull ShadowImageView thumbImg,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.mask = mask;
    this.thumbImg = thumbImg;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteDetailItemContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteDetailItemContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_favorite_detail_item_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteDetailItemContentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mask;
      ShadowView mask = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.thumb_img;
      // The cast throws ClassCastException if the view with id thumb_img is not a ShadowImageView.
      // A null result passes the cast and is caught by the check below.
      ShadowImageView thumbImg = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImg == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root is cast last, after all children are found, so a missing child is reported before
      // a wrong root type.
      return new ImFavoriteDetailItemContentVideoBinding((ConstraintLayout) rootView, mask,
          thumbImg, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
