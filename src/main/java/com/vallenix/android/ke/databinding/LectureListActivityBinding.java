/*
 * Binds the lecture list screen layout, rooted in a RelativeLayout, to fields for a title bar, tab
 * strip, view pager, content and download containers, a divider and an empty-state TextView.
 * inflate builds the tree and passes it to bind, which searches the root for seven ids in order
 * and throws at the first one it cannot find. parentLayout is never looked up; bind fills it with
 * the root itself.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureListActivityBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Held as a plain View, so any view class under the divider id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout downloadContainer;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public LectureListActivityBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout contentContainer, @NonNull View divider,
      @NonNull FrameLayout downloadContainer, @NonNull TextView empty,
      @NonNull RelativeLayout parentLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.downloadContainer = downloadContainer;
    this.empty = empty;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LectureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters during inflation. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lecture_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureListActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported by name.
    int id;
    // Because id is reassigned before each search, the first null leaves it holding the missing
    // view's id. Once one view is missing, the later ones are not checked.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download_container;
      FrameLayout downloadContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Comes from the root itself, so it cannot be missing and id keeps its previous value. A
      // root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as root and as parentLayout, so both fields refer to the same
      // RelativeLayout.
      return new LectureListActivityBinding((RelativeLayout) rootView, contentContainer, divider,
          downloadContainer, empty, parentLayout, tabLayout, titleBar, viewPager);
    }
    // Only reached through a break, where id names the first absent view, so no partial binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
