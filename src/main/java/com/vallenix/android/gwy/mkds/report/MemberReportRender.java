/*
 * Shows a member report banner on the exercise report page, hidden until member info arrives for
 * the course. createView builds the banner once, starts observing the member info LiveData and
 * asks the banner class to load it. Each value the LiveData delivers binds the banner's action and
 * makes it visible. refreshBanner loads again into the same LiveData, so the existing observer
 * updates the banner.
 */
package com.vallenix.android.gwy.mkds.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import com.vallenix.android.mkds.view.JamMemberReportBanner;

import unnamed.ApiRequest;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import unnamed.Router;

/**
 * 会员报告Banner
 */
@Deprecated
public class MemberReportRender extends ReportRender<MemberReportRender.Data> {
    /**
     * Created lazily and reused, so repeated createView calls return the same view.
     */
    public JamMemberReportBanner banner;

    public static class Data extends BaseData {
        public String tiCourse;
        public String memberReportUrl;

        public Data(String tiCourse, String memberReportUrl) {
            this.tiCourse = tiCourse;
            this.memberReportUrl = memberReportUrl;
        }
    }

    /**
     * Written by JamMemberReportBanner.loadMemberInfo and read by the observer that createView
     * registers.
     */
    public MutableLiveData<JamMemberReportBanner.MemberInfo> memberInfo = new MutableLiveData<>();

    public MemberReportRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    private void openMemberReport(Data data) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", data.memberReportUrl)
                .putParam("hasTitleBar", false)
                .build();
        // Opens memberReportUrl through the router's in-app browser route with the title bar
        // turned off.
        Router.getInstance().open(context, request);
    }

    private void showBanner(Data data, JamMemberReportBanner.MemberInfo type) {
        // The click action keeps this data, so tapping the banner opens the report URL it was
        // bound with.
        banner.bindAction(data.tiCourse, type.memberType, type.isMember, type.trialCount, () -> openMemberReport(data));
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public View createView(Data data) {
        if (banner == null) {
            banner = new JamMemberReportBanner(context);
        }
        // The observer is tied to the owner's lifecycle, so updates only reach it while the owner
        // is active.
        memberInfo.observe(lifecycleOwner, type -> showBanner(data, type));
        JamMemberReportBanner.loadMemberInfo(data.tiCourse, memberInfo);

        // Hidden at first; showBanner makes it visible once member info is delivered.
        banner.setVisibility(View.GONE);
        return banner;
    }

    public void refreshBanner(Data data) {
        JamMemberReportBanner.loadMemberInfo(data.tiCourse, memberInfo);
    }
}
