/*
 * Draws score and comment bubbles onto a teacher-marked answer image and shows it in a zoomable
 * MarkView. bindAnswer passes the image URL, marks and a click callback to loadMarkData. That
 * method fetches the bitmap on the io thread, makes a mutable copy, draws one bubble per mark at
 * its fractional position and fills markRects in step with the marks. The finished bitmap goes to
 * the main thread, where MarkView maps taps back to a mark by index. The constructor ties the
 * running load to the owner's lifecycle, so it is disposed on destroy.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.smartpen;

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

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.primemanual.PrimeManualSmartpenUserAnswer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DebugLogs;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LogDelegate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.SmartpenMarkCallbackFactory;
import io.reactivex.schedulers.Schedulers;

/**
 * 打点答案的组件
 */
public class ManualMarkComponent {

    /**
     * The view that shows the marked bitmap and receives taps; fixed at construction.
     */
    public MarkView markView;

    /**
     * Current marking load; replaced on each loadMarkData call and disposed on lifecycle destroy.
     */
    public Disposable loadDisposable;

    /** 合成的图片 */
    public Bitmap markedBitmap;

    /** 批注对应的矩形区域，用来点击弹出 */
    public List<RectF> markRects = new CopyOnWriteArrayList<>();

    /** 图片上面箭头 */
    public Bitmap arrowBitmap;

    /**
     * Builds a fresh MarkView inside the container, replacing anything already there.
     */
    public ManualMarkComponent(LifecycleOwner owner, FrameLayout container) {
        this(createMarkView(container), owner);
    }

    public static MarkView createMarkView(ViewGroup container) {
        MarkView markView = new MarkView(container.getContext());
        // Any earlier child is removed, so the container only ever holds this one MarkView.
        container.removeAllViews();
        // 默认宽度MATCH_PARENT高度WRAP_CONTENT
        container.addView(markView, -1, -2);
        return markView;
    }

    public ManualMarkComponent(MarkView markView, LifecycleOwner owner) {
        this.markView = markView;
        // Decoded once and reused for every bubble on every load.
        arrowBitmap = BitmapFactory.decodeResource(markView.getResources(), R.drawable.solution_answer_mark_arrow);

        owner.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (loadDisposable != null) {
                    loadDisposable.dispose();
                }
            }
        });
    }

    public void bindAnswer(PrimeManualSmartpenUserAnswer userAnswer, Teacher teacher) {
        // The same mark list is used for drawing and for the click callback, so callback indices
        // match drawing order.
        loadMarkData(userAnswer.markAnswerImageUrl, userAnswer.getMarkData(),
                SmartpenMarkCallbackFactory.create(markView.getContext(), userAnswer.getMarkData(), teacher));
    }

    /**
     * 打点的图片和点结合在一起
     */
    public void loadMarkData(String imgUrl, List<PrimeManualSmartpenUserAnswer.MarkData> marks, ManualMarkComponent.MarkClickListener markListener) {
        // The listener is set before loading, so taps work as soon as the rects appear.
        markView.setMarkListener(markListener);

        // Starting a new load cancels the previous one, so two loads never draw into markRects at
        // once.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        // Cleared before the new task appends. It is a CopyOnWriteArrayList because the io thread
        // appends while touch handling on the main thread may iterate it.
        markRects.clear();
        loadDisposable = Observable.<Bitmap>create(e -> {

                    // This blocking fetch is allowed because the task runs on the io scheduler.
                    // Integer.MIN_VALUE for both sizes asks Glide for the original size, so mark
                    // fractions apply to the full image. A failed fetch throws here and ends in
                    // logError.
                    Bitmap bitmap = Glide.with(markView)
                            .asBitmap()
                            .load(imgUrl)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();

                    // The mutable ARGB_8888 copy is what the Canvas can draw on; a decoded bitmap
                    // may be immutable.
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // The unmarked copy is emitted at once so the image shows before drawing. The
                    // same bitmap object is then drawn on and emitted again, so the subscriber
                    // runs twice.
                    e.onNext(bitmap);

                    // 画评语和得分
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setTextSize(DensityUtils.dp2px(9));
                    paint.setColor(Color.WHITE);
                    Paint.FontMetrics metrics = paint.getFontMetrics();
                    // Full font height from top to bottom, used below to center the text
                    // vertically in the bubble.
                    float textHeight = metrics.bottom - metrics.top;

                    // 设置气泡阴影、形状
                    Paint bp = new Paint();
                    bp.setAntiAlias(true);
                    int dy = DensityUtils.dp2px(2);
                    int shadowRadius = DensityUtils.dp2px(4);
                    bp.setColor(0xFFFF3C3C);
                    bp.setShader(null);
                    // Red bubble fill with a translucent red shadow offset 2dp down, blurred at
                    // 0.8 of 4dp.
                    bp.setShadowLayer(shadowRadius * 0.8f, 0, dy, 0x4CFF3C3C);
                    float rectHeight = DensityUtils.dp2px(15);
                    float radius = DensityUtils.dp2px(8.5f);
                    int paddingX = DensityUtils.dp2px(6);
                    int paddingY = DensityUtils.dp2px(3.5f);

                    Paint arrowPaint = new Paint();
                    arrowPaint.setAntiAlias(true);
                    int arrowSize = DensityUtils.dp2px(7);

                    // 在图片上绘制气泡
                    Canvas canvas = new Canvas(bitmap);

                    // Every mark adds exactly one entry to markRects, so markRects.get(i) always
                    // belongs to marks.get(i).
                    for (PrimeManualSmartpenUserAnswer.MarkData data : marks) {
                        String content;

                        // A negative score with no comment is not drawn and adds an empty rect. A positive
                        // score shows "N分". Zero, or a negative score with a comment, shows "批注".
                        if (data.score < 0 && CollectionUtils.isEmpty(data.comment)) {
                            // 分数为负且没有评语时不画
                            markRects.add(new RectF());
                            // The empty RectF above keeps the index alignment and contains no
                            // point, so it can never be tapped.
                            continue;

                        } else if (data.score > 0) {
                            content = String.format("%s分", ChineseNumberFormatter.formatFloat(data.score, 1));

                        } else {
                            content = "批注";
                        }

                        // 气泡框的宽高
                        float rectWidth = paint.measureText(content) + paddingX * 2 + paddingY + paddingY;
                        // The width above adds twice paddingY beyond the text padding, leaving
                        // room for the arrow. The bubble is centered on data.point, taken as
                        // fractions of the bitmap size. Example at density 2: a 1000x800 bitmap
                        // with point (0.25, 0.5) gives center (250, 400); 30px of text gives width
                        // 30+24+14=68 and height 30, so the rect is 216..284 by 385..415.
                        float centerX = bitmap.getWidth() * data.point.x;
                        float centerY = bitmap.getHeight() * data.point.y;
                        float top = centerY - rectHeight / 2;
                        float left = centerX - rectWidth / 2;
                        float right = left + rectWidth;
                        float bottom = top + rectHeight;

                        RectF rectF = new RectF(left, top, right, bottom);
                        canvas.drawRoundRect(rectF, radius, radius, bp);
                        // 画文字，文字在气泡内垂直居中
                        float baseline = bottom - (rectHeight - textHeight) / 2 - metrics.bottom;
                        // The baseline above leaves equal space above and below the font height
                        // inside the bubble; the text starts paddingX in from the left edge.
                        canvas.drawText(content, left + paddingX, baseline, paint);

                        // The arrow is centered vertically for arrowSize, e.g. (30-14)/2 = 8px
                        // below top at density 2. It is placed paddingX+paddingY in from the right
                        // edge, inside the space reserved in rectWidth.
                        float duration = (rectHeight - arrowSize) / 2;
                        canvas.drawBitmap(arrowBitmap, right - paddingX - paddingY, top + duration, arrowPaint);

                        // Rects are in bitmap pixels, the same space onTouchEvent maps taps into.
                        markRects.add(rectF);
                    }

                    // Second emission: the same bitmap, now with every bubble drawn on it.
                    e.onNext(bitmap);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> showMarkedBitmap(marks, bitmap),
                        e -> logError(e));
    }

    /**
     * Runs on the main thread for both emissions. MarkView gets the live markRects list, not a
     * copy.
     */
    private void showMarkedBitmap(List<PrimeManualSmartpenUserAnswer.MarkData> marks, Bitmap bitmap) throws Exception {
        markedBitmap = bitmap;
        markView.setData(bitmap, marks, markRects);
    }

    public static void logError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    public static class MarkView extends SubsamplingScaleImageView implements LogDelegate {

        public Bitmap bitmap;

        public List<PrimeManualSmartpenUserAnswer.MarkData> marks;

        public List<RectF> markRects;

        public ManualMarkComponent.MarkClickListener markListener;

        public MarkView(Context context) {
            super(context);
        }

        public MarkView(Context context, AttributeSet attr) {
            super(context, attr);
        }

        @Override
        public boolean onTouchEvent(@NonNull MotionEvent event) {
            // Only the initial press is tested against marks; moves and releases go straight to
            // the zoom handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (CollectionUtils.isNotEmpty(markRects)) {
                    // These scaled values feed only the log line below; hit testing uses pf.
                    float scale = getScale();
                    float x = event.getX() / scale;
                    float y = event.getY() / scale;

                    // Converts the tap into bitmap coordinates, so hits stay correct after zooming
                    // or panning.
                    PointF pf = viewToSourceCoord(event.getX(), event.getY());

                    // Marks are tested in drawing order, and the first rect that contains the tap
                    // wins.
                    for (int i = 0; i < markRects.size(); i++) {
                        if (markRects.get(i).contains(pf.x, pf.y)) {
                            PrimeManualSmartpenUserAnswer.MarkData markData = marks.get(i);
                            log(String.format("click score:%s comment:%s", markData.score, markData.comment));
                            if (markListener != null) {
                                markListener.onMarkClick(i, markData);
                            }
                            break;
                        }
                    }

                    log(String.format("onTouchEvent measureWidth:%s width:%s scale:%s x:%s y:%s",
                            getMeasuredWidth(), getWidth(), scale, x, y));
                }
            }
            // The event is always passed on, so a tap on a bubble still reaches pan and zoom
            // handling.
            return super.onTouchEvent(event);
        }

        /**
         * The lists are kept by reference, so they must stay index-aligned as loadMarkData builds
         * them.
         */
        public void setData(Bitmap bitmap, List<PrimeManualSmartpenUserAnswer.MarkData> marks, List<RectF> markRects) {
            this.marks = marks;
            this.markRects = markRects;
            this.bitmap = bitmap;
            setImage(ImageSource.cachedBitmap(bitmap));
        }

        public void log(String msg) {
            DebugLogs.logDebug(this, msg);
        }

        public void setMarkListener(ManualMarkComponent.MarkClickListener markListener) {
            this.markListener = markListener;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * pos is the mark's index in the list given to loadMarkData.
     */
    public interface MarkClickListener {

        void onMarkClick(int pos, PrimeManualSmartpenUserAnswer.MarkData markData);
    }

}
