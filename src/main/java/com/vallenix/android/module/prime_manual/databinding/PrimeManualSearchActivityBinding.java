/*
 * Binds the search activity layout: a LinearLayout root holding a search bar, a tab layout and a
 * view pager. Callers either inflate through the static inflate overloads or hand an already
 * inflated view to bind, and both routes yield either a binding with all three views set or a
 * NullPointerException naming the first one missing.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import unnamed.ViewFinder2;

public final class PrimeManualSearchActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only the view is held; nothing here connects it to tabLayout or gives it an adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  public PrimeManualSearchActivityBinding(@NonNull LinearLayout root,
      @NonNull SearchBar searchBar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrimeManualSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout parameters come from parent while
    // attachment waits for the explicit addView.
    View root = inflater.inflate(R.layout.prime_manual_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualSearchActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The lookup order search_bar, tab_layout, view_pager decides which id the error names when
      // several are absent.
      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new PrimeManualSearchActivityBinding((LinearLayout) rootView, searchBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
