/*
 * Binds the offline task list screen: a ConstraintLayout root whose thirteen children are resolved
 * by ID, among them an AppBarLayout, an OfflineTaskFilterView, a RecyclerView and an included
 * header. inflate creates the root and delegates to bind, which searches in a fixed order. The
 * header is bound through JpbOfflineTaskListHeaderViewBinding.bind as soon as it is found, so its
 * six children are checked partway through this pass. The first missing ID in that combined order
 * is the one named in the exception.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jidiban.task.filter.OfflineTaskFilterView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView daytime;

  @NonNull
  public final FrameLayout filterBarContainer;

  @NonNull
  public final ShadowFrameLayout filterBarContent;

  @NonNull
  public final AppBarLayout filterBarLayout;

  @NonNull
  public final OfflineTaskFilterView filterView;

  @NonNull
  public final ShadowView firstItemShadow;

  /**
   * Exposed as a binding, not a view. Its getRoot() is the view found under R.id.header.
   */
  @NonNull
  public final JpbOfflineTaskListHeaderViewBinding header;

  /**
   * A plain View, so the lookup accepts a view of any type with this ID.
   */
  @NonNull
  public final View headerMask;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final FrameLayout titleBar;

  public JpbOfflineTaskListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView barTitle, @NonNull TextView clearCache, @NonNull TextView daytime,
      @NonNull FrameLayout filterBarContainer, @NonNull ShadowFrameLayout filterBarContent,
      @NonNull AppBarLayout filterBarLayout, @NonNull OfflineTaskFilterView filterView,
      @NonNull ShadowView firstItemShadow, @NonNull JpbOfflineTaskListHeaderViewBinding header,
      @NonNull View headerMask, @NonNull RecyclerView taskList, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.barTitle = barTitle;
    this.clearCache = clearCache;
    this.daytime = daytime;
    this.filterBarContainer = filterBarContainer;
    this.filterBarContent = filterBarContent;
    this.filterBarLayout = filterBarLayout;
    this.filterView = filterView;
    this.firstItemShadow = firstItemShadow;
    this.header = header;
    this.headerMask = headerMask;
    this.taskList = taskList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineTaskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineTaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. The root is attached only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.jpb_offline_task_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineTaskListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order. A break skips the return and reaches the throw with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.daytime;
      TextView daytime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daytime == null) {
        break missingId;
      }

      id = R.id.filter_bar_container;
      FrameLayout filterBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterBarContainer == null) {
        break missingId;
      }

      id = R.id.filter_bar_content;
      // The cast to ShadowFrameLayout means a view of another type under this ID fails with a
      // ClassCastException instead of the missing-view exception.
      ShadowFrameLayout filterBarContent = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterBarContent == null) {
        break missingId;
      }

      id = R.id.filter_bar_layout;
      AppBarLayout filterBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterBarLayout == null) {
        break missingId;
      }

      id = R.id.filter_view;
      OfflineTaskFilterView filterView = (OfflineTaskFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.first_item_shadow;
      ShadowView firstItemShadow = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (firstItemShadow == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the header's root is checked here. Its inner views are checked by the nested bind
      // that follows.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Suppose the header is present but its subtitle view is absent. Then the exception comes
      // from the header binding and names subtitle, and header_mask, task_list and title_bar are
      // never looked up.
      JpbOfflineTaskListHeaderViewBinding binding_header = JpbOfflineTaskListHeaderViewBinding.bind(header);

      id = R.id.header_mask;
      View headerMask = ViewBindings.findChildViewById(rootView, id);
      if (headerMask == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fourteen references in total: the root, twelve direct child views and the header binding.
      return new JpbOfflineTaskListActivityBinding((ConstraintLayout) rootView, back, barTitle,
          clearCache, daytime, filterBarContainer, filterBarContent, filterBarLayout, filterView,
          firstItemShadow, binding_header, headerMask, taskList, titleBar);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
