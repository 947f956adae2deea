/*
 * Holds typed references to a ConstraintLayout screen with a title bar, a filter banner and its
 * divider, a ShadowButton tip and a paged list. Callers either use one of the inflate overloads,
 * which inflate the layout and then call bind, or call bind directly on a view they already have.
 * bind looks up every required child, throws if any is absent, and otherwise builds a holder whose
 * fields are all final.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.notify.ZhaokaoNotifyFilterBannerView;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoNotifyActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bannerDivider;

  @NonNull
  public final ZhaokaoNotifyFilterBannerView bannerView;

  @NonNull
  public final ShadowButton homePullRefreshTip;

  /**
   * Holds the nested binding built from the list_content view, not the view itself, so the list's
   * own children are reached through that binding.
   */
  @NonNull
  public final LoadListViewBinding listContent;

  /**
   * Same object as rootView: bind casts the root once more for this field, so both always point at
   * one layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitleBar titleBar;

  public MomentZhaokaoNotifyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerDivider, @NonNull ZhaokaoNotifyFilterBannerView bannerView,
      @NonNull ShadowButton homePullRefreshTip, @NonNull LoadListViewBinding listContent,
      @NonNull ConstraintLayout container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bannerDivider = bannerDivider;
    this.bannerView = bannerView;
    this.homePullRefreshTip = homePullRefreshTip;
    this.listContent = listContent;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoNotifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoNotifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the binding wraps the
    // inflated layout rather than the parent; a given parent still supplies matching layout params
    // during inflation.
    View root = inflater.inflate(R.layout.moment_zhaokao_notify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoNotifyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view in check order; if both banner_divider and title_bar are
    // absent, only banner_divider is reported.
    missingId: {
      id = R.id.banner_divider;
      View bannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (bannerDivider == null) {
        break missingId;
      }

      id = R.id.banner_view;
      ZhaokaoNotifyFilterBannerView bannerView =
          (ZhaokaoNotifyFilterBannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.home_pull_refresh_tip;
      ShadowButton homePullRefreshTip = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (homePullRefreshTip == null) {
        break missingId;
      }

      id = R.id.list_content;
      View listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }
      LoadListViewBinding binding_listContent = LoadListViewBinding.bind(listContent);

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MomentZhaokaoNotifyActivityBinding((ConstraintLayout) rootView, bannerDivider,
          bannerView, homePullRefreshTip, binding_listContent, container, titleBar);
    }
    // Turns the numeric id into its resource name, in the form package:id/title_bar, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
