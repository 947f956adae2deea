/*
 * Contract for one layer of a guide overlay drawn onto a View's canvas with a Paint shared by the
 * caller, and storable in a Parcel.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;

public interface GuidesDecor extends Parcelable {
    void draw(View view, Canvas canvas, Paint paint);
    void setInsets(Rect insets);
    boolean setOrientation(int orientation, boolean upsideDown);
}
