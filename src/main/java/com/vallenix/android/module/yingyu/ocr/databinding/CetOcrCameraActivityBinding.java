/*
 * Holds typed references to the views of the OCR camera screen layout: four image buttons (album,
 * cancel, capture, flash), an info text and a ScanPreviewView. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent afterwards when asked, and then pass the root
 * to bind. bind looks up each child by id in a fixed order and either returns a binding built from
 * the views it found or throws on the first id it cannot find.
 */
package com.vallenix.android.module.yingyu.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ocr.R;
import com.vallenix.android.module.yingyu.ocr.view.ScanPreviewView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetOcrCameraActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ScanPreviewView surfaceView;

  public CetOcrCameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAlbum, @NonNull ImageView btnCancel, @NonNull ImageView btnCapture,
      @NonNull ImageView btnFlash, @NonNull TextView infoText,
      @NonNull ScanPreviewView surfaceView) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnCapture = btnCapture;
    this.btnFlash = btnFlash;
    this.infoText = infoText;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetOcrCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetOcrCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView, so bind
    // gets the same root either way; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.cet_ocr_camera_activity, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetOcrCameraActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    missingId:
    {
      id = R.id.btn_album;
      ImageView btnAlbum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageView btnCapture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.surface_view;
      ScanPreviewView surfaceView = (ScanPreviewView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a view of another root type throws
      // ClassCastException instead of the missing-view error.
      return new CetOcrCameraActivityBinding((ConstraintLayout) rootView, btnAlbum, btnCancel,
          btnCapture, btnFlash, infoText, surfaceView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so a missing flash button gives a message that contains btn_flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
