/*
 * Binds the video_download_view layout to final fields: a ConstraintLayout root with a download
 * ImageView and an SVGAImageView for an animation. inflate creates the tree, and bind resolves the
 * two children by id in order, throwing a NullPointerException that names the first one not found.
 * getRoot returns the root cast to ConstraintLayout.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoDownloadViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final SVGAImageView downloadAnim;

  public VideoDownloadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView download,
      @NonNull SVGAImageView downloadAnim) {
    this.rootView = rootView;
    this.download = download;
    this.downloadAnim = downloadAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only supplies layout params.
    // attachToParent decides the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the last assigned id to the error path. download is checked
    // before download_anim, so when both are absent only download is reported.
    missingId: {
      id = R.id.download;
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_anim;
      SVGAImageView downloadAnim = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadAnim == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown, and only after both children were found.
      return new VideoDownloadViewBinding((ConstraintLayout) rootView, download, downloadAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
