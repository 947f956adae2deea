/*
 * Wraps the vip_member_lecture_header layout, holding its ConstraintLayout root and five required
 * children: a divider, two images, a text view and a CompanyDiffTextView. bind resolves them in
 * that order. It throws a NullPointerException naming the first id it cannot find.
 * VipMemberLectureActivityBinding calls this same bind for its header, so it runs on part of a
 * larger tree as well as on a freshly inflated layout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.company.CompanyDiffTextView;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLectureHeaderBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under the divider id without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView memberTipIcon;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final TextView vipInfoButton;

  /**
   * bind casts the vip_tip view to CompanyDiffTextView without a class check, so it must be one.
   */
  @NonNull
  public final CompanyDiffTextView vipTip;

  public VipMemberLectureHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView memberTipIcon, @NonNull ImageView vipBg, @NonNull TextView vipInfoButton,
      @NonNull CompanyDiffTextView vipTip) {
    this.rootView = rootView;
    this.divider = divider;
    this.memberTipIcon = memberTipIcon;
    this.vipBg = vipBg;
    this.vipInfoButton = vipInfoButton;
    this.vipTip = vipTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_lecture_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the activity binding, rootView is the view found under header_vip, so these
   * lookups search only that header's descendants.
   */
  @NonNull
  public static VipMemberLectureHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.member_tip_icon;
      ImageView memberTipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberTipIcon == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // The field is typed as TextView and looked up under vip_info_btn. The id and the cast must
      // both match the layout for bind to succeed.
      id = R.id.vip_info_btn;
      TextView vipInfoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipInfoButton == null) {
        break missingId;
      }

      id = R.id.vip_tip;
      CompanyDiffTextView vipTip = (CompanyDiffTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTip == null) {
        break missingId;
      }

      return new VipMemberLectureHeaderBinding((ConstraintLayout) rootView, divider, memberTipIcon,
          vipBg, vipInfoButton, vipTip);
    }
    // Reports the header's missing id. When this bind is called from the activity binding, that
    // binding does not catch the exception, so it passes on to the activity binding's caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
