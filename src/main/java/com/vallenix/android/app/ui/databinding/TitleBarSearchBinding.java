/*
 * Binds a search title bar: an edit text with its background view, a search icon, a delete image
 * and a cancel text, all found under a given root view. bind looks the five children up in a fixed
 * order and builds the binding only when every one exists; the first absent id ends the search and
 * is reported by resource name in a NullPointerException.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TitleBarSearchBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final View editBgView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView searchIcon;

  public TitleBarSearchBinding(@NonNull View rootView, @NonNull TextView cancelText,
      @NonNull ImageView deleteImage, @NonNull View editBgView, @NonNull EditText editText,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deleteImage = deleteImage;
    this.editBgView = editBgView;
    this.editText = editText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarSearchBinding bind(@NonNull View rootView) {
    // id is shared by all the lookups, so after a break it still holds the failing id; e.g. if
    // edit_view is missing, cancel_view, delete_view and edit_bg_view have been found, search_icon
    // is never looked up, and the message names edit_view.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.delete_view;
      ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.edit_bg_view;
      View editBgView = ViewBindings.findChildViewById(rootView, id);
      if (editBgView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new TitleBarSearchBinding((View) rootView, cancelText, deleteImage, editBgView,
          editText, searchIcon);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
