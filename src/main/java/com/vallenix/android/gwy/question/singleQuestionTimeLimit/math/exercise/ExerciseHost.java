package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import androidx.lifecycle.LiveData;

import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;

import java.util.List;

/**
 * The timed math screen (exercise or solution) as its question pages reach it: the loaded report,
 * the pages' questions, handing in one answer and moving on.
 */
public interface ExerciseHost {

    int getQuestionCount();

    List<Report.QuestionsBean> getQuestions();

    LiveData<Report> getReportData();

    void onNext();

    void submitAnswer(UserAnswer answer);
}
