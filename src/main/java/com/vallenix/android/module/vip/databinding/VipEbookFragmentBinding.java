/*
 * Holds typed references to the tab strip and the ViewPager of the vip_ebook_fragment layout.
 * inflate creates the layout and hands its root to bind. bind looks each child up by id in a fixed
 * order and then either builds the binding or throws, naming the first id it could not find. The
 * root must be a LinearLayout, or the final cast throws ClassCastException.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * TabLayout here is the vallenix ui widget and the pager is the older ViewPager, unlike the My Bag
 * activity binding.
 */
public final class VipEbookFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout prefixTab;

  @NonNull
  public final ViewPager viewPager;

  public VipEbookFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout prefixTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.prefixTab = prefixTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it still supplies layout params for
    // the root, and attaching is done separately below. A true attachToParent therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.vip_ebook_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, if prefixTab
    // is found but viewPager is not, id equals R.id.viewPager and the message names viewPager.
    missingId: {
      id = R.id.prefixTab;
      TabLayout prefixTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (prefixTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VipEbookFragmentBinding((LinearLayout) rootView, prefixTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
