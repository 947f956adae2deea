/*
 * Holds a line-symmetry answer as the lines drawn, together with lists of matched, missed and
 * wrong lines. It is done once any line exists, and it is correct when the missed and wrong lists
 * are both empty. Equality compares all four lists without regard to order, and treats null and
 * empty lists as the same.
 */
package com.vallenix.android.business.question.data.answer;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 线段对称答案
 */
public class SymmetryLineAnswer extends Answer {

    /**
     * A segment is identified by its two endpoints in this order, so a line from (0,0) to (2,2) is
     * not equal to the one from (2,2) to (0,0).
     */
    public static class Line extends BaseData {
        public int x1;
        public int y1;
        public int x2;
        public int y2;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof Line)) {
                return false;
            }
            Line toComp = (Line) obj;
            return toComp.x1 == x1 && toComp.y1 == y1 && toComp.x2 == x2 && toComp.y2 == y2;
        }
    }

    private List<Line> lines;
    private List<Line> matched;
    private List<Line> missed;
    private List<Line> wrong;

    public SymmetryLineAnswer() {
        super(212);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SymmetryLineAnswer)) {
            return false;
        }
        SymmetryLineAnswer symmetryLineAnswer = (SymmetryLineAnswer) obj;
        // Every one of the four lists has to match, including the grading lists, and not just the
        // drawn lines.
        return equals(lines, symmetryLineAnswer.lines) &&
                equals(matched, symmetryLineAnswer.matched) &&
                equals(missed, symmetryLineAnswer.missed) &&
                equals(wrong, symmetryLineAnswer.wrong);
    }

    /**
     * The argument is checked only for its type; its lines are never compared, so the grading
     * already held in missed and wrong decides the result.
     */
    @Override
    public boolean isCorrect(Answer correctAnswer) {
        if (!(correctAnswer instanceof SymmetryLineAnswer)) {
            return false;
        }
        return CollectionUtils.isEmpty(missed) && CollectionUtils.isEmpty(wrong);
    }

    /**
     * Null and empty are treated alike, so comparing a null list with an empty one returns true.
     */
    private static boolean equals(List<Line> l1, List<Line> l2) {
        if (CollectionUtils.isEmpty(l1) && CollectionUtils.isEmpty(l2)) {
            return true;
        }
        if (CollectionUtils.isEmpty(l1) && CollectionUtils.isNotEmpty(l2)) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(l1) && CollectionUtils.isEmpty(l2)) {
            return false;
        }
        // Once the sizes are equal, each line of l1 has to be found in l2 through Line.equals, and
        // their order is ignored.
        if (l1.size() != l2.size()) {
            return false;
        }
        for (Line e1 : l1) {
            if (!l2.contains(e1)) {
                return false;
            }
        }
        return true;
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
    public boolean isDone() {
        return CollectionUtils.isNotEmpty(lines);
    }

    public void setLines(List<Line> lines) {
        this.lines = lines;
    }
    public void setMissed(List<Line> missed) {
        this.missed = missed;
    }
    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
