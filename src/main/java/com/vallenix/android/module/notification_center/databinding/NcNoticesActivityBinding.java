/*
 * Binds the nc_notices_activity layout, a ConstraintLayout root that combines two nested bindings
 * with a Barrier and a TitleBar. bind finds category_bar and passes it to
 * NcNoticeListCatBarBinding.bind, then finds header_barrier, then finds load_list_view and passes
 * it to LoadListViewBinding.bind, then finds title_bar. A missing id at this level throws
 * NullPointerException with its resource name.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class NcNoticesActivityBinding implements RootViewProvider {

  /**
   * root and container are the same view: the ConstraintLayout given to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is a nested binding whose root is the view with id category_bar; that bar's cat, label
   * and search views are reached through it.
   */
  @NonNull
  public final NcNoticeListCatBarBinding categoryBar;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final LoadListViewBinding loadListView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitleBar titleBar;

  public NcNoticesActivityBinding(@NonNull ConstraintLayout root,
      @NonNull NcNoticeListCatBarBinding categoryBar, @NonNull Barrier headerBarrier,
      @NonNull LoadListViewBinding loadListView, @NonNull ConstraintLayout container,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.categoryBar = categoryBar;
    this.headerBarrier = headerBarrier;
    this.loadListView = loadListView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NcNoticesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcNoticesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null if attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.nc_notices_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcNoticesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_bar;
      // The category bar is found as a plain View and then bound. If that view lacks cat, label or
      // search, the nested bind throws with that child's id; if the view is not a
      // ConstraintLayout, the nested bind throws ClassCastException.
      View categoryBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryBar == null) {
        break missingId;
      }
      NcNoticeListCatBarBinding binding_categoryBar = NcNoticeListCatBarBinding.bind(categoryBar);

      id = R.id.header_barrier;
      // Barrier is a ConstraintLayout helper that is itself a View, so it is found by id like any
      // other child and must be present.
      Barrier headerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.load_list_view;
      View loadListView = ViewBindings.findChildViewById(rootView, id);
      if (loadListView == null) {
        break missingId;
      }
      LoadListViewBinding binding_loadListView = LoadListViewBinding.bind(loadListView);

      // container is rootView itself, so no lookup is needed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new NcNoticesActivityBinding((ConstraintLayout) rootView, binding_categoryBar,
          headerBarrier, binding_loadListView, container, titleBar);
    }
    // id holds whichever of category_bar, header_barrier, load_list_view or title_bar was checked
    // last and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
