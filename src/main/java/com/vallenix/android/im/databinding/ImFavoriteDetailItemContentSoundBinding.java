/*
 * Gives typed access to the views of the im_favorite_detail_item_content_sound layout: a
 * ShadowView background, a duration text view and an icon. Callers either inflate the layout,
 * which passes the new root to bind, or call bind on a root inflated elsewhere. bind checks the
 * children in the order sound_bg, sound_duration, sound_icon and stops at the first one that is
 * absent.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteDetailItemContentSoundBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowView soundBg;

  @NonNull
  public final TextView soundDuration;

  @NonNull
  public final ImageView soundIcon;

  public ImFavoriteDetailItemContentSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView soundBg, @NonNull TextView soundDuration, @NonNull ImageView soundIcon) {
    this.rootView = rootView;
    this.soundBg = soundBg;
    this.soundDuration = soundDuration;
    this.soundIcon = soundIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteDetailItemContentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteDetailItemContentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than parent, which is
    // what bind needs. The root is then added to parent by hand.
    View root = inflater.inflate(R.layout.im_favorite_detail_item_content_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteDetailItemContentSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sound_bg;
      ShadowView soundBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (soundBg == null) {
        break missingId;
      }

      id = R.id.sound_duration;
      TextView soundDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soundDuration == null) {
        break missingId;
      }

      id = R.id.sound_icon;
      ImageView soundIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      return new ImFavoriteDetailItemContentSoundBinding((ConstraintLayout) rootView, soundBg,
          soundDuration, soundIcon);
    }
    // Reached only through a break, when id holds the first view not found. With sound_bg and
    // sound_duration present but sound_icon absent, the NullPointerException names sound_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
