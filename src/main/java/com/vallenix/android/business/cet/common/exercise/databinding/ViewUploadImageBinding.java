/*
 * Binds the view_upload_image layout, which holds an AsyncImageView, an ImageView for the uploaded
 * picture and a ProgressBar. Unlike the bindings that inflate a detached root, inflate adds the
 * layout's views straight into the given parent and then binds the parent itself. rootView is
 * therefore the caller's container, not a newly created view. bind throws with the id of the first
 * child it cannot find.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.feedback.AsyncImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewUploadImageBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AsyncImageView asyncImage;

  @NonNull
  public final ImageView imageUploaded;

  @NonNull
  public final ProgressBar progressBar;

  public ViewUploadImageBinding(@NonNull View rootView, @NonNull AsyncImageView asyncImage,
      @NonNull ImageView imageUploaded, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.asyncImage = asyncImage;
    this.imageUploaded = imageUploaded;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time despite the annotation, because inflating into a null parent would leave
    // bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.view_upload_image, parent);
    // bind receives parent, so the lookups search everything under the container, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.async_image;
      AsyncImageView asyncImage = (AsyncImageView) ViewBindings.findChildViewById(rootView, id);
      if (asyncImage == null) {
        break missingId;
      }

      id = R.id.image_uploaded;
      ImageView imageUploaded = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUploaded == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The passed view is stored as root unchanged; no cast is needed because the root type is
      // plain View.
      return new ViewUploadImageBinding(rootView, asyncImage, imageUploaded, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
