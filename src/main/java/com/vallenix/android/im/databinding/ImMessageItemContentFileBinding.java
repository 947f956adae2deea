/*
 * Binds the file message content layout R.layout.im_message_item_content_file, exposing nine child
 * views: a file container with an icon, name and size, a download status, a read status, a
 * progress bar, and an error icon and message. inflate creates the tree, and bind finds each child
 * by id in alphabetical id order, building the binding only if all nine are present. A missing
 * child makes bind throw a NullPointerException carrying the resource name of the first missing
 * id. The root must be a ConstraintLayout.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentFileBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMsg;

  /**
   * A ConstraintLayout found by id below the root, so it is a separate object from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView readStatus;

  public ImMessageItemContentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadStatus, @NonNull ImageView errorIcon,
      @NonNull TextView errorMsg, @NonNull ConstraintLayout fileContainer,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ProgressBar progressBar, @NonNull TextView readStatus) {
    this.rootView = rootView;
    this.downloadStatus = downloadStatus;
    this.errorIcon = errorIcon;
    this.errorMsg = errorMsg;
    this.fileContainer = fileContainer;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.progressBar = progressBar;
    this.readStatus = readStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; the manual addView then requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_message_item_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemContentFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.download_status;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      // The lookup is typed as ConstraintLayout, so a different layout type under
      // R.id.file_container makes this assignment fail with a ClassCastException rather than
      // return null.
      id = R.id.file_container;
      ConstraintLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      // All nine lookups passed; the cast of rootView is the last check and fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ImMessageItemContentFileBinding((ConstraintLayout) rootView, downloadStatus,
          errorIcon, errorMsg, fileContainer, fileIcon, fileName, fileSize, progressBar,
          readStatus);
    }
    // For example, with file_name and file_size both absent, the checks stop at file_name, so id
    // holds R.id.file_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
