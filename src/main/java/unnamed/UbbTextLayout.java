/*
 * Lays out a text element, giving text of exactly one character side padding of a third of the
 * font size before the base layout runs.
 */
package unnamed;

import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class UbbTextLayout extends UbbTagNode {
    @Override
    public void layout(int x, int y, int width, List<Rect> list) {
        String m = ((TextLayoutElement) this.element).getText();
        if (m != null && m.length() == 1) {
            // For a 30px text size this gives 10px of padding on each side. Longer or null text
            // keeps the existing padding.
            this.paddingStart = this.paint.getTextSize() / 3;
            this.paddingEnd = this.paddingStart;
        }
        super.layout(x, y, width, list);
    }

    public UbbTextLayout(UbbView ubbView, TextLayoutElement element) {
        super(ubbView, element);
    }
}
