/*
 * Binds the select-none row of the welcome-audio list: a FrameLayout root with a name text and a
 * checkbox image. inflate builds the layout and returns bind's result. bind finds both children by
 * id, in order, and throws a NullPointerException naming the first that is missing.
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

import com.vallenix.android.setting.base.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingWelcomeAudioConfigSelectNonItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView checkbox;

  public SettingWelcomeAudioConfigSelectNonItemBinding(@NonNull FrameLayout root,
      @NonNull TextView audioName, @NonNull ImageView checkbox) {
    this.root = root;
    this.audioName = audioName;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingWelcomeAudioConfigSelectNonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWelcomeAudioConfigSelectNonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.setting_welcome_audio_config_select_non_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWelcomeAudioConfigSelectNonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a lookup fails and breaks out, id identifies that
    // view.
    missingId:
    {
      // The name text is checked before the checkbox; if both are absent only the name is
      // reported.
      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new SettingWelcomeAudioConfigSelectNonItemBinding((FrameLayout) rootView, audioName, checkbox);
    }
    // Builds the error text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
