/*
 * Binds the moment_home_feed_report_activity layout: a LinearLayout root with a TitleBar and a
 * FrameLayout container found by id. The inflate overloads inflate without attaching, add the root
 * to parent when asked, and then call bind. bind checks container first and title_bar second, and
 * it throws a NullPointerException that names the first missing one.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHomeFeedReportActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  public MomentHomeFeedReportActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentHomeFeedReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentHomeFeedReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachToParent adds it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.moment_home_feed_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentHomeFeedReportActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Here container is a child found by id, not the root itself, so it can be missing and cause
      // the error below.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MomentHomeFeedReportActivityBinding((LinearLayout) rootView, container, titleBar);
    }
    // id holds whichever of container or title_bar failed, and getResourceName expands it to a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
