/*
 * Base for decors that draw their own layer and then delegate to an optional inner decor, so the
 * chain paints from the outermost decor inward, each inner layer over the outer ones. draw is
 * final, so subclasses only supply drawSelf. The inner decor is parceled first, so a subclass
 * calls super before writing its own fields, as GridDecor and RectDecor do.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import unnamed.GuidesDecorUtils;

public abstract class WrappedDecor implements GuidesDecor {

    /**
     * May be null, and the chain ends there.
     */
    private final GuidesDecor innerDecor;

    public WrappedDecor(GuidesDecor innerDecor) {
        this.innerDecor = innerDecor;
    }

    @Override
    public final void draw(View view, Canvas canvas, Paint paint) {
        drawSelf(view, canvas, paint);
        if (innerDecor != null) {
            innerDecor.draw(view, canvas, paint);
        }
    }

    @Override
    public void setInsets(Rect insets) {
        if (innerDecor != null) {
            innerDecor.setInsets(insets);
        }
    }

    public abstract void drawSelf(View view, Canvas canvas, Paint paint);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.innerDecor, flags);
    }

    public GuidesDecor getInnerDecor() {
        return innerDecor;
    }

    public WrappedDecor(Parcel in) {
        // writeParcelable records the concrete class, so any GuidesDecor implementation with a
        // CREATOR can be restored here.
        this.innerDecor = in.readParcelable(GuidesDecor.class.getClassLoader());
    }

    @Override
    public boolean setOrientation(int orientation, boolean upsideDown) {
        // Unlike setInsets, this is not forwarded to innerDecor; the result comes from
        // GuidesDecorUtils for this decor alone.
        return GuidesDecorUtils.canHandle(this, orientation, upsideDown);
    }
}
