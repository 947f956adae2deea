/*
 * Lets taps outside a dialog's content view, but still inside its window, act as outside touches
 * on the dialog. Touches inside the content pass through untouched.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/** 处理dialog点击区域外本应被window捕获了，但实际内容区域未全屏填充窗口时的穿透点击 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogTouchOutsideListener implements View.OnTouchListener
{
    @NonNull public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * Bounds gives the window's left and top, which offset the content view's own position.
     */
    public DialogTouchOutsideListener(@NonNull Dialog dialog, @NonNull Rect bounds)
    {
        this.dialog = dialog;
        left = bounds.left;
        top = bounds.top;

        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event)
    {
        View content = v.findViewById(android.R.id.content);

        int contentLeft = left + content.getLeft();
        int contentRight = contentLeft + content.getWidth();
        int contentTop = top + content.getTop();
        int contentBottom = contentTop + content.getHeight();

        RectF contentArea = new RectF(contentLeft, contentTop, contentRight, contentBottom);
        // Example: with top 100 and content at 0,0 sized 500×300, the content area spans y from
        // 100 to 400, so a touch at y 450 is treated as outside.
        if (contentArea.contains(event.getX(), event.getY()))
        {
            return false;
        }
        else
        {
            MotionEvent eventCopy = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                eventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below Android P every outside event, whatever its action, becomes a DOWN placed one
            // pixel beyond the window touch slop, so the dialog sees it as out of bounds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            {
                eventCopy.setAction(MotionEvent.ACTION_DOWN);
                eventCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            v.performClick();
            return dialog.onTouchEvent(eventCopy);
        }
    }
}
