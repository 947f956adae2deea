/*
 * Wraps the message search page layout R.layout.im_chat_search_message_page, which has a search
 * bar, a total-count text, a divider and an embedded paging list. inflate creates the tree and
 * bind resolves its children by id, throwing on the first one missing. The list container is not
 * kept as a plain view; bind wraps it in its own LoadListViewBinding, so callers reach the list's
 * parts through pagingListContainer.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatSearchMessagePageBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SearchBar messageSearchBar;

  /**
   * Built from the view found under R.id.paging_list_container instead of holding that view
   * directly.
   */
  @NonNull
  public final LoadListViewBinding pagingListContainer;

  @NonNull
  public final TextView totalCount;

  public ImChatSearchMessagePageBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull SearchBar messageSearchBar, @NonNull LoadListViewBinding pagingListContainer,
      @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageSearchBar = messageSearchBar;
    this.pagingListContainer = pagingListContainer;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSearchMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSearchMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the page root, not parent, because attachToRoot is false; parent only supplies
    // LayoutParams unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.im_chat_search_message_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSearchMessagePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message_search_bar;
      SearchBar messageSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchBar == null) {
        break missingId;
      }

      id = R.id.paging_list_container;
      // Held only long enough to check it exists and pass it on to LoadListViewBinding.bind.
      View pagingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagingListContainer == null) {
        break missingId;
      }
      // The nested binding is created before total_count is checked, so whatever
      // LoadListViewBinding.bind does with this view happens even when this method later throws
      // for a missing total_count.
      LoadListViewBinding binding_pagingListContainer = LoadListViewBinding.bind(pagingListContainer);

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast to succeed.
      return new ImChatSearchMessagePageBinding((LinearLayout) rootView, divider, messageSearchBar,
          binding_pagingListContainer, totalCount);
    }
    // Example: if divider and message_search_bar exist but paging_list_container does not, id is
    // R.id.paging_list_container here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
