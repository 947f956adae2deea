/*
 * Binds the two TextView children of the im_group_notice_detail_activity layout to fields,
 * alongside its FrameLayout root. inflate builds the layout and passes the root to bind, which
 * finds notice_content and then notice_info, and builds the object only if both are present.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImGroupNoticeDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeInfo;

  public ImGroupNoticeDetailActivityBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView noticeContent, @NonNull TextView noticeInfo) {
    this.rootLayout = rootLayout;
    this.noticeContent = noticeContent;
    this.noticeInfo = noticeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImGroupNoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupNoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent. Attaching it
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_group_notice_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupNoticeDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // If notice_content is found but notice_info is not, id still holds notice_info at the break,
    // and that name goes into the thrown NullPointerException.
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

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ImGroupNoticeDetailActivityBinding((FrameLayout) rootView, noticeContent,
          noticeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
