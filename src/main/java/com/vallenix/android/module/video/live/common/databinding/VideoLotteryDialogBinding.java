/*
 * Binds the lottery dialog layout: an action text, a background SVGA animation and a close image
 * inside a ConstraintLayout root that is also exposed as container. bind looks up the three
 * children in that order, then uses the root for both rootView and container. The inflate
 * overloads pass it a detached root, which may first be added to a parent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryDialogBinding implements RootViewProvider {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView action;

  @NonNull public final SVGAImageView backgroundSvga;

  @NonNull public final ImageView close;

  /**
   * Same object as rootView; no separate container view is looked up.
   */
  @NonNull public final ConstraintLayout container;

  public VideoLotteryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull SVGAImageView backgroundSvga, @NonNull ImageView close,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.action = action;
    this.backgroundSvga = backgroundSvga;
    this.close = close;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own top view. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_lottery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLotteryDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.background_svga;
      SVGAImageView backgroundSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundSvga == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass, so a missing child is always reported
      // before a non-ConstraintLayout root can throw.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new VideoLotteryDialogBinding((ConstraintLayout) rootView, action, backgroundSvga, close, container);
    }
    // id still holds the lookup that failed. For example, it names background_svga when action
    // exists but the animation view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
