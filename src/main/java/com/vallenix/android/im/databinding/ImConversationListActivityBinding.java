/*
 * Holds the views of the im_conversation_list_activity layout under a ConstraintLayout root,
 * including a TabLayout, a ViewPager2, a TitleBar and a SearchBar. inflate creates the tree and
 * calls bind, which looks up ten children by id in a fixed order and casts each to its field type.
 * One of them, notification_disabled_tip, is wrapped in its own ImNotificationDisabledTipBinding
 * rather than stored as a view. The first lookup that returns null ends bind with a
 * NullPointerException naming that id, and only a fully resolved set reaches the constructor.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.module.im.common.databinding.ImNotificationDisabledTipBinding;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImConversationListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barUnread;

  @NonNull
  public final ShadowButton barUnreadCount;

  @NonNull
  public final FrameLayout multiForwardArea;

  @NonNull
  public final TextView multiSelectConfirm;

  /**
   * A binding object for the included tip layout, not the tip view itself.
   */
  @NonNull
  public final ImNotificationDisabledTipBinding notificationDisabledTip;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Plain View type, so any view class under search_bar_wrapper is accepted.
   */
  @NonNull
  public final View searchBarWrapper;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ImConversationListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barUnread, @NonNull ShadowButton barUnreadCount,
      @NonNull FrameLayout multiForwardArea, @NonNull TextView multiSelectConfirm,
      @NonNull ImNotificationDisabledTipBinding notificationDisabledTip,
      @NonNull SearchBar searchBar, @NonNull View searchBarWrapper, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barUnread = barUnread;
    this.barUnreadCount = barUnreadCount;
    this.multiForwardArea = multiForwardArea;
    this.multiSelectConfirm = multiSelectConfirm;
    this.notificationDisabledTip = notificationDisabledTip;
    this.searchBar = searchBar;
    this.searchBarWrapper = searchBarWrapper;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConversationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConversationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive LayoutParams from it, while
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.im_conversation_list_activity, parent, false);
    // A true attachToParent requires a non-null parent. The root is added before bind checks the
    // children, so a missing view is reported after attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConversationListActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception reports exactly the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.bar_unread;
      FrameLayout barUnread = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (barUnread == null) {
        break missingId;
      }

      id = R.id.bar_unread_count;
      ShadowButton barUnreadCount = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (barUnreadCount == null) {
        break missingId;
      }

      id = R.id.multi_forward_area;
      FrameLayout multiForwardArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiForwardArea == null) {
        break missingId;
      }

      id = R.id.multi_select_confirm;
      TextView multiSelectConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multiSelectConfirm == null) {
        break missingId;
      }

      id = R.id.notification_disabled_tip;
      // Looked up as a plain View first, so the missing-id check covers it like the others.
      View notificationDisabledTip = ViewBindings.findChildViewById(rootView, id);
      if (notificationDisabledTip == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found, so any exception from that
      // nested bind propagates out before search_bar is looked up.
      ImNotificationDisabledTipBinding binding_notificationDisabledTip = ImNotificationDisabledTipBinding.bind(notificationDisabledTip);

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_wrapper;
      View searchBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchBarWrapper == null) {
        break missingId;
      }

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
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImConversationListActivityBinding((ConstraintLayout) rootView, barUnread,
          barUnreadCount, multiForwardArea, multiSelectConfirm, binding_notificationDisabledTip,
          searchBar, searchBarWrapper, tabLayout, titleBar, viewPager);
    }
    // Reached only after a break, when id still holds the failing lookup's id; it is turned here
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
