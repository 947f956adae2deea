/*
 * Binds eleven required child views of the PDF download list activity layout to typed fields under
 * a ConstraintLayout root. inflate always finishes in bind, which looks up each ID in a fixed
 * order. bind throws a NullPointerException naming the first ID it cannot find, so any instance it
 * returns has every field set.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;

import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes the root as a ConstraintLayout through getRoot, along with final references to each
 * bound child.
 */
public final class TiPdfDownloadListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView selectAllBtn;

  /**
   * Typed as plain View, so any view class that carries the shadow ID satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView sizeTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  public TiPdfDownloadListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull ImageView backBtn,
      @NonNull FrameLayout contentContainer, @NonNull TextView deleteBtn, @NonNull TextView editBtn,
      @NonNull TextView selectAllBtn, @NonNull View shadow, @NonNull TextView sizeTip,
      @NonNull TabLayout tabLayout, @NonNull TextView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backBtn = backBtn;
    this.contentContainer = contentContainer;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.selectAllBtn = selectAllBtn;
    this.shadow = shadow;
    this.sizeTip = sizeTip;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPdfDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPdfDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Names the layout through the fully qualified app R class because the unqualified R in this
    // class refers to butterknife.R. Passing false keeps the inflater from attaching, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(com.zenletia.galtabex.R.layout.ti_pdf_download_list_activity, parent,
        false);
    // Attaching by hand requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPdfDownloadListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id naming the view that
    // failed. For example, a root with every view except tab_layout passes eight lookups and
    // reports tab_layout.
    missingId: {
      // This first lookup uses the unqualified R, which here is butterknife.R, while every later
      // ID comes from the app's R class; the layout's view must carry whatever value this constant
      // holds.
      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.select_all_btn;
      TextView selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.size_tip;
      TextView sizeTip = ViewBindings.findChildViewById(rootView, id);
      if (sizeTip == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.zenletia.galtabex.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new TiPdfDownloadListActivityBinding((ConstraintLayout) rootView, actionContainer,
          backBtn, contentContainer, deleteBtn, editBtn, selectAllBtn, shadow, sizeTip, tabLayout,
          titleView, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
