/*
 * Gives typed access to the thirteen required children of the vip_pay_activity layout under a
 * ConstraintLayout root. These include text and image views, a RecyclerView, a TitleBar, several
 * LinearLayouts, an inner ConstraintLayout, and the CouponView, PayBar, PayChannelVerticalView and
 * VipPayTipView widgets. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up the children in alphabetical order of their fields and returns a holder only when every
 * lookup succeeds. The first id not found is turned into a resource name and thrown as a
 * NullPointerException.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.huabei.VipPayTipView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipPayActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsName;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final CouponView coupon;

  @NonNull
  public final LinearLayout faqContainer;

  /**
   * A ConstraintLayout found by id among the root's descendants; it is a separate object from
   * rootView, unlike bindings that reuse the root.
   */
  @NonNull
  public final ConstraintLayout memberBenefitsContainer;

  @NonNull
  public final PayBar payBar;

  @NonNull
  public final PayChannelVerticalView payChannel;

  @NonNull
  public final VipPayTipView payTip;

  @NonNull
  public final LinearLayout productStub;

  @NonNull
  public final TextView showMoreRights;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayout userInfoStub;

  public VipPayActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefitsName,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull CouponView coupon,
      @NonNull LinearLayout faqContainer, @NonNull ConstraintLayout memberBenefitsContainer,
      @NonNull PayBar payBar, @NonNull PayChannelVerticalView payChannel,
      @NonNull VipPayTipView payTip, @NonNull LinearLayout productStub,
      @NonNull TextView showMoreRights, @NonNull TitleBar titleBar, @NonNull ImageView topBg,
      @NonNull LinearLayout userInfoStub) {
    this.rootView = rootView;
    this.benefitsName = benefitsName;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.coupon = coupon;
    this.faqContainer = faqContainer;
    this.memberBenefitsContainer = memberBenefitsContainer;
    this.payBar = payBar;
    this.payChannel = payChannel;
    this.payTip = payTip;
    this.productStub = productStub;
    this.showMoreRights = showMoreRights;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.userInfoStub = userInfoStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups assigns id before searching, so a break always leaves id on the
    // first child that is absent; for example, if coupon and pay_bar are both missing, the message
    // names coupon because it is looked up earlier.
    missingId: {
      id = R.id.benefits_name;
      TextView benefitsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitsName == null) {
        break missingId;
      }

      id = R.id.benefits_recycler_view;
      // The cast expects a RecyclerView at benefits_recycler_view; a view of another class with
      // that id throws a ClassCastException instead of the missing-id exception.
      RecyclerView benefitsRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon;
      // This lookup and the next three custom-widget lookups cast to view classes from the pay and
      // vip modules, so the layout must declare exactly those classes at these ids.
      CouponView coupon = (CouponView) ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.faq_container;
      LinearLayout faqContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.member_benefits_container;
      ConstraintLayout memberBenefitsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.pay_bar;
      PayBar payBar = (PayBar) ViewBindings.findChildViewById(rootView, id);
      if (payBar == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      PayChannelVerticalView payChannel =
          (PayChannelVerticalView) ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.pay_tip;
      VipPayTipView payTip = (VipPayTipView) ViewBindings.findChildViewById(rootView, id);
      if (payTip == null) {
        break missingId;
      }

      // product_stub and user_info_stub are both bound as LinearLayout, so the layout must hold a
      // LinearLayout, or a subclass, at each of these ids when bind runs.
      id = R.id.product_stub;
      LinearLayout productStub = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productStub == null) {
        break missingId;
      }

      id = R.id.show_more_rights;
      TextView showMoreRights = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreRights == null) {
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

      // user_info_stub is looked up last, so it is reported only when the twelve earlier children
      // were all found.
      id = R.id.user_info_stub;
      LinearLayout userInfoStub = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoStub == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a non-ConstraintLayout root
      // surfaces as a ClassCastException only when no child is missing.
      return new VipPayActivityBinding((ConstraintLayout) rootView, benefitsName,
          benefitsRecyclerView, coupon, faqContainer, memberBenefitsContainer, payBar, payChannel,
          payTip, productStub, showMoreRights, titleBar, topBg, userInfoStub);
    }
    // The failing id is converted to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below attaches it only when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
