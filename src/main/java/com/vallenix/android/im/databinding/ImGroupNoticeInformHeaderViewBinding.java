/*
 * Binds the im_group_notice_inform_header_view layout, a LinearLayout root holding seven TextView
 * children, to typed fields. inflate builds the views and passes the root to bind, which can also
 * take a view inflated elsewhere. bind looks up msg_inform, notice_content, notice_info,
 * republish_notice, total_count, unread_count and unread_label in that order. It builds the object
 * only after all seven are found, so a caller never receives a partly bound header.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImGroupNoticeInformHeaderViewBinding implements RootViewProvider {
  /**
   * Set to the same object that was passed to bind, after bind casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView msgInform;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeInfo;

  @NonNull
  public final TextView republishNotice;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView unreadLabel;

  public ImGroupNoticeInformHeaderViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView msgInform, @NonNull TextView noticeContent, @NonNull TextView noticeInfo,
      @NonNull TextView republishNotice, @NonNull TextView totalCount,
      @NonNull TextView unreadCount, @NonNull TextView unreadLabel) {
    this.rootLayout = rootLayout;
    this.msgInform = msgInform;
    this.noticeContent = noticeContent;
    this.noticeInfo = noticeInfo;
    this.republishNotice = republishNotice;
    this.totalCount = totalCount;
    this.unreadCount = unreadCount;
    this.unreadLabel = unreadLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImGroupNoticeInformHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupNoticeInformHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header's own root. When attachToParent is
    // true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.im_group_notice_inform_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupNoticeInformHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With msg_inform through total_count present and unread_count
    // absent, the break leaves id as R.id.unread_count, and unread_label is never searched.
    missingId: {
      id = R.id.msg_inform;
      // Every cast in this block is to TextView. A view with this id that is not a TextView throws
      // ClassCastException instead of being treated as missing.
      TextView msgInform = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgInform == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_info;
      TextView noticeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeInfo == null) {
        break missingId;
      }

      id = R.id.republish_notice;
      TextView republishNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (republishNotice == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.unread_label;
      TextView unreadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadLabel == null) {
        break missingId;
      }

      return new ImGroupNoticeInformHeaderViewBinding((LinearLayout) rootView, msgInform,
          noticeContent, noticeInfo, republishNotice, totalCount, unreadCount, unreadLabel);
    }
    // Reached only by break, once id names the missing view; the resulting NullPointerException
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
