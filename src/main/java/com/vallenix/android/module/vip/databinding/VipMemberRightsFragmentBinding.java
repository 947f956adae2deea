/*
 * Holds the views of the vip_member_rights_fragment layout: a ConstraintLayout root with nine
 * required children. These are a VipPayBtn, a RightsHeaderView, a ProductGroupView, a
 * RecyclerView, a FrameLayout, a NestedScrollView and three plain Views. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the children one by one in field
 * order and builds the holder only when all nine are found. Otherwise the first absent id is
 * reported in a NullPointerException.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.VipPayBtn;
import com.vallenix.android.module.vip.rights.item.header.ProductGroupView;
import com.vallenix.android.module.vip.rights.item.header.RightsHeaderView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberRightsFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VipPayBtn buyContainer;

  /**
   * Typed as plain View, so bind accepts any view class for this id without a cast; the same holds
   * for productRecyclerDividerBg and recyclerBg.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RightsHeaderView header;

  @NonNull
  public final ProductGroupView productGroup;

  @NonNull
  public final View productRecyclerDividerBg;

  @NonNull
  public final View recyclerBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout renewal;

  @NonNull
  public final NestedScrollView scrollContainer;

  public VipMemberRightsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipPayBtn buyContainer, @NonNull View divider, @NonNull RightsHeaderView header,
      @NonNull ProductGroupView productGroup, @NonNull View productRecyclerDividerBg,
      @NonNull View recyclerBg, @NonNull RecyclerView recyclerView, @NonNull FrameLayout renewal,
      @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.buyContainer = buyContainer;
    this.divider = divider;
    this.header = header;
    this.productGroup = productGroup;
    this.productRecyclerDividerBg = productRecyclerDividerBg;
    this.recyclerBg = recyclerBg;
    this.recyclerView = recyclerView;
    this.renewal = renewal;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberRightsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single throw after the block, and id keeps the id last
    // tried; for example, with buy_container, divider and header present but product_group absent,
    // the message names product_group.
    missingId: {
      id = R.id.buy_container;
      VipPayBtn buyContainer = (VipPayBtn) ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied here because the field is typed as View, so only absence, never a type
      // mismatch, can fail this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // Custom view types are cast as well, so a view with this id but of another class throws a
      // ClassCastException rather than reaching the missing-id path.
      RightsHeaderView header = (RightsHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.product_group;
      ProductGroupView productGroup =
          (ProductGroupView) ViewBindings.findChildViewById(rootView, id);
      if (productGroup == null) {
        break missingId;
      }

      id = R.id.product_recycler_divider_bg;
      View productRecyclerDividerBg = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerDividerBg == null) {
        break missingId;
      }

      id = R.id.recycler_bg;
      View recyclerBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.renewal;
      FrameLayout renewal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (renewal == null) {
        break missingId;
      }

      // scroll_container is checked last; a missing scroll container is reported only when all
      // eight earlier children were found.
      id = R.id.scroll_container;
      NestedScrollView scrollContainer =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a non-ConstraintLayout root could cause a ClassCastException.
      return new VipMemberRightsFragmentBinding((ConstraintLayout) rootView, buyContainer, divider,
          header, productGroup, productRecyclerDividerBg, recyclerBg, recyclerView, renewal,
          scrollContainer);
    }
    // getResourceName turns the numeric id into the resource's full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipMemberRightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberRightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does so only when
    // attachToParent is true, and it requires parent to be non-null then.
    View root = inflater.inflate(R.layout.vip_member_rights_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
