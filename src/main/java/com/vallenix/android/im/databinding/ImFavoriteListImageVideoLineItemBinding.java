/*
 * Gives typed access to a LinearLayout of the im_favorite_list_image_video_line_item layout that
 * holds four included items, image_1 to image_4. Each included view is found by id and then bound
 * through ImFavoriteListImageVideoItemBinding.bind, so each field is itself a binding with its own
 * duration and image views. inflate builds the layout detached, attaches it when asked and calls
 * bind.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteListImageVideoLineItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImFavoriteListImageVideoItemBinding image1;

  @NonNull
  public final ImFavoriteListImageVideoItemBinding image2;

  @NonNull
  public final ImFavoriteListImageVideoItemBinding image3;

  @NonNull
  public final ImFavoriteListImageVideoItemBinding image4;

  public ImFavoriteListImageVideoLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImFavoriteListImageVideoItemBinding image1,
      @NonNull ImFavoriteListImageVideoItemBinding image2,
      @NonNull ImFavoriteListImageVideoItemBinding image3,
      @NonNull ImFavoriteListImageVideoItemBinding image4) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteListImageVideoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteListImageVideoLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_favorite_list_image_video_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteListImageVideoLineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_1;
      // The child is fetched as a plain View because its type is checked by the nested bind, not
      // here.
      View image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }
      // The nested bind searches only inside image1, so each of the four items can reuse the ids
      // duration and image. If one of those is missing, the nested bind throws its own
      // NullPointerException naming that inner id, not image_1.
      ImFavoriteListImageVideoItemBinding binding_image1 = ImFavoriteListImageVideoItemBinding.bind(image1);

      id = R.id.image_2;
      View image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }
      ImFavoriteListImageVideoItemBinding binding_image2 = ImFavoriteListImageVideoItemBinding.bind(image2);

      id = R.id.image_3;
      View image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }
      ImFavoriteListImageVideoItemBinding binding_image3 = ImFavoriteListImageVideoItemBinding.bind(image3);

      // Items are resolved in order from 1 to 4, and each is fully bound before the next is looked
      // up. If image_3 is absent, items 1 and 2 have already been bound and the message names
      // image_3.
      id = R.id.image_4;
      View image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }
      ImFavoriteListImageVideoItemBinding binding_image4 = ImFavoriteListImageVideoItemBinding.bind(image4);

      return new ImFavoriteListImageVideoLineItemBinding((LinearLayout) rootView, binding_image1,
          binding_image2, binding_image3, binding_image4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
