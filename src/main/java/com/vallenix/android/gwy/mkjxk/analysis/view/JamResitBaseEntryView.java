package com.vallenix.android.gwy.mkjxk.analysis.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;

/**
 * The resit entry of a lesson: its action label, time and tip, with the action area each kind of
 * resit adds (ResitEntryView for a resit paper chosen by area, JamResitPersonalEntryView for the
 * personal one).
 */
public abstract class JamResitBaseEntryView {
    public final Context context;
    public final ViewGroup rootView;
    public View examFinishIcon;

    public JamResitBaseEntryView(Context context, ViewGroup rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    public abstract void setupResitAction(TextView goActionView, JamAnalysisLessonDetail lessonDetail);

    public abstract String formatResitTime(long startTime, long endTime);

    public abstract void addFinishActions(ViewGroup actionContainer, JamAnalysisLessonDetail lessonDetail);

    /**
     * The detail must carry a userJamResit with its jamResit. A second bind replaces the first.
     */
    public void bind(JamAnalysisLessonDetail lessonDetail) {
        rootView.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.mkds_jam_resit_entry_view, rootView);
        examFinishIcon = view.findViewById(R.id.exam_finish_icon);
        setupResitAction(view.findViewById(R.id.resit), lessonDetail);
        JamAnalysisLessonDetail.UserJamResit.JamResit jamResit = lessonDetail.userJamResit.jamResit;
        ((TextView) view.findViewById(R.id.exam_status_title))
                .setText(formatResitTime(jamResit.resitStartTime, jamResit.resitEndTime));
        ((TextView) view.findViewById(R.id.resit_tip)).setText(lessonDetail.userJamResit.tip);
        addFinishActions(view.findViewById(R.id.exam_entry_container), lessonDetail);
    }
}
