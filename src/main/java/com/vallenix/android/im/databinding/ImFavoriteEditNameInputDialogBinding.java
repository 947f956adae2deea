/*
 * Gives typed access to the views of the im_favorite_edit_name_input_dialog layout: a cancel text
 * view, a name EditText, and the root FrameLayout under two names. inflate creates the layout
 * detached and hands it to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteEditNameInputDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final TextView inputCancel;

  @NonNull
  public final EditText nameInput;

  public ImFavoriteEditNameInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogLayout, @NonNull TextView inputCancel,
      @NonNull EditText nameInput) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.inputCancel = inputCancel;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteEditNameInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteEditNameInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_favorite_edit_name_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteEditNameInputDialogBinding bind(@NonNull View rootView) {
    // dialogLayout is the root itself, not a looked-up child, so it can never be reported missing,
    // and dialogLayout and rootView refer to the same object. Because this cast comes first, a
    // root of another type fails with ClassCastException before any child is checked.
    FrameLayout dialogLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.input_cancel;
      // Only input_cancel and name_input are checked, in that order. If both are absent, only
      // input_cancel is named in the message.
      TextView inputCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputCancel == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      return new ImFavoriteEditNameInputDialogBinding((FrameLayout) rootView, dialogLayout,
          inputCancel, nameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
