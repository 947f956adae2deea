/*
 * Shows a lecture's title and a subtitle built from its class start and end times plus its brief.
 * A tap on the background view opens the lecture's detail route. Fields are bound after the layout
 * is inflated into this view, and bind sets both texts and replaces the tap listener on every
 * call.
 */
package com.vallenix.android.moment.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DateRangeFormatter;
import unnamed.Router;

public class LectureContentView extends LinearLayout {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.sub_title)
    public TextView subTitle;

    @BindView(R.id.bg)
    public View bg;

    public LectureContentView(Context context) {
        this(context, null);
    }

    public LectureContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LectureContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(
                R.layout.moment_lecture_item_content, this);
        ButterKnife.bind(this);
    }

    public void bind(Lecture lecture) {
        title.setText(lecture.title);

        // Start time, end time and brief go to the formatter together, and its result is shown as
        // returned.
        subTitle.setText(DateRangeFormatter.formatDateRangeWithLabel(
                lecture.classStartTime, lecture.classEndTime, lecture.brief));

        bg.setOnClickListener(v -> {
            onDetailClick(lecture, v);
        });
    }

    @SensorsDataInstrumented
    private void onDetailClick(Lecture lecture, View v) {

        // The path has the form /prefix/lecture/detail/id plus a fixed source label; for kePrefix
        // abc and id 42 it starts /abc/lecture/detail/42?source= followed by that label.
        String detailUrl = String.format(
                "/%s/lecture/detail/%s?source=%s", lecture.kePrefix, lecture.id, "圈子");

        // The route opens with this view's own context, and only then is the tap tracked.
        Router.getInstance().open(getContext(), detailUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
