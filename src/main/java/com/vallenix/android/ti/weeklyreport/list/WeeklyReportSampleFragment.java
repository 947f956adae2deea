/*
 * Teaser screen shown to a non-member who has no reports. It restores the course and membership
 * state from its arguments and logs a page view once its view is ready. It also wires the
 * buy-member view so that a tap logs a second page view.
 */
package com.vallenix.android.ti.weeklyreport.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.ti.databinding.WeeklyReportSampleFragmentBinding;
import com.vallenix.android.ti.weeklyreport.detail.WeeklyReportFragment;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WeeklyReportSampleFragment extends BaseFragment {

    @ViewBinding
    public WeeklyReportSampleFragmentBinding binding;

    public UserMemberState memberState;
    public String tiCourse;

    /**
     * Packs both values into arguments so they survive fragment recreation; onCreate reads them
     * back under the same keys.
     */
    public static WeeklyReportSampleFragment newInstance(String tiCourse, UserMemberState userMemberState) {
        WeeklyReportSampleFragment fragment = new WeeklyReportSampleFragment();
        Bundle args = new Bundle();
        args.putString("tiCourse", tiCourse);
        args.putParcelable("userMemberState", userMemberState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so both fields are set before onViewCreated uses them.
        memberState = getArguments().getParcelable("userMemberState");
        tiCourse = getArguments().getString("tiCourse");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WeeklyReportFragment.trackVipPageview(memberState, true, false, "");
        binding.buyMemberView.setup(tiCourse, v -> onUpgradeClick(v));
    }

    @SensorsDataInstrumented
    private void onUpgradeClick(View v) {
        // Same tracking call as on view creation, but with the third argument set to true to mark
        // the click.
        WeeklyReportFragment.trackVipPageview(memberState, true, true, "");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
