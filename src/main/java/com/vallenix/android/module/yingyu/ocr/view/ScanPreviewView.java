/*
 * Builds the PreviewView in code and fills this layout with it, so the camera preview can be
 * placed as a plain FrameLayout. Callers get that same instance from the field or from
 * getPreviewView.
 */
package com.vallenix.android.module.yingyu.ocr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

/**
 * The camera preview area of the OCR camera screen: a PreviewView filling this layout.
 */
public class ScanPreviewView extends FrameLayout {
    public PreviewView previewView;

    public ScanPreviewView(Context context) {
        // Passes null attrs so both constructors build the preview the same way.
        this(context, null);
    }

    public ScanPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new PreviewView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PreviewView getPreviewView() {
        return previewView;
    }
}
