/*
 * View binding for the paging2_footer_loading layout: a FrameLayout root holding an ImageView with
 * id loading. inflate builds the view tree and passes it to bind, which finds that child. A
 * missing child makes bind throw, and the message names the missing id.
 */
package com.vallenix.android.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class Paging2FooterLoadingBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  public Paging2FooterLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Paging2FooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Paging2FooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paging2_footer_loading, parent, false);
    // parent must be non-null when attachToParent is true. The view is inflated unattached and
    // added afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Paging2FooterLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.loading;
      ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails even when the image view exists.
      return new Paging2FooterLoadingBinding((FrameLayout) rootView, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
