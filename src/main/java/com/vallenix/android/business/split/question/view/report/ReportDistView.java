/*
 * Draws a rank-distribution chart into an offscreen bitmap. Ranks 0 to count run bottom to top,
 * the curve from BlurMath.gaussianKernel extends right, and the area is filled with a gradient and
 * stroked. A bubble labelled with myIndex and the character 分 marks the user's rank. onDraw
 * renders the bitmap when setData has dropped it, draws it, and reposts an invalidating runnable
 * each frame while progress climbs by step to maxProgress. The hasData flag, set only by reset(),
 * drives the isEnabled answer.
 */
package com.vallenix.android.business.split.question.view.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.business.split.question.R;

import unnamed.ChineseNumberFormatter;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.ExpandableItem;
import unnamed.Logger2;
import unnamed.DeviceUtils;
import unnamed.BlurMath;

public class ReportDistView extends View implements ExpandableItem {
    public static final int gap = DimenUtils2.dpToPx(3);
    public static final int minHeight = DimenUtils2.dpToPx(50);

    public DistData data;

    public boolean hasData;

    public Bitmap meBitmap;
    public Bitmap totalBitmap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float meX;
    public float meY;
    /**
     * progress is only compared against maxProgress in onDraw and is not used for any drawing.
     * step and maxProgress are set when a marker is placed and stay 0 on a fresh view, which keeps
     * the animation loop off.
     */
    public float progress;
    public float step;
    public float maxProgress;
    public int frameDelay;
    /**
     * The runnable only invalidates; onDraw decides whether to post it again.
     */
    public Runnable animator = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public ReportDistView(Context context) {
        super(context);
        init();
    }

    public ReportDistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportDistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sizes the bitmap to the current view size minus padding, so the view must already be laid
     * out with a non-zero content area, since Bitmap.createBitmap rejects zero dimensions.
     */
    public final void layoutAndRender(double total, double myRank, float param1, float param2) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int offsetY = BlurMath.THIRTY_DP;
        int offsetX = BlurMath.FIFTY_DP;
        renderBitmap(getContext(), offsetX, contentHeight - BlurMath.TWENTY_DP,
                contentWidth - BlurMath.SECOND_TWENTY_DP,
                offsetY, contentWidth, contentHeight, (int) total, (int) myRank,
                param1, param2);
    }

    public final void renderBitmap(Context context, int offsetX, int contentHeight, int contentWidth,
                              int offsetY, int width, int height, int total, int myRank,
                              float k, float d) {

        totalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(totalBitmap);

        // draw total
        int chartWidth = width - BlurMath.FIFTY_DP - BlurMath.SECOND_TWENTY_DP;
        float chartHeight = height - BlurMath.THIRTY_DP - BlurMath.TWENTY_DP;
        // Each rank step is chartHeight / total pixels tall. Rank 0 sits at the bottom edge,
        // chartHeight, and rank total at the top, 0.
        float scaleY = chartHeight / total;

        Path path = new Path();

        float[] values = BlurMath.gaussianKernel(total, k, d);

        // normalize
        float mx = BlurMath.maxValue(values);
        // Scales every value so the widest point of the curve spans 80% of the chart width.
        float scaleX = chartWidth * 0.80f / mx;
        BlurMath.scaleValues(values, scaleX);

        path.moveTo(0, chartHeight);

        float tx = 0;
        // Reads total + 1 entries of values, one per rank including both ends. tx tracks the
        // rightmost x, which is used as the gradient start.
        for (int i = 0; i <= total; i++) {
            path.lineTo(values[i], scaleY * (total - i));
            tx = Math.max(values[i], tx);
        }
        // Closing back to (0, 0) makes the left edge part of the shape, so the fill covers the
        // area between the axis and the curve.
        path.lineTo(0, 0);

        canvas.save();
        canvas.translate(offsetX, offsetY);

        int color = getResources().getColor(R.color.report_dist_total);
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        // The fill runs from alpha 60 at the curve's widest x down to alpha 30 at the axis, in the
        // total colour.
        paint.setShader(new LinearGradient(tx, 0, 0, 0,
                Color.argb(60, Color.red(color), Color.green(color), Color.blue(color)),
                Color.argb(30, Color.red(color), Color.green(color), Color.blue(color)),
                Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setStrokeWidth(DensityUtils.dpToPx(4));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        canvas.drawPath(path, paint);

        canvas.restore();

        // 定位me
        if (myRank < 0) {
            meX = -1;
            meY = -1;
        } else {
            // The canvas was restored above, so the marker uses absolute coordinates that include
            // the offsets. The index is clamped to the last entry of values. With count 100 and
            // myIndex 59, meY is offsetY + 0.41 × chartHeight.
            meX = offsetX + values[Math.min(myRank, values.length - 1)];
            meY = offsetY + scaleY * (total - myRank);

            meBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dist_bg_me);
            drawMeMarker(canvas, meBitmap, meX, meY, data.myIndex, paint);
            // Both callers pass THIRTY_DP as offsetY, so this equals the distance from the
            // bitmap's bottom edge up to the marker. When myRank is negative, these three fields
            // keep their earlier values.
            maxProgress = BlurMath.TWENTY_DP + scaleY * myRank;
            step = BlurMath.clampedSize(maxProgress);
            frameDelay = BlurMath.roundScaled(step, maxProgress);
        }
    }

    public final void resetProgress() {
        progress = 0;
        invalidate();
    }

    /**
     * The bubble spans from 25 dp left and above the point to 89 dp right and 31 dp below it, 114
     * × 56 dp in all. The point therefore sits near the bubble's upper-left corner.
     */
    public final void drawMeMarker(Canvas canvas, Bitmap bitmap, float x, float y, double count, Paint paint) {
        // 位置点
        paint.reset();
        paint.setColor(getResources().getColor(R.color.report_dist_me_text));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, DensityUtils.dpToPx(4), paint);

        // 气泡
        float startX = x - DensityUtils.dpToPx(25);
        float startY = y - DensityUtils.dpToPx(25);
        float endX = x - DensityUtils.dpToPx(-89);
        float endY = y - DensityUtils.dpToPx(-31);
        RectF bubbleRect = new RectF(startX, startY, endX, endY);
        canvas.drawBitmap(bitmap, null, bubbleRect, paint);

        // 文字
        paint.setTextSize(getResources().getDimension(R.dimen.text_normal));
        String content = ChineseNumberFormatter.formatDouble(count, 1) + "分";

        Rect metrics = new Rect();
        paint.getTextBounds(content, 0, content.length(), metrics);
        // The text is centred in the bubble, then nudged right by 10% of its width and up by 5% of
        // its height.
        float extraX = bubbleRect.width() * 0.1f;
        float extraY = bubbleRect.height() * 0.05f;
        canvas.drawText(content,
                bubbleRect.left + (bubbleRect.width() - metrics.width()) / 2f + extraX,
                bubbleRect.bottom - (bubbleRect.height() - metrics.height()) / 2f - extraY, paint);
    }

    /**
     * Falls back to a software layer when the device check fails. In the layout editor, it renders
     * sample data at 400 × 400 dp so the preview shows a chart.
     */
    public final void init() {
        if (!DeviceUtils.supportsHardwareLayer()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (isInEditMode()) {
            data = new DistData(100, 59, 30, 12.28);
            int width = DensityUtils.dpToPx(400);
            int height = DensityUtils.dpToPx(400);
            renderBitmap(getContext(), BlurMath.FIFTY_DP, height - BlurMath.TWENTY_DP,
                    width - BlurMath.SECOND_TWENTY_DP, BlurMath.THIRTY_DP, width, height,
                    (int) data.count, (int) data.myIndex, data.scale, data.offset);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    /**
     * Overrides View.isEnabled: it returns true from setData until reset() runs, and false
     * afterwards.
     */
    @Override
    public boolean isEnabled() {
        return !hasData;
    }

    /**
     * The bitmap is dropped, so the next draw renders the new data.
     */
    public void setData(DistData data, boolean reset) {
        this.data = data;
        totalBitmap = null;
        invalidate();

        // hasData stays false until reset() runs, so isEnabled reports true in the meantime.
        this.hasData = false;
        if (reset) {
            this.reset();
        }
    }

    @Override
    public void reset() {
        resetProgress();
        this.hasData = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        // The first draw after setData renders the bitmap at the current size.
        if (totalBitmap == null) {
            Logger2.log(this, "report dist view total bitmap is null");
            layoutAndRender(data.count, data.myIndex, data.scale, data.offset);
        }
        canvas.drawBitmap(totalBitmap, 0, 0, paint);
        // With step 20 and maxProgress 200, a frame is posted while progress is 0, 20, …, 200,
        // which makes eleven reposts. resetProgress restarts the count.
        if (step > 0 && progress <= maxProgress) {
            postDelayed(animator, frameDelay);
        }
        progress += step;
    }

    /**
     * count is the highest rank drawn and myIndex both places the marker and labels it. scale and
     * offset are narrowed to float and passed to gaussianKernel.
     */
    public static class DistData {
        public double count;
        public double myIndex;
        public float scale;
        public float offset;

        public DistData(double count, double myIndex, double param1, double param2) {
            this.count = count;
            this.myIndex = myIndex;
            this.scale = (float) param1;
            this.offset = (float) param2;
        }
    }
}
