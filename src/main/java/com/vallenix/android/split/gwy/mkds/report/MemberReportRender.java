package com.vallenix.android.split.gwy.mkds.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.mkds.view.JamMemberReportBanner;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

import unnamed.jwa;
import unnamed.Router;
import unnamed.w09;
import unnamed.ApiRequest;

public class MemberReportRender extends ReportRender<MemberReportRender.Data> {

    public jwa<JamMemberReportBanner.MemberInfo> memberInfo;

    public MemberReportRender(Context context, w09 owner, ViewGroup container) {
        super(context, owner, container);
        memberInfo = new jwa<>();
    }

    public JamMemberReportBanner banner;

    @Override
    public View createView(final Data data) {
        if (banner == null) {
            banner = new JamMemberReportBanner(context);
        }
        memberInfo.i(lifecycleOwner, info -> showBanner(data, info));
        JamMemberReportBanner.loadMemberInfo(data.tiCourse, memberInfo);
        banner.setVisibility(View.GONE);
        return banner;
    }

    public void refresh(Data data) {
        JamMemberReportBanner.loadMemberInfo(data.tiCourse, memberInfo);
    }

    private void showBanner(final Data data, JamMemberReportBanner.MemberInfo info) {
        banner.bind(data.tiCourse, info.memberType, info.isMember, info.trialCount, () -> openMemberReport(data));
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
