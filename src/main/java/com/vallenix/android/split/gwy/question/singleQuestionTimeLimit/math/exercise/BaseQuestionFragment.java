/*
 * Base for one question page inside an exercise host. It reads a mode and a question id from its
 * arguments and finds an ExerciseHost2 ancestor. It then re-renders whenever the host's report
 * LiveData emits, choosing between the subclass's renderQuestion and renderSolution for its own
 * question. Arguments must come from newArguments, because onCreate reads them back under the same
 * keys. The host must exist by onActivityCreated, or no report is ever observed.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report.QuestionsBean;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DebugLogs;
import unnamed.ExerciseHost2;
import unnamed.HostLocator;
import unnamed.LogDelegate;

public abstract class BaseQuestionFragment extends FbFragment implements LogDelegate {
    public ExerciseHost2 host;
    public long questionId;
    public int mode = 0;

    /**
     * The keys written here must match the ones onCreate reads. A fragment built without these
     * arguments keeps mode 0 and questionId 0.
     */
    public static Bundle newArguments(int mode, long questionId) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putLong("question.id", questionId);
        return args;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        host = HostLocator.findHost(this, ExerciseHost2.class);
        if (host == null) {
            reportError("question", "illegal host page");
            return;
        }

        // Observing with the fragment as owner means every later setValue on the host re-renders
        // this page, and the observation ends with the fragment's lifecycle.
        host.getReportLiveData().observe(this, report -> onReportLoaded(report));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt("mode", 0);
            questionId = args.getLong("question.id");
        }
        // A zero id is only logged. The fragment carries on and later looks up question 0 in the
        // report.
        if (questionId == 0) {
            reportError("question", "illegal param questionId is empty");
        }
    }

    private void onReportLoaded(Report report) {
        QuestionsBean question = report.getQuestion(questionId);
        renderByMode(mode, report, question);
    }

    /**
     * Mode 1 always shows the solution. In any other mode the saved answer decides: a non-empty
     * answer shows the solution, and a null or empty one shows the blank question.
     */
    public void renderByMode(int mode, Report report, QuestionsBean question) {
        if (1 == mode) {
            renderSolution(report, question);
            return;
        }
        UserAnswer userAnswer = question.userAnswer;
        if (userAnswer != null && !userAnswer.isEmpty()) {
            renderSolution(report, question);
        } else {
            renderQuestion(report, question);
        }
    }

    public abstract void renderQuestion(Report report, QuestionsBean question);

    public abstract void renderSolution(Report report, QuestionsBean question);

    /**
     * Only mode 1 wires the button. It takes the question one position before the host's current
     * index and hides the button when that question's id is this fragment's. Otherwise the button
     * shows, and a click asks the host to move on.
     */
    public void bindNextButton(View vNext) {
        if (1 == mode) {
            int currentIndex = host.getCurrentIndex();
            QuestionsBean cur = host.getQuestions().get(currentIndex - 1);
            boolean isFinalQuestion = cur.id == questionId;
            vNext.setVisibility(isFinalQuestion ? View.GONE : View.VISIBLE);
            vNext.setOnClickListener(v -> onNextClicked(v));
        }
    }

    @SensorsDataInstrumented
    private void onNextClicked(View view) {
        host.moveNext();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void reportError(String module, String message) {
        DebugLogs.logErrorTagged(this, module, message);
    }

    public void logInfo(String tag, String message) {
        DebugLogs.logRaw(this, tag, message);
    }

    public void logWarning(String tag, String message) {
        DebugLogs.logErrorTagged(this, tag, message);
    }

    @Override
    public String getDebugTag() {
        return DebugLogs.debugTagOf(this);
    }

    public void logMessage(String message) {
        DebugLogs.logDebug(this, message);
    }

    public abstract void refreshSolution();
}
