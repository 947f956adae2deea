/*
 * Holds typed references to the views of the moment_post_create_size_view layout: a
 * ConstraintLayout root, three images, a Space anchor and a ShadowLayout. Both inflate overloads
 * build the layout from resources and pass its root to bind, so every instance is made by bind.
 * bind looks up each child by id in alphabetical order of the id names. The first id it cannot
 * find stops construction with a NullPointerException that names that id, so a built instance
 * never holds a null view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostCreateSizeViewBinding implements RootViewProvider {
  /**
   * The same object that getRoot returns. bind casts the given root to ConstraintLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Space shadowAnchor;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Stores the references as given and checks none of them. Only bind confirms that each view was
   * found.
   */
  public MomentPostCreateSizeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull Space shadowAnchor,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.shadowAnchor = shadowAnchor;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostCreateSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until some later parent sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPostCreateSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent.
    // Passing the parent still lets it build matching layout params. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.moment_post_create_size_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPostCreateSizeViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of this labeled block
    // leaves it naming the first view not found. With both h1 and shadow_layout absent, h1 is
    // reported.
    missingId: {
      id = R.id.h1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.h2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.h3;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.shadow_anchor;
      Space shadowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (shadowAnchor == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      return new MomentPostCreateSizeViewBinding((ConstraintLayout) rootView, firstImage,
          secondImage, thirdImage, shadowAnchor, shadowLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
