/*
 * Gives typed access to the views of the im_favorite_detail_item_content_file layout: a file icon
 * and text views for the name and the size. inflate builds the layout and hands its root to bind.
 * bind looks up each child by id and fails on the first one that is missing, so a binding returned
 * by bind holds no null view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteDetailItemContentFileBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  public ImFavoriteDetailItemContentFileBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull TextView fileSize) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteDetailItemContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteDetailItemContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_favorite_detail_item_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteDetailItemContentFileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If file_name is
    // absent, the message ends with a resource name of the form package:id/file_name.
    missingId: {
      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ShadowConstraintLayout.
      return new ImFavoriteDetailItemContentFileBinding((ShadowConstraintLayout) rootView, fileIcon,
          fileName, fileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
