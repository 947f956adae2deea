/*
 * Shows the collapsed exam-experience entry in the feed as a single image whose drawable shows
 * whether an experience update is pending. bind chooses the drawable from the activity's
 * MomentNotificationViewModel and sets the row's click handler. A click resets the image to the
 * plain drawable and opens the exam experience screen. The update check reads the LiveData's
 * current value once, so the image changes only on the next bind.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.notifications.MomentNotificationViewModel;
import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.CommunityNav;

public class ExamExperienceCollapseViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.exam_view)
    public ImageView examView;

    public ExamExperienceCollapseViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.moment_exam_experience_collapse, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind() {
        examView.setImageResource(hasExperienceUpdate()
                ? R.drawable.moment_exam_experience_entry_update
                : R.drawable.moment_exam_experience_entry);
        itemView.setOnClickListener((this::onExamClick));
    }

    public final boolean hasExperienceUpdate() {
        // When no FbActivity is found, no view model is read and the entry shows the plain
        // drawable.
        Activity activity = ActivityUtils.getActivity(itemView);
        if (activity instanceof FbActivity) {
            // ViewModelProvider on the activity returns the activity-scoped instance rather than
            // creating one owned by this row.
            MomentNotificationViewModel notificationViewModel = new ViewModelProvider((FbActivity) activity)
                    .get(MomentNotificationViewModel.class);
            LiveData<NotificationCount> notificationCountLiveData
                    = notificationViewModel.getNotificationCount();

            // A LiveData with no value yet counts as no update.
            return notificationCountLiveData.getValue() != null
                    && notificationCountLiveData.getValue().isExperienceShow();
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onExamClick(View view)  {
        // 拆开的时候把更新红点去掉
        examView.setImageResource(R.drawable.moment_exam_experience_entry);
        // The navigation passes a fixed source label string. The notification count is not changed
        // here, so a later bind can show the update drawable again.
        CommunityNav.openExamExperience(itemView.getContext(), "发现首页推荐");

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
