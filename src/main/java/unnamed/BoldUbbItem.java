/*
 * A clickable UBB element painted with the default bold typeface, whose hit area is its single
 * bounds rectangle and whose count is stored through ProgressHelper rather than in a field.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.vallenix.android.ubb.UbbView;

import java.util.Arrays;
import java.util.List;

public abstract class BoldUbbItem extends ClickedElement implements Countable {
    public Rect bounds = new Rect();

    public BoldUbbItem(UbbView view, CategoryNode categoryNode) {
        super(view, categoryNode);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public List<Rect> getRects() {
        return Arrays.asList(bounds);
    }

    @Override
    public void setCount(int i) {
        ProgressHelper.setProgress(this, i);
    }

    @Override
    public int getCount() {
        return ProgressHelper.getProgress(this);
    }
}
