/*
 * Binds an audio view layout that is inflated straight into a caller-supplied parent, so the
 * parent becomes rootView and the audio image and background frame are found among its children.
 * There is no detached inflate: a parent is required, and bind accepts any View as the root
 * without casting it.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSkinAudioViewBinding implements RootViewProvider {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, hence the plain View
   * type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView audioView;

  @NonNull
  public final FrameLayout backgroundView;

  public CetSkinAudioViewBinding(@NonNull View rootView, @NonNull ImageView audioView,
      @NonNull FrameLayout backgroundView) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CetSkinAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated content to it, so the
    // content always ends up inside parent.
    inflater.inflate(R.layout.cet_skin_audio_view, parent);
    // bind receives parent, not a separate root, because the inflated views are now its children.
    return bind(parent);
  }

  @NonNull
  public static CetSkinAudioViewBinding bind(@NonNull View rootView) {
    int id;
    // audioView is searched first, then backgroundView; id is set before each search so the error
    // below names the first one not found.
    missingId: {
      id = R.id.audioView;
      ImageView audioView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      FrameLayout backgroundView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      return new CetSkinAudioViewBinding(rootView, audioView, backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
