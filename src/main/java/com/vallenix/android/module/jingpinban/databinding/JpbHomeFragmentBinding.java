/*
 * Gives typed access to the views of the jpb_home_fragment layout, a FrameLayout root whose
 * children include a RecyclerView, custom home views and an included title bar. inflate builds the
 * tree and passes it to bind, and bind checks eight child IDs in a fixed order, throwing on the
 * first one missing. The title bar is handled differently from the rest: it is found as a plain
 * View and then wrapped in its own JpbHomeFragmentTitleBarBinding, so callers reach its children
 * through titleBarBinding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.home.home.HomePullDownLoadingView;
import com.vallenix.android.module.jingpinban.home.home.HomeTeacherListView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  /**
   * Resolved from the view with ID bg2, not from an ID matching this field's name.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ShadowButton finishText;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final ShadowView homeListBg;

  @NonNull
  public final HomePullDownLoadingView homePullDown;

  @NonNull
  public final HomeTeacherListView homeTeacher;

  /**
   * Holds the binding built from the view found under home_title_bar, not that view itself.
   */
  @NonNull
  public final JpbHomeFragmentTitleBarBinding titleBarBinding;

  @NonNull
  public final CoordinatorLayout scrollContainer;

  public JpbHomeFragmentBinding(@NonNull FrameLayout root, @NonNull View background,
      @NonNull ShadowButton finishText, @NonNull RecyclerView homeList,
      @NonNull ShadowView homeListBg, @NonNull HomePullDownLoadingView homePullDown,
      @NonNull HomeTeacherListView homeTeacher,
      @NonNull JpbHomeFragmentTitleBarBinding titleBarBinding,
      @NonNull CoordinatorLayout scrollContainer) {
    this.root = root;
    this.background = background;
    this.finishText = finishText;
    this.homeList = homeList;
    this.homeListBg = homeListBg;
    this.homePullDown = homePullDown;
    this.homeTeacher = homeTeacher;
    this.titleBarBinding = titleBarBinding;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, while attachToRoot false keeps the returned view the layout
    // root that bind expects; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jpb_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order declared below and id keeps the current one, so the exception
      // reports only the first absent view; the order matters when several are missing.
      id = R.id.bg2;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.home_finish_text;
      ShadowButton finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.home_list;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.home_list_bg;
      ShadowView homeListBg = ViewBindings.findChildViewById(rootView, id);
      if (homeListBg == null) {
        break missingId;
      }

      id = R.id.home_pull_down;
      HomePullDownLoadingView homePullDown = ViewBindings.findChildViewById(rootView, id);
      if (homePullDown == null) {
        break missingId;
      }

      id = R.id.home_teacher;
      HomeTeacherListView homeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (homeTeacher == null) {
        break missingId;
      }

      id = R.id.home_title_bar;
      View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBinding == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title bar view is found and before
      // scroll_container is checked, so its own bind runs even when scroll_container later turns
      // out to be missing.
      JpbHomeFragmentTitleBarBinding binding_titleBarBinding = JpbHomeFragmentTitleBarBinding.bind(titleBarBinding);

      id = R.id.scroll_container;
      CoordinatorLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a FrameLayout.
      return new JpbHomeFragmentBinding((FrameLayout) rootView, background, finishText, homeList,
          homeListBg, homePullDown, homeTeacher, binding_titleBarBinding, scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
