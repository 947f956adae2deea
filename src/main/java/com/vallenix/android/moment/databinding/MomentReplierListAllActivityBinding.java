/*
 * Binds the moment_replier_list_all_activity layout: a LinearLayout root with a TabLayout, a
 * RecyclerView named tags and a ViewPager. inflate builds the views from the layout and passes the
 * root to bind, which checks the three children in that order and constructs the holder only when
 * all exist. The holder only keeps references; it does not connect the tab layout to the pager or
 * set any adapter.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentReplierListAllActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final ViewPager viewPager;

  public MomentReplierListAllActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull RecyclerView tags, @NonNull ViewPager viewPager) {
    this.rootLayout = rootView;
    this.tabLayout = tabLayout;
    this.tags = tags;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentReplierListAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentReplierListAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as in the one-argument overload. In that case the root's layout
    // parameters from the XML are not applied against a parent.
    View root = inflater.inflate(R.layout.moment_replier_list_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentReplierListAllActivityBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MomentReplierListAllActivityBinding((LinearLayout) rootView, tabLayout, tags,
          viewPager);
    }
    // id still holds the last id assigned before the failed check, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
