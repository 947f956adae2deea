/*
 * Keeps the text-selection state for a UbbCanvasGroup and turns touch events into changes to that
 * selection. startSelection runs first: it needs pressed set, selects the glyph range under the
 * finger with group.selectAt, reports it to the listener and turns selectable on. Once selectable
 * is on, onTouchEvent handles the gesture. On ACTION_DOWN it records which handle was hit in
 * dragMode, ACTION_MOVE moves that edge through extendSelection, and ACTION_UP reports the final
 * range or drops it. Touch points are made local by subtracting the view's padding. copyFrom
 * copies all four state fields between handlers.
 */
package com.vallenix.android.ubb;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.SelectionRange;
import unnamed.UbbCanvasGroup;
import unnamed.UbbTouchHelper;

public class SelectionTouchHandler {
    /** 正在拖动选择开始边点 */
    private final static int DRAG_START = 1;
    /** 正在拖动选择结束边点 */
    private final static int DRAG_END = 2;

    /**
     * 0 means no handle is being dragged, otherwise DRAG_START or DRAG_END; ACTION_UP and
     * ACTION_CANCEL reset it to 0.
     */
    public int dragMode = 0;
    public boolean pressed;
    /**
     * The end is exclusive: the first glyph is read as [start, start + 1) and the last as [end -
     * 1, end).
     */
    public SelectionRange selection = new SelectionRange();
    /**
     * Set only by startSelection, or cleared on ACTION_UP; while false, ACTION_DOWN and
     * ACTION_MOVE are ignored.
     */
    public boolean selectable;

    public void copyFrom(SelectionTouchHandler other) {
        if (other != null) {
            setDragMode(other.dragMode);
            setPressed(other.pressed);
            setSelectable(other.selectable);
            // This shares the other handler's SelectionRange object rather than copying it, so
            // extendSelection on either handler edits the same range.
            setSelection(other.selection);
        }
    }

    /**
     * Moves the edge named by dragMode to the glyph under the point, and does nothing when
     * dragMode is 0 or no glyph is hit. Dragging an edge past the other one swaps their roles:
     * from [3,7), dragging the start to 9 gives [7,9) and switches to DRAG_END; dragging the end
     * to 2 gives [2,3) and switches to DRAG_START.
     */
    public final void extendSelection(UbbCanvasGroup canvasGroup, int localX, int localY) {
        // 如果没有点到某个字, 就不要管
        int fontIndex = canvasGroup.indexAt(localX, localY);
        if (fontIndex == -1) {
            return;
        }

        SelectionRange selection = getSelection();
        if (dragMode == DRAG_START) {
            if (fontIndex > selection.end) {
                // 如果经过了另一个选择时, 选择的方向就反过来了
                selection.start = selection.end;
                selection.end = fontIndex;
                dragMode = DRAG_END;
            } else if (fontIndex < selection.end) {
                // 此为更新选择的起始位置时, 设当 (fontIndex == selection.end)
                // 更新相当于 selection.start = selection.end
                // 从而把选择拖没了, 所以在下面限制一下
                selection.start = fontIndex;
            } else {
                // The point is on the end glyph, so one glyph stays selected instead of an empty
                // range: an end of 7 gives [6,7).
                selection.start = selection.end - 1;
            }
        } else if (dragMode == DRAG_END) {
            if (fontIndex < selection.start) {
                selection.end = selection.start;
                selection.start = fontIndex;
                dragMode = DRAG_START;
            } else if (fontIndex > selection.start) {
                selection.end = fontIndex;
            } else {
                // Mirror of the start case: a start of 3 gives [3,4) rather than an empty range.
                selection.end = selection.start + 1;
            }
        }
    }

    /**
     * Returns true only when ACTION_DOWN hits a handle or ACTION_MOVE is dragging one; ACTION_UP
     * and ACTION_CANCEL always return false.
     */
    public boolean onTouchEvent(MotionEvent event,
                         UbbView view,
                         UbbCanvasGroup group,
                         ViewGroup parent,
                         UbbView.SelectionListener selectionListener
    ) {
        int x;
        int y;
        boolean handled = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getX();
                y = (int) event.getY();
                if (!getSelectable()) {
                    break;
                }
                if (selectionListener != null) {
                    // Fires on every press while selectable, before the handle test, whether or
                    // not a handle is then hit.
                    selectionListener.onSelectionTap(view);
                }
                int localX = getLocalX(view, x);
                int localY = getLocalY(view, y);
                int selectionStart = selection.start;
                // The first and last selected glyphs' rectangles act as the two handle hit areas;
                // resolveTouchSide's result is stored directly as dragMode.
                List<Rect> startRects = group.getRects(selectionStart, selectionStart + 1);
                int selectionEnd = selection.end;
                List<Rect> endRects = group.getRects(selectionEnd - 1, selectionEnd);
                setDragMode(UbbTouchHelper.resolveTouchSide(startRects, endRects, localX, localY));
                if (getDragMode() != 0) {
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                dragMode = 0;
                // A range is reported only when selectable and a listener exists; in every other
                // case selectable is switched off and the range is cleared.
                if (getSelectable() && selectionListener != null) {
                    SelectionRange selectionRange = getSelection();
                    SelectionRange selection = this.selection;
                    selectionListener.onSelect(
                            view,
                            selectionRange,
                            UbbTouchHelper.getSelectionRects(
                                    view,
                                    group,
                                    selection.start,
                                    selection.end
                            )
                    );
                } else {
                    setSelectable(false);
                    getSelection().clear();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Stealing the gesture is blocked from the parent only while a handle is dragged,
                // so a plain move can still scroll the parent; postInvalidate redraws the
                // highlight from a non-UI thread as well.
                if (getSelectable()) {
                    extendSelection(group, getLocalX(view, event.getX()), getLocalY(view, event.getY()));
                    if (dragMode != 0) {
                        handled = true;
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        view.postInvalidate();
                    }
                }
                break;
            default:
        }
        return handled;
    }

    /**
     * Returns true when a non-empty range is found under the point while not yet selectable, and
     * false if not pressed, already selectable, or nothing is found.
     */
    public boolean startSelection(MotionEvent event, UbbView view, UbbCanvasGroup group, UbbView.SelectionListener selectionListener) {
        if (!getPressed()) {
            return false;
        }
        int localX = getLocalX(view, event.getX());
        int localY = getLocalY(view, event.getY());
        if (!getSelectable()) {
            SelectionRange selection = group.selectAt(localX, localY);
            this.selection = selection;
            // this.selection has already been replaced at this point, so an empty hit also
            // discards the previous range.
            if (selection.isEmpty()) {
                return false;
            }
            if (selectionListener != null) {
                MarkInfo markInfo = group.getMarkAt(localX, localY);
                // A point on a mark reports the mark's own index range through onMarkLongClick
                // instead of the glyph selection.
                if (markInfo == null) {
                    selectionListener.onSelect(view, selection, view.getSelectRectOnScreen());
                } else {
                    selectionListener.onMarkLongClick(
                            view,
                            markInfo,
                            UbbTouchHelper.getSelectionRects(
                                    view,
                                    group,
                                    markInfo.startIndex,
                                    markInfo.endIndex
                            )
                    );
                }
                // Selection mode and the redraw happen only inside the listener branch, so with no
                // listener the method returns true but selectable stays false.
                setSelectable(true);
                view.postInvalidate();
            }
            return true;
        }
        return false;
    }

    /**
     * Subtracts the left padding and truncates toward zero: an x of 25.7 with padding 10 gives 15.
     */
    public static int getLocalX(View view, float x) {
        return (int) (x - view.getPaddingLeft());
    }

    public static int getLocalY(View view, float y) {
        return (int) (y - view.getPaddingTop());
    }

    public int getDragMode() {
        return dragMode;
    }

    public SelectionRange getSelection() {
        return selection;
    }

    public boolean getPressed() {
        return pressed;
    }

    public boolean getSelectable() {
        return selectable;
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    public void setSelection(SelectionRange selection) {
        this.selection = selection;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
