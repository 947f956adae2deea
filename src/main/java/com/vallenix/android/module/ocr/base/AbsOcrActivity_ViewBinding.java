/*
 * Wires the activity to its layout: twelve view fields are looked up and cast, and six buttons get
 * debounced click listeners that call the matching activity methods. unbind clears the fields and
 * listeners again and may run only once.
 */
package com.vallenix.android.module.ocr.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.yingyu.ocr.view.CropImageView;
import com.vallenix.android.module.yingyu.ocr.view.GridSurfaceView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbsOcrActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  public AbsOcrActivity target;

  /**
   * These six clickable views are kept only so that unbind can detach their listeners.
   */
  public View flashView;

  public View captureView;

  public View cancelView;

  public View rotateView;

  public View cropView;

  public View recaptureView;

  @UiThread
  public AbsOcrActivity_ViewBinding(final AbsOcrActivity target, View source) {
    this.target = target;

    target.captureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'captureContainer'", ViewGroup.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", GridSurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.flash, "field 'btnFlash' and method 'switchFlash'");
    target.btnFlash = Utils.castView(view, R.id.flash, "field 'btnFlash'", ImageView.class);
    flashView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released, so quick double taps reach switchFlash only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.switchFlash();
      }
    });
    view = Utils.findRequiredView(source, R.id.capture, "field 'btnCapture' and method 'capture'");
    target.btnCapture = Utils.castView(view, R.id.capture, "field 'btnCapture'", ImageView.class);
    captureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.capture();
      }
    });
    // The cancel button is routed to onBackPressed, so it takes the same path as the system back
    // key.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'btnCancel' and method 'onBackPressed'");
    target.btnCancel = Utils.castView(view, R.id.cancel, "field 'btnCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackPressed();
      }
    });
    target.captureTipsView = Utils.findRequiredViewAsType(source, R.id.capture_tips, "field 'captureTipsView'", TextView.class);
    target.cropContainer = Utils.findRequiredViewAsType(source, R.id.crop_container, "field 'cropContainer'", ViewGroup.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.rotate, "field 'btnRotate' and method 'rotate'");
    target.btnRotate = Utils.castView(view, R.id.rotate, "field 'btnRotate'", ImageView.class);
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rotate();
      }
    });
    view = Utils.findRequiredView(source, R.id.crop, "field 'btnCrop' and method 'crop'");
    target.btnCrop = Utils.castView(view, R.id.crop, "field 'btnCrop'", ImageView.class);
    cropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.crop();
      }
    });
    view = Utils.findRequiredView(source, R.id.recapture, "field 'btnRecapture' and method 'reCapture'");
    target.btnRecapture = Utils.castView(view, R.id.recapture, "field 'btnRecapture'", ImageView.class);
    recaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.reCapture();
      }
    });
    target.cropTipsView = Utils.findRequiredViewAsType(source, R.id.crop_tips, "field 'cropTipsView'", TextView.class);
  }

  /**
   * The fields are cleared first, then the listeners detached, so the views no longer call back
   * into the activity once unbind has run.
   */
  @Override
  @CallSuper
  public void unbind() {
    AbsOcrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captureContainer = null;
    target.surfaceView = null;
    target.btnFlash = null;
    target.btnCapture = null;
    target.btnCancel = null;
    target.captureTipsView = null;
    target.cropContainer = null;
    target.cropImageView = null;
    target.btnRotate = null;
    target.btnCrop = null;
    target.btnRecapture = null;
    target.cropTipsView = null;

    flashView.setOnClickListener(null);
    flashView = null;
    captureView.setOnClickListener(null);
    captureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    cropView.setOnClickListener(null);
    cropView = null;
    recaptureView.setOnClickListener(null);
    recaptureView = null;
  }
}
