/*
 * Holds the views of the video_complain_tag_item layout. Its LinearLayout root also serves as
 * tagContainer, and an ImageView and a TextView are found by id. inflate creates the tree and
 * calls bind. bind casts the root first, then resolves the two children, and throws with the name
 * of the first missing id.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoComplainTagItemBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child lookup.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ImageView tagSelectState;

  @NonNull
  public final TextView tagText;

  public VideoComplainTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagContainer, @NonNull ImageView tagSelectState,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagSelectState = tagSelectState;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoComplainTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoComplainTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_complain_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoComplainTagItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist.
    LinearLayout tagContainer = (LinearLayout) rootView;

    int id;
    // tag_select_state is checked before tag_text, and id holds whichever lookup failed for the
    // message below.
    missingId: {
      id = R.id.tag_select_state;
      ImageView tagSelectState = ViewBindings.findChildViewById(rootView, id);
      if (tagSelectState == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as tagContainer.
      return new VideoComplainTagItemBinding((LinearLayout) rootView, tagContainer, tagSelectState,
          tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
