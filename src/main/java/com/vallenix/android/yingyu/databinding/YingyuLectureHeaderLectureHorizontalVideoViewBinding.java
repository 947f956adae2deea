/*
 * Binds a pre-inflated view that holds an ImageView, a TextView, a RecyclerIndicator and a
 * ViewPager2, and exposes them as final fields. Only bind is offered, so the caller must inflate
 * the layout some other way. bind resolves the four ids in order and stops at the first missing
 * one, throwing a NullPointerException with its resource name.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.indicator.RecyclerIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderLectureHorizontalVideoViewBinding implements RootViewProvider {
  @NonNull
public final View rootView;

  @NonNull
public final ImageView backImageView;

  @NonNull
public final TextView emptyView;

  @NonNull
public final RecyclerIndicator recyclerIndicator;

  @NonNull
public final ViewPager2 viewPager;

  public YingyuLectureHeaderLectureHorizontalVideoViewBinding(@NonNull View rootView,
      @NonNull ImageView backImageView, @NonNull TextView emptyView,
      @NonNull RecyclerIndicator recyclerIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.emptyView = emptyView;
    this.recyclerIndicator = recyclerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuLectureHeaderLectureHorizontalVideoViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception after the block reports the first id that was
    // not found; for example it names viewPager when the other three are present.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      RecyclerIndicator recyclerIndicator = (RecyclerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the item bindings with inflate methods, the root here stays a plain View and is not
      // cast.
      return new YingyuLectureHeaderLectureHorizontalVideoViewBinding(rootView, backImageView,
          emptyView, recyclerIndicator, viewPager);
    }
    // Each cast above fails with ClassCastException, not this exception, when a view with the id
    // exists but has another type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
