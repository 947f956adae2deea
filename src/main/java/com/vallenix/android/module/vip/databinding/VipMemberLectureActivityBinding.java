/*
 * Wraps the vip_member_lecture_activity layout. bind finds a header, a tab strip, a title bar, a
 * top image and a view pager under the ConstraintLayout root. The header view is passed on to
 * VipMemberLectureHeaderBinding.bind, which resolves the header's own children. That nested bind
 * raises its own NullPointerException for any header child that is missing. A missing id at this
 * level stops the search and is reported by name.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLectureActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view. Its root is the view found under header_vip.
   */
  @NonNull
  public final VipMemberLectureHeaderBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final FbViewPager viewPager;

  public VipMemberLectureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipMemberLectureHeaderBinding header, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_lecture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_vip;
      View headerVip = ViewBindings.findChildViewById(rootView, id);
      if (headerVip == null) {
        break missingId;
      }
      // Header children are checked here, before the remaining lookups, so a broken header is
      // reported ahead of a missing tab_layout or view_pager. The header's root must be a
      // ConstraintLayout for this nested bind to succeed.
      VipMemberLectureHeaderBinding header = VipMemberLectureHeaderBinding.bind(headerVip);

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

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Cast to FbViewPager without a class check, so a view of another class under view_pager
      // fails with ClassCastException.
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VipMemberLectureActivityBinding((ConstraintLayout) rootView, header, tabLayout,
          titleBar, topBg, viewPager);
    }
    // Only misses at this level reach this line. Failures inside the header throw from the nested
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
