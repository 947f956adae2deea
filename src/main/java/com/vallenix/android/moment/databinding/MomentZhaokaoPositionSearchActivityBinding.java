/*
 * Binds the moment_zhaokao_position_search_activity layout, whose LinearLayout root holds a
 * SearchBar and a PositionSearchListView. Callers either inflate the layout here or pass an
 * existing root to bind. bind finds both children by ID and constructs the binding only when both
 * exist, so both final fields are non-null after a successful bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.search.PositionSearchListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoPositionSearchActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PositionSearchListView positionList;

  @NonNull
  public final SearchBar searchBar;

  public MomentZhaokaoPositionSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PositionSearchListView positionList, @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.positionList = positionList;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static MomentZhaokaoPositionSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoPositionSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so root is the layout's own
    // LinearLayout; attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_zhaokao_position_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoPositionSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // position_list is looked up before search_bar, so the first null result decides which ID
      // the exception names. Each cast needs the declared view class in the layout, otherwise a
      // ClassCastException is thrown instead.
      id = R.id.position_list;
      PositionSearchListView positionList = (PositionSearchListView) ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for this cast.
      return new MomentZhaokaoPositionSearchActivityBinding((LinearLayout) rootView, positionList,
          searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
