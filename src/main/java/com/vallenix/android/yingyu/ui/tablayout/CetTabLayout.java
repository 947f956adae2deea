package com.vallenix.android.yingyu.ui.tablayout;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.vallenix.android.ui.tablayout.TabLayout;

/**
 * The cet screens' tab strip: the shared TabLayout under the name their layouts use.
 */
public class CetTabLayout extends TabLayout {

    public CetTabLayout(Context context) {
        super(context);
    }

    public CetTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The indicator bar drawn as a left-to-right gradient from startColor to endColor. */
    public void setSelectedTabIndicatorColor(int startColor, int endColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setIndicatorRender((canvas, rect) -> {
            paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRect(rect, paint);
            return true;
        });
    }
}
