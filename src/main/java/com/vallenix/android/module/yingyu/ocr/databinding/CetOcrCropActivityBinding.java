/*
 * Holds typed references to the crop screen layout: three image buttons (crop, recapture, rotate)
 * and the CropImageView. inflate creates the layout detached and attaches it afterwards when
 * asked, then delegates to bind. bind resolves the children by id one at a time and stops at the
 * first one that is absent, throwing with that view's resource name; otherwise it returns a
 * binding built from all four views and the root.
 */
package com.vallenix.android.module.yingyu.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ocr.R;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetOcrCropActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCrop;

  @NonNull
  public final ImageView btnRecapture;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final CropImageView cropView;

  public CetOcrCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCrop, @NonNull ImageView btnRecapture, @NonNull ImageView btnRotate,
      @NonNull CropImageView cropView) {
    this.rootView = rootView;
    this.btnCrop = btnCrop;
    this.btnRecapture = btnRecapture;
    this.btnRotate = btnRotate;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetOcrCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetOcrCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only provides layout params, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.cet_ocr_crop_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetOcrCropActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always identifies the view that failed when the block is
    // left by break.
    int id;
    missingId:
    {
      id = R.id.btn_crop;
      ImageView btnCrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_recapture;
      ImageView btnRecapture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecapture == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageView btnRotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout rather than looked up, so the layout's
      // top-level view must be one.
      return new CetOcrCropActivityBinding((ConstraintLayout) rootView, btnCrop, btnRecapture,
          btnRotate, cropView);
    }
    // The labelled block returns on success, so this line runs only when a lookup returned null,
    // and it reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
