/*
 * Holds the input for an answer-list report section: a course, an exercise id, the answers and a
 * tap callback. It also builds a callback that opens the solution page for a tapped answer. The
 * tapped index refers to one page of answers and is turned into that answer's position in the full
 * list before routing.
 */
package com.vallenix.android.gwy.question.exercise.report;

import android.content.Context;

import com.vallenix.android.business.question.data.report.AnswerReport;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.Router;

public class AnswerTimeTypeRenderData extends BaseData {

    public final String tiCourse;
    public final long exerciseId;
    public final List<AnswerReport> answers;
    public final Consumer<Integer> questionClickListener;

    public AnswerTimeTypeRenderData(String tiCourse,
                                    long exerciseId,
                                    List<AnswerReport> answers,
                                    Consumer<Integer> questionClickListener) {
        this.tiCourse = tiCourse;
        this.answers = answers;
        this.exerciseId = exerciseId;
        this.questionClickListener = questionClickListener;
    }

    /**
     * The route carries the position in allAnswers, not the page index. With pageAnswers [c, d]
     * and allAnswers [a, b, c, d], tapping index 1 sends index=3. indexOf compares with equals, so
     * an answer missing from allAnswers sends -1. questionIds travels as a request parameter.
     */
    public static Consumer<Integer> buildClickListener(Context context,
                                                        String tiCourse,
                                                        long exerciseId,
                                                        boolean supportTxyVideo,
                                                        boolean hideSolution,
                                                        List<Long> questionIds,
                                                        List<AnswerReport> pageAnswers,
                                                        List<AnswerReport> allAnswers) {
        return index -> {
            int jumpIndex = allAnswers.indexOf(pageAnswers.get(index));
            Router.getInstance().open(context,
                    new ApiRequest.Builder()
                            .setUrl(String.format("/%s/exercise/%s/solution?index=%s&supportTxyVideo=%s&hideSolution=%s",
                                    tiCourse, exerciseId, jumpIndex, supportTxyVideo, hideSolution))
                            .putParam("questionIds", questionIds)
                            .build());
        };
    }
}
