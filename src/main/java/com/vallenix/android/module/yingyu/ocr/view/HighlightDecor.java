/*
 * Strategy for painting a HighlightView onto a canvas; extending Parcelable lets an implementation
 * be written to and rebuilt from a Parcel.
 */
package com.vallenix.android.module.yingyu.ocr.view;

import android.graphics.Canvas;
import android.os.Parcelable;
import android.view.View;

public interface HighlightDecor extends Parcelable {
    void draw(View view, Canvas canvas, HighlightView hv);
}
