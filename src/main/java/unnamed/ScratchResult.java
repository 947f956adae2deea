package unnamed;

import com.vallenix.android.business.split.question.scratch.Stroke;

import java.util.ArrayList;
import java.util.List;

/**
 * The strokes of one split scratch session with undo and redo (the split twin of ScratchManager,
 * on the split Stroke): the first size() strokes are shown, the rest are the undone ones that redo
 * brings back. A new stroke drops the undone ones.
 */
public class ScratchResult {
    private final List<Stroke> strokes;
    private int size;

    public ScratchResult() {
        this(new ArrayList<>(), 0);
    }

    public ScratchResult(List<Stroke> strokes, int size) {
        this.strokes = new ArrayList<>(strokes);
        this.size = Math.max(0, Math.min(size, strokes.size()));
    }

    public int size() {
        return size;
    }

    public Stroke getStroke(int index) {
        return strokes.get(index);
    }

    /** Every stroke, the undone ones included, so a saved session can still redo them. */
    public List<Stroke> getStrokes() {
        return strokes;
    }

    public void add(Stroke stroke) {
        while (strokes.size() > size) {
            strokes.remove(strokes.size() - 1);
        }
        strokes.add(stroke);
        size = strokes.size();
    }

    public void undo() {
        if (size > 0) {
            size--;
        }
    }

    public void redo() {
        if (size < strokes.size()) {
            size++;
        }
    }

    public void clear() {
        strokes.clear();
        size = 0;
    }
}
