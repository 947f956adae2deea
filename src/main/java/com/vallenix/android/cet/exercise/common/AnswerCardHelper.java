/*
 * Turns an ExerciseReport into the flat row list for AnswerCardAdapter. buildItems flattens the
 * keypoint tree, then walks the answers in order and looks up each answer's keypoint. For each
 * group it emits a header followed by answer cells, numbering the cells by column slot so they
 * line up with ColumnSpacing. The smaller helpers supply the header info text, the keypoint
 * lookup, the per-answer solution state and the score ratios.
 */
package com.vallenix.android.cet.exercise.common;

import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.split.question.common.view.OptionButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

public class AnswerCardHelper {
    /**
     * Linear search by keypoint id; returns the first match, or null, which buildItems treats as
     * the unmatched group.
     */
    public static ExerciseReport.Keypoint findKeypoint(List<ExerciseReport.Keypoint> allKeypoints, ExerciseReport.Answer answer) {
        for (ExerciseReport.Keypoint keypoint : allKeypoints) {
            if (answer.getKeypointId() == keypoint.getId()) {
                return keypoint;
            }
        }
        return null;
    }

    /**
     * Minutes are time/60 rounded up by adding 59, so 61 gives 2, 120 gives 2 and 0 gives 0.
     * Categories 6 and 5 omit the correct count.
     */
    public static String buildKeypointInfo(int category, ExerciseReport.Keypoint keypoint) {
        if (keypoint.getQuestionCount() == 0) {
            return "";
        }
        final String info;
        if (category != 6 && category != 5) {
            info = String.format(
                    "（共%d题 做对%d题 用时%d分钟）",
                    keypoint.getQuestionCount(), keypoint.getCorrectCount(), (keypoint.getTime() + 59) / 60);
        } else {
            info = String.format(
                    "（共%d题 用时%d分钟）",
                    keypoint.getQuestionCount(), (keypoint.getTime() + 59) / 60);
        }
        return info;
    }

    /**
     * Depth-first, with each parent before its children; a node with a question count of 0 or less
     * is dropped along with its whole subtree.
     */
    public static List<ExerciseReport.Keypoint> flattenKeypoints(ExerciseReport.Keypoint keypoint) {
        List<ExerciseReport.Keypoint> result = new ArrayList<>();
        if (keypoint.getQuestionCount() <= 0) {
            return result;
        }
        result.add(keypoint);
        if (!CollectionUtils.isEmpty(keypoint.getKeypoints())) {
            for (ExerciseReport.Keypoint childKp : keypoint.getKeypoints()) {
                if (childKp.getQuestionCount() <= 0) {
                    continue;
                }

                List<ExerciseReport.Keypoint> subKeypoints = flattenKeypoints(childKp);
                result.addAll(subKeypoints);
            }
        }
        return result;
    }

    /** The cell state of an answer: status 1 correct, -1 incorrect, anything else unselected. */
    public static OptionButton.SolutionState getSolutionState(ExerciseReport.Answer answer) {
        int status = answer == null ? 0 : answer.getStatus();
        if (status == 1) {
            return OptionButton.SolutionState.SOLUTION_STATE_CORRECT;
        } else if (status == -1) {
            return OptionButton.SolutionState.SOLUTION_STATE_INCORRECT;
        }
        return OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED;
    }

    /**
     * Uses the first analysis entry whose question id matches; returns 0 when there is no analysis
     * or no match, which createAnswerItem shows as unselected for categories 6 and 5.
     */
    public static float getScoreRatio(ExerciseReport.Answer answer, ExerciseReport report) {
        if (CollectionUtils.isEmpty(report.getAnalysis())) {
            return 0f;
        }

        for (AnswerAnalysis answerAnalysis : report.getAnalysis()) {
            if (answer.getQuestionId() == answerAnalysis.getQuestionId()) {
                return (float) (answerAnalysis.getScore() / answerAnalysis.getFullMark());
            }
        }
        return 0f;
    }

    /**
     * Treats a keypoint's answers as one contiguous run: the first answer matched to a keypoint
     * claims the next getQuestionCount() answers, whose own keypoint ids are not checked. Cell
     * position is indexInGroup % columnCount, so with 5 columns a group of 7 gets 0,1,2,3,4,0,1.
     */
    public static List<AnswerCardAdapter.BaseItem> buildItems(ExerciseReport report,
                                                              boolean hideCorrect,
                                                              int columnCount) {
        List<AnswerCardAdapter.BaseItem> items = new ArrayList<>();

        List<ExerciseReport.Keypoint> allKeypoints = new ArrayList<>();
        for (ExerciseReport.Keypoint keypoint : report.getKeypoints()) {
            allKeypoints.addAll(flattenKeypoints(keypoint));
        }
        // Compared by identity with lastKeypoint, so consecutive unmatched answers share one
        // header.
        ExerciseReport.Keypoint unknownKeypoint = new ExerciseReport.Keypoint();
        ExerciseReport.Keypoint lastKeypoint = null;

        int indexInGroup = 0;
        List<ExerciseReport.Answer> answers = report.getAnswers();

        int outerIndex = 0;
        while (outerIndex < report.getAnswers().size()) {
            ExerciseReport.Answer currentAnswer = report.getAnswers().get(outerIndex);
            ExerciseReport.Keypoint kp = findKeypoint(allKeypoints, currentAnswer);

            if (kp == null) {
                // 没有关联的知识点
                if (hideCorrect && currentAnswer.getCorrect()) {
                    // skip it
                    outerIndex++;
                    continue;
                }
                // 才开启新的知识点分组
                if (unknownKeypoint != lastKeypoint) {
                    items.add(new AnswerCardAdapter.ChapterItem("其它", buildKeypointInfo(currentAnswer.getCategory(), unknownKeypoint)));
                    lastKeypoint = unknownKeypoint;
                    indexInGroup = 0;
                }
                AnswerCardAdapter.AnswerItem answerItem = AnswerCardAdapter.createAnswerItem(currentAnswer.getCategory(), currentAnswer, outerIndex, indexInGroup % columnCount, getScoreRatio(answers.get(outerIndex), report));
                answerItem.questionId = currentAnswer.getQuestionId();
                items.add(answerItem);
                indexInGroup++;

                outerIndex++;
                continue;
            }
            // 开启新的知识点分组
            int previousIndexInGroup = indexInGroup;
            indexInGroup = 0;
            for (int i = 0; i < kp.getQuestionCount(); i++) {
                // Stops when the count claims more answers than remain; outerIndex then still
                // advances by the full count, which ends the outer loop.
                if (outerIndex + i >= answers.size()) {
                    break;
                }
                ExerciseReport.Answer answer = report.getAnswers().get(outerIndex + i);
                if (hideCorrect && answer.getCorrect()) {
                    // skip it
                    continue;
                }
                // The header goes before the first answer that survives hideCorrect, so a block
                // whose answers are all hidden adds no header.
                if (indexInGroup == 0) {
                    items.add(new AnswerCardAdapter.ChapterItem(kp.getName(), buildKeypointInfo(answer.getCategory(), kp)));
                    lastKeypoint = kp;
                }
                AnswerCardAdapter.AnswerItem answerItem = AnswerCardAdapter.createAnswerItem(answer.getCategory(), answer, outerIndex + i, indexInGroup % columnCount, getScoreRatio(answer, report));
                answerItem.questionId = answer.getQuestionId();
                items.add(answerItem);
                indexInGroup++;
            }
            // lastKeypoint is also left unchanged, so if the previous group was the unmatched one,
            // later unmatched answers join it without a new header and keep counting columns from
            // where it stopped.
            if (indexInGroup == 0) {
                // No header was added, so the previous group keeps its column position.
                indexInGroup = previousIndexInGroup;
            }
            outerIndex += kp.getQuestionCount();
        }
        return items;
    }
}
