/*
 * Binds a screen layout with a TitleBar, a text field and a clear button inside a RelativeLayout
 * root. inflate builds the layout and passes it to bind, which finds the three children by id. If
 * any child is missing, bind throws and names the first missing id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImEditGroupNameActivityBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TitleBar titleBar;

  public ImEditGroupNameActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearButton, @NonNull EditText contentEdit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.contentEdit = contentEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImEditGroupNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEditGroupNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sets the root's layout params without adding it; the add
    // happens below if requested.
    View root = inflater.inflate(R.layout.im_edit_group_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEditGroupNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is clear_btn, editContent, editTitle; the block is left at the first null,
    // so the id that remains in id is the one reported.
    missingId: {
      id = R.id.clear_btn;
      Button clearButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The id editContent fills contentEdit and editTitle fills titleBar, so error messages use
      // these id names rather than the field names.
      id = R.id.editContent;
      EditText contentEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.editTitle;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ImEditGroupNameActivityBinding((RelativeLayout) rootView, clearButton, contentEdit,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
