/*
 * Binds the children of the video_catalog video_ai_catalog_view layout to typed fields: a catalog
 * container, its icon, a RecyclerView for the tree, and like and dislike images. inflate creates
 * the layout unattached, adds it to a parent if asked, then calls bind. bind looks up each child
 * in order and throws on the first one missing. The root and rootView fields end up holding the
 * same top view.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoAiCatalogViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout catalog;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final RecyclerView catalogTree;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView like;

  /**
   * Same object as root: bind casts the one top view twice and passes both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public VideoAiCatalogViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout catalog, @NonNull ImageView catalogIcon,
      @NonNull RecyclerView catalogTree, @NonNull ImageView dislike, @NonNull ImageView like,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.catalog = catalog;
    this.catalogIcon = catalogIcon;
    this.catalogTree = catalogTree;
    this.dislike = dislike;
    this.like = like;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoAiCatalogViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup failed; for example, if like is absent,
    // the four earlier lookups succeed, id equals R.id.like, and the exception message names that
    // resource.
    int id;
    missingId: {
      id = R.id.catalog;
      ConstraintLayout catalog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.catalog_icon;
      ImageView catalogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (catalogIcon == null) {
        break missingId;
      }

      id = R.id.catalog_tree;
      RecyclerView catalogTree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (catalogTree == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // Both this cast and the root argument below fail with ClassCastException if the top view is
      // not a ConstraintLayout, but only once all five children were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      return new VideoAiCatalogViewBinding((ConstraintLayout) rootView, catalog, catalogIcon,
          catalogTree, dislike, like, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoAiCatalogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without taking the view, and addView attaches it only on
    // request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_ai_catalog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
