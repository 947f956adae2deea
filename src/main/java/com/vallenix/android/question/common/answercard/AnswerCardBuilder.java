/*
 * Turns an exercise's sheet into the flat item list the answer card displays. buildItems walks the
 * sheet's question ids in order and keeps only those that donePredicate accepts. For each kept id,
 * createAnswerItem gathers the answer, solution and analysis from the providers, and
 * AnswerCardUtils.createItemState builds the item. When the sheet has real chapters, a header goes
 * before the first kept question of each chapter, and column positions restart at each chapter.
 */
package com.vallenix.android.question.common.answercard;

import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import androidx.arch.core.util.Function;

public class AnswerCardBuilder {

    public final Exercise exercise;
    public final Function<Long, Boolean> donePredicate;
    public final Function<Long, UserAnswer> answerProvider;
    public final Function<Long, Solution> solutionProvider;
    public final Function<Long, Object> analysisProvider;
    public final Function<Long, Integer> scoreProvider;

    public AnswerCardBuilder(Exercise exercise,
                             Function<Long, Boolean> donePredicate,
                             Function<Long, UserAnswer> answerProvider,
                             Function<Long, Solution> solutionProvider,
                             Function<Long, Object> analysisProvider,
                             Function<Long, Integer> scoreProvider) {
        this.exercise = exercise;
        this.donePredicate = donePredicate;
        this.answerProvider = answerProvider;
        this.solutionProvider = solutionProvider;
        this.analysisProvider = analysisProvider;
        this.scoreProvider = scoreProvider;
    }

    /**
     * columnsCount is used as a divisor, so it must be non-zero.
     */
    public AnswerCardAdapter.ItemList buildItems(int columnsCount) {
        List<AnswerCardItem2> answerCardItems = new ArrayList<AnswerCardItem2>();
        final Sheet sheet = exercise.sheet;
        final Chapter[] chapters = sheet.chapters;
        final long[] questionIds = sheet.getQuestionIds();
        // The sheet is treated as unchaptered when it has no chapters, or only one chapter with an
        // empty name.
        if (CollectionUtils.isEmpty(chapters)
                || (chapters.length == 1 && CollectionUtils.isEmptyText(chapters[0].name))) {
            int i = 0;
            for (int qi = 0; qi < questionIds.length; qi++) {
                final long id = questionIds[qi];
                if (donePredicate.apply(id)) {
                    // i counts kept questions only, so i % columnsCount gives the column, while qi
                    // is the sheet position used for the label. For example, with 5 columns and
                    // kept questions at qi 0, 2 and 3, the columns are 0, 1 and 2 and the labels
                    // are "1", "3" and "4".
                    answerCardItems.add(createAnswerItem(id, i % columnsCount,
                            qi, scoreProvider.apply(id)));
                    i++;
                }
            }
        } else {
            // qi runs across all chapters. Each chapter consumes up to questionCount ids and stops
            // early once the ids run out, so later chapters then add nothing.
            int qi = 0;
            for (Chapter chapter : chapters) {
                boolean chapterAdded = false;
                int caIndex = 0;
                for (int index = 0; index < chapter.questionCount && qi < questionIds.length; index++) {
                    final long id = questionIds[qi];
                    if (donePredicate.apply(id)) {
                        // A chapter gets a header only if at least one of its questions is kept,
                        // and it gets that header only once.
                        if (!chapterAdded) {
                            answerCardItems.add(new AnswerCardItem2.ChapterItem(chapter, 0));
                            chapterAdded = true;
                        }

                        // caIndex restarts at 0 for every chapter, so each chapter's first kept
                        // question starts a new grid row at column 0.
                        answerCardItems.add(createAnswerItem(id, caIndex % columnsCount, qi,
                                scoreProvider.apply(id)));
                        caIndex++;
                    }
                    qi++;
                }
            }

        }
        return new AnswerCardAdapter.ItemList(answerCardItems);
    }

    public final AnswerCardItem2.QuestionItem2 createAnswerItem(long questionId,
                                                                final int viewIndex, final int index, final int score) {

        final UserAnswer answer = answerProvider.apply(questionId);
        final Solution solution = solutionProvider.apply(questionId);
        final Object obj = analysisProvider.apply(questionId);
        // An analysis of any type other than QuestionAnalysis is passed on as null.
        final QuestionAnalysis analysis =  (obj instanceof QuestionAnalysis?(QuestionAnalysis)obj:null);
        return AnswerCardUtils.createItemState(questionId,
                viewIndex, index, answer, solution, analysis, score);
    }
}
