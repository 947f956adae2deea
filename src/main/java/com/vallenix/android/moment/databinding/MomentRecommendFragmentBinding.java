/*
 * Binds the moment_recommend_fragment layout, whose FrameLayout root holds two text views, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates to bind. bind
 * resolves the four children by id in a fixed order and only then builds the holder, so a holder
 * never exists with a missing view. Once built, every field is final and refers to a view under
 * the same root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentRecommendFragmentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView homePullRefreshTip;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout pullRefreshContainer;

  public MomentRecommendFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView hint,
      @NonNull TextView homePullRefreshTip, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout pullRefreshContainer) {
    this.rootLayout = rootView;
    this.hint = hint;
    this.homePullRefreshTip = homePullRefreshTip;
    this.listView = listView;
    this.pullRefreshContainer = pullRefreshContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.moment_recommend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentRecommendFragmentBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this block
    // the message names exactly the view that failed. If several are missing, only the first in
    // this order is reported; for example, a missing hint hides a missing list_view.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.home_pull_refresh_tip;
      TextView homePullRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (homePullRefreshTip == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      SmartRefreshLayout pullRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      return new MomentRecommendFragmentBinding((FrameLayout) rootView, hint, homePullRefreshTip,
          listView, pullRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
