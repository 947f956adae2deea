/*
 * Holds typed references to the image dialog: a constraint root with an advert label, a close
 * image and the main image. inflate reads home_dialog_image and hands the root to bind. bind finds
 * the three children by id in that order and builds the holder only when all are present.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeDialogImageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton advertLabel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  public HomeDialogImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton advertLabel, @NonNull ImageView close, @NonNull ImageView image) {
    this.rootView = rootView;
    this.advertLabel = advertLabel;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true the root is added to
    // parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.home_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogImageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the absent child.
    missingId: {
      id = R.id.advert_label;
      ShadowButton advertLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups, so a root of another type fails with
      // ClassCastException only when all three children exist.
      return new HomeDialogImageBinding((ConstraintLayout) rootView, advertLabel, close, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
