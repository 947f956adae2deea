/*
 * Static helpers for lists of MarkInfo ranges with an inclusive start and exclusive end index.
 * containsRange tests gap-free coverage, subtractRange cuts a range out, mergeOverlaps joins
 * overlapping or touching ranges, applyMark inserts a colored mark by splitting, trimming or
 * extending its neighbours, and parseRanges turns number strings into merged ranges. mergeOverlaps
 * and applyMark sort the caller's list in place, and both may change startIndex or endIndex on the
 * MarkInfo objects passed in.
 */
package unnamed;

import com.vallenix.android.ubb.MarkInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MarkRangeUtils {

    // Whether the marks together cover the whole range of markInfo without a gap.
    public static boolean containsRange(List<MarkInfo> list, MarkInfo markInfo) {
        // Copied so the sort below leaves the caller's list order untouched.
        List<MarkInfo> linkedList = new LinkedList<>(list);
        Collections.sort(linkedList, MarkRangeUtils::compareByStart);
        // coveredUntil is the end of the gap-free run starting at markInfo.startIndex; with marks
        // sorted by start, one beginning after it leaves a hole.
        int coveredUntil = markInfo.startIndex;
        int end = markInfo.endIndex;
        Iterator it = linkedList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MarkInfo current = (MarkInfo) it.next();
            int currentEnd = current.endIndex;
            // Marks ending at or before the range start lie wholly before it and are skipped.
            if (currentEnd <= markInfo.startIndex) {
                continue;
            }
            // Sorted by start, no later mark can fill the rest once one starts at or after the
            // end; had coverage been complete, the method would already have returned true.
            if (current.startIndex >= markInfo.endIndex) {
                return false;
            }
            int currentStart = current.startIndex;
            if (currentStart > coveredUntil) {
                return false;
            }
            // Example: range [2,10) with marks [0,5) and [4,12): the first raises coveredUntil to
            // 5, the second starts at 4, within it, and ends at 12 past 10, so true.
            if (currentEnd >= end) {
                return true;
            }
            coveredUntil = Math.max(coveredUntil, currentEnd);
        }
        // Reached when the marks run out; with no relevant marks coveredUntil stays at the start,
        // so only an empty range (start equal to end) gives true.
        return coveredUntil >= end;
    }

    public static List<MarkInfo> subtractRange(List<MarkInfo> list, MarkInfo markInfo) {
        List<MarkInfo> linkedList = new LinkedList<>();
        if (CollectionUtils.isEmpty(list)) {
            return linkedList;
        }
        for (MarkInfo existing : list) {
            int existingEnd = existing.endIndex;
            int removeStart = markInfo.startIndex;
            // Marks wholly outside the removed range are added as the same objects, not copies.
            if (existingEnd <= removeStart) {
                linkedList.add(existing);
            } else {
                int existingStart = existing.startIndex;
                int removeEnd = markInfo.endIndex;
                if (existingStart >= removeEnd) {
                    linkedList.add(existing);
                } else {
                    // An overlapping mark keeps at most two new pieces with its color and style,
                    // before and after the removed range, e.g. [0,10) minus [3,5) gives [0,3) and
                    // [5,10).
                    if (existingStart < removeStart) {
                        linkedList.add(new MarkInfo(existingStart, removeStart, existing.color, existing.style));
                    }
                    if (removeEnd < existing.endIndex) {
                        linkedList.add(new MarkInfo(removeEnd, existing.endIndex, existing.color, existing.style));
                    }
                }
            }
        }
        return linkedList;
    }

    public static boolean isAllDigits(CharSequence charSequence) {
        // Walks by code point so a surrogate pair counts once; Character.isDigit accepts any
        // Unicode decimal digit, and an empty sequence returns true.
        int codePointCount = Character.codePointCount(charSequence, 0, charSequence.length());
        int index = 0;
        for (int n = 0; n < codePointCount; n++) {
            int codePointAt = Character.codePointAt(charSequence, index);
            if (!Character.isDigit(codePointAt)) {
                return false;
            }
            index += Character.charCount(codePointAt);
        }
        return true;
    }

    public static List<MarkInfo> mergeOverlaps(List<MarkInfo> list) {
        // Empty and single-element lists are returned as the same object, not copied.
        if (CollectionUtils.isEmpty(list) || list.size() == 1) {
            return list;
        }
        Collections.sort(list, MarkRangeUtils::compareMergeOrder);
        LinkedList linkedList = new LinkedList();
        MarkInfo merged = null;
        for (MarkInfo current : list) {
            if (merged != null) {
                int currentStart = current.startIndex;
                int mergedEnd = merged.endIndex;
                // The test is <=, so touching ranges merge too, e.g. [0,3), [3,5), [7,9) becomes
                // [0,5), [7,9); the first mark of each run is widened in place and keeps its color
                // and style.
                if (currentStart <= mergedEnd) {
                    merged.endIndex = Math.max(mergedEnd, current.endIndex);
                    continue;
                }
                linkedList.add(merged);
            }
            merged = current;
        }
        // merged is non-null here because the list holds at least two entries.
        linkedList.add(merged);
        return linkedList;
    }

    public static List<MarkInfo> applyMark(List<MarkInfo> list, MarkInfo markInfo) {
        if (markInfo == null) {
            return list;
        }
        LinkedList linkedList = new LinkedList();
        if (list == null) {
            linkedList.add(markInfo);
            return linkedList;
        }
        // Sorts the caller's list in place; the new mark and existing marks may also have their
        // bounds edited in place, so their old values should not be relied on afterwards.
        Collections.sort(list, MarkRangeUtils::compareApplyOrder);
        // The new mark until it has been placed; null afterwards.
        MarkInfo pending = markInfo;
        for (MarkInfo current : list) {
            if (pending == null) {
                linkedList.add(current);
                continue;
            }
            int currentStart = current.startIndex;
            int pendingStart = pending.startIndex;
            // Existing mark covers the new one: a same color means nothing changes; otherwise the
            // existing mark is split around it, e.g. red [0,10) with blue [3,5) gives red [0,3),
            // blue [3,5), red [5,10).
            if (currentStart <= pendingStart && current.endIndex >= pending.endIndex) {
                if (pending.color == current.color) {
                    linkedList.add(current);
                } else {
                    MarkInfo before = new MarkInfo(currentStart, pendingStart);
                    before.color = current.color;
                    before.style = current.style;
                    // Zero-length pieces, when both marks share a start or end, are dropped.
                    if (before.endIndex > before.startIndex) {
                        linkedList.add(before);
                    }
                    linkedList.add(pending);
                    MarkInfo after = new MarkInfo(pending.endIndex, current.endIndex);
                    after.color = current.color;
                    after.style = current.style;
                    if (after.endIndex > after.startIndex) {
                        linkedList.add(after);
                    }
                }
            } else {
                // Existing marks lying inside the new mark are dropped; the new mark stays
                // pending.
                if (currentStart >= pendingStart && current.endIndex <= pending.endIndex) {
                    continue;
                }
                // Existing mark overlaps the new mark's start: a same-colored one is absorbed by
                // moving the new start back, otherwise it is cut to end at the new start and
                // dropped if nothing is left; the new mark stays pending because later marks may
                // reach its end.
                if (currentStart <= pendingStart && current.endIndex >= pendingStart) {
                    if (current.color == pending.color) {
                        pending.startIndex = currentStart;
                        continue;
                    }
                    current.endIndex = pendingStart;
                    if (currentStart < pendingStart) {
                        linkedList.add(current);
                    }
                    continue;
                }
                int pendingEnd = pending.endIndex;
                // Existing mark overlaps the new mark's end: a same color extends the new mark,
                // which stays pending; otherwise the existing mark is cut to begin at the new end
                // and placed after the new mark, which is then final.
                if (currentStart <= pendingEnd && current.endIndex >= pendingEnd) {
                    if (current.color == pending.color) {
                        pending.endIndex = current.endIndex;
                        continue;
                    }
                    current.startIndex = pendingEnd;
                    linkedList.add(pending);
                    if (current.startIndex < current.endIndex) {
                        linkedList.add(current);
                    }
                } else {
                    // No overlap remains: marks wholly before are kept and the loop goes on; the
                    // first mark wholly after places the new mark just ahead of it.
                    if (current.endIndex < pendingStart) {
                        linkedList.add(current);
                    }
                    if (current.startIndex <= pending.endIndex) {
                        continue;
                    }
                    linkedList.add(pending);
                    linkedList.add(current);
                }
            }
            pending = null;
        }
        // When no mark lies after the new one, it goes last, keeping the result ordered by start.
        if (pending != null) {
            linkedList.add(pending);
        }
        return linkedList;
    }

    // Groups runs of consecutive numbers into ranges with an exclusive end.
    public static List<MarkInfo> parseRanges(String[] items) {
        List<MarkInfo> linkedList = new LinkedList<>();
        if (CollectionUtils.isArrayEmpty(items)) {
            return linkedList;
        }
        int start = -1;
        int last = -1;
        for (String item : items) {
            // Empty or non-digit items close the current run; the empty check matters because
            // isAllDigits accepts an empty string.
            if (item.isEmpty() || !isAllDigits(item)) {
                if (start >= 0) {
                    linkedList.add(new MarkInfo(start, last + 1));
                }
                start = -1;
                last = -1;
            } else {
                // Integer.parseInt throws NumberFormatException for digit strings too large for an
                // int.
                int parseInt = Integer.parseInt(item);
                if (start < 0) {
                    last = parseInt;
                    start = last;
                } else if (parseInt == last + 1) {
                    last = parseInt;
                } else {
                    linkedList.add(new MarkInfo(start, last + 1));
                    start = parseInt;
                    last = start;
                }
            }
        }
        if (start >= 0) {
            linkedList.add(new MarkInfo(start, last + 1));
        }
        // Runs split only by a non-number still merge when they touch, e.g.
        // ["1","2","3","7","x","8"] gives [1,4), [7,8), [8,9) before merging and [1,4), [7,9)
        // after.
        return mergeOverlaps(linkedList);
    }

    /**
     * Orders by start index alone, as do compareMergeOrder and compareApplyOrder; Collections.sort
     * is stable, so marks with equal starts keep their list order.
     */
    public static int compareByStart(MarkInfo markInfo, MarkInfo other) {
        return markInfo.startIndex - other.startIndex;
    }

    public static int compareMergeOrder(MarkInfo markInfo, MarkInfo other) {
        return markInfo.startIndex - other.startIndex;
    }

    public static int compareApplyOrder(MarkInfo markInfo, MarkInfo other) {
        return markInfo.startIndex - other.startIndex;
    }
}
