/*
 * Shows the exam-experience section header and opens the exam experience screen when its see-all
 * view is tapped.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CommunityNav;

public class ExamExperienceHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.see_all)
    public View seeAll;

    public ExamExperienceHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.moment_exam_experience_header, parent, false));
        ButterKnife.bind(this, itemView);

        // The listener is set once in the constructor because the header carries no per-item data
        // and has no bind method.
        seeAll.setOnClickListener(this::onSeeAllClick);
    }

    @SensorsDataInstrumented
    private void onSeeAllClick(View view) {
        // Passes the same fixed source label as the collapsed entry, then records the click with
        // the analytics helper.
        CommunityNav.openExamExperience(itemView.getContext(), "发现首页推荐");

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
