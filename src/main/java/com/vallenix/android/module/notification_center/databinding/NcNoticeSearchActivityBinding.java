/*
 * Binds the nc_notice_search_activity layout: a ConstraintLayout root that holds a search bar and
 * a nested list layout, whose own binding is built from the found view. bind locates
 * load_list_view first, wraps it with LoadListViewBinding.bind, then looks for search_bar. A
 * missing id at this level raises NullPointerException naming that id.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class NcNoticeSearchActivityBinding implements RootViewProvider {

  /**
   * root and container are the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is a nested binding for the load_list_view subtree, not a View; the views inside that
   * subtree are reached through it.
   */
  @NonNull
  public final LoadListViewBinding loadListView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SearchBar searchBar;

  public NcNoticeSearchActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LoadListViewBinding loadListView, @NonNull ConstraintLayout container,
      @NonNull SearchBar searchBar) {
    this.root = root;
    this.loadListView = loadListView;
    this.container = container;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NcNoticeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcNoticeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is added separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.nc_notice_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcNoticeSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_list_view;
      View loadListView = ViewBindings.findChildViewById(rootView, id);
      if (loadListView == null) {
        break missingId;
      }
      // The nested binding is created before search_bar is checked, so it is built even when bind
      // goes on to throw because the search bar is missing.
      LoadListViewBinding binding_loadListView = LoadListViewBinding.bind(loadListView);

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.search_bar;
      // The cast requires the view with id search_bar to be a SearchBar; any other type throws
      // ClassCastException.
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new NcNoticeSearchActivityBinding((ConstraintLayout) rootView, binding_loadListView,
          container, searchBar);
    }
    // id here is either load_list_view or search_bar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
