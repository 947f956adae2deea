/*
 * Binds the moment_zhaokao_search_activity layout to typed fields under a ConstraintLayout root: a
 * search bar, a hot search and history view, a suggestion RecyclerView, a tab layout with its
 * container, a divider and a ViewPager. The inflate overloads create the tree and pass it to bind.
 * bind resolves each child in a fixed order and either returns a binding with every field set or
 * throws naming the first id it could not find. No state is kept beyond the view references
 * themselves.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.search.hot.ZhaokaoHotSearchAndHistoryView;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the seven child views of moment_zhaokao_search_activity. Field names follow the ids except
 * suggestList, which is found under R.id.suggest.
 */
public final class MomentZhaokaoSearchActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View and bind applies no cast to it, so any view class with id
   * divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ZhaokaoHotSearchAndHistoryView hotSearchView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This FrameLayout and tabLayout are looked up independently, so bind does not check that the
   * tab layout actually sits inside this container.
   */
  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final ViewPager viewPager;

  public MomentZhaokaoSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ZhaokaoHotSearchAndHistoryView hotSearchView,
      @NonNull SearchBar searchBar, @NonNull RecyclerView suggestList,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout tabLayoutContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.hotSearchView = hotSearchView;
    this.searchBar = searchBar;
    this.suggestList = suggestList;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned value is the layout root,
    // which bind needs for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.moment_zhaokao_search_activity, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoSearchActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in the order the fields are declared, and each null check breaks out with
    // id set to the child that failed.
    missingId: {
      id = R.id.divider;
      // Unlike the other lookups, this result is kept as returned, with no cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hot_search_view;
      ZhaokaoHotSearchAndHistoryView hotSearchView =
          (ZhaokaoHotSearchAndHistoryView) ViewBindings.findChildViewById(rootView, id);
      if (hotSearchView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The id name here is suggest, not suggest_list, so renaming either the field or the id
      // changes nothing in the other.
      id = R.id.suggest;
      RecyclerView suggestList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root cast to ConstraintLayout
      // can still throw if the layout root changes type.
      return new MomentZhaokaoSearchActivityBinding((ConstraintLayout) rootView, divider,
          hotSearchView, searchBar, suggestList, tabLayout, tabLayoutContainer, viewPager);
    }
    // Example: if search_bar is missing, divider and hot_search_view are found first, id stops at
    // R.id.search_bar and the four later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
