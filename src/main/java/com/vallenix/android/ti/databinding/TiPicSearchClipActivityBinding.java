/*
 * Holds the views of the image crop screen as typed final fields, with a crop view, close, crop
 * and rotate icons, and two tip texts. inflate builds the tree without attaching it unless asked,
 * then hands it to bind. bind looks up each child by id in a fixed order and breaks out on the
 * first null, which leads to a NullPointerException naming that id. rootLayout differs from the
 * other fields because it is the root itself, not a child found by id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPicSearchClipActivityBinding implements RootViewProvider {
  /**
   * The root view, cast to LinearLayout. It is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivRotate;

  /**
   * Refers to the very same object as rootView. It is set by casting the root rather than by an id
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCropTip1;

  @NonNull
  public final TextView tvCropTip2;

  public TiPicSearchClipActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropView, @NonNull ImageView ivClose, @NonNull ImageView ivCrop,
      @NonNull ImageView ivRotate, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvCropTip1, @NonNull TextView tvCropTip2) {
    // Assigns without checks. bind is the path that ensures each reference is non-null.
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivClose = ivClose;
    this.ivCrop = ivCrop;
    this.ivRotate = ivRotate;
    this.rootLayout = rootLayout;
    this.tvCropTip1 = tvCropTip1;
    this.tvCropTip2 = tvCropTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPicSearchClipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPicSearchClipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on the parent, which throws if the parent is
    // null.
    View root = inflater.inflate(R.layout.ti_pic_search_clip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPicSearchClipActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The crop view is checked first, so it is the name reported whenever it is absent,
      // regardless of what else is missing.
      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      // The root is cast here, after the four icon and crop lookups and before the tip lookups. A
      // non-LinearLayout root therefore throws ClassCastException before tv_crop_tip1 is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_crop_tip1;
      TextView tvCropTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCropTip1 == null) {
        break missingId;
      }

      id = R.id.tv_crop_tip2;
      TextView tvCropTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCropTip2 == null) {
        break missingId;
      }

      return new TiPicSearchClipActivityBinding((LinearLayout) rootView, cropView, ivClose, ivCrop,
          ivRotate, rootLayout, tvCropTip1, tvCropTip2);
    }
    // For example, a missing tv_crop_tip2 yields a message ending in "id/tv_crop_tip2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
