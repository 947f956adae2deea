/*
 * Shows a question accessory's rich text in a UbbView and lets the user highlight character ranges
 * of it as an answer. bindAccessoryToGroup parses the content and installs a touch handler that
 * starts selection on horizontal drags, a renderer whose MarkHighlighter paints the marks, and,
 * unless a solution is shown, a MarkSelectionDelegate. That delegate turns selections and mark
 * taps into popup actions that add, cut or remove marks. An AnswerConverter translates between the
 * mark list and an Answer in both directions. The delegate and the view share one mark list, and
 * each edit is pushed back to the view and reported to the consumer.
 */
package com.vallenix.android.split.question.common.view;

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
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.MarkInfoUtils;
import unnamed.SelectionRange;
import unnamed.TextParser;
import unnamed.UbbCanvasGroup;
import unnamed.UbbDrawHelper;
import unnamed.UbbMarkDrawer;
import unnamed.UbbRenderer2;
import unnamed.UbbRenderer3;
import unnamed.UbbViewFactory;
import unnamed.ViewHelper2;
import unnamed.ColorUtils3;

public class SketchQuestionView extends FbConstraintLayout {

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(R.layout.split_question_sketch_question_view, this, true);
    }

    public SketchQuestionView(Context context) {
        super(context);
    }

    public SketchQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindBlankFillingAccessory(PluginAccessory accessory, Answer initAnswer, Answer solution) {
        // Passes no consumer, so no selection delegate is installed and the marks from initAnswer
        // are only displayed.
        bindAccessory(accessory, initAnswer, solution, null, new BlankFillingConverter());
    }

    public void bindAccessory(PluginAccessory accessory, Answer initAnswer, Answer solution, Consumer<Answer> rangesConsumer, AnswerConverter converter) {
        // Uses the nearest scroll view ancestor as the group that receives touch-intercept
        // requests.
        bindAccessoryToGroup(accessory, initAnswer, solution, rangesConsumer, converter, QuestionViews.findScrollViewParent(this));
    }

    public void bindAccessoryToGroup(PluginAccessory accessory, Answer initAnswer, Answer solution, Consumer<Answer> rangesConsumer, AnswerConverter converter, ViewGroup parent) {
        ViewHelper2 helper = new ViewHelper2(this);
        helper.setText(R.id.label, accessory.getDesc());
        UbbView ubbView = (UbbView) helper.findView(R.id.content);
        // Replaces the default selection touch handling so that a horizontal drag can begin a
        // selection.
        ubbView.setSelector(new SketchSelectionTouchHandler());
        // This same list is handed to both the delegate and the view, so the delegate's edits act
        // on what the view draws.
        List<MarkInfo> markInfoList = converter.toMarks(initAnswer);
        // A non-null solution makes the text read-only and skips the delegate, so marks cannot be
        // changed.
        if (solution != null) {
            ubbView.setSelectable(false);
        } else {
            ubbView.setSelectable(true);
            if (rangesConsumer != null) {
                ubbView.setDelegate(new MarkSelectionDelegate(ActivityUtils.getActivity(this), rangesConsumer, converter, markInfoList));
            }
        }
        ubbView.setMarkList(markInfoList);
        ubbView.setUbb(new TextParser().parse(accessory.getContent()),
                new UbbRenderer2(ubbView, new UbbRenderer3() {
                    @Override
                    public ClickedElement renderUbb(UbbView ubbView, CategoryNode categoryNode) {
                        return UbbViewFactory.createElementView(this, ubbView, categoryNode);
                    }
                }, new MarkHighlighter(ubbView)));
        // A null parent falls back to the nearest scroll view ancestor.
        ubbView.setScrollView(parent != null ? parent : QuestionViews.findScrollViewParent(this));
    }

    public static class BlankFillingConverter implements AnswerConverter {
        @Override
        public Answer toAnswer(List<MarkInfo> mark) {
            // Stores every marked character index as one blank string. The first loop sizes the
            // array and the second fills it. For example, marks [2,4) and [7,8) give size 3 and
            // the blanks "2", "3", "7".
            BlankFillingAnswer answer = new BlankFillingAnswer();
            int size = 0;
            for (MarkInfo markInfo : mark) {
                size += markInfo.endIndex - markInfo.startIndex;
            }
            String[] contents = new String[size];
            int indexIdx = 0;
            for (MarkInfo markInfo : mark) {
                for (int i = markInfo.startIndex; i < markInfo.endIndex; i++) {
                    contents[indexIdx] = String.valueOf(i);
                    indexIdx++;
                }
            }
            answer.setBlanks(contents);
            return answer;
        }

        @Override
        public List<MarkInfo> toMarks(Answer answer) {
            // An answer of any other type, or a null answer, reaches parseMarkRanges as null
            // blanks.
            String[] blanks = null;
            if (answer instanceof BlankFillingAnswer) {
                blanks = ((BlankFillingAnswer) answer).getBlanks();
            }
            return MarkInfoUtils.parseMarkRanges(blanks);
        }
    }

    public interface AnswerConverter {
        Answer toAnswer(List<MarkInfo> mark);

        List<MarkInfo> toMarks(Answer answer);
    }

    public static class MarkSelectionDelegate implements UbbView.SelectionListener {

        public final Consumer<Answer> onChange;
        public final Activity activity;
        public final AnswerConverter converter;
        public PopupMenu popupMenu;
        /**
         * Can be replaced by a merged list in addMark, so it is not final.
         */
        public List<MarkInfo> mark;

        public MarkSelectionDelegate(Activity activity, Consumer<Answer> onChange, AnswerConverter converter, @NonNull List<MarkInfo> mark) {
            this.activity = activity;
            this.onChange = onChange;
            this.converter = converter;
            this.mark = mark;
        }

        @Override
        public void onSelect(UbbView view, SelectionRange range, List<Rect> rects) {
            // A null or empty selection opens no popup.
            if (range == null || range.isEmpty()) {
                return;
            }
            // A selection lying wholly inside an existing mark offers to cut that part out. Only
            // the first such mark is used. Any other selection offers to add a new mark over
            // exactly its range.
            for (MarkInfo markInfo : mark) {
                if (range.start >= markInfo.startIndex && range.end <= markInfo.endIndex) {
                    showPopup("取消勾画", () -> replaceMark(markInfo, range, view), rects);
                    return;
                }
            }
            MarkInfo markInfo = new MarkInfo(range.start, range.end);
            showPopup("勾画", () -> addMark(markInfo, view), rects);
        }

        @Override
        public void onMarkLongClick(UbbView view, MarkInfo markInfo, List<Rect> rects) {
        }

        @Override
        public void onMarkClick(UbbView view, MarkInfo markInfo, List<Rect> rects) {
            // Tapping a mark offers to remove that whole mark.
            showPopup("取消勾画", () -> removeMark(markInfo, view), rects);
        }

        @Override
        public void onSelectionTap(UbbView ubbView) {
            dismissPopup();
        }

        private void removeMark(MarkInfo markInfo, UbbView view) {
            // Updates the view and notifies the consumer with the answer rebuilt from the
            // remaining marks.
            mark.remove(markInfo);
            view.setMarkList(mark);
            dismissPopup();
            if (onChange != null) {
                onChange.accept(converter.toAnswer(mark));
            }
        }

        // Removes the selected part from the mark, keeping what lies before and after it.
        private void replaceMark(MarkInfo markInfo, SelectionRange range, UbbView view) {
            mark.remove(markInfo);
            // For example, a mark [2,10) with a selection [4,6) leaves [2,4) and [6,10). A
            // selection equal to the mark adds nothing back.
            if (range.start > markInfo.startIndex) {
                mark.add(new MarkInfo(markInfo.startIndex, range.start));
            }
            if (range.end < markInfo.endIndex) {
                mark.add(new MarkInfo(range.end, markInfo.endIndex));
            }
            view.setMarkList(mark);
            dismissPopup();
            if (onChange != null) {
                onChange.accept(converter.toAnswer(mark));
            }
            view.clearSelection();
        }

        private void addMark(MarkInfo markInfo, UbbView view) {
            mark.add(markInfo);
            // mergeOverlapping's result replaces the field, so later edits and the view both use
            // the merged list.
            mark = MarkInfoUtils.mergeOverlapping(mark);
            view.setMarkList(mark);
            dismissPopup();
            view.clearSelection();
            if (onChange != null) {
                onChange.accept(converter.toAnswer(mark));
            }
        }


        /**
         * Clears the reference so that a dismissed popup is not dismissed again.
         */
        public final void dismissPopup() {
            if (popupMenu != null) {
                popupMenu.dismiss();
                popupMenu = null;
            }
        }

        public final void showPopup(String actionTitle, Runnable action, List<Rect> rects) {
            // Closes any open popup first, so at most one is showing. The new popup is placed at
            // the selection's rects.
            dismissPopup();
            TextView textView = new TextView(activity);
            textView.setText(actionTitle);
            textView.setPadding(DimenUtils.dp(24), DimenUtils.dp(8), DimenUtils.dp(24), DimenUtils.dp(8));
            textView.setTextColor(ColorUtils3.getColor(R.color.fb_white));
            textView.setTextSize(14);
            textView.setOnClickListener(v -> runAndTrackClick(action, v));

            popupMenu = new PopupMenu(activity);
            popupMenu.setContent(textView);
            popupMenu.showAtRects(rects);
        }

        @SensorsDataInstrumented
        public static void runAndTrackClick(Runnable runnable, View view) {
            // Runs the action first, then reports the click to Sensors Data analytics.
            runnable.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class SketchSelectionTouchHandler extends com.vallenix.android.ubb.SelectionTouchHandler {
        /**
         * Saved on ACTION_DOWN because a later move can start a selection from this point.
         */
        public float downX;
        public float downY;

        @Override
        public boolean onTouchEvent(MotionEvent event, UbbView ubbView, UbbCanvasGroup canvasGroup, ViewGroup context, UbbView.SelectionListener listener) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    super.onTouchEvent(event, ubbView, canvasGroup, context, listener);
                    // Returns true so that this view keeps getting the rest of the gesture.
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Leaves the move to the default handling unless the view is pressed,
                    // getSelectable() is false and the drag counts as horizontal.
                    if (!getPressed()
                            || getSelectable()
                            || !isHorizontalDrag(ubbView, context, event)) {
                        return super.onTouchEvent(event, ubbView, canvasGroup, context, listener);
                    }
                    // A horizontal drag after a press starts a selection from the down position.
                    MotionEvent eventDown = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_DOWN, downX, downY, event.getPressure(), event.getSize(), event.getMetaState(), event.getXPrecision(), event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags());
                    startSelection(eventDown, ubbView, canvasGroup, listener);
                    // The drag mode value is 2 when the finger has moved right of the down point
                    // and 1 otherwise.
                    setDragMode(downX < event.getX() ? 2 : 1);
                    // Keeps the scrolling parent from taking the gesture while a selection is
                    // being dragged.
                    requestParentNoIntercept(ubbView, context, true);
                    return true;

                default:
                    // Any other action, such as up or cancel, lets the parent intercept touches
                    // again.
                    requestParentNoIntercept(ubbView, context, false);
                    return super.onTouchEvent(event, ubbView, canvasGroup, context, listener);
            }
        }

        public final void requestParentNoIntercept(UbbView view, ViewGroup context, boolean disallow) {
            // Without a given group, the request goes to the view's direct parent.
            if (context != null) {
                context.requestDisallowInterceptTouchEvent(disallow);
            } else {
                view.getParent().requestDisallowInterceptTouchEvent(disallow);
            }
        }

        public final boolean isHorizontalDrag(UbbView ubbView, ViewGroup parent, MotionEvent event) {
            // With no scrolling parent, any drag counts as horizontal.
            if (parent == null) {
                return true;
            }
            // When the whole view fits in the parent there is nothing to scroll.
            if (parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() >= ubbView.getHeight()) {
                return true;
            }
            ViewConfiguration vc = ViewConfiguration.get(ubbView.getContext());
            // The horizontal distance must exceed the vertical distance plus the touch slop. For
            // example, with a slop of 16, moving 40 across and 20 down gives 40 > 36, which counts
            // as horizontal.
            return Math.abs(downX - event.getX()) > Math.abs(downY - event.getY()) + vc.getScaledTouchSlop();
        }
    }

    public static class MarkHighlighter implements UbbMarkDrawer {
        public final UbbView view;

        public MarkHighlighter(UbbView view) {
            this.view = view;
        }

        /**
         * Reused for each rect and each draw rather than allocated inside drawMark.
         */
        public RectF tempRect = new RectF();
        public Matrix skewMatrix = new Matrix();

        @Override
        public void drawBeforeText(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List<MarkInfo> list) {
            // Marks are painted before the text, so the text stays on top of them.
            for (MarkInfo markInfo : list) {
                drawMark(ubbCanvasGroup, canvas, paint, markInfo);
            }
        }

        @Override
        public void drawAfterText(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List<MarkInfo> list) {

        }

        public void drawMark(UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, MarkInfo markInfo) {
            int start = markInfo.startIndex;
            int end = markInfo.endIndex;
            // Empty ranges and ranges with no laid-out rects draw nothing.
            if (start == end) {
                return;
            }
            List<Rect> rects = ubbCanvasGroup.getRects(start, end);
            if (rects.size() == 0) {
                return;
            }
            int oldColor = paint.getColor();
            // Draws in a fixed translucent color and puts back the paint's old color afterwards,
            // so later text drawing is unaffected.
            paint.setColor(0x4DFF9400);
            for (Rect rect : rects) {
                // The save and restore around each rect keep one rect's skew from adding up in the
                // next.
                canvas.save();

                skewMatrix.reset();
                // Skews horizontally about the rect's center, so the shape leans without shifting
                // its middle.
                skewMatrix.postSkew(0.2f, 0, rect.centerX(), rect.centerY());
                canvas.concat(skewMatrix);

                tempRect.set(rect.left, rect.top, rect.right, rect.bottom);
                // The corner radius uses integer division, so a rect 30 high gets a radius of 5.
                canvas.drawRoundRect(tempRect, rect.height() / 6, rect.height() / 6, paint);
                canvas.restore();
            }
            paint.setColor(oldColor);
        }

        @Override
        public void drawOverlay(UbbCanvasGroup ubbCanvasGroup, UbbView ubbView, Canvas canvas, SelectionRange selectionRange, Paint paint) {
            // Selection drawing is handed to UbbDrawHelper, with this object passed along.
            UbbDrawHelper.drawSelection(this, ubbCanvasGroup, ubbView, canvas, selectionRange, paint);
        }
    }
}
