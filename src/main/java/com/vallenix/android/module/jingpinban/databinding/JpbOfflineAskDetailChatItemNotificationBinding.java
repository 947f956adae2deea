/*
 * Binds the notification chat-item layout, whose ShadowConstraintLayout root holds one required
 * TextView, notify_content. inflate builds the hierarchy and passes it to bind. bind returns a
 * binding only when that TextView is present; otherwise it throws a NullPointerException naming
 * the missing resource.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskDetailChatItemNotificationBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView notifyContent;

  public JpbOfflineAskDetailChatItemNotificationBinding(
      @NonNull ShadowConstraintLayout rootView, @NonNull TextView notifyContent) {
    this.rootView = rootView;
    this.notifyContent = notifyContent;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back with layout params from parent;
    // attaching then happens by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.jpb_offline_ask_detail_chat_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only notify_content is searched for; the root is taken as given and cast below, so a root
      // that is not a ShadowConstraintLayout fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.notify_content;
      TextView notifyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyContent == null) {
        break missingId;
      }

      return new JpbOfflineAskDetailChatItemNotificationBinding((ShadowConstraintLayout) rootView,
          notifyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
