/*
 * Binds the im_group_notice_list_item layout, a LinearLayout root with three TextView children, to
 * fields. inflate builds the item and passes its root to bind, which finds notice_content,
 * notice_info and read_status in that order and constructs the object only when all three exist.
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

public final class ImGroupNoticeListItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeInfo;

  @NonNull
  public final TextView readStatus;

  public ImGroupNoticeListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView noticeContent, @NonNull TextView noticeInfo, @NonNull TextView readStatus) {
    this.rootLayout = rootLayout;
    this.noticeContent = noticeContent;
    this.noticeInfo = noticeInfo;
    this.readStatus = readStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImGroupNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that the returned view is its own root. addView follows
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_group_notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupNoticeListItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break leaves id on that view. For example, with notice_content
    // and notice_info found and read_status missing, the message names read_status.
    missingId: {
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

      id = R.id.read_status;
      TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      return new ImGroupNoticeListItemBinding((LinearLayout) rootView, noticeContent, noticeInfo,
          readStatus);
    }
    // getResourceName converts the int id to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
