/*
 * Holds typed references to the views of the zjvideo_activity_gkk layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind. A
 * caller may also pass an already inflated root straight to bind. bind resolves each of the six
 * required children by id and fails fast if any is absent. The result cannot change: every
 * reference is final and set once in the constructor, and getRoot returns the top
 * ConstraintLayout.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider, so code that needs only the top-level view can call getRoot without
 * knowing this concrete class.
 */
public final class ZjvideoActivityGkkBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Found by id like the other children; it is a different object from rootView, which is the
   * layout's top ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView viewRootContainer;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final ConstraintLayout viewTopContainer;

  @NonNull
  public final FrameLayout viewTopContainerMock;

  public ZjvideoActivityGkkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewBack,
      @NonNull FrameLayout viewContent, @NonNull NestedScrollView viewRootContainer,
      @NonNull TextView viewTitle, @NonNull ConstraintLayout viewTopContainer,
      @NonNull FrameLayout viewTopContainerMock) {
    this.rootView = rootView;
    this.viewBack = viewBack;
    this.viewContent = viewContent;
    this.viewRootContainer = viewRootContainer;
    this.viewTitle = viewTitle;
    this.viewTopContainer = viewTopContainer;
    this.viewTopContainerMock = viewTopContainerMock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoActivityGkkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so layout_*
    // attributes on the layout's root element have no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoActivityGkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; attaching
    // is done below, so bind receives the layout's own root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zjvideo_activity_gkk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoActivityGkkBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // last id tried, so the message names the view that was missing. Lookups run in a fixed order:
    // if both viewBack and viewTitle are absent, only viewBack is reported.
    missingId: {
      id = R.id.viewBack;
      ImageView viewBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewContent;
      FrameLayout viewContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewRootContainer;
      NestedScrollView viewRootContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewRootContainer == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTopContainer;
      ConstraintLayout viewTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTopContainer == null) {
        break missingId;
      }

      id = R.id.viewTopContainerMock;
      FrameLayout viewTopContainerMock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTopContainerMock == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ZjvideoActivityGkkBinding((ConstraintLayout) rootView, viewBack, viewContent,
          viewRootContainer, viewTitle, viewTopContainer, viewTopContainerMock);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
