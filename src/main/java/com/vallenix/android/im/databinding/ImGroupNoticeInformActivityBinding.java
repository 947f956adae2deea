/*
 * Holds the views of the im_group_notice_inform_activity layout: a TitleBar, a
 * PullDownRefreshLayout and a RecyclerView under a FrameLayout root. inflate inflates the layout
 * and forwards its root to bind. bind resolves pull_refresh_container, recycler_view and title_bar
 * in that order and then calls the constructor. Any absent view makes bind throw, so bind never
 * returns an object with a missing view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImGroupNoticeInformActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PullDownRefreshLayout pullRefreshContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ImGroupNoticeInformActivityBinding(@NonNull FrameLayout rootLayout,
      @NonNull PullDownRefreshLayout pullRefreshContainer, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.pullRefreshContainer = pullRefreshContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImGroupNoticeInformActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupNoticeInformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value that bind needs. The manual
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_group_notice_inform_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupNoticeInformActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break carries out the id of the first missing
    // view. For example, if only title_bar is absent, id is R.id.title_bar when the exception is
    // built.
    missingId: {
      id = R.id.pull_refresh_container;
      PullDownRefreshLayout pullRefreshContainer =
          (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ImGroupNoticeInformActivityBinding((FrameLayout) rootView, pullRefreshContainer,
          recyclerView, titleBar);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
