/*
 * Connects PicSearchClipActivity's @BindView fields to views in a layout. The constructor looks up
 * each id under source and writes the view into target. Utils.findRequiredView throws when an id
 * is missing, and the crop view must also be a CropImageView. unbind nulls those fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.vallenix.android.ti.search.picClip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class PicSearchClipActivity_ViewBinding implements Unbinder {
  public PicSearchClipActivity target;

  @UiThread
  public PicSearchClipActivity_ViewBinding(PicSearchClipActivity target, View source) {
    this.target = target;

    target.ivCrop = Utils.findRequiredView(source, R.id.iv_crop, "field 'ivCrop'");
    target.ivClose = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivRotate = Utils.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate'");
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicSearchClipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCrop = null;
    target.ivClose = null;
    target.ivRotate = null;
    target.cropImageView = null;
  }
}
