/*
 * Keeps typed references to the two child views of the home_execise_setting_time_popup_tip layout
 * under a ConstraintLayout root. inflate builds the layout and forwards it to bind. bind looks up
 * the arrow image and then the text view by id, and either returns the binding or throws with the
 * name of the first id that could not be found.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeExeciseSettingTimePopupTipBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView questionTimeTipArrow;

  /**
   * Despite the name, this field is a ShadowButton, and bind casts the lookup under text_view to
   * that class.
   */
  @NonNull
  public final ShadowButton textView;

  public HomeExeciseSettingTimePopupTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView questionTimeTipArrow, @NonNull ShadowButton textView) {
    this.rootView = rootView;
    this.questionTimeTipArrow = questionTimeTipArrow;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExeciseSettingTimePopupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExeciseSettingTimePopupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the popup root itself. It is added to the parent
    // by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.home_execise_setting_time_popup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExeciseSettingTimePopupTipBinding bind(@NonNull View rootView) {
    int id;
    // If the arrow lookup returns null, the break skips the text view lookup entirely and goes
    // straight to the throw.
    missingId: {
      id = R.id.question_time_tip_arrow;
      ImageView questionTimeTipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionTimeTipArrow == null) {
        break missingId;
      }

      id = R.id.text_view;
      ShadowButton textView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both children were found. The root is then cast to ConstraintLayout.
      return new HomeExeciseSettingTimePopupTipBinding((ConstraintLayout) rootView,
          questionTimeTipArrow, textView);
    }
    // id holds whichever of the two lookups failed, so the message ends in
    // id/question_time_tip_arrow or id/text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
