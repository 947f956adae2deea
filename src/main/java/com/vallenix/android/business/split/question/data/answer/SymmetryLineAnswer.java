/*
 * Holds a symmetry-line answer as four lists of line segments: the drawn lines plus matched,
 * missed and wrong lists. Each list is compared as an unordered collection. Correctness is decided
 * only by whether the missed and wrong lists are empty. The answer serializes itself through
 * JsonHelper.
 */
package com.vallenix.android.business.split.question.data.answer;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class SymmetryLineAnswer extends Answer {

    private List<Line> lines;
    private List<Line> matched;
    private List<Line> missed;
    private List<Line> wrong;

    /**
     * Compares two lists without regard to order. Null or empty on both sides counts as equal, and
     * empty on just one side fails. Otherwise the sizes must match and every element of the first
     * list must appear in the second, using Line.equals. Duplicates are not counted, so [a, a, b]
     * against [a, b, b] passes: the sizes are both 3 and each element is found.
     */
    private static boolean equals(List<Line> lines, List<Line> lines1) {
        if (CollectionUtils.isEmpty(lines) && CollectionUtils.isEmpty(lines1)) {
            return true;
        }
        if (CollectionUtils.isEmpty(lines) && CollectionUtils.isNotEmpty(lines1)) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(lines) && CollectionUtils.isEmpty(lines1)) {
            return false;
        }
        if (lines.size() != lines1.size()) {
            return false;
        }
        for (Line line : lines) {
            if (!lines1.contains(line)) {
                return false;
            }
        }
        return true;
    }

    public SymmetryLineAnswer() {
        // 212 is the type code handed to Answer.
        super(212);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SymmetryLineAnswer)) {
            return false;
        }
        SymmetryLineAnswer answer = (SymmetryLineAnswer) obj;
        return equals(lines, answer.lines)
                && equals(matched, answer.matched)
                && equals(missed, answer.missed)
                && equals(wrong, answer.wrong);
    }

    public List<Line> getLines() {
        return lines;
    }

    public List<Line> getMatched() {
        return matched;
    }

    public List<Line> getMissed() {
        return missed;
    }

    public List<Line> getWrong() {
        return wrong;
    }

    @Override
    public boolean isCorrect(Answer ref) {
        if (!(ref instanceof SymmetryLineAnswer)) {
            return false;
        }
        // The reference is checked only for its class, and its lists are never read. The result
        // depends solely on this answer's missed and wrong lists being null or empty.
        return CollectionUtils.isEmpty(missed) && CollectionUtils.isEmpty(wrong);
    }

    @Override
    public boolean isDone() {
        // Counts as done once at least one line has been drawn.
        return CollectionUtils.isNotEmpty(lines);
    }

    public void setLines(List<Line> answer) {
        this.lines = answer;
    }

    public void setMissed(List<Line> missed) {
        this.missed = missed;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * A segment from (x1, y1) to (x2, y2). Equality compares all four coordinates exactly, so the
     * same segment with its endpoints swapped is not equal.
     */
    public static class Line extends BaseData {
        public int x1;
        public int x2;
        public int y1;
        public int y2;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof Line)) {
                return false;
            }
            Line other = (Line) obj;
            return other.x1 == x1
                    && other.y1 == y1
                    && other.x2 == x2
                    && other.y2 == y2;
        }
    }
}
