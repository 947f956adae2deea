/*
 * Binds the im_chat_group_at_me_view layout, a FrameLayout root around one RoundCornerButton,
 * unread_at_num. Both inflate overloads end in bind, which does a single lookup. If the button is
 * absent, bind throws a NullPointerException with that id's resource name.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatGroupAtMeViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundCornerButton unreadAtNum;

  public ImChatGroupAtMeViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerButton unreadAtNum) {
    this.rootView = rootView;
    this.unreadAtNum = unreadAtNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatGroupAtMeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatGroupAtMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root the FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.im_chat_group_at_me_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatGroupAtMeViewBinding bind(@NonNull View rootView) {
    // With only one child, no labelled block is needed. The view under unread_at_num must be a
    // RoundCornerButton, or the cast throws ClassCastException before the null check runs.
    int id = R.id.unread_at_num;
    RoundCornerButton unreadAtNum = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
    if (unreadAtNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ImChatGroupAtMeViewBinding((FrameLayout) rootView, unreadAtNum);
  }
}
