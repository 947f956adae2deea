/*
 * Renders the answer-time panel of a report and, when a stored preference says so, a one-time
 * click guide. createView binds the total seconds, the analysis description and items, and the
 * click listener to an AnswerTimePanel. If the "answer.time.panel.click.guide" flag read from
 * SpCache is false, it registers a scroll listener on the enclosing ReportFrameView. Each scroll
 * schedules a check 200 ms later, and the first check whose scroll offset falls inside the target
 * band halts scrolling and shows the guide. This path needs the parent's context to be an
 * FbActivity and an ancestor ReportFrameView to exist.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.business.question.data.report.AnswerTimeAnalysis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.question.common.report.AnswerTimePanel;
import com.vallenix.android.question.common.view.QuestionViewUtils;

import androidx.lifecycle.LifecycleOwner;
import unnamed.SpCache;

public class TimeAnalysisRender extends ReportRender<TimeAnalysisRender.Data> {

    public TimeAnalysisRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(Data data) {
        AnswerTimePanel answerTimePanel = new AnswerTimePanel(this.context);
        ReportFrameView reportFrameView = QuestionViewUtils.findAncestor(parent, ReportFrameView.class);
        // Reads a persisted boolean, defaulting to false, so the guide logic runs until that key
        // holds true.
        boolean guide = SpCache.getValue("question.common", "answer.time.panel.click.guide", false);
        if (!guide) {
            // The screen height is read only on this path; the cast requires the parent's context
            // to be an FbActivity.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((FbActivity) parent.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // 获取屏幕的高度
            int screenHeight = displayMetrics.heightPixels;
            // A one-element array lets the lambda change the flag, because captured locals must be
            // effectively final; once it turns true, later scrolls do nothing.
            final boolean[] guideShown = {false};
            reportFrameView.addScrollListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The delayed check uses the scrollY captured when the event fired, not the
                    // position 200 ms later.
                    parent.postDelayed(() -> {
                        if (!guideShown[0]) {
                            guideShown[0] = checkGuide(scrollY, screenHeight, v, answerTimePanel);
                        }
                    }, 200);
                }
            });
        }
        // answerTimeAnalysis is dereferenced here, so Data must carry a non-null analysis.
        answerTimePanel.bind(data.totalSeconds, data.answerTimeAnalysis.getDesc(), data.answerTimeAnalysis.getAnswerTimeItems(), data.clickListener);
        return answerTimePanel;
    }

    // Stops scrolling and shows the click guide once the scroll offset lies between 1/4 and 2/3 of the screen height;
    // tells whether it did
    private static boolean checkGuide(int scrollY, int screenHeight, NestedScrollView v, AnswerTimePanel answerTimePanel) {
        // Both bounds use integer division and are exclusive. For a screen height of 1920, the
        // band is 481 to 1279, because 1920/4 = 480 and 1920*2/3 = 1280.
        if (scrollY > screenHeight / 4 && scrollY < screenHeight * 2 / 3) {
            v.fling(0);
            v.stopNestedScroll();
            answerTimePanel.showClickGuide();
            return true;
        }
        return false;
    }

    public static class Data extends BaseData {

        public int totalSeconds;
        public AnswerTimeAnalysis answerTimeAnalysis;
        public View.OnClickListener clickListener;

        public Data(int totalSeconds, AnswerTimeAnalysis answerTimeAnalysis,
                View.OnClickListener clickListener) {
            this.totalSeconds = totalSeconds;
            this.answerTimeAnalysis = answerTimeAnalysis;
            this.clickListener = clickListener;
        }
    }
}
