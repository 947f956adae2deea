package com.vallenix.android.setting.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.base.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the summary header's single text view (the activity period). It is set once in bind and is never null.
 */
public final class SettingWelcomeAudioConfigSummaryHeaderBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView summaryText;

  public SettingWelcomeAudioConfigSummaryHeaderBinding(@NonNull LinearLayout root,
      @NonNull TextView summaryText) {
    this.root = root;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingWelcomeAudioConfigSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWelcomeAudioConfigSummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.setting_welcome_audio_config_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWelcomeAudioConfigSummaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so summary_text is the only id this block can report.
    missingId:
    {
      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The header's root must be a LinearLayout, or this cast throws ClassCastException.
      return new SettingWelcomeAudioConfigSummaryHeaderBinding((LinearLayout) rootView, summaryText);
    }
    // If summary_text is not found, binding fails here with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
