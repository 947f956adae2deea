/*
 * Wraps the module paper item layout and exposes typed references to its ConstraintLayout root and
 * six descendant views. Both inflate methods inflate R.layout.yingyu_tiku_module_paper_item and
 * then call bind. bind looks up each child by ID in declaration order and builds the binding only
 * if all six are present. If one is missing, it throws a NullPointerException naming that ID.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTikuModulePaperItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backTypeView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView continueArrow;

  @NonNull
  public final TextView continueView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views exactly as bind resolved them. Arguments are positional, and four are
   * TextViews or ImageViews of matching type, so their order here must match the call in bind.
   */
  public YingyuTikuModulePaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backTypeView, @NonNull ConstraintLayout bodyLayout,
      @NonNull ImageView continueArrow, @NonNull TextView continueView,
      @NonNull TextView descriptionView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backTypeView = backTypeView;
    this.bodyLayout = bodyLayout;
    this.continueArrow = continueArrow;
    this.continueView = continueView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuTikuModulePaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuTikuModulePaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false defers attachment to the
    // addView call below. That call throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_tiku_module_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuTikuModulePaperItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the return to the error path. id is reassigned before each lookup
    // so it still identifies the view that was not found.
    missingId: {
      id = R.id.backTypeView;
      ImageView backTypeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backTypeView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.continueArrow;
      ImageView continueArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (continueArrow == null) {
        break missingId;
      }

      id = R.id.continueView;
      TextView continueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than found by ID. A non-ConstraintLayout root throws
      // ClassCastException here after all six lookups have already passed.
      return new YingyuTikuModulePaperItemBinding((ConstraintLayout) rootView, backTypeView,
          bodyLayout, continueArrow, continueView, descriptionView, titleView);
    }
    // For example, a layout missing continueArrow passes backTypeView and bodyLayout, breaks at
    // the third check, and reports the continueArrow resource name. continueView and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
