/*
 * Base for one question page shown inside a host that implements ExerciseHost. The arguments carry
 * a mode and a question id; onCreate reads them back, and onActivityCreated finds the host and
 * observes its report LiveData. Each report emission looks up this fragment's question, and
 * renderByMode then picks the subclass's renderQuestion or renderSolution. Mode 1 always renders
 * the solution and is the only mode where bindNextView wires the next button to host.onNext.
 * Logging goes through DebugLogs, tagged with this fragment.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DebugLogs;
import unnamed.HostLocator;
import unnamed.LogDelegate;

public abstract class BaseQuestionFragment extends FbFragment implements LogDelegate {
    public ExerciseHost host;
    /**
     * Stays 0 unless the arguments give another value; renderByMode and bindNextView treat only
     * the value 1 specially.
     */
    public int mode;
    public long questionId;

    public BaseQuestionFragment() {
        this.mode = 0;
    }

    /**
     * The keys "mode" and "question.id" must match the ones onCreate reads back.
     */
    public static Bundle newArguments(int mode, long questionId) {
        Bundle data = new Bundle();
        data.putInt("mode", mode);
        data.putLong("question.id", questionId);
        return data;
    }

    /**
     * Outside mode 1 this does nothing, so the view keeps its layout visibility. The last question
     * is found by id through the host's list: with 5 questions, only the fragment whose questionId
     * equals the id at index 4 hides the view.
     */
    public void bindNextView(View view) {
        if (1 == mode) {
            boolean visible = false;
            int count = host.getQuestionCount();
            Report.QuestionsBean last = host.getQuestions().get(count - 1);
            // The next button is hidden on the last question
            if (last.id != questionId) {
                visible = true;
            }

            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            view.setOnClickListener(this::onNextClick);
        }
    }

    public void renderByMode(int mode, Report report, Report.QuestionsBean question) {
        if (1 == mode) {
            renderSolution(report, question);
        } else {
            UserAnswer userAnswer = question.userAnswer;
            // Outside mode 1, a question that already holds a non-empty user answer is drawn as a
            // solution rather than as an open question.
            if (userAnswer != null && !userAnswer.isEmpty()) {
                renderSolution(report, question);
            } else {
                renderQuestion(report, question);
            }
        }
    }

    public abstract void renderQuestion(Report report, Report.QuestionsBean question);

    public abstract void renderSolution(Report report, Report.QuestionsBean question);

    public abstract void showSolution();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a host nothing observes the report, so the page is never rendered. Observing
        // with the view lifecycle owner stops updates once the fragment's view is destroyed.
        host = HostLocator.find(this, ExerciseHost.class);
        if (host == null) {
            logError("question", "illegal host page");
        } else {
            host.getReportData().observe(getViewLifecycleOwner(), this::onReport);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();
        if (data != null) {
            mode = data.getInt("mode", 0);
            questionId = data.getLong("question.id");
        }
        // A missing argument leaves questionId at 0, and that case is only logged; the fragment
        // carries on.
        if (questionId == 0) {
            logError("question", "illegal param questionId is empty");
        }
    }

    private void onReport(Report report) {
        // Runs on every value the host sets, so each new report redraws the page.
        Report.QuestionsBean question = report.getQuestion(questionId);
        renderByMode(mode, report, question);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        host.onNext();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void logError(String tag, String message) {
        DebugLogs.logErrorTagged(this, tag, message);
    }

    public void logWarn(String tag, String message) {
        DebugLogs.logErrorTagged(this, tag, message);
    }

    public void logInfo(String tag, String message) {
        DebugLogs.logRaw(this, tag, message);
    }

    @Override
    public String getDebugTag() {
        return DebugLogs.debugTagOf(this);
    }

    public void logDebug(String message) {
        DebugLogs.logDebug(this, message);
    }
}
