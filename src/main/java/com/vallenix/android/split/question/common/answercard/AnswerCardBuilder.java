/*
 * Turns an Exercise's sheet into the item list for a solution answer card. It walks the question
 * ids in sheet order and keeps only those the filter accepts. Each kept id becomes a SolutionItem
 * built from per-question lookups of the user answer, the solution and the analysis. When the
 * sheet has named chapters, a chapter header comes before each chapter's first kept question, and
 * a chapter with no kept question gets no header. An item's position is its column among the kept
 * questions of its chapter, while qIdx stays its index in the full id array.
 */
package com.vallenix.android.split.question.common.answercard;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.arch.core.util.Function;
import unnamed.CollectionUtils;
import unnamed.Logs;

public class AnswerCardBuilder {
    public final Exercise exercise;
    public final Function<Long, Boolean> filter;
    public final Function<Long, UserAnswer> answers;
    public final Function<Long, Solution> solutions;
    public final Function<Long, Object> analyses;

    public AnswerCardBuilder(Exercise exercise, Function<Long, Boolean> filter, Function<Long, UserAnswer> answers, Function<Long, Solution> solutions, Function<Long, Object> analyses) {
        this.exercise = exercise;
        this.filter = filter;
        this.answers = answers;
        this.solutions = solutions;
        this.analyses = analyses;
    }

    public AnswerCardAdapter.ItemList buildItems(int columns) {
        List<AnswerCardItem2> items = new ArrayList<>();
        Sheet sheet = exercise.sheet;
        Chapter[] chapters = sheet.chapters;
        long[] qids = sheet.getQuestionIds();
        // 应对没有章节数据的情况
        if (CollectionUtils.isEmpty(chapters) || (chapters.length == 1 && CollectionUtils.isEmptyText(chapters[0].name))) {
            // Only kept questions advance position, so hidden ones leave no gaps; with 5 columns
            // the sixth kept question wraps to column 0. columns must be non-zero, since the
            // modulo by zero throws.
            int position = 0;
            for (int i = 0; i < qids.length; i++) {
                long q = qids[i];
                if (filter.apply(q)) {
                    // The raw loop index i is passed as qIdx, so it still counts questions the
                    // filter rejected.
                    items.add(createSolutionItem(q, (position++) % columns, i));
                }
            }
            return new AnswerCardAdapter.ItemList(items);
        }

        // 下标对应 qids 里面的下标
        int showIndex = 0;
        for (Chapter chapter : chapters) {
            // The header is added lazily, just before the first question in the chapter that
            // passes the filter.
            boolean chapterShown = false;
            // Resets per chapter, so each chapter's first kept question sits in column 0.
            int position = 0;
            // The second bound stops the loop when chapter counts run past the id array, so those
            // missing ids are skipped.
            for (int j = 0; j < chapter.questionCount && (showIndex + j) < qids.length; j++) {
                long q = qids[showIndex + j];
                if (filter.apply(q)) {
                    if (!chapterShown) {
                        chapterShown = true;
                        items.add(new AnswerCardItem2.ChapterItem(chapter, 0));
                    }
                    items.add(createSolutionItem(q, (position++) % columns, showIndex + j));
                }
            }
            // Advances by the full questionCount whether or not questions were kept, keeping
            // alignment with qids; counts 3 and 2 make the second chapter read qids[3] and
            // qids[4].
            showIndex += chapter.questionCount;
        }

        return new AnswerCardAdapter.ItemList(items);
    }

    /**
     * All three lookups run for each question. A null solution is logged at debug level along with
     * the exercise, filter result, question id and index, and it still yields an item. The
     * analysis is passed on only when it is a QuestionAnalysis and otherwise becomes null.
     */
    public final AnswerCardItem2.SolutionItem createSolutionItem(long qId, int pos, int qIdx) {
        UserAnswer userAnswer = answers.apply(qId);
        Solution solution = solutions.apply(qId);
        Object analysis = analyses.apply(qId);
        if (solution == null) {
            Map<String, String> extra = new HashMap<>();
            extra.put("exerciseId", String.valueOf(exercise.getId()));
            extra.put("filter", String.valueOf(filter.apply(qId)));
            extra.put("questionId", String.valueOf(qId));
            extra.put("questionIndex", String.valueOf(qIdx));
            Logs.logger.debug(ExternalMarker.create("null_solution", extra), "null solution found");
        }
        return newSolutionItem(qId, pos, qIdx, userAnswer, solution, analysis instanceof QuestionAnalysis ? (QuestionAnalysis) analysis : null);
    }

    /**
     * 新建选项卡数据
     *
     * @param qId          题目id
     * @param pos          答题卡中的位置
     * @param qIdx         题号
     * @param userAnswer   用户答案
     * @param solution     解析
     * @param questionData 申论解析数据
     */
    public static AnswerCardItem2.SolutionItem newSolutionItem(long qId, int pos, int qIdx, UserAnswer userAnswer, Solution solution, QuestionAnalysis questionData) {
        return AnswerCardHelper.createItem(qId, pos, qIdx, userAnswer, solution, questionData);
    }
}
