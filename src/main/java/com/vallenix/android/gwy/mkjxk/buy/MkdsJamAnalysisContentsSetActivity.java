/*
 * Sales guide screen for the jam analysis product, reached by two routes, with tiCourse and source
 * taken from request parameters. It gives the base SaleCentersActivity a course-specific pay URL
 * and a history entry that lists the user's existing analyses. It also fixes the guide center
 * type. When guides are shown, it hands over a /mkds/jamAnalysis/pay route carrying tiCourse and,
 * if present, source, which matches the payment activity's route.
 */
package com.vallenix.android.gwy.mkjxk.buy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.salecenter.SaleCentersActivity;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysis;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.AnalysisApi;
import unnamed.JamRouter;
import unnamed.ListEntryHandler;
import io.reactivex.Observable;
import unnamed.ReportUrls;
import unnamed.UrlEncoder;

@Route(value = {"/mkds/jamAnalysis/buy", "/sale/guide/center/primejamanalysis"}, priority = 1)
public class MkdsJamAnalysisContentsSetActivity extends SaleCentersActivity {

    @RequestParam
    private String tiCourse;

    @RequestParam
    private String source;


    @Override
    public String getPayUrl() {
        // Substitutes tiCourse for the "prefix" placeholder in the shared pay URL template.
        return UrlEncoder.replaceParam(ReportUrls.Templates.payUrl, "prefix", tiCourse);
    }

    @Override
    public ListEntryHandler<JamAnalysis> getHistoryItem() {
        // History entry labelled by title; each item opens by course and analysis id.
        return new ListEntryHandler<JamAnalysis>() {
            @Override
            public String getName() {
                return "我的模考诊断";
            }

            @NonNull
            @Override
            public Observable<List<JamAnalysis>> loadItems() {
                // Each response is unwrapped with BaseRsp::getData, so subscribers get only the
                // data list.
                return AnalysisApi.fetchAnalysisService()
                        .listAnalyses(tiCourse)
                        .map(BaseRsp::getData);
            }

            @Override
            public String getLabel(JamAnalysis jamAnalysis) {
                return jamAnalysis.title;
            }

            @Override
            public void openItem(FbActivity activity, JamAnalysis jamAnalysis) {
                JamRouter.openJamAnalysis(activity, tiCourse, jamAnalysis.id);
            }
        };
    }

    @Override
    public void loadGuideCenter(String type, long setId, RspObserver<GuideCenter> observer) {
        // Ignores the caller's type and always asks for the "primejamanalysis" guide center, the
        // same name as the second route.
        super.loadGuideCenter("primejamanalysis", setId, observer);
    }

    @Override
    public void showSaleGuides(List<GuideCenter.SaleGuide> data, String fromInfo) {
        // A null or empty source drops the parameter entirely; tiCourse "abc" with source "home"
        // gives "/mkds/jamAnalysis/pay?tiCourse=abc&source=home".
        if (TextUtils.isEmpty(source)) {
            super.showSaleGuides(data, String.format("/mkds/jamAnalysis/pay?tiCourse=%s", tiCourse));
        } else {
            super.showSaleGuides(data, String.format("/mkds/jamAnalysis/pay?tiCourse=%s&source=%s", tiCourse, source));
        }
    }
}
