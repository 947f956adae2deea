/*
 * Gives typed access to the views of the group notice edit screen: inflate builds the tree from
 * R.layout.im_group_notice_modify_activity and hands its root to bind. bind looks up the content
 * editor, the publish button, the set-top check box and the title bar by id and stores them in
 * final fields. bind can also be called on a root that was inflated elsewhere. If any of the four
 * views is absent, bind throws a NullPointerException naming the first missing id, so a returned
 * binding holds only non-null views.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImGroupNoticeModifyActivityBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText noticeContent;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final CheckedTextView setTop;

  @NonNull
  public final TitleBar titleBar;

  public ImGroupNoticeModifyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText noticeContent, @NonNull TextView publishBtn,
      @NonNull CheckedTextView setTop, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.publishBtn = publishBtn;
    this.setTop = setTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGroupNoticeModifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupNoticeModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets its layout params from the
    // parent without being added to it. When attachToParent is true, the parent must be non-null
    // because it is then used to add the root.
    View root = inflater.inflate(R.layout.im_group_notice_modify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupNoticeModifyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.notice_content;
      EditText noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.set_top;
      CheckedTextView setTop = ViewBindings.findChildViewById(rootView, id);
      if (setTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new ImGroupNoticeModifyActivityBinding((LinearLayout) rootView, noticeContent,
          publishBtn, setTop, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
