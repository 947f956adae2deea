/*
 * Draws a sideways distribution curve with a "me" marker into a cached bitmap, then copies that
 * bitmap to the screen on each draw. setData stores a DistData and drops the cache. The next
 * onDraw rebuilds it through measureAndRender and drawTotal from the current view size and data.
 * When a rank is present, drawTotal also sets target, step and frameDelay, which drive a
 * self-reposting invalidate loop that advances progress. As an ExpandableItem it reports itself as
 * its view, index 0, and disabled while pending after an animated setData.
 */
package com.vallenix.android.business.question.view.report;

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

import com.vallenix.android.business.question.R;

import unnamed.BlurMath;
import unnamed.ChineseNumberFormatter;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.DimenUtils2;
import unnamed.ExpandableItem;
import unnamed.Logger2;

public class ReportDistView extends View implements ExpandableItem {
    public static final int THREE_DP = DimenUtils2.dpToPx(3);
    public static final int FIFTY_DP = DimenUtils2.dpToPx(50);

    /**
     * Holds the curve and marker; null means the next onDraw must rebuild it.
     */
    public Bitmap totalBitmap;
    public Bitmap meBitmap;
    /**
     * Marker center in view pixels, or -1,-1 when the rank is negative.
     */
    public float meX;
    public float meY;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DistData data;

    /**
     * Animation state: drawTotal sets step, target and frameDelay, resetProgress zeroes progress,
     * and onDraw advances it.
     */
    public float step;
    public float target;
    public float progress;
    public int frameDelay;
    /**
     * Set by reset and cleared by setData; isEnabled returns its negation.
     */
    public boolean pending;

    /**
     * A single Runnable reused for every delayed repost from onDraw.
     */
    public Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public ReportDistView(Context context) {
        super(context);
        initEditMode();
    }

    public ReportDistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditMode();
    }

    public ReportDistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditMode();
    }

    /**
     * total and me are cast to int, e.g. count 100.0 gives 100 and myRank 59.7 gives 59. Left and
     * top are fixed offsets, while bottom and right are edge positions measured back from the
     * inner size.
     */
    public final void measureAndRender(double total, double me, float expect, float gap) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int actualPaddingLeft = BlurMath.FIFTY_DP;
        int actualPaddingBottom = height - BlurMath.TWENTY_DP;
        int actualPaddingRight = width - BlurMath.SECOND_TWENTY_DP;
        int actualPaddingTop = BlurMath.THIRTY_DP;

        drawTotal(
                getContext(),
                actualPaddingLeft, actualPaddingBottom, actualPaddingRight, actualPaddingTop, width, height,
                (int) total, (int) me,
                expect, gap);
    }

    public final void drawTotal(
            Context context,
            int actualPaddingLeft, int actualPaddingBottom, int actualPaddingRight, int actualPaddingTop,
            int width, int height,
            int total, int me,
            float expect, float gap) {
        // A new bitmap on each call, so width and height must be positive, since
        // Bitmap.createBitmap rejects zero sizes.
        totalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(totalBitmap);

        // The plot area is the size minus the fixed left and right margins and the fixed top and
        // bottom margins.
        int w = width - BlurMath.FIFTY_DP - BlurMath.SECOND_TWENTY_DP;
        float h = height - BlurMath.THIRTY_DP - BlurMath.TWENTY_DP;
        // Each rank unit gets h/total pixels of height, e.g. h 400 and total 100 give 4.
        float heightPerUnit = h / total;

        Path path = new Path();
        // values must have at least total+1 entries, because the loop below reads indices
        // 0..total. The factor passed to scaleValues is w*0.8 divided by the largest value, e.g. w
        // 300 and max 0.04 give 6000.
        float[] values = BlurMath.gaussianKernel(total, expect, gap);
        BlurMath.scaleValues(values, w * 0.8f / BlurMath.maxValue(values));
        float maxWidth = 0f;

        // The curve lies on its side: x is the value and y runs from h at i=0 up to 0 at i=total.
        // With h 400 and total 100, i=59 lands at y=164. Returning to (0,0) closes the shape
        // against the left edge for the fill.
        path.moveTo(0, h);
        for (int i = 0; i <= total; i++) {
            path.lineTo(values[i], (total - i) * heightPerUnit);
            maxWidth = Math.max(values[i], maxWidth);
        }
        path.lineTo(0, 0);

        canvas.save();
        canvas.translate(actualPaddingLeft, actualPaddingTop);
        int deepColor = getResources().getColor(R.color.report_dist_total);
        paint.reset();
        paint.setStyle(Paint.Style.FILL);

        // A horizontal gradient from alpha 60 at the widest point to alpha 30 at x=0, using the
        // total color; CLAMP holds the end colors beyond that span.
        paint.setShader(new LinearGradient(
                maxWidth, 0,
                0, 0,
                Color.argb(60, Color.red(deepColor), Color.green(deepColor), Color.blue(deepColor)),
                Color.argb(30, Color.red(deepColor), Color.green(deepColor), Color.blue(deepColor)),
                Shader.TileMode.CLAMP
        ));
        canvas.drawPath(path, paint);

        // reset drops the gradient shader so the same path can be outlined with a 4dp solid stroke
        // in full color.
        paint.reset();
        paint.setStrokeWidth(DensityUtils.dpToPx(4f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(deepColor);
        canvas.drawPath(path, paint);

        // Undoing the translate lets the marker use absolute coordinates, which already include
        // the left and top offsets.
        canvas.restore();

        if (me < 0) {
            this.meX = -1;
            this.meY = -1;
        } else {
            // Math.min keeps the index within values. meY uses the same mapping as the curve, e.g.
            // top offset T, total 100, me 59 and 4px per unit give T+164.
            this.meX = actualPaddingLeft + values[Math.min(me, values.length - 1)];
            this.meY = actualPaddingTop + (total - me) * heightPerUnit;
            meBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dist_bg_me);
            // Requires data to be set; the label shows data.myRank as a double rather than the
            // truncated me.
            drawMarker(canvas, meBitmap, this.meX, this.meY, this.data.myRank, paint);
            // These are set only when a rank exists; for a negative rank they keep whatever values
            // earlier calls left.
            this.target = BlurMath.TWENTY_DP + me * heightPerUnit;
            this.step = BlurMath.clampedSize(this.target);
            frameDelay = BlurMath.roundScaled(this.step, target);
        }
    }

    /**
     * Restarting at 0 and invalidating starts the onDraw loop again whenever step > 0.
     */
    public final void resetProgress() {
        progress = 0;
        invalidate();
    }

    /**
     * Draws a 4dp dot at the point and then the bitmap in a box reaching 25dp left, 89dp right,
     * 25dp up and 31dp down (114dp by 56dp). The rank, formatted to one decimal with a suffix,
     * goes inside the box.
     */
    public final void drawMarker(Canvas canvas, Bitmap bitmap, float centerX, float centerY, double rank, Paint paint) {
        paint.reset();
        paint.setColor(getResources().getColor(R.color.report_dist_me_text));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, DensityUtils.dpToPx(4f), paint);
        // draw bitmap
        RectF rect = new RectF();
        rect.left = centerX - DensityUtils.dpToPx(25f);
        rect.right = centerX - DensityUtils.dpToPx(-89f);
        rect.top = centerY - DensityUtils.dpToPx(25f);
        rect.bottom = centerY - DensityUtils.dpToPx(-31f);
        canvas.drawBitmap(bitmap, null, rect, paint);
        // draw text
        paint.setTextSize(getResources().getDimension(R.dimen.text_normal));
        String rm = ChineseNumberFormatter.formatDouble(rank, 1) + "分";
        Rect textBounds = new Rect();
        paint.getTextBounds(rm, 0, rm.length(), textBounds);
        // x centers the text in the box and then shifts it right by 10% of the box width. y
        // centers the baseline vertically and then lifts it by 5% of the box height.
        float x = rect.left + (rect.width() - textBounds.width()) / 2f + (rect.width()) * 0.10f;
        float y = rect.bottom - (rect.height() - textBounds.height()) / 2f - (rect.height()) * 0.05f;
        canvas.drawText(rm, x, y, paint);
    }

    public final void initEditMode() {
        // Falls back to a software layer when DeviceUtils reports no hardware-layer support.
        if (!DeviceUtils.supportsHardwareLayer()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // In the layout editor, sample data and a 400dp square are rendered right away, so onDraw
        // finds a bitmap without rebuilding.
        if (isInEditMode()) {
            data = new DistData(100, 59, 30, 12.28);
            int actualPaddingLeft = BlurMath.FIFTY_DP;
            int actualPaddingTop = BlurMath.THIRTY_DP;
            int width = DensityUtils.dpToPx(400f);
            int actualPaddingRight = width - BlurMath.SECOND_TWENTY_DP;
            int height = DensityUtils.dpToPx(400f);
            int actualPaddingBottom = height - BlurMath.TWENTY_DP;

            drawTotal(
                    getContext(),
                    actualPaddingLeft, actualPaddingBottom, actualPaddingRight, actualPaddingTop,
                    width, height,
                    (int) data.count, (int) data.myRank,
                    data.mean, data.deviation);
        }
    }

    /**
     * With animate false, pending stays false and isEnabled returns true. With animate true,
     * progress restarts and isEnabled returns false.
     */
    public void setData(DistData data, boolean animate) {
        this.data = data;
        // Dropping the bitmap defers rendering to the next onDraw, when the view has its laid-out
        // size.
        totalBitmap = null;
        invalidate();
        pending = false;
        if (animate) {
            reset();
        }
    }

    @Override
    public void reset() {
        // progress is zeroed before pending is set, so the animation restarts and isEnabled turns
        // false together.
        resetProgress();
        pending = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }

        // The first draw after setData, or after any other time the cache was cleared, rebuilds it
        // here.
        if (totalBitmap == null) {
            Logger2.log(this, "report dist view total bitmap is null");
            measureAndRender(data.count, data.myRank, data.mean, data.deviation);
        }
        canvas.drawBitmap(totalBitmap, 0, 0, paint);

        // Self-scheduling loop: each draw adds step to progress and posts another invalidate after
        // frameDelay ms while progress <= target; with no step (no rank) nothing is posted. For example,
        // target 200 and step 10 give about 21 frames.
        if (step > 0 && progress <= target) {
            postDelayed(invalidateTask, frameDelay);
        }
        // progress keeps advancing even on the frame that posts nothing further.
        progress += step;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return !pending;
    }

    /**
     * count is the number of rank units on the vertical axis, and a negative myRank means no
     * marker. mean and deviation are narrowed to float and passed as expect and gap to
     * BlurMath.gaussianKernel.
     */
    public static class DistData {
        public double count; // total
        public double myRank;
        public float mean;
        public float deviation;

        public DistData(double count, double myRank, double mean, double deviation) {
            this.count = count;
            this.myRank = myRank;
            this.mean = (float) mean;
            this.deviation = (float) deviation;
        }
    }
}
