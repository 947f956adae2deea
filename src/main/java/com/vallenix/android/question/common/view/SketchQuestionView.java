/*
 * Shows a passage of markup text in which the user marks character ranges, and converts those
 * marks to and from an Answer. bindAccessoryWithScroll does the wiring: it parses the content into
 * the UbbView and installs SwipeSelectHandler for touch and MarkHighlighter for drawing. While the
 * question is answerable and a callback is given, it also installs MarkSelectionDelegate, which
 * edits marks through popups and reports each change through the converter. The other two bind
 * overloads funnel into it. BlankFillingConverter is the default mapping, storing every marked
 * character index as a separate blank string.
 */
package com.vallenix.android.question.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.SelectionTouchHandler;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.MarkRangeUtils;
import unnamed.SelectionRange;
import unnamed.TextParser;
import unnamed.UbbCanvasGroup;
import unnamed.UbbDrawHelper;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.UbbMarkDrawer;
import unnamed.UbbRenderer2;
import unnamed.UbbRenderer3;
import unnamed.UbbViewFactory;
import unnamed.ViewHelper;

public class SketchQuestionView extends FbConstraintLayout {
    public SketchQuestionView(Context context) {
        super(context);
    }

    public SketchQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The inflated layout must provide R.id.label and an UbbView with id R.id.content, which
     * bindAccessoryWithScroll looks up.
     */
    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.question_sketch_question_view, this, true);
    }

    /**
     * Lets a horizontal drag start a text selection immediately instead of needing a long press. A
     * vertical drag in a scroll container shorter than the content is left to the base handler so
     * the page can scroll.
     */
    public static class SwipeSelectHandler extends SelectionTouchHandler {
        /**
         * The down point is kept so a recognized horizontal drag can replay a synthetic
         * ACTION_DOWN there and compare direction against it.
         */
        public float downX;
        public float downY;

        @Override
        public boolean onTouchEvent(MotionEvent event, UbbView ubbView, UbbCanvasGroup canvasGroup, ViewGroup scrollContainer, UbbView.SelectionListener listener) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    super.onTouchEvent(event, ubbView, canvasGroup, scrollContainer, listener);
                    // 这里直接返回true一直接收事件
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (getPressed() && !getSelectable()) {
                        // 选择没成功
                        if (isHorizontalDrag(ubbView, scrollContainer, event)) {
                            // 水平拖动
                            MotionEvent down = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                                    MotionEvent.ACTION_DOWN, downX, downY, event.getPressure(), event.getSize(),
                                    event.getMetaState(), event.getXPrecision(), event.getYPrecision(),
                                    event.getDeviceId(), event.getEdgeFlags());
                            // The synthetic down uses the original touch point, not the current
                            // move position, so the selection starts where the finger first
                            // landed.
                            startSelection(down, ubbView, canvasGroup, listener);
                            // Mode 2 when the finger has moved right of the down point, 1
                            // otherwise, including when x is unchanged.
                            setDragMode(downX < event.getX() ? 2 : 1);
                            // Locking out parent interception stops the scroll container from
                            // taking the rest of this gesture once a selection has begun.
                            setParentIntercept(ubbView, scrollContainer, true);
                            // 这里直接返回true一直接收事件
                            return true;
                        } else {
                            // 垂直拖动，直接放过
                            return super.onTouchEvent(event, ubbView, canvasGroup, scrollContainer, listener);
                        }
                    } else {
                        return super.onTouchEvent(event, ubbView, canvasGroup, scrollContainer, listener);
                    }
                default:
                    // Up, cancel and any other non-down, non-move action release the interception
                    // lock before the base handler runs.
                    setParentIntercept(ubbView, scrollContainer, false);
                    break;
            }
            return super.onTouchEvent(event, ubbView, canvasGroup, scrollContainer, listener);
        }

        /**
         * Without a scroll container, the UbbView's direct parent receives the request instead.
         */
        public final void setParentIntercept(UbbView ubbView, ViewGroup scrollContainer, boolean b) {
            if (scrollContainer != null) {
                scrollContainer.requestDisallowInterceptTouchEvent(b);
            } else {
                ubbView.getParent().requestDisallowInterceptTouchEvent(b);
            }
        }

        /**
         * Returns true when there is no container, or when the container's inner height (height
         * minus vertical padding) already fits the whole UbbView. Otherwise the horizontal travel
         * must beat the vertical travel by more than the touch slop. With slop 8: dx 30 and dy 20
         * give 30 > 28, so true; dx 30 and dy 25 give 30 > 33, so false.
         */
        public final boolean isHorizontalDrag(UbbView ubbView, ViewGroup scrollContainer, MotionEvent event) {
            if (scrollContainer == null) {
                return true;
            }
            int scrollHeight = scrollContainer.getHeight() - scrollContainer.getPaddingTop() - scrollContainer.getPaddingBottom();
            if (scrollHeight >= ubbView.getHeight()) {
                // 这是一个容纳不下的拖动机制，如果容纳得下则“不属于”这个机制，直接选择
                return true;
            }
            ViewConfiguration config = ViewConfiguration.get(ubbView.getContext());
            if (Math.abs(downX - event.getX()) > Math.abs(downY - event.getY()) + config.getScaledTouchSlop()) {
                return true;
            }
            return false;
        }
    }

    public interface AnswerConverter {
        Answer toAnswer(List<MarkInfo> markList);

        List<MarkInfo> toMarks(Answer answer);
    }

    /**
     * toAnswer flattens marks into one string per character index, with end exclusive. Marks [2,5)
     * and [7,8) give blanks "2","3","4","7", and an empty mark list gives an empty array.
     */
    public static class BlankFillingConverter implements AnswerConverter {
        @Override
        public Answer toAnswer(List<MarkInfo> markList) {
            BlankFillingAnswer answer = new BlankFillingAnswer();
            int blankCount = 0;
            for (MarkInfo mark : markList) {
                // A first pass counts end - start per mark so the second pass can fill an exactly
                // sized array in mark order.
                blankCount += mark.endIndex - mark.startIndex;
            }
            String[] blanks = new String[blankCount];
            int markIndex = 0;
            for (MarkInfo mark : markList) {
                for (int j = mark.startIndex; j < mark.endIndex; j++) {
                    blanks[markIndex++] = String.valueOf(j);
                }
            }
            answer.setBlanks(blanks);
            return answer;
        }

        @Override
        public List<MarkInfo> toMarks(Answer answer) {
            // Any answer that is not a BlankFillingAnswer, including null, is handed to
            // parseRanges as null.
            BlankFillingAnswer blankAnswer = answer instanceof BlankFillingAnswer ? (BlankFillingAnswer) answer : null;
            return MarkRangeUtils.parseRanges(blankAnswer != null ? blankAnswer.getBlanks() : null);
        }
    }

    /**
     * With a null callback, no MarkSelectionDelegate is attached, so existing marks are drawn but
     * no edit popups appear.
     */
    public void bindAccessoryDefault(PluginAccessory accessory, Answer answer, Answer lastAnswer) {
        bindAccessory(accessory, answer, lastAnswer, null, new BlankFillingConverter());
    }

    public void bindAccessory(PluginAccessory accessory, Answer answer, Answer lastAnswer, Consumer<Answer> onAnswerChanged, AnswerConverter converter) {
        bindAccessoryWithScroll(accessory, answer, lastAnswer, onAnswerChanged, converter, QuestionViewUtils.findScrollView(this));
    }

    public void bindAccessoryWithScroll(PluginAccessory accessory, Answer answer, Answer lastAnswer, Consumer<Answer> onAnswerChanged, AnswerConverter converter, ViewGroup scrollContainer) {
        ViewHelper vh = new ViewHelper(this);
        vh.setText(R.id.label, accessory.getDesc());
        UbbView ubbView = (UbbView) vh.root.findViewById(R.id.content);
        ubbView.setSelector(new SwipeSelectHandler());
        // The marks come from the current answer, and the same list is passed both to the delegate
        // and to setMarkList.
        List<MarkInfo> markList = converter.toMarks(answer);
        // Any non-null lastAnswer disables selection and skips the delegate, leaving the marks
        // read-only.
        if (lastAnswer != null) {
            ubbView.setSelectable(false);
        } else {
            ubbView.setSelectable(true);
            if (onAnswerChanged != null) {
                ubbView.setDelegate(new MarkSelectionDelegate(ActivityUtils.getActivity(this), onAnswerChanged, converter, markList));
            }
        }
        ubbView.setMarkList(markList);
        // Element views come from UbbViewFactory, and marks are painted by a MarkHighlighter bound
        // to this same UbbView.
        ubbView.setUbb(new TextParser().parse(accessory.getContent()), new UbbRenderer2(
                ubbView, new UbbRenderer3() {
                    @Override
                    public ClickedElement renderUbb(UbbView view, CategoryNode element) {
                        return UbbViewFactory.createElementView(this, view, element);
                    }
                },
                new MarkHighlighter(ubbView)
        ));
        // A null container falls back to the nearest scroll view found from this layout, matching
        // what bindAccessory passes.
        ubbView.setScrollView(scrollContainer == null ? QuestionViewUtils.findScrollView(this) : scrollContainer);
    }

    /**
     * Owns the working mark list. Each edit pushes the list to the view, closes the popup and,
     * when a callback exists, reports a freshly converted Answer.
     */
    public static class MarkSelectionDelegate implements UbbView.SelectionListener {
        public final Activity activity;
        public final Consumer<Answer> callback;
        public final AnswerConverter converter;
        public List<MarkInfo> markList;
        public PopupMenu popupMenu;

        public MarkSelectionDelegate(Activity activity, Consumer<Answer> callback, AnswerConverter converter, @NonNull List<MarkInfo> markList) {
            this.activity = activity;
            this.callback = callback;
            this.converter = converter;
            this.markList = markList;
        }

        @Override
        public void onSelect(UbbView view, SelectionRange r, List<Rect> rectList) {
            // Null or empty selections show no popup.
            if (r == null || r.isEmpty()) {
                return;
            }
            // 需要显示按钮，操作对应范围
            for (MarkInfo mark : markList) {
                // The first mark that fully contains the selection gets the cancel action, which
                // cuts the selected span out of it. A selection that only partly overlaps a mark
                // falls through to adding a new mark.
                if (r.start >= mark.startIndex && r.end <= mark.endIndex) {
                    // 选中范围落在已有勾画内
                    showPopup("取消勾画", () -> resizeMark(mark, r, view), rectList);
                    return;
                }
            }
            // 不在已有勾画范围内，新增勾画
            MarkInfo mark = new MarkInfo(r.start, r.end);
            showPopup("勾画", () -> addMark(mark, view), rectList);
        }

        @Override
        public void onSelectionTap(UbbView ubbView) {
            dismissPopup();
        }

        @Override
        public void onMarkClick(UbbView view, MarkInfo clickedMark, List<Rect> rectList) {
            // Tapping an existing mark offers removal of that whole mark, not just part of it.
            showPopup("取消勾画", () -> removeMark(clickedMark, view), rectList);
        }

        @Override
        public void onMarkLongClick(UbbView view, MarkInfo mark, List<Rect> rectList) {
            // 先不支持
        }

        /**
         * markList is replaced by the merged result, so later removals and resizes work on that
         * new list.
         */
        private void addMark(MarkInfo newMark, UbbView view) {
            markList.add(newMark);
            // 合并重叠的范围
            markList = MarkRangeUtils.mergeOverlaps(markList);
            view.setMarkList(markList);
            dismissPopup();
            view.clearSelection();
            if (callback != null) {
                callback.accept(converter.toAnswer(markList));
            }
        }

        private void removeMark(MarkInfo clickedMark, UbbView view) {
            markList.remove(clickedMark);
            view.setMarkList(markList);
            dismissPopup();
            if (callback != null) {
                callback.accept(converter.toAnswer(markList));
            }
        }

        /**
         * The old mark is removed and up to two remainders are appended. For mark [2,10) and
         * selection [4,6) this gives [2,4) and [6,10); a selection of [2,10) leaves nothing.
         * Unlike addMark, the selection is cleared only after the callback runs.
         */
        private void resizeMark(MarkInfo clipMark, SelectionRange r, UbbView view) {
            //要先去除旧抠图，然后分成两部分添加进去
            markList.remove(clipMark);
            if (r.start > clipMark.startIndex) {
                MarkInfo preMark = new MarkInfo(clipMark.startIndex, r.start);
                markList.add(preMark);
            }
            if (r.end < clipMark.endIndex) {
                MarkInfo postMark = new MarkInfo(r.end, clipMark.endIndex);
                markList.add(postMark);
            }
            view.setMarkList(markList);
            dismissPopup();
            if (callback != null) {
                callback.accept(converter.toAnswer(markList));
            }
            view.clearSelection();
        }

        /**
         * Any open popup is closed first, so at most one is shown. A click runs the action and
         * then records the click with the analytics helper.
         */
        public final void showPopup(String text, Runnable r, List<Rect> rectList) {
            dismissPopup();
            TextView textView = new TextView(activity);
            textView.setText(text);
            textView.setPadding(DimenUtils.dpToPx(24), DimenUtils.dpToPx(8), DimenUtils.dpToPx(24), DimenUtils.dpToPx(8));
            textView.setTextColor(ColorUtils3.getColor(R.color.fb_white));
            textView.setTextSize(14);
            textView.setOnClickListener(v -> {
                        r.run();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
            );
            popupMenu = new PopupMenu(activity);
            popupMenu.setContent(textView);
            popupMenu.showAtRects(rectList);
        }

        /**
         * Clearing the reference makes repeated calls harmless, which the edit methods and
         * onSelectionTap rely on.
         */
        public final void dismissPopup() {
            if (popupMenu != null) {
                popupMenu.dismiss();
                popupMenu = null;
            }
        }
    }

    /**
     * Paints marks beneath the text, hands the live selection overlay to UbbDrawHelper, and draws
     * nothing after the text.
     */
    public static class MarkHighlighter implements UbbMarkDrawer {
        /**
         * Reused across draw calls so drawing each mark rectangle allocates no new objects.
         */
        public RectF rect = new RectF();
        public Matrix matrix = new Matrix();
        public final UbbView view;

        public MarkHighlighter(UbbView ubbView) {
            view = ubbView;
        }

        @Override
        public void drawBeforeText(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List<MarkInfo> markList) {
            for (MarkInfo mark : markList) {
                drawMark(ubbCanvasGroup, canvas, paint, mark);
            }
        }

        @Override
        public void drawOverlay(UbbCanvasGroup ubbCanvasGroup, UbbView ubbView, Canvas canvas, SelectionRange selectionRange, Paint paint) {
            UbbDrawHelper.drawSelection(this, ubbCanvasGroup, ubbView, canvas, selectionRange, paint);
        }

        @Override
        public void drawAfterText(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List<MarkInfo> list) {
        }

        public void drawMark(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, MarkInfo mark) {
            int start = mark.startIndex;
            int end = mark.endIndex;
            // Zero-length marks, and marks that map to no line rectangles, are skipped without
            // touching the paint.
            if (start == end) {
                return;
            }
            List<android.graphics.Rect> rects = ubbCanvasGroup.getRects(start, end);
            if (rects.size() == 0) {
                return;
            }
            // The paint is shared with the caller, so its color is restored after all rectangles
            // are drawn.
            int originalColor = paint.getColor();
            paint.setColor(0x4DFF9400);
            for (android.graphics.Rect rect : rects) {
                // 以矩形中心做倾斜后绘制圆角矩形
                canvas.save();
                matrix.reset();
                // The 0.2 horizontal skew is anchored at the rectangle's centre, so the box leans
                // without moving. Saving and restoring per rectangle keeps skews from
                // accumulating.
                matrix.postSkew(0.2f, 0, rect.centerX(), rect.centerY());
                canvas.concat(matrix);
                this.rect.set(rect.left, rect.top, rect.right, rect.bottom);
                // The corner radius is a sixth of the height using integer division, so a 30 px
                // line gives 5 px and a 5 px line gives 0.
                canvas.drawRoundRect(this.rect, rect.height() / 6, rect.height() / 6, paint);
                canvas.restore();
            }
            paint.setColor(originalColor);
        }
    }
}
