/*
 * Binds one audio row of the welcome-audio list. A ConstraintLayout root holds an image, a name,
 * an SVGAImageView for the playing animation, a checkbox, a download-finished text and a
 * download-state icon. inflate builds the row and hands it to bind. bind requires all six children
 * and stops at the first one it cannot find, throwing with that view's resource name. Callers
 * either get a fully populated binding or an exception, never a partial one.
 */
package com.vallenix.android.setting.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.base.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingWelcomeAudioConfigAudioItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final SVGAImageView audioPlayingSvga;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView downloadFinishText;

  @NonNull
  public final ImageView downloadStateIcon;

  public SettingWelcomeAudioConfigAudioItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView audioImg, @NonNull TextView audioName,
      @NonNull SVGAImageView audioPlayingSvga, @NonNull ImageView checkbox,
      @NonNull TextView downloadFinishText, @NonNull ImageView downloadStateIcon) {
    this.root = root;
    this.audioImg = audioImg;
    this.audioName = audioName;
    this.audioPlayingSvga = audioPlayingSvga;
    this.checkbox = checkbox;
    this.downloadFinishText = downloadFinishText;
    this.downloadStateIcon = downloadStateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingWelcomeAudioConfigAudioItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; layout params from a parent are therefore
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWelcomeAudioConfigAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is a separate addView step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_welcome_audio_config_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWelcomeAudioConfigAudioItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any missing child; breaking out skips the
    // constructor and reaches the exception code with id intact.
    missingId:
    {
      id = R.id.audio_img;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.audio_playing_svga;
      // The animation view is looked up with the same generic helper, so the result is typed by
      // the declared variable rather than checked at this point.
      SVGAImageView audioPlayingSvga = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayingSvga == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.download_finish_text;
      TextView downloadFinishText = ViewBindings.findChildViewById(rootView, id);
      if (downloadFinishText == null) {
        break missingId;
      }

      // Last of six checks; lookups go image, name, animation, checkbox, finish text, state icon,
      // and only the first failure is reported.
      id = R.id.download_state_icon;
      ImageView downloadStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadStateIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is that type; any
      // other root throws ClassCastException.
      return new SettingWelcomeAudioConfigAudioItemBinding((ConstraintLayout) rootView, audioImg,
          audioName, audioPlayingSvga, checkbox, downloadFinishText, downloadStateIcon);
    }
    // The thrown message names the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
