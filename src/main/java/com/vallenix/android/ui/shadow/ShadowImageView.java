package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A image view drawn over a rounded, filled, bordered background with a drop shadow (ShadowHelper).
 * The setters return the view so that calls chain.
 */
public class ShadowImageView extends AppCompatImageView {

    private final ShadowHelper helper = new ShadowHelper(this);

    public ShadowImageView(Context context) {
        super(context);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        helper.draw(canvas);
        super.onDraw(canvas);
    }

    public ShadowImageView setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        helper.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
        return this;
    }
}
