/*
 * Inflates a catalog entry row whose root is a ShadowConstraintLayout, binding an arrow image, the
 * item name text, a divider view and an icon. container is the root cast again, so it and rootView
 * are one object. bind checks arrow, catalog_item_name, divider and video_ai_catalog_entry_icon in
 * that order. The first absent view ends the block and is named in the thrown exception.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoAiCatalogEntryBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Same instance as rootView; bind fills both from the single root view.
   */
  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final TextView catalogItemName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView entryIcon;

  /**
   * Accepts views without verification; only bind guarantees that all four children exist.
   */
  public VideoAiCatalogEntryBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ShadowConstraintLayout container,
      @NonNull TextView catalogItemName, @NonNull View divider, @NonNull ImageView entryIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.catalogItemName = catalogItemName;
    this.divider = divider;
    this.entryIcon = entryIcon;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAiCatalogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching stays a separate step so that bind
    // sees the row root and not the parent.
    View root = inflater.inflate(R.layout.video_ai_catalog_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAiCatalogEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Taken from the root with no id, so a missing-view message never names it; a root of
      // another type throws ClassCastException here, after arrow is found.
      ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

      id = R.id.catalog_item_name;
      TextView catalogItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catalogItemName == null) {
        break missingId;
      }

      id = R.id.divider;
      // Uncast View lookup, so the divider can be any view class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id name differs from the field name entryIcon, which matters when matching this
      // binding against the layout.
      id = R.id.video_ai_catalog_entry_icon;
      ImageView entryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (entryIcon == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; that cast cannot fail, because the identical
      // cast for container already passed.
      return new VideoAiCatalogEntryBinding((ShadowConstraintLayout) rootView, arrow, container,
          catalogItemName, divider, entryIcon);
    }
    // If divider is missing, the message ends in id/divider, and the icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
