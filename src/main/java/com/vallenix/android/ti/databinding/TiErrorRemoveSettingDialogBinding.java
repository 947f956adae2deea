/*
 * Gives typed access to the five views of the ti_error_remove_setting_dialog layout: a check box,
 * two ShadowButtons and two text views under a ShadowConstraintLayout root. inflate creates the
 * layout and hands its root to bind. bind resolves the children in the order check,
 * dialog_negative_btn, dialog_positive_btn, setting_text, title and fails on the first one absent.
 * The binding only holds references; no listeners or values are set here.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorRemoveSettingDialogBinding implements RootViewProvider {

  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ShadowButton dialogNegativeBtn;

  @NonNull
  public final ShadowButton dialogPositiveBtn;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView title;

  public TiErrorRemoveSettingDialogBinding(@NonNull ShadowConstraintLayout root,
      @NonNull CheckBox check, @NonNull ShadowButton dialogNegativeBtn,
      @NonNull ShadowButton dialogPositiveBtn, @NonNull TextView settingText,
      @NonNull TextView title) {
    this.root = root;
    this.check = check;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.settingText = settingText;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TiErrorRemoveSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiErrorRemoveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters. Attaching is done separately below so that
    // bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.ti_error_remove_setting_dialog, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiErrorRemoveSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the error path, with id still set to the resource
    // that failed.
    missingId: {
      id = R.id.check;
      CheckBox check = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      ShadowButton dialogNegativeBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      ShadowButton dialogPositiveBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-id error if rootView is not a
      // ShadowConstraintLayout.
      return new TiErrorRemoveSettingDialogBinding((ShadowConstraintLayout) rootView, check,
          dialogNegativeBtn, dialogPositiveBtn, settingText, title);
    }
    // Example: if only title is absent, the four earlier lookups succeed, id is R.id.title here,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
