/*
 * Binds the im_chat_geoup_notice_dialog layout: a FrameLayout root with title, content, info, more
 * and confirm text views and a plain View under blue_strip. bind resolves the six children in
 * order, throws a NullPointerException naming the first missing id, and then builds the binding.
 * The root is passed to the constructor twice, as rootView and as rootCopy, so both fields refer
 * to the same FrameLayout.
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

public final class ImChatGeoupNoticeDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast for it and any view class under blue_strip is
   * accepted.
   */
  @NonNull
  public final View blueStrip;

  @NonNull
  public final TextView noticeConfirm;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeInfo;

  @NonNull
  public final TextView noticeMore;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Never looked up by id. It is the root itself, so it cannot be missing and is always the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout rootCopy;

  public ImChatGeoupNoticeDialogBinding(@NonNull FrameLayout rootView, @NonNull View blueStrip,
      @NonNull TextView noticeConfirm, @NonNull TextView noticeContent, @NonNull TextView noticeInfo,
      @NonNull TextView noticeMore, @NonNull TextView noticeTitle, @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.blueStrip = blueStrip;
    this.noticeConfirm = noticeConfirm;
    this.noticeContent = noticeContent;
    this.noticeInfo = noticeInfo;
    this.noticeMore = noticeMore;
    this.noticeTitle = noticeTitle;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatGeoupNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatGeoupNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. The inflater returns the FrameLayout root, which bind then
    // casts twice.
    View root = inflater.inflate(R.layout.im_chat_geoup_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatGeoupNoticeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.blue_strip;
      View blueStrip = ViewBindings.findChildViewById(rootView, id);
      if (blueStrip == null) {
        break missingId;
      }

      id = R.id.notice_confirm;
      TextView noticeConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeConfirm == null) {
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

      id = R.id.notice_more;
      TextView noticeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Taken after all lookups succeed, once the root is known to hold every required child. A
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootCopy = (FrameLayout) rootView;

      return new ImChatGeoupNoticeDialogBinding((FrameLayout) rootView, blueStrip, noticeConfirm,
          noticeContent, noticeInfo, noticeMore, noticeTitle, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
