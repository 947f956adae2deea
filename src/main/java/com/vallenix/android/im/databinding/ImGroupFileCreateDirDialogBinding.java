/*
 * Binds the im_group_file_create_dir_dialog layout, a FrameLayout root holding two
 * RoundCornerButton views, an EditText and a title TextView. inflate turns the layout into views
 * and passes the root to bind. bind resolves cancel, confirm, group_name and title in that order
 * before building the object, so it never returns an object with an unset field.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImGroupFileCreateDirDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundCornerButton cancel;

  @NonNull
  public final RoundCornerButton confirm;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final TextView title;

  public ImGroupFileCreateDirDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull RoundCornerButton cancel, @NonNull RoundCornerButton confirm,
      @NonNull EditText groupName, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.groupName = groupName;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImGroupFileCreateDirDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupFileCreateDirDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout root, which bind requires; parent only
    // supplies layout params here. If attachToParent is true and parent is null, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.im_group_file_create_dir_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupFileCreateDirDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a failed search caught by break leaves it naming the absent
    // view. The casts to RoundCornerButton, EditText and TextView throw ClassCastException if the
    // view with that id is not of that class.
    missingId: {
      id = R.id.cancel;
      RoundCornerButton cancel =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundCornerButton confirm =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.group_name;
      EditText groupName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImGroupFileCreateDirDialogBinding((FrameLayout) rootView, cancel, confirm,
          groupName, title);
    }
    // Reached only by break. The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
