/*
 * Binds a dialog layout with a title, a height-limited RecyclerView of groups and two rounded
 * buttons inside a FrameLayout root. inflate creates the layout and forwards it to bind. bind
 * resolves each child by id and either returns a complete binding or throws a NullPointerException
 * that names the first id it could not find.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImEditFriendGroupDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundCornerButton cancelButton;

  @NonNull
  public final RoundCornerButton confirmButton;

  @NonNull
  public final HeightLimitRecyclerView groupList;

  @NonNull
  public final TextView title;

  public ImEditFriendGroupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerButton cancelButton, @NonNull RoundCornerButton confirmButton,
      @NonNull HeightLimitRecyclerView groupList, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.groupList = groupList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImEditFriendGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEditFriendGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params; it is attached just below, and only when
    // asked.
    View root = inflater.inflate(R.layout.im_edit_friend_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEditFriendGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks go cancel, confirm, group_list, title, and stop at the first null.
    missingId: {
      // The ids cancel and confirm fill the fields cancelButton and confirmButton, so an error
      // message shows the id name, not the field name.
      id = R.id.cancel;
      RoundCornerButton cancelButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundCornerButton confirmButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.group_list;
      // The cast requires the view under group_list to be a HeightLimitRecyclerView; a plain
      // RecyclerView there would throw ClassCastException, not the missing-view error.
      HeightLimitRecyclerView groupList =
          (HeightLimitRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ImEditFriendGroupDialogBinding((FrameLayout) rootView, cancelButton, confirmButton,
          groupList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
