/*
 * A view that draws nothing itself and hands each onDraw to its current GuidesDecor, passing
 * itself, the canvas and one Paint. In the layout preview, the two-argument constructor installs a
 * sample chain: a grid, then a ratio rectangle with corner marks, then a hint text.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class GuidesView extends View {
    /**
     * A single Paint is handed to every decor in the chain, so settings left by one decor carry
     * into the next unless that decor resets them.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public GuidesDecor decor;

    public GuidesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GuidesView(Context context) {
        super(context);
    }

    public GuidesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the constructor used for XML inflation sets a preview decor; otherwise decor stays
        // null and nothing is drawn until setDecor.
        if (isInEditMode()) {
            this.decor = new GridDecor(
                    new RectDecor(
                            0.69f,
                            DensityUtils.dp(20.0F),
                            DensityUtils.dp(30.0F),
                            new TextDecor("请竖屏拍照内容尽量与\n参考线对齐", 0.5f)
                    )
            );
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decor != null) {
            decor.draw(this, canvas, paint);
        }
    }

    public void setDecor(GuidesDecor decor) {
        this.decor = decor;
        // postInvalidate schedules a redraw and may be called from a thread other than the UI
        // thread.
        postInvalidate();
    }
}
