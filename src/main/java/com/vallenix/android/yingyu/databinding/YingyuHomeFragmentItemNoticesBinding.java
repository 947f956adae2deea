/*
 * Wraps the notices item layout in a holder with typed fields. The inflate overloads produce the
 * layout's root view, and bind looks up the three required children by resource id. If any child
 * is absent, bind throws before a holder is built, so a returned holder has every field set.
 * rootView and containerLayout refer to the same ConstraintLayout.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.MarqueeView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemNoticesBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton noticeBgButton;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView noticeIcon;

  /**
   * This is the same object as rootView, because bind assigns both from one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  public YingyuHomeFragmentItemNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton noticeBgButton, @NonNull MarqueeView marqueeView,
      @NonNull ImageView noticeIcon, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.noticeBgButton = noticeBgButton;
    this.marqueeView = marqueeView;
    this.noticeIcon = noticeIcon;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeFragmentItemNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so it returns the layout's own root, not parent, while parent
   * still supplies layout params. When attachToParent is true, parent must be non-null, since it
   * then receives the view through addView before binding.
   */
  @NonNull
  public static YingyuHomeFragmentItemNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemNoticesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first absent child. For
    // example, if the marquee is missing, id is R.id.home_notice_marquee and the icon is never
    // searched for.
    missingId: {
      id = R.id.home_notice_bg;
      RoundCornerButton noticeBgButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeBgButton == null) {
        break missingId;
      }

      id = R.id.home_notice_marquee;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other type makes this cast throw
      // ClassCastException, and only after all three child lookups have succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new YingyuHomeFragmentItemNoticesBinding((ConstraintLayout) rootView, noticeBgButton,
          marqueeView, noticeIcon, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
