/*
 * Shows a lecture's read, forward and like counts and turns taps on the forward and like counts
 * into calls on the filters passed to bind. The like tap updates the shown count and selected
 * state at once from the lecture's current liked flag, then hands the lecture to the first filter;
 * the forward tap hands it to the second. Every tap path ends with a click tracking call.
 */
package com.vallenix.android.moment.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.LikeAnimationHelper;
import unnamed.LectureFilters;
import unnamed.TouristLoginManager;

public class LectureActionsView extends LinearLayout {

    @BindView(R.id.read_count_view)
    public TextView readCountView;

    @BindView(R.id.forward_count_view)
    public TextView forwardCountView;

    @BindView(R.id.like_count_view)
    public TextView likeCountView;

    @BindView(R.id.like_anim_view)
    public ImageView likeAnimView;

    public LectureActionsView(Context context) {
        this(context, null);
    }

    public LectureActionsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated with this view as parent, and ButterKnife.bind must come after it,
     * because the binding looks up the four child views as required and fails when they are
     * absent.
     */
    public LectureActionsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(
                R.layout.moment_lecture_item_actions_view, this);

        ButterKnife.bind(this);
    }

    /**
     * Each call replaces both click listeners, so taps always act on the lecture and filters from
     * the latest bind.
     */
    public void bind(Lecture lecture, LectureFilters filters) {

        readCountView.setText(String.valueOf(lecture.readNum));

        forwardCountView.setText(String.valueOf(lecture.forwardNum));
        forwardCountView.setOnClickListener(v -> {
            if (filters.secondFilter != null) {
                filters.secondFilter.apply(lecture);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        likeCountView.setText(String.valueOf(lecture.likeNum));
        likeCountView.setSelected(lecture.getLiked());
        likeCountView.setOnClickListener(v -> {
            onLikeClick(lecture, filters, v);
        });

    }

    @SensorsDataInstrumented
    private void onLikeClick(Lecture lecture, LectureFilters filters, View v) {
        // A true result stops the tap here: no animation, no count change and no filter call, only
        // click tracking.
        if (TouristLoginManager.checkLoginOrShowDialog(v.getContext())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The animation plays only when going from not liked to liked.
        if (!lecture.getLiked()) {
            LikeAnimationHelper.playLikeAnimation(likeAnimView, likeCountView);
        }

        // The new state is derived from the lecture's unchanged fields: likeNum 10 and not liked
        // shows 11 and selected, while liked shows 9 and unselected. The lecture itself is not
        // modified in this method.
        likeCountView.setSelected(!lecture.getLiked());
        likeCountView.setText(String.valueOf(lecture.likeNum + (lecture.getLiked() ? -1 : 1)));
        if (filters.firstFilter != null) {
            filters.firstFilter.apply(lecture);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onForwardClick(LectureFilters filters, Lecture lecture, View v) {
        if (filters.secondFilter != null) {
            filters.secondFilter.apply(lecture);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
