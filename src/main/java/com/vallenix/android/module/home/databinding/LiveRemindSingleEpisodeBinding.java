/*
 * Holds the views of the live_remind_single_episode layout. Besides the close panel, content panel
 * and message of the multiple-episode layout, it has an action name and an avatar. bind resolves
 * five children by id and stops at the first absent one, throwing with its resource name. The
 * inflate overloads create the layout without attaching it, add it to a parent only if asked, and
 * then delegate to bind.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.home.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LiveRemindSingleEpisodeBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout closePanel;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextView remindMessage;

  @NonNull
  public final RelativeLayout rootLayout;

  public LiveRemindSingleEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionName, @NonNull ImageView avatar,
      @NonNull RelativeLayout closePanel, @NonNull LinearLayout contentPanel,
      @NonNull TextView remindMessage, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.actionName = actionName;
    this.avatar = avatar;
    this.closePanel = closePanel;
    this.contentPanel = contentPanel;
    this.remindMessage = remindMessage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LiveRemindSingleEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order is actionName, avatar, closePanel, contentPanel, remindMessage; with avatar
    // and remindMessage both absent, only avatar is reported.
    missingId: {
      id = R.id.actionName;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.closePanel;
      RelativeLayout closePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePanel == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.remindMessage;
      TextView remindMessage = ViewBindings.findChildViewById(rootView, id);
      if (remindMessage == null) {
        break missingId;
      }

      // rootLayout is the root cast again, not a separate child, so bind makes rootView and
      // rootLayout the same object.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LiveRemindSingleEpisodeBinding((RelativeLayout) rootView, actionName, avatar,
          closePanel, contentPanel, remindMessage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveRemindSingleEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRemindSingleEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params. When attachToParent is true, addView
    // attaches the root afterwards, so the returned binding still points at the inflated layout
    // rather than at the parent.
    View root = inflater.inflate(R.layout.live_remind_single_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * getRoot narrows the return type to RelativeLayout, so callers need no cast.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
