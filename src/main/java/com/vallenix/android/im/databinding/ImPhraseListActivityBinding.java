/*
 * Gives typed access to the content frame, search bar, title bar and an included paging list of
 * the im_phrase_list_activity layout. inflate builds the layout and hands its root to bind. bind
 * finds each child by id and wraps the included list's root in its own nested LoadListViewBinding.
 * The first child not found stops binding with a NullPointerException that names it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImPhraseListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding rather than a view; callers reach the included list's views through this
   * object's own fields.
   */
  @NonNull
  public final LoadListViewBinding pagingListContainer;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TitleBar titleBar;

  public ImPhraseListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull LoadListViewBinding pagingListContainer,
      @NonNull SearchBar searchBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.pagingListContainer = pagingListContainer;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPhraseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPhraseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is attached only on request, so bind gets the layout's
    // root.
    View root = inflater.inflate(R.layout.im_phrase_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPhraseListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child view breaks out with its id to report it.
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.paging_list_container;
      // Taken as plain View because only the included layout's root is needed here; its children
      // are resolved by the nested binding.
      View pagingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagingListContainer == null) {
        break missingId;
      }
      // Any failure while binding the included layout's own children comes from
      // LoadListViewBinding.bind, not from the missingId path of this method.
      LoadListViewBinding binding_pagingListContainer = LoadListViewBinding.bind(pagingListContainer);

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, in pagingListContainer.
      return new ImPhraseListActivityBinding((ConstraintLayout) rootView, content,
          binding_pagingListContainer, searchBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
