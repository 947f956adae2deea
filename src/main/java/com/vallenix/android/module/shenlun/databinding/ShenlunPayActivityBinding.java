/*
 * Binds the shenlun_pay_activity layout: a LinearLayout root with a content container, a
 * ShenlunPayProductView and a TitleBar. inflate creates the layout and hands its root to bind,
 * which looks each child up once. The rootLayout field is not looked up; it is the root view
 * itself, so when built by bind, rootView and rootLayout hold the same object.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.correct_count.pay.ShenlunPayProductView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunPayActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ShenlunPayProductView productView;

  /**
   * Same instance as rootView when created by bind, kept as its own field beside the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  public ShenlunPayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ShenlunPayProductView productView,
      @NonNull LinearLayout rootLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.productView = productView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.shenlun_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunPayActivityBinding bind(@NonNull View rootView) {
    // The rootLayout step does no lookup and leaves id unchanged, so a missing title_bar still
    // reports R.id.title_bar, and a missing product_view stops the block before the cast.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.product_view;
      ShenlunPayProductView productView =
          (ShenlunPayProductView) ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      // rootLayout comes from casting the root itself rather than from a child lookup, since
      // findChildViewById never returns the view it starts from.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ShenlunPayActivityBinding((LinearLayout) rootView, contentContainer, productView,
          rootView2, titleBar);
    }
    // Maps the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
