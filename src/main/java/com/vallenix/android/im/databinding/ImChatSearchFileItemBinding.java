/*
 * Gives direct access to the views of a chat-search file result row, so callers can fill them
 * without repeated lookups. Both inflate overloads build the row from
 * R.layout.im_chat_search_file_item and hand its root to bind. bind finds eleven child views by id
 * and stops at the first one that is absent. If all are found, it passes them to the constructor,
 * so every field of a returned binding points at a view inside the tree that getRoot returns.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatSearchFileItemBinding implements RootViewProvider {
  /**
   * Root of the row; bind casts the view it is given to ConstraintLayout, so the layout's
   * top-level element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowImageView avatar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final View fileStatDivider;

  @NonNull
  public final FrameLayout forwardFile;

  @NonNull
  public final FrameLayout locateFile;

  @NonNull
  public final RoundCornerButton msgBg;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView name;

  /**
   * Only stores references and does no lookup or check itself, so code calling it outside bind
   * must supply views that belong to rootView for the fields and getRoot to agree.
   */
  public ImChatSearchFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowImageView avatar, @NonNull View bottomDivider, @NonNull ImageView fileIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull View fileStatDivider,
      @NonNull FrameLayout forwardFile, @NonNull FrameLayout locateFile,
      @NonNull RoundCornerButton msgBg, @NonNull TextView msgTime, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomDivider = bottomDivider;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileStatDivider = fileStatDivider;
    this.forwardFile = forwardFile;
    this.locateFile = locateFile;
    this.msgBg = msgBg;
    this.msgTime = msgTime;
    this.name = name;
  }

  /**
   * Declared as ConstraintLayout rather than a plain View, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSearchFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's XML layout attributes into
    // LayoutParams, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSearchFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams for it, but attachToRoot stays
    // false so the call returns the row itself; with true it would return parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.im_chat_search_file_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSearchFileItemBinding bind(@NonNull View rootView) {
    // Each id is stored here before its lookup, so after a break out of the labelled block it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      ShadowImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_stat_divider;
      View fileStatDivider = ViewBindings.findChildViewById(rootView, id);
      if (fileStatDivider == null) {
        break missingId;
      }

      id = R.id.forward_file;
      FrameLayout forwardFile = ViewBindings.findChildViewById(rootView, id);
      if (forwardFile == null) {
        break missingId;
      }

      id = R.id.locate_file;
      FrameLayout locateFile = ViewBindings.findChildViewById(rootView, id);
      if (locateFile == null) {
        break missingId;
      }

      id = R.id.msg_bg;
      RoundCornerButton msgBg = ViewBindings.findChildViewById(rootView, id);
      if (msgBg == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; a root of another type raises
      // ClassCastException even when every child was found.
      return new ImChatSearchFileItemBinding((ConstraintLayout) rootView, avatar, bottomDivider,
          fileIcon, fileName, fileSize, fileStatDivider, forwardFile, locateFile, msgBg, msgTime,
          name);
    }
    // Example: if avatar and bottom_divider are found but file_icon is not, id holds
    // R.id.file_icon here, and getResourceName yields its full package:type/entry name, which ends
    // up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
