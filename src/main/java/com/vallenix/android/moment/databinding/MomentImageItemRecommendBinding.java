/*
 * Binds moment_image_item_recommend, whose ConstraintLayout root holds four required children: a
 * ShadowView cover, a ScaleImageView image, and two TextViews, largeImageLabel and more_count.
 * inflate creates the tree and calls bind, which looks the children up in that order and throws a
 * NullPointerException naming the first absent ID. Each lookup is cast to the field's declared
 * type, so a view of another type under one of these IDs makes bind throw ClassCastException
 * instead.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.moment.widget.ScaleImageView;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentImageItemRecommendBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.cover; the field name adds View to the ID name, as imageView does for
   * R.id.image.
   */
  @NonNull
  public final ShadowView coverView;

  @NonNull
  public final ScaleImageView imageView;

  @NonNull
  public final TextView largeImageLabel;

  @NonNull
  public final TextView moreCount;

  public MomentImageItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView coverView, @NonNull ScaleImageView imageView,
      @NonNull TextView largeImageLabel, @NonNull TextView moreCount) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.imageView = imageView;
    this.largeImageLabel = largeImageLabel;
    this.moreCount = moreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentImageItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentImageItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.moment_image_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentImageItemRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ShadowView coverView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.image;
      ScaleImageView imageView = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake-case IDs around it, and must match the layout
      // exactly.
      id = R.id.largeImageLabel;
      TextView largeImageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (largeImageLabel == null) {
        break missingId;
      }

      id = R.id.more_count;
      TextView moreCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new MomentImageItemRecommendBinding((ConstraintLayout) rootView, coverView, imageView,
          largeImageLabel, moreCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
