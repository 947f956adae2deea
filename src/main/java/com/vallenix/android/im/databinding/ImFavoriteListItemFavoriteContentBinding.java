/*
 * Holds typed references to the views of the favorite content block: an icon, an image, a text
 * view and a multi-item label, all inside a ShadowConstraintLayout. bind takes the root itself as
 * the container and resolves the four children by id, throwing NullPointerException with the
 * resource name of the first one missing. Other bindings call bind on their content_container
 * child, so these ids are required wherever this block is included.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteListItemFavoriteContentBinding implements RootViewProvider {
  @NonNull
    public final ShadowConstraintLayout root;

  /**
   * Same object as root, because bind fills both from rootView.
   */
  @NonNull
    public final ShadowConstraintLayout container;

  @NonNull
    public final ShadowImageView contentIcon;

  @NonNull
    public final ShadowImageView contentImage;

  @NonNull
    public final TextView contentText;

  @NonNull
    public final TextView multiItemLabel;

  public ImFavoriteListItemFavoriteContentBinding(@NonNull ShadowConstraintLayout root,
      @NonNull ShadowConstraintLayout container, @NonNull ShadowImageView contentIcon,
      @NonNull ShadowImageView contentImage, @NonNull TextView contentText,
      @NonNull TextView multiItemLabel) {
    this.root = root;
    this.container = container;
    this.contentIcon = contentIcon;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.multiItemLabel = multiItemLabel;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImFavoriteListItemFavoriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteListItemFavoriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.im_favorite_list_item_favorite_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteListItemFavoriteContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself. ViewBindings.findChildViewById searches only below
      // rootView, so this view is obtained by a cast rather than a lookup. A root that is not a
      // ShadowConstraintLayout throws ClassCastException here, before any child lookup.
      ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

      // id tracks the lookup in progress; after a break it names the first missing view in
      // alphabetical id order: content_icon, content_image, content_text, multi_item_label.
      id = R.id.content_icon;
      ShadowImageView contentIcon = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.content_image;
      ShadowImageView contentImage = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.multi_item_label;
      TextView multiItemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multiItemLabel == null) {
        break missingId;
      }

      return new ImFavoriteListItemFavoriteContentBinding((ShadowConstraintLayout) rootView,
          container, contentIcon, contentImage, contentText, multiItemLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
