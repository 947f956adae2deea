/*
 * Gives typed access to the views of the im_favorite_list_activity layout: a title bar, a search
 * bar, a tab layout, a view pager, a flow layout of selected tags, a tag filter switch text view,
 * a plain View topWhiteBg and a Barrier. inflate produces the layout detached, adds it to a parent
 * if asked and passes the root to bind. bind resolves all eight ids in a fixed order. On the first
 * one that is absent, it throws a NullPointerException carrying that id's resource name, so a
 * binding returned by bind holds no null field.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.ui.FbFlowLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final FbFlowLayout selectTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tagFilterSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topWhiteBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A Barrier is a ConstraintLayout helper; it is bound like the other views because it carries
   * the id white_bg_bottom.
   */
  @NonNull
  public final Barrier whiteBgBottom;

  public ImFavoriteListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchBar searchBar, @NonNull FbFlowLayout selectTag, @NonNull TabLayout tabLayout,
      @NonNull TextView tagFilterSwitch, @NonNull TitleBar titleBar, @NonNull View topWhiteBg,
      @NonNull ViewPager2 viewPager, @NonNull Barrier whiteBgBottom) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.selectTag = selectTag;
    this.tabLayout = tabLayout;
    this.tagFilterSwitch = tagFilterSwitch;
    this.titleBar = titleBar;
    this.topWhiteBg = topWhiteBg;
    this.viewPager = viewPager;
    this.whiteBgBottom = whiteBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than parent, which bind
    // needs. The root is added to parent by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.im_favorite_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteListActivityBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break reports exactly that one. For example,
    // with search_bar, select_tag and tab_layout found but tag_filter_switch absent, the message
    // names tag_filter_switch and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.select_tag;
      FbFlowLayout selectTag = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_filter_switch;
      TextView tagFilterSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagFilterSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_white_bg;
      // topWhiteBg needs no cast because it is declared as a plain View.
      View topWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.white_bg_bottom;
      Barrier whiteBgBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (whiteBgBottom == null) {
        break missingId;
      }

      return new ImFavoriteListActivityBinding((ConstraintLayout) rootView, searchBar, selectTag,
          tabLayout, tagFilterSwitch, titleBar, topWhiteBg, viewPager, whiteBgBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
