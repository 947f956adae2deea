/*
 * Wraps the pay_buy_fragment layout: a ConstraintLayout root holding a scroll view, a content
 * stub, dividers, a title, a total-amount text and a pay button container. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up eight children in a fixed order and
 * stops at the first one that is absent, reporting its id in a NullPointerException. Because the
 * root is stored as both rootView and container, callers may use either field for the same object.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayBuyFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout payBtn;

  /**
   * This is the ViewStub found at bind time. Once a caller inflates it, the stub leaves the
   * hierarchy and this reference no longer points at a visible view.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View topDivider;

  public PayBuyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout payBtn, @NonNull ViewStub contentStub,
      @NonNull ConstraintLayout frame, @NonNull TextView totalMoney,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.payBtn = payBtn;
    this.contentStub = contentStub;
    this.frame = frame;
    this.totalMoney = totalMoney;
    this.container = container;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root correct layout params.
    // addView runs only when attachToParent is true, so a true flag with a null parent throws at
    // that call.
    View root = inflater.inflate(R.layout.pay_buy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBuyFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookup order decides which id an error reports. If both pay_btn and title_view are absent,
    // id still holds pay_btn when the break fires, so the message names pay_btn.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      LinearLayout payBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_content_stub;
      ViewStub contentStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.pay_frame;
      ConstraintLayout frame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.pay_total_money;
      TextView totalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // This cast runs after five successful lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only once those earlier children were found, and a missing earlier
      // child is reported first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // container is passed twice, as rootView and as container, so both fields hold the same
      // root.
      return new PayBuyFragmentBinding(container, bottomDivider, payBtn,
          contentStub, frame, totalMoney, container, scrollView, titleView, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
