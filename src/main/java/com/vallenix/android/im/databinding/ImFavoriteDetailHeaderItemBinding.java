/*
 * Binds a header layout with an FbFlowLayout of tags, a tag title and an update-time text inside a
 * FrameLayout root. inflate builds the layout and passes it to bind, which finds the three
 * children by id. bind returns a complete binding or throws a NullPointerException naming the
 * first id that is missing.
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
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteDetailHeaderItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FbFlowLayout tagList;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final TextView updateTime;

  public ImFavoriteDetailHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull FbFlowLayout tagList, @NonNull TextView tagTitle, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.tagList = tagList;
    this.tagTitle = tagTitle;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the header is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.im_favorite_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteDetailHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // tag_list is checked first, then tag_title, then update_time. If both tag_title and
    // update_time are missing, the message names tag_title.
    missingId: {
      id = R.id.tag_list;
      // The view under tag_list must be an FbFlowLayout, or this cast throws ClassCastException.
      FbFlowLayout tagList = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast.
      return new ImFavoriteDetailHeaderItemBinding((FrameLayout) rootView, tagList, tagTitle,
          updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
