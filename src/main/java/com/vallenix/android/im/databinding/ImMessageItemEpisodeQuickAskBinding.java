/*
 * Wraps the im_message_item_episode_quick_ask layout, whose root is a FrameLayout. It exposes five
 * typed children: a ShadowButton, two ShadowImageViews, an ImageView and a TextView. inflate
 * produces the tree and, if asked, adds it to a parent before calling bind. bind finds each child
 * in turn and builds the binding only when all five exist.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemEpisodeQuickAskBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowButton action;

  @NonNull
  public final ShadowImageView descBg;

  @NonNull
  public final ShadowImageView playButton;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  public ImMessageItemEpisodeQuickAskBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton action, @NonNull ShadowImageView descBg,
      @NonNull ShadowImageView playButton, @NonNull ImageView startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.descBg = descBg;
    this.playButton = playButton;
    this.startIcon = startIcon;
    this.title = title;
  }

  /**
   * Declared to return FrameLayout, matching the root type bind casts to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemEpisodeQuickAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemEpisodeQuickAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from parent. The addView call below decides whether the view is
    // actually attached.
    View root = inflater.inflate(R.layout.im_message_item_episode_quick_ask, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemEpisodeQuickAskBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.action;
      // findChildViewById returns a plain View, so each result is cast to the field's class. A
      // view of another class under this id fails here with ClassCastException.
      ShadowButton action = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.desc_bg;
      ShadowImageView descBg = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (descBg == null) {
        break missingId;
      }

      id = R.id.play_button;
      ShadowImageView playButton = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted message layouts, this root is cast to FrameLayout, so
      // the layout's top element must be one.
      return new ImMessageItemEpisodeQuickAskBinding((FrameLayout) rootView, action, descBg,
          playButton, startIcon, title);
    }
    // Example: when action and desc_bg resolve but play_button does not, id is play_button's id
    // and the message ends in package:id/play_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
