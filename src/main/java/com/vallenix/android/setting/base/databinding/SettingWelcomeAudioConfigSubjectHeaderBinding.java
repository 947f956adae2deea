/*
 * Binds the subject header of the welcome-audio list: a FrameLayout root and a single title text.
 * inflate creates the layout and returns bind's result. bind throws with the resource name if the
 * title view is missing.
 */
package com.vallenix.android.setting.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.base.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingWelcomeAudioConfigSubjectHeaderBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView subjectTitle;

  public SettingWelcomeAudioConfigSubjectHeaderBinding(@NonNull FrameLayout root,
      @NonNull TextView subjectTitle) {
    this.root = root;
    this.subjectTitle = subjectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingWelcomeAudioConfigSubjectHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWelcomeAudioConfigSubjectHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_welcome_audio_config_subject_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWelcomeAudioConfigSubjectHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required here; a break leaves id set to that title's id for the error
    // message.
    missingId:
    {
      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new SettingWelcomeAudioConfigSubjectHeaderBinding((FrameLayout) rootView, subjectTitle);
    }
    // Uses the full resource name of the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
