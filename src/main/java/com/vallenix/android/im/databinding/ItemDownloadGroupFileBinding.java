/*
 * Binds a file row with a file icon, name, path, size and a selection icon, under a LinearLayout
 * root. bind resolves each child by id in that order. It throws NullPointerException naming the
 * first missing one, and otherwise returns a holder whose final fields never change.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for views inside {@code R.layout.item_download_group_file}
 */
public final class ItemDownloadGroupFileBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  /**
   * An ImageView like fileIcon; the two are told apart only by their ids, so those ids in the
   * layout must not be swapped.
   */
  @NonNull
  public final ImageView selectIcon;

  /**
   * fileName, filePath and fileSize are all TextView, so their argument order must match the
   * fields; nothing here catches a swap.
   */
  public ItemDownloadGroupFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull TextView filePath,
      @NonNull TextView fileSize, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadGroupFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadGroupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself for bind, while a non-null parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_download_group_file, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadGroupFileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's resource id, which is what the error path reports.
    missingId: {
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

      id = R.id.file_path;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemDownloadGroupFileBinding((LinearLayout) rootView, fileIcon, fileName, filePath,
          fileSize, selectIcon);
    }
    // Converts that id into its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
