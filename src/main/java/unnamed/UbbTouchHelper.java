package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry for UbbView's selection: rects of a character range moved to screen coordinates for
 * the listeners (which place menus by them), and which selection edge a touch grabs.
 */
public class UbbTouchHelper {

    /** 拖动选择开始边点 / 结束边点, as SelectionTouchHandler numbers them */
    public static final int DRAG_START = 1;
    public static final int DRAG_END = 2;

    public static List<Rect> getSelectionRects(UbbView view, UbbCanvasGroup group, int start, int end) {
        return toScreenRects(view, group.getRects(start, end));
    }

    /** Content rects of the view moved by its padding and its place on the screen; new Rects. */
    public static List<Rect> toScreenRects(View view, List<Rect> rects) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int dx = location[0] + view.getPaddingLeft();
        int dy = location[1] + view.getPaddingTop();
        List<Rect> screenRects = new ArrayList<>();
        for (Rect rect : rects) {
            Rect screenRect = new Rect(rect);
            screenRect.offset(dx, dy);
            screenRects.add(screenRect);
        }
        return screenRects;
    }

    /**
     * DRAG_START when the point is within the touch slop of the first character's rect, DRAG_END
     * for the last character's, 0 for neither. The start edge wins when both are near.
     */
    public static int resolveTouchSide(List<Rect> startRects, List<Rect> endRects, int x, int y) {
        if (isNear(startRects, x, y)) {
            return DRAG_START;
        }
        if (isNear(endRects, x, y)) {
            return DRAG_END;
        }
        return 0;
    }

    private static boolean isNear(List<Rect> rects, int x, int y) {
        if (rects == null) {
            return false;
        }
        for (Rect rect : rects) {
            Rect area = new Rect(rect);
            area.inset(-UbbView.TOUCH_SLOP, -UbbView.TOUCH_SLOP);
            if (area.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts insert right after the content's first [p] tag, so it opens the first paragraph; content
     * without one gets insert in front. For example ("[p]a[/p]", "x") gives "[p]xa[/p]".
     */
    public static String insertAtParagraphEnd(String content, String insert) {
        if (content == null) {
            return insert;
        }
        if (!content.contains("[p]")) {
            return insert + content;
        }
        return content.replaceFirst("\\[p\\]", java.util.regex.Matcher.quoteReplacement("[p]" + insert));
    }

    /** The text in the given colour, in the ubb's em markup: "[em=color:#RRGGBB]text[/]". */
    public static String colorize(String text, int color) {
        return String.format("[em=color:%s]%s[/]", ColorUtils3.toColorString(color), text);
    }
}
