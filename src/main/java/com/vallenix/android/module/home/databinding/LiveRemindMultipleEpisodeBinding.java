/*
 * Holds the views of the live_remind_multiple_episode layout. Both inflate paths create the layout
 * unattached, add it to the parent only when asked, and pass the new root to bind. bind looks up
 * the close panel, content panel and message text in that order and throws with the resource name
 * of the first absent one. rootLayout is not looked up: bind fills it with the root itself, so a
 * binding built by bind has rootView and rootLayout pointing at the same RelativeLayout.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.home.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LiveRemindMultipleEpisodeBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closePanel;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextView remindMessage;

  @NonNull
  public final RelativeLayout rootLayout;

  public LiveRemindMultipleEpisodeBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout closePanel,
                                          @NonNull LinearLayout contentPanel,
                                          @NonNull TextView remindMessage,
                                          @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.closePanel = closePanel;
    this.contentPanel = contentPanel;
    this.remindMessage = remindMessage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LiveRemindMultipleEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if contentPanel is absent, id is left at R.id.contentPanel, the break skips the
    // return, and the exception reads Missing required view with ID: followed by that id's full
    // resource name.
    missingId: {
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

      // The root view doubles as rootLayout, so no lookup can fail for it and it takes no part in
      // the missing-id checks.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LiveRemindMultipleEpisodeBinding((RelativeLayout) rootView, closePanel,
          contentPanel, remindMessage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveRemindMultipleEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRemindMultipleEpisodeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_remind_multiple_episode, parent, false);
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
