/*
 * Binds the welcome-audio configuration screen: a FrameLayout root holding the audio RecyclerView,
 * a back button, an empty tip and a title. inflate creates the layout and always finishes through
 * bind. bind checks the four children in a fixed order and throws a NullPointerException naming
 * the first one that cannot be found.
 */
package com.vallenix.android.setting.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.base.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingWelcomeAudioConfigActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final TextView title;

  public SettingWelcomeAudioConfigActivityBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView audioList, @NonNull ImageView back, @NonNull TextView emptyTip,
      @NonNull TextView title) {
    this.root = root;
    this.audioList = audioList;
    this.back = back;
    this.emptyTip = emptyTip;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingWelcomeAudioConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout params are then not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWelcomeAudioConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added afterwards with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.setting_welcome_audio_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWelcomeAudioConfigActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id before searching, so a break leaves id set to the view that
    // failed.
    missingId:
    {
      // Order of checks is audio list, back, empty tip, title; if more than one is missing, only
      // the earliest in this order is reported.
      id = R.id.audio_list;
      RecyclerView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_tip;
      TextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SettingWelcomeAudioConfigActivityBinding((FrameLayout) rootView, audioList, back, emptyTip, title);
    }
    // Converts the numeric id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
