/*
 * Builds UBB markup that colors, optionally backgrounds and underlines ranges of a string given by
 * Highlight start and end offsets. highlight wraps each Highlight in a HighlightSpan with shared
 * styling. applyHighlights sorts the spans by start, drops spans that share a start, and emits
 * plain gaps and tagged ranges in order inside an outer tag. setHighlightedUbb feeds the result to
 * a UbbView.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.module.kaoyan.wordbase.data.Highlight;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class TextHighlighter {

    /**
     * Style for one range; a backgroundColor of 0 means no background tag.
     */
    public static class HighlightSpan {
        public int backgroundColor;
        public int color;
        public Highlight highlight;
        public boolean underlined;

        public HighlightSpan(Highlight highlight, int i, int i2, boolean z) {
            this.highlight = highlight;
            this.color = i;
            this.backgroundColor = i2;
            this.underlined = z;
        }
    }

    public static void setHighlightedUbb(UbbView ubbView, String str, List<? extends Highlight> list, int i) {
        if (ubbView == null) {
            return;
        }
        // Uses background 0 and no underline, so only color tags are added.
        ubbView.setUbb(highlight(str, list, i, 0, false));
    }

    public static String highlight(String str, List<? extends Highlight> list, int i, int backgroundColor, boolean z) {
        // With no highlights the text comes back unchanged and without the outer tag.
        if (CollectionUtils.isEmpty(list)) {
            return str;
        }
        ArrayList arrayList = new ArrayList();
        for (Highlight highlight : list) {
            arrayList.add(new HighlightSpan(highlight, i, backgroundColor, z));
        }
        return applyHighlights(str, arrayList);
    }

    // Wraps each highlighted range in UBB color/background/underline tags.
    public static String applyHighlights(String str, List<? extends HighlightSpan> list) {
        // sortHighlights and removeDuplicateStarts both reorder or shrink the passed list in
        // place, so it must be modifiable.
        if (TextUtils.isEmpty(str) || CollectionUtils.isEmpty(list)) {
            return str;
        }
        sortHighlights(list);
        removeDuplicateStarts(list);
        StringBuilder sb = new StringBuilder();
        sb.append(openTag(1));
        // i is the offset just after the last text emitted.
        int i = 0;
        for (HighlightSpan highlightSpan : list) {
            // Copies the plain text between the previous range and this one.
            if (highlightSpan.highlight.getStart() > i) {
                sb.append(str.substring(i, highlightSpan.highlight.getStart()));
            }
            // A range that starts before the previous end only contributes the part after it.
            if (highlightSpan.highlight.getStart() < i && highlightSpan.highlight.getEnd() <= i) {
                continue;
            }
            // Example: spans [0,5) and [3,8) emit 0 to 5 tagged, then only 5 to 8 tagged for the
            // second span.
            int start = Math.max(i, highlightSpan.highlight.getStart());
            Stack stack = new Stack();
            // Colors are written as uppercase hex of the int with alpha included, e.g. 0xFFFF0000
            // gives FFFF0000.
            sb.append(String.format("[color=#%s]", Integer.toHexString(highlightSpan.color).toUpperCase()));
            // Closing tags are pushed as openings are written and popped afterwards, so they nest
            // in reverse: color, em, underline close as underline, em, color.
            stack.push("[/color]");
            int backgroundColor = highlightSpan.backgroundColor;
            if (backgroundColor != 0) {
                sb.append(String.format("[em=background:#%s]", Integer.toHexString(backgroundColor).toUpperCase()));
                stack.push("[/em]");
            }
            if (highlightSpan.underlined) {
                sb.append(openTag(11));
                stack.push(closeTag(11));
            }
            sb.append(str.substring(start, highlightSpan.highlight.getEnd()));
            while (!stack.empty()) {
                sb.append((String) stack.pop());
            }
            // Advances past this range.
            i = highlightSpan.highlight.getEnd();
        }
        // Any text after the last range is copied untagged.
        if (str.length() > i) {
            sb.append(str.substring(i));
        }
        sb.append(closeTag(1));
        return sb.toString();
    }

    // Keeps only the first span for each start position.
    public static void removeDuplicateStarts(List<? extends HighlightSpan> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Walks from the end backwards and removes an entry when any earlier entry has the same
        // start. Collections.sort is stable, so the survivor is the one that came first in the
        // original list.
        for (int size = list.size() - 1; size > 0; size--) {
            boolean z = false;
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                } else if (list.get(i).highlight.getStart() == list.get(size).highlight.getStart()) {
                    z = true;
                    break;
                } else {
                    i++;
                }
            }
            if (z) {
                list.remove(size);
            }
        }
    }

    public static void sortHighlights(List<? extends HighlightSpan> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Ascending order of start offset.
        Collections.sort(list, (highlightSpan, highlightSpan2) -> compareStart(highlightSpan, highlightSpan2));
    }

    public static int compareStart(HighlightSpan highlightSpan, HighlightSpan highlightSpan2) {
        // Subtraction orders correctly for ordinary non-negative string offsets.
        return highlightSpan.highlight.getStart() - highlightSpan2.highlight.getStart();
    }

    public static String openTag(int i) {
        // The tag name comes from UbbTagRegistry.tagLookup by numeric id.
        return "[" + UbbTagRegistry.tagLookup.getTagName(i) + "]";
    }

    public static String closeTag(int i) {
        return "[/" + UbbTagRegistry.tagLookup.getTagName(i) + "]";
    }
}
