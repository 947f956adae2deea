/*
 * Builds the answer-time panel and, while a stored preference says the click guide is still due,
 * hooks the scrolling of the enclosing ReportFrameView. The panel then pops up the guide once the
 * page is scrolled into a middle band of the screen. The panel is bound with the total seconds,
 * the analysis and the click listener whether or not the guide logic runs.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.question.common.report.AnswerTimePanel;
import com.vallenix.android.split.question.common.view.QuestionViews;

import androidx.lifecycle.LifecycleOwner;
import unnamed.SpCache;

public class TimeAnalysisRender extends ReportRender<TimeAnalysisRender.Data> {
    public static class Data extends BaseData {
        public int totalSeconds;
        public ExerciseReport.AnswerTimeAnalysis answerTimeAnalysis;
        public View.OnClickListener clickListener;

        public Data(int totalSeconds,
                    ExerciseReport.AnswerTimeAnalysis answerTimeAnalysis,
                    View.OnClickListener clickListener) {
            this.totalSeconds = totalSeconds;
            this.answerTimeAnalysis = answerTimeAnalysis;
            this.clickListener = clickListener;
        }
    }

    public TimeAnalysisRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        AnswerTimePanel panel = new AnswerTimePanel(context);

        // Walks up from the parent to the frame that owns the scroll view; it is used only when
        // the guide is due.
        ReportFrameView reportFrameView = QuestionViews.findParentOfType(parent, ReportFrameView.class);
        boolean showGuide = !SpCache.getValue("question.common", "answer.time.panel.click.guide", false);
        if (showGuide) {
            DisplayMetrics dm = new DisplayMetrics();
            ((FbActivity) parent.getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;
            // A one-element array, so the lambda can flip the flag; it keeps the guide from
            // showing more than once for this panel.
            final boolean[] guideShown = {false};

            reportFrameView.addScrollListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Each scroll event schedules a check 200 ms later, using the scrollY from
                    // that event. On a 2400 px screen the guide fires for a scrollY strictly
                    // between 600 and 1600. The scroll is then halted with a zero fling and
                    // stopNestedScroll before the guide appears.
                    parent.postDelayed(() -> {
                        // Show the click guide once the scroll position is within the middle part of the screen
                        if (!guideShown[0] && scrollY > screenHeight / 4 && scrollY < screenHeight * 2 / 3) {
                            guideShown[0] = true;
                            v.fling(0);
                            v.stopNestedScroll();
                            panel.showClickGuide();
                        }
                    }, 200);
                }
            });
        }

        panel.bindAnalysis(data.totalSeconds, data.answerTimeAnalysis, data.clickListener);

        return panel;
    }
}
