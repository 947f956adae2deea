/*
 * Shows a membership banner inside a report. createView builds the banner once and keeps it
 * hidden, then has loadMemberInfo fill the shared memberInfo LiveData. Each value posted there
 * binds the banner's action and makes the banner visible. The action opens the member report URL
 * in an in-app browser page with no title bar. refresh runs the load again into the same LiveData,
 * so the observer already registered binds the banner again.
 */
package com.vallenix.android.split.gwy.mkds.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.mkds.view.JamMemberReportBanner;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

import androidx.lifecycle.MutableLiveData;
import unnamed.Router;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ApiRequest;

public class MemberReportRender extends ReportRender<MemberReportRender.Data> {

    /**
     * Written by loadMemberInfo from both createView and refresh; the observer registered in
     * createView turns each new value into a showBanner call.
     */
    public MutableLiveData<JamMemberReportBanner.MemberInfo> memberInfo;

    public MemberReportRender(Context context, LifecycleOwner owner, ViewGroup container) {
        super(context, owner, container);
        memberInfo = new MutableLiveData<>();
    }

    public JamMemberReportBanner banner;

    @Override
    public View createView(final Data data) {
        // The banner is created only on the first call and reused afterwards, so showBanner always
        // updates the view that was returned.
        if (banner == null) {
            banner = new JamMemberReportBanner(context);
        }
        memberInfo.observe(lifecycleOwner, info -> showBanner(data, info));
        JamMemberReportBanner.loadMemberInfo(data.tiCourse, memberInfo);
        // The banner stays hidden until the first member info arrives; showBanner is what makes it
        // visible.
        banner.setVisibility(View.GONE);
        return banner;
    }

    public void refresh(Data data) {
        JamMemberReportBanner.loadMemberInfo(data.tiCourse, memberInfo);
    }

    private void showBanner(final Data data, JamMemberReportBanner.MemberInfo info) {
        banner.bindAction(data.tiCourse, info.memberType, info.isMember, info.trialCount, () -> openMemberReport(data));
        banner.setVisibility(View.VISIBLE);
    }

    private void openMemberReport(Data data) {
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", data.memberReportUrl)
                .putParam("hasTitleBar", false)
                .build();
        Router.getInstance().open(context, urlBuilder);
    }

    public static class Data extends BaseData {
        public String tiCourse;
        public String memberReportUrl;

        public Data(String tiCourse, String memberReportUrl) {
            this.tiCourse = tiCourse;
            this.memberReportUrl = memberReportUrl;
        }
    }
}
