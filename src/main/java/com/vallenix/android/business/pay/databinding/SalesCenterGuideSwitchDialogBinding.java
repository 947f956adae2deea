/*
 * Binds the sales_center_guide_switch_dialog layout: a FrameLayout root holding a RecyclerView of
 * guides, a title TextView and a top ImageView. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up guides, title and top in that order. It returns an instance
 * holding all three, or throws a NullPointerException naming the first id that is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesCenterGuideSwitchDialogBinding implements RootViewProvider {

  @NonNull public final FrameLayout rootView;

  /**
   * Typed as androidx RecyclerView, so the layout may use RecyclerView or any subclass of it under
   * this id.
   */
  @NonNull public final RecyclerView guides;

  @NonNull public final TextView title;

  @NonNull public final ImageView top;

  public SalesCenterGuideSwitchDialogBinding(
      @NonNull FrameLayout rootView,
      @NonNull RecyclerView guides,
      @NonNull TextView title,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.guides = guides;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCenterGuideSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCenterGuideSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating relative to parent without attaching keeps the returned view as the layout root,
    // so bind receives the FrameLayout and not parent.
    View root = inflater.inflate(R.layout.sales_center_guide_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCenterGuideSwitchDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The break statements below leave this block with id set to the lookup that failed. A layout
    // missing only top would report R.id.top after guides and title had been found.
    missingId: {
      id = R.id.guides;
      RecyclerView guides = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (guides == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // top is searched last, so a failure here means the other two views were present.
      id = R.id.top;
      ImageView top = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast only now, so a non-FrameLayout root is detected after all three children
      // were found.
      return new SalesCenterGuideSwitchDialogBinding((FrameLayout) rootView, guides, title, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
