/*
 * Binds the moment_image_item_add_commend layout, a FrameLayout holding two required ImageViews:
 * deleteView, looked up by the delete ID, and imageView, looked up by the image ID. inflate builds
 * the tree and calls bind. bind checks delete before image and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentImageItemAddCommendBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field name differs from its ID: the view is found under R.id.delete, so renaming that ID
   * in the layout requires changing the lookup in bind.
   */
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView imageView;

  public MomentImageItemAddCommendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentImageItemAddCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentImageItemAddCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.moment_image_item_add_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentImageItemAddCommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView deleteView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new MomentImageItemAddCommendBinding((FrameLayout) rootView, deleteView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
