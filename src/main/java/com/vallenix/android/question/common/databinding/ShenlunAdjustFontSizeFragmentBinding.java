/*
 * Holds typed references to the views of the shenlun_adjust_font_size_fragment layout: its three
 * size labels and a content wrapper. Either inflate overload creates the layout and hands the new
 * root to bind. bind finds each required child by id and builds the binding, or throws if a child
 * is absent. The root ConstraintLayout is exposed twice, as rootView and as root, and both fields
 * point to the same object.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunAdjustFontSizeFragmentBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView largeSizeView;

  /**
   * Not a child view: bind fills it with the same ConstraintLayout as rootView, so changes made
   * through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView normalSizeView;

  @NonNull
  public final TextView smallSizeView;

  @NonNull
  public final LinearLayout wrapperContent;

  public ShenlunAdjustFontSizeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView largeSizeView, @NonNull ConstraintLayout root,
      @NonNull TextView normalSizeView, @NonNull TextView smallSizeView,
      @NonNull LinearLayout wrapperContent) {
    this.rootView = rootView;
    this.largeSizeView = largeSizeView;
    this.root = root;
    this.normalSizeView = normalSizeView;
    this.smallSizeView = smallSizeView;
    this.wrapperContent = wrapperContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunAdjustFontSizeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunAdjustFontSizeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Attaching is done separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shenlun_adjust_font_size_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunAdjustFontSizeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a child is missing the break leaves id
    // naming that child. For example, a missing normal_size_view makes the message end with its
    // resource name in package:id/normal_size_view form.
    missingId: {
      id = R.id.large_size_view;
      TextView largeSizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (largeSizeView == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root of any other view type throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.normal_size_view;
      TextView normalSizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (normalSizeView == null) {
        break missingId;
      }

      id = R.id.small_size_view;
      TextView smallSizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallSizeView == null) {
        break missingId;
      }

      id = R.id.wrapper_content;
      LinearLayout wrapperContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapperContent == null) {
        break missingId;
      }

      return new ShenlunAdjustFontSizeFragmentBinding((ConstraintLayout) rootView, largeSizeView,
          root, normalSizeView, smallSizeView, wrapperContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
