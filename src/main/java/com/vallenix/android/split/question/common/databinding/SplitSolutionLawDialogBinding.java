/*
 * Binds the law dialog layout: a FrameLayout root holding a background FrameLayout, two
 * LinearLayout sections, a label for the second section and a ScrollView. The inflate overloads
 * create the tree and pass the root to bind. bind looks up each child by ID in a fixed order,
 * fills one field with the root itself, and either returns a full binding or throws naming the
 * first missing ID.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionLawDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView_;

  /**
   * This is found beneath the root by ID, so it is a different FrameLayout from rootView_ and
   * container, which are both the root.
   */
  @NonNull
  public final FrameLayout containerBg;

  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final TextView labelSecond;

  /**
   * This is the same object as rootView_, because bind assigns it by casting the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ScrollView scrollView;

  public SplitSolutionLawDialogBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout containerBg, @NonNull LinearLayout containerFirst,
      @NonNull LinearLayout containerSecond, @NonNull TextView labelSecond,
      @NonNull FrameLayout container, @NonNull ScrollView scrollView) {
    this.rootView_ = rootView_;
    this.containerBg = containerBg;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.labelSecond = labelSecond;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionLawDialogBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, and the message below
    // reports it.
    int id;
    missingId: {
      id = R.id.container_bg;
      FrameLayout containerBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBg == null) {
        break missingId;
      }

      id = R.id.container_first;
      LinearLayout containerFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.container_second;
      LinearLayout containerSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      // The cast happens before the scroll_view lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when scroll_view is also missing.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.scroll_view;
      // This lookup runs last, so it is reported as missing only when every earlier view was found
      // and the root cast succeeded.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new SplitSolutionLawDialogBinding((FrameLayout) rootView, containerBg, containerFirst,
          containerSecond, labelSecond, container, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException carrying the resource name, not the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitSolutionLawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionLawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the layout root; addView
    // performs any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.split_solution_law_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
