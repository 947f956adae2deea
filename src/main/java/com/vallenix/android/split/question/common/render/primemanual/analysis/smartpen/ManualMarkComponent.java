/*
 * Draws score and comment badges onto a marked answer image and shows it in a zoomable view whose
 * badges can be tapped. loadMarks downloads the image off the main thread and copies it into a
 * mutable bitmap. It then paints one rounded red badge per mark at the mark's relative position
 * and records each badge's rectangle in markRects, in mark order. MarkView holds the bitmap, the
 * mark list and those rectangles. On a touch-down it maps the finger to image coordinates and
 * reports the index and data of the badge hit to a MarkClickListener. The pending load is disposed
 * when the lifecycle owner is destroyed or when a new load starts.
 */
package com.vallenix.android.split.question.common.render.primemanual.analysis.smartpen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualSmartpenUserAnswer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CollectionUtils;
import unnamed.ChineseNumberFormatter;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.DebugLogs;
import unnamed.LogDelegate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarkCommentListeners;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ManualMarkComponent {
    public MarkView markView;
    public Bitmap markedBitmap;
    /**
     * Copy-on-write because it is filled on the IO thread while MarkView may read it on the main
     * thread. Index i always belongs to mark i.
     */
    public List<RectF> markRects = new CopyOnWriteArrayList<>();
    /**
     * Decoded once per component and drawn at the right end of every badge.
     */
    public Bitmap arrowBitmap;
    public Disposable loadSubscription;

    public ManualMarkComponent(LifecycleOwner lifecycleOwner, FrameLayout imageContainer) {
        this(createMarkView(imageContainer), lifecycleOwner);
    }

    /**
     * Clears the container, then adds the view at full width and content height (MATCH_PARENT by
     * WRAP_CONTENT).
     */
    public static MarkView createMarkView(ViewGroup imageContainer) {
        MarkView markView = new MarkView(imageContainer.getContext());
        imageContainer.removeAllViews();
        imageContainer.addView(markView, -1, -2);
        return markView;
    }

    public ManualMarkComponent(MarkView markView, LifecycleOwner lifecycleOwner) {
        this.markView = markView;
        this.arrowBitmap = BitmapFactory.decodeResource(markView.getResources(),
                R.drawable.solution_answer_mark_arrow);
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner provider) {
                if (loadSubscription != null) {
                    loadSubscription.dispose();
                }
            }
        });
    }

    public void bindAnswer(PrimeManualSmartpenUserAnswer userAnswer, Teacher teacher) {
        // The click listener is built from the same mark list passed to loadMarks, so the
        // positions it receives index that list.
        loadMarks(userAnswer.markAnswerImageUrl, userAnswer.getMarkData(),
                MarkCommentListeners.create(
                        markView.getContext(),
                        userAnswer.getMarkData(), teacher));
    }

    public void loadMarks(String markAnswerImageUrl, List<PrimeManualSmartpenUserAnswer.MarkData>
                                  markData,
            MarkClickListener listener) {
        markView.setMarkListener(listener);
        // Cancels any earlier load and clears old rects, so a rebind never mixes badges from two
        // images.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
        markRects.clear();
        // Emits the plain image first, then again once the marks are drawn on it.
        loadSubscription = Observable.<Bitmap>create(markObserver -> {
            // Integer.MIN_VALUE is Glide's original-size request. get blocks, which works here
            // because the work is subscribed on the IO scheduler. The copy is a mutable ARGB_8888
            // bitmap, so a Canvas can draw on it.
            Bitmap copy = com.bumptech.glide.Glide.with(markView)
                    .asBitmap()
                    .load(markAnswerImageUrl)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get()
                    .copy(Bitmap.Config.ARGB_8888, true);
            markObserver.onNext(copy);
            int width = copy.getWidth();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(DensityUtils.dp2px(9));
            paint.setColor(Color.WHITE);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Full line height, used below to centre the text vertically inside the badge.
            float contentHeight = fontMetrics.bottom - fontMetrics.top;
            int shadowOffset = DensityUtils.dp2px(2);
            int shadowRadius = DensityUtils.dp2px(4);
            Paint fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setColor(0xFFFF3C3C);
            fillPaint.setShader(null);
            // Adds a translucent red shadow below the badge, offset downward by shadowOffset.
            fillPaint.setShadowLayer(shadowRadius * 0.8f, 0, shadowOffset, 0x4CFF3C3C);

            int markHeight = DensityUtils.dp2px(15);
            float markRadius = DensityUtils.dp2px(8.5f);
            int textPadding = DensityUtils.dp2px(6);
            Paint arrowPaint = new Paint();
            arrowPaint.setAntiAlias(true);
            int arrowRight = DensityUtils.dp2px(3.5f);
            int arrowSize = DensityUtils.dp2px(7);
            Canvas canvas = new Canvas(copy);
            for (PrimeManualSmartpenUserAnswer.MarkData data : markData) {
                // A mark with a negative score and no comment is not drawn and gets an empty rect, so
                // rect indices stay aligned with marks. A score of exactly zero is still drawn, as "批注".
                if (data.score < 0 && CollectionUtils.isEmpty(data.comment)) {
                    markRects.add(new RectF());
                    continue;
                }
                String text;
                if (data.score > 0) {
                    text = String.format("%s分", ChineseNumberFormatter.formatFloat(data.score, 1));
                } else {
                    text = "批注";
                }
                // Badge width is the text width plus textPadding on both sides plus twice
                // arrowRight. For example, at 2 px per dp, a 40px text gives 40 + 2*12 + 2*7 =
                // 78px.
                float t = paint.measureText(text) + textPadding * 2 +
                        arrowRight + arrowRight;
                float markWidth = t;
                // Mark points are relative to the image size.
                float xCenter = width * data.point.x;
                float yCenter = copy.getHeight() * data.point.y;
                // The badge is centred on the point. With a 1000px wide image and point.x 0.3,
                // xCenter is 300 and a 78px badge spans 261 to 339.
                float left = xCenter - (markWidth / 2);
                float top = yCenter - (markHeight / 2.0f);
                float right = left + markWidth;
                float bottom = top + markHeight;
                RectF rectF = new RectF(left, top, right, bottom);
                canvas.drawRoundRect(rectF, markRadius, markRadius, fillPaint);
                // The text's full height is centred in the badge: its bottom sits (markHeight -
                // contentHeight)/2 above the badge bottom, and subtracting fontMetrics.bottom
                // gives the baseline.
                canvas.drawText(text, left + textPadding,
                        bottom - (markHeight - contentHeight) / 2 - fontMetrics.bottom,
                        paint);
                // The arrow is placed textPadding plus arrowRight in from the badge's right edge
                // and centred vertically.
                canvas.drawBitmap(
                        arrowBitmap, right - textPadding - arrowRight,
                        top + (markHeight - arrowSize) / 2.0f, arrowPaint);
                markRects.add(rectF);
            }
            // Second emission of the same bitmap, now with every badge drawn.
            markObserver.onNext(copy);
            markObserver.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // Runs for both emissions, so markedBitmap and the view first get the bitmap
                    // before drawing and then again after it.
                    markedBitmap = bitmap;
                    markView.setData(bitmap, markData, markRects);
                }, ManualMarkComponent::logError);
    }

    /**
     * Error handler for the mark load. It only prints the stack trace.
     */
    public static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public static class MarkView extends SubsamplingScaleImageView implements LogDelegate {
        public List<PrimeManualSmartpenUserAnswer.MarkData> list;
        public List<RectF> rectList;
        public Bitmap bitmap;
        public MarkClickListener l;

        public MarkView(Context context) {
            super(context);
        }

        public MarkView(Context context, AttributeSet attr) {
            super(context, attr);
        }

        @Override
        public boolean onTouchEvent(@NonNull MotionEvent event) {
            // Only touch-down is inspected, and the event is always passed on to the superclass so
            // panning and zooming keep working.
            if (event.getAction() == MotionEvent.ACTION_DOWN && CollectionUtils.isNotEmpty(rectList)) {
                float scale = getScale();
                float x = event.getX() / scale;
                float y = event.getY() / scale;
                // The mark rects are in image coordinates.
                PointF point = viewToSourceCoord(event.getX(), event.getY());
                for (int i = 0; i < rectList.size(); i++) {
                    RectF rectF = rectList.get(i);
                    // Empty rects from skipped marks never contain a point, so they cannot be hit.
                    // When badges overlap, the first match in list order wins.
                    if (rectF.contains(point.x, point.y)) {
                        // Relies on list and rectList sharing the same order and length, as
                        // loadMarks builds them.
                        PrimeManualSmartpenUserAnswer.MarkData markData = list.get(i);
                        DebugLogs.logDebug(this, String.format("click score:%s comment:%s", markData.score,
                                markData.comment));
                        if (this.l != null) {
                            this.l.onMarkClick(i, markData);
                        }
                        break;
                    }
                }
                DebugLogs.logDebug(this, String.format("onTouchEvent measureWidth:%s width:%s scale:%s x:%s y:%s",
                        getMeasuredWidth(),
                        getWidth(), scale, x, y));
            }
            return super.onTouchEvent(event);
        }

        public void setData(Bitmap bitmap, List<PrimeManualSmartpenUserAnswer.MarkData> data,
                List<RectF> rectList) {
            list = data;
            this.rectList = rectList;
            this.bitmap = bitmap;
            // Keeps direct references to the mark list and rects, so rects added later by a
            // running load are seen here.
            setImage(ImageSource.cachedBitmap(bitmap));
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setMarkListener(MarkClickListener l) {
            this.l = l;
        }
    }

    /**
     * Receives the index of the tapped mark in the mark list, together with its data.
     */
    public interface MarkClickListener {
        void onMarkClick(int position, PrimeManualSmartpenUserAnswer.MarkData data);
    }
}
