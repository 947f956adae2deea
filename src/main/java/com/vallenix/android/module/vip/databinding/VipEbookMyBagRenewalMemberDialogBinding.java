/*
 * Binds the renewal member dialog layout: a FrameLayout root that holds the knowMember image.
 * inflate inflates vip_ebook_my_bag_renewal_member_dialog and passes the root to bind. bind throws
 * NullPointerException naming knowMember if that image is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookMyBagRenewalMemberDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView knowMember;

  /**
   * Same FrameLayout object as rootView. bind assigns it from the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  public VipEbookMyBagRenewalMemberDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView knowMember, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.knowMember = knowMember;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookMyBagRenewalMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookMyBagRenewalMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent only supplies layout params. attachToParent set to true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.vip_ebook_my_bag_renewal_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookMyBagRenewalMemberDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.knowMember;
      ImageView knowMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (knowMember == null) {
        break missingId;
      }

      // The root is cast only after knowMember is found. So a missing knowMember is reported by
      // name even when the root is not a FrameLayout; otherwise a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      return new VipEbookMyBagRenewalMemberDialogBinding((FrameLayout) rootView, knowMember,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
