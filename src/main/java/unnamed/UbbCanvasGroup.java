package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rendered document: its paragraphs in order, laid out by UbbView.onMeasure. Character
 * indices run over the paragraphs' text one after another; marks and the selection are ranges of
 * them. Points are in content coordinates.
 */
public class UbbCanvasGroup {

    public final UbbView ubbView;
    public final UbbMarkDrawer painter;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<UbbDrawable> drawables = new ArrayList<>();

    public UbbCanvasGroup(UbbView ubbView, UbbMarkDrawer painter) {
        this.ubbView = ubbView;
        this.painter = painter;
    }

    public void addDrawable(UbbDrawable drawable) {
        drawables.add(drawable);
    }

    public List<UbbDrawable> getElements() {
        return drawables;
    }

    public void draw(Canvas canvas) {
        for (UbbDrawable drawable : drawables) {
            drawable.draw(canvas);
        }
    }

    public void drawMarksUnder(Canvas canvas, List<MarkInfo> marks) {
        painter.drawBeforeText(this, canvas, paint, marks);
    }

    public void drawMarksOver(Canvas canvas, List<MarkInfo> marks) {
        painter.drawAfterText(this, canvas, paint, marks);
    }

    public void drawSelection(Canvas canvas, SelectionRange range) {
        painter.drawOverlay(this, ubbView, canvas, range, paint);
    }

    public int getLineCount() {
        int count = 0;
        for (UbbDrawable drawable : drawables) {
            count += drawable.getLineCount();
        }
        return count;
    }

    public String getText(int start, int end) {
        StringBuilder sb = new StringBuilder();
        int offset = 0;
        for (UbbDrawable drawable : drawables) {
            int length = drawable.length();
            int from = Math.max(start - offset, 0);
            int to = Math.min(end - offset, length);
            if (from < to) {
                sb.append(drawable.getText(from, to));
            }
            offset += length;
        }
        return sb.toString();
    }

    /** One rect per line that the characters from start to end cover. */
    public List<Rect> getRects(int start, int end) {
        List<Rect> rects = new ArrayList<>();
        int offset = 0;
        for (UbbDrawable drawable : drawables) {
            int length = drawable.length();
            int from = Math.max(start - offset, 0);
            int to = Math.min(end - offset, length);
            if (from < to) {
                rects.addAll(drawable.getRects(from, to));
            }
            offset += length;
        }
        return rects;
    }

    public List<Rect> getSelectionRects(SelectionRange range) {
        return getRects(range.start, range.end);
    }

    /** The index of the character at the point, or -1 when the point is on no character. */
    public int indexAt(int x, int y) {
        int offset = 0;
        for (UbbDrawable drawable : drawables) {
            for (ClickedElement child : drawable.getChildren()) {
                if (child instanceof TextElement) {
                    TextElement text = (TextElement) child;
                    if (child.contains(x, y)) {
                        return offset + text.offsetAt(x, y);
                    }
                    offset += text.length();
                }
            }
        }
        return -1;
    }

    /** A new range for the character at the point; empty when the point is on none. */
    public SelectionRange selectAt(int x, int y) {
        int index = indexAt(x, y);
        if (index == -1) {
            return new SelectionRange();
        }
        return new SelectionRange(index, index + 1);
    }

    /** The first of the view's marks that holds the character at the point. */
    public MarkInfo getMarkAt(int x, int y) {
        int index = indexAt(x, y);
        if (index == -1 || ubbView.getMarkList() == null) {
            return null;
        }
        for (MarkInfo mark : ubbView.getMarkList()) {
            if (mark.contains(index)) {
                return mark;
            }
        }
        return null;
    }

    /** The innermost element at the point. */
    public ClickedElement getElementAt(int x, int y) {
        return findElementAt(x, y, true);
    }

    /**
     * The element at the point below the paragraph that holds it: the innermost one when
     * innermost is set, else the paragraph's own child.
     */
    public ClickedElement findElementAt(int x, int y, boolean innermost) {
        for (UbbDrawable drawable : drawables) {
            if (!drawable.getBounds().contains(x, y)) {
                continue;
            }
            ClickedElement found = findIn(drawable.getChildren(), x, y, innermost);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ClickedElement findIn(List<ClickedElement> elements, int x, int y, boolean innermost) {
        for (ClickedElement element : elements) {
            if (!element.contains(x, y)) {
                continue;
            }
            if (innermost && element instanceof UbbNodeContainer) {
                ClickedElement inner = findIn(((UbbNodeContainer) element).getChildren(), x, y, true);
                if (inner != null) {
                    return inner;
                }
            }
            return element;
        }
        return null;
    }

    public ClickedElement findElementById(String id) {
        return findById(new ArrayList<ClickedElement>(drawables), id);
    }

    private static ClickedElement findById(List<ClickedElement> elements, String id) {
        for (ClickedElement element : elements) {
            if (id.equals(element.getId())) {
                return element;
            }
            if (element instanceof UbbNodeContainer) {
                ClickedElement inner = findById(((UbbNodeContainer) element).getChildren(), id);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
