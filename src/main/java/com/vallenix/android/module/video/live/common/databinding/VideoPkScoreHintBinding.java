/*
 * Binds the score hint layout by merging it into a parent the caller supplies. inflateInto
 * inflates video_pk_score_hint into parent and binds parent itself, so getRoot returns that
 * parent. bind requires the hint, hint_bg and hint_icon children and throws naming the first one
 * absent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPkScoreHintBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  /**
   * Bound from id hint.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final View hintBg;

  @NonNull
  public final ImageView hintIcon;

  public VideoPkScoreHintBinding(@NonNull View rootView, @NonNull TextView hintText,
      @NonNull View hintBg, @NonNull ImageView hintIcon) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.hintBg = hintBg;
    this.hintIcon = hintIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPkScoreHintBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.video_pk_score_hint, parent);
    // bind searches every child of parent, including any that were there before; calling
    // inflateInto again appends another copy of the layout's children.
    return bind(parent);
  }

  @NonNull
  public static VideoPkScoreHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_bg;
      View hintBg = ViewBindings.findChildViewById(rootView, id);
      if (hintBg == null) {
        break missingId;
      }

      id = R.id.hint_icon;
      ImageView hintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      return new VideoPkScoreHintBinding(rootView, hint, hintBg, hintIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
