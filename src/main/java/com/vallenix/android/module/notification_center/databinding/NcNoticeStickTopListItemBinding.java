/*
 * Binds the nc_notice_stick_top_list_item layout, whose root is a ShadowConstraintLayout, to an
 * object that exposes eight child views. inflate builds the tree and hands it to bind. bind finds
 * each child by id in a fixed order, casts it to its field type, and gives up at the first absent
 * id with a NullPointerException carrying that id's resource name. The constructor only stores
 * what bind found.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class NcNoticeStickTopListItemBinding implements RootViewProvider {

  /**
   * This binding has no container field, so root is the only reference to the layout's top view.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  /**
   * The view with id content_bg must be a ShadowImageView; bind casts it, so a plain ImageView
   * there would throw ClassCastException.
   */
  @NonNull
  public final ShadowImageView contentBg;

  /**
   * divider is kept as a plain View, so its lookup accepts a view of any type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView noticeStatus;

  @NonNull
  public final TextView noticeSummary;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView titleLabel;

  /**
   * Typed as a TextView, so the view with id top_nc_show_all_btn may be any TextView subclass.
   */
  @NonNull
  public final TextView topNcShowAllBtn;

  public NcNoticeStickTopListItemBinding(@NonNull ShadowConstraintLayout root,
      @NonNull ShadowImageView contentBg, @NonNull View divider, @NonNull TextView noticeStatus,
      @NonNull TextView noticeSummary, @NonNull TextView noticeTime,
      @NonNull TextView noticeTitle, @NonNull TextView titleLabel,
      @NonNull TextView topNcShowAllBtn) {
    this.root = root;
    this.contentBg = contentBg;
    this.divider = divider;
    this.noticeStatus = noticeStatus;
    this.noticeSummary = noticeSummary;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.titleLabel = titleLabel;
    this.topNcShowAllBtn = topNcShowAllBtn;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NcNoticeStickTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root-level layout_* attributes wait until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcNoticeStickTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives correct layout params without attaching. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nc_notice_stick_top_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcNoticeStickTopListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the failed view. The order is
    // content_bg, divider, notice_status, notice_summary, notice_time, notice_title, title_label,
    // top_nc_show_all_btn, so the earliest missing one in this list is reported.
    missingId: {
      id = R.id.content_bg;
      ShadowImageView contentBg = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notice_status;
      TextView noticeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeStatus == null) {
        break missingId;
      }

      id = R.id.notice_summary;
      TextView noticeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeSummary == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.top_nc_show_all_btn;
      TextView topNcShowAllBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topNcShowAllBtn == null) {
        break missingId;
      }

      // rootView is cast without a lookup; if the layout root is not a ShadowConstraintLayout this
      // throws ClassCastException even though every child was found.
      return new NcNoticeStickTopListItemBinding((ShadowConstraintLayout) rootView, contentBg,
          divider, noticeStatus, noticeSummary, noticeTime, noticeTitle, titleLabel,
          topNcShowAllBtn);
    }
    // The message ends with the missing view's resource name, for example one ending
    // ":id/title_label" when only title_label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
