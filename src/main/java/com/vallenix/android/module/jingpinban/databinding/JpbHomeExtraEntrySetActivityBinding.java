/*
 * Gives typed access to the views of the jpb_home_extra_entry_set_activity layout, a
 * ConstraintLayout root holding a RecyclerView, a PullDownRefreshLayout and a TitleBar. Either
 * inflate builds the view tree and hands it to bind, or a caller passes an existing tree to bind
 * directly. bind resolves every child by ID and throws rather than return a partly filled binding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeExtraEntrySetActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView entryList;

  @NonNull
  public final PullDownRefreshLayout pullRefreshContainer;

  @NonNull
  public final TitleBar titleBar;

  public JpbHomeExtraEntrySetActivityBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView entryList, @NonNull PullDownRefreshLayout pullRefreshContainer,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.entryList = entryList;
    this.pullRefreshContainer = pullRefreshContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbHomeExtraEntrySetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeExtraEntrySetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // while still returning the layout's own root, which bind needs; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.jpb_home_extra_entry_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeExtraEntrySetActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first missing view; with
    // entry_list and title_bar both absent, only entry_list is reported.
    int id;
    missingId: {
      id = R.id.entry_list;
      RecyclerView entryList = ViewBindings.findChildViewById(rootView, id);
      if (entryList == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      PullDownRefreshLayout pullRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new JpbHomeExtraEntrySetActivityBinding((ConstraintLayout) rootView, entryList,
          pullRefreshContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
