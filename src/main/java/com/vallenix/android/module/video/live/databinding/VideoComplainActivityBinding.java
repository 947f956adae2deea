/*
 * Holds the views of the video_complain_activity layout: a ConstraintLayout root with two
 * TextViews, a LinearLayout and a TitleBar. The static inflate overloads build the tree from the
 * layout and hand it to bind. bind looks up each child by id and fails on the first one that is
 * absent. The holder's fields are final and are set only by the constructor.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoComplainActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the id submit rather than an id matching the field name, so if this view is missing
   * the error is reported under submit.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleBar titleBar;

  public VideoComplainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submitButton, @NonNull LinearLayout tags, @NonNull TextView tip,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.tags = tags;
    this.tip = tip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added by hand after
    // inflation.
    View root = inflater.inflate(R.layout.video_complain_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoComplainActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order submit, tags, tip, title_bar. id keeps the current one, so if
    // tip and title_bar are both gone, the message names tip.
    missingId: {
      id = R.id.submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tags;
      LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view under title_bar that is not a TitleBar throws ClassCastException here, before the
      // null check.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new VideoComplainActivityBinding((ConstraintLayout) rootView, submitButton, tags, tip,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
