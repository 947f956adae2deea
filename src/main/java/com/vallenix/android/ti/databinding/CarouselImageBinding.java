/*
 * Binds the carousel_image layout: it inflates or wraps a RelativeLayout root and looks up the
 * looping pager and the dots indicator. bind fails with a NullPointerException naming the first of
 * these views that is absent. root and container refer to the same view.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.home.ti.banner.LoopViewPager;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CarouselImageBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LoopViewPager carouselPager;

  @NonNull
  public final DotsIndicator carouselIndicator;

  public CarouselImageBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull LoopViewPager carouselPager, @NonNull DotsIndicator carouselIndicator) {
    this.root = root;
    this.container = container;
    this.carouselPager = carouselPager;
    this.carouselIndicator = carouselIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind always receives the
    // inflated root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.carousel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselImageBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so both fields hold the same object.
    RelativeLayout container = (RelativeLayout) rootView;
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The pager is found under the id carousel_container, so that resource name is the one
      // reported if it is absent.
      id = R.id.carousel_container;
      LoopViewPager carouselPager = (LoopViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carouselPager == null) {
        break missingId;
      }

      id = R.id.carousel_indicator;
      DotsIndicator carouselIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (carouselIndicator == null) {
        break missingId;
      }

      return new CarouselImageBinding(container, container, carouselPager, carouselIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
