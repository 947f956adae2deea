/*
 * Paints a white shape with half-circle notches cut into its left and right edges. onMeasure
 * records the measured size. onDraw builds a path of two circles, each with a diameter equal to
 * the height, centred on the left and right edges, and fills it with inverse even-odd fill so that
 * everything outside both circles is painted. When the size is not exact, each dimension defaults
 * to 20dp.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class CutoutView extends View {

    public int height;
    public int width;
    public final Path path = new Path();
    public final RectF bounds = new RectF(0, 0, 0, 0);
    public final Paint paint = new Paint();

    public CutoutView(Context context) {
        this(context, null);
    }

    public CutoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onDraw switches the paint to FILL on every draw, so this stroke style never reaches the
        // canvas.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        // fill everything except two half circles cut into the left and right edges
        path.reset();
        path.moveTo(0, 0);
        // Unary minus binds before the shift, so this is (-height) >> 1; a height of 40 gives a
        // circle from -20 to 20 centred on x = 0. For an odd height such as 41, the left edge is
        // -21 and the right is 20, because the shift rounds toward negative infinity.
        bounds.left = -height >> 1;
        bounds.top = 0;
        bounds.right = height >> 1;
        bounds.bottom = height;
        // Inverse even-odd fills the area outside both ovals, and drawing is clipped to the view.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        path.addOval(bounds, Path.Direction.CW);

        // The second circle is centred on x = width, so only its left half falls inside the view.
        bounds.left = width - (height >> 1);
        bounds.top = 0;
        bounds.right = width + (height >> 1);
        bounds.bottom = height;
        path.addOval(bounds, Path.Direction.CW);

        path.moveTo(0, 0);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, and its result is then replaced by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimension(widthMeasureSpec);
        int height = measureDimension(heightMeasureSpec);
        this.height = height;
        this.width = width;
        setMeasuredDimension(width, height);
    }

    public final int measureDimension(int measureSpec) {
        int specState = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY covers fixed sizes and match_parent; AT_MOST and UNSPECIFIED always get 20dp,
        // whatever the spec size.
        if (specState == MeasureSpec.EXACTLY) {
            //具体的值和match_parent
            return specSize;
        } else {
            //wrap_content
            return dpToPx(20);
        }
    }

    public int dpToPx(@FloatRange(from = 0.0) float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 20dp at density
        // 2.625 gives 52.5 + 0.5 = 53.
        return (int) (dp * density + 0.5f);
    }
}
