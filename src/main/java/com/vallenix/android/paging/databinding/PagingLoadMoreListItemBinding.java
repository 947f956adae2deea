/*
 * View binding for the paging_load_more_list_item layout: a FrameLayout root with a no-more hint
 * text and a progress bar. inflate creates the tree and hands it to bind. bind checks the two
 * children in order and throws, naming the first one absent.
 */
package com.vallenix.android.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PagingLoadMoreListItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView noMoreHint;

  @NonNull
  public final ProgressBar progressBar;

  public PagingLoadMoreListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView noMoreHint,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.noMoreHint = noMoreHint;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingLoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingLoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paging_load_more_list_item, parent, false);
    // A true attachToParent needs a non-null parent. The view is inflated unattached and added
    // after, so its layout params are preserved.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingLoadMoreListItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order, hint first and then progress bar. With neither present the
    // error names paging_no_more_hint, because the search stops at the first miss.
    missingId: {
      id = R.id.paging_no_more_hint;
      TextView noMoreHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMoreHint == null) {
        break missingId;
      }

      id = R.id.paging_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PagingLoadMoreListItemBinding((FrameLayout) rootView, noMoreHint, progressBar);
    }
    // id still holds the value set just before the failing lookup, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
