/*
 * Binds a file row layout made up of a check box, an icon, a title, a size, a source text and an
 * inner ConstraintLayout container, all inside a ConstraintLayout root. inflate builds the row and
 * passes it to bind. bind finds the six children in a fixed order and throws on the first one
 * missing, so a binding from bind has every field set. The same bind can attach to a row view that
 * was inflated earlier, for example one being reused in a list.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImDownloadGroupFileItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fileFrom;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ConstraintLayout itemContainer;

  public ImDownloadGroupFileItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView fileFrom, @NonNull ImageView fileIcon,
      @NonNull TextView fileSize, @NonNull TextView fileTitle,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fileFrom = fileFrom;
    this.fileIcon = fileIcon;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDownloadGroupFileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDownloadGroupFileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the row is added to it below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.im_download_group_file_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDownloadGroupFileItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order check_box, file_from, file_icon, file_size, file_title,
    // item_container. If both file_icon and file_title were missing, only file_icon would be
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.file_from;
      TextView fileFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileFrom == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      // item_container is looked up below the root, so it is a separate view from rootView even
      // though both are ConstraintLayouts.
      id = R.id.item_container;
      ConstraintLayout itemContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException. The arguments
      // follow the constructor's parameter order, which is not the order of the lookups.
      return new ImDownloadGroupFileItemViewBinding((ConstraintLayout) rootView, checkBox, fileFrom,
          fileIcon, fileSize, fileTitle, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
