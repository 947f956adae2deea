/*
 * Wraps the live_remind_has_episode_today layout. inflate builds the layout without attaching it,
 * adds it to the parent afterwards if asked, and then hands it to bind, which resolves the anchor
 * view and the message text by id and fails with the first missing id. The root must be a
 * RelativeLayout, because bind casts it and getRoot returns it with that type.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.home.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LiveRemindHasEpisodeTodayBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView remindMessage;

  public LiveRemindHasEpisodeTodayBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
                                          @NonNull TextView remindMessage) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.remindMessage = remindMessage;
  }

  @NonNull
  public static LiveRemindHasEpisodeTodayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.remindMessage;
      TextView remindMessage = ViewBindings.findChildViewById(rootView, id);
      if (remindMessage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after both
      // children were found.
      return new LiveRemindHasEpisodeTodayBinding((RelativeLayout) rootView, anchor, remindMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveRemindHasEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRemindHasEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; addView below does the attaching, so bind always receives the layout's own root
    // rather than the parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.live_remind_has_episode_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
