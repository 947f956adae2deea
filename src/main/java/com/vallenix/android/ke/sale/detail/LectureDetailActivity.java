/*
 * Hosts the lecture sale detail page, reached through any of three route patterns that supply the
 * prefix and lecture id, with source, province and start tab read from request parameters.
 * onCreate builds a LectureDetailController, which owns the view model, and gives it a callback
 * that routes both buy and group-buy taps to showCustomerServices. That method looks up
 * customer-service options, then either shows a customer-service dialog or goes straight to group
 * buying or to BuyUtils.buy. Page open and close are reported through reportEvent, and the first
 * loaded detail is tracked once.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.security.verification.SlideVerifyManager;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Collections;
import java.util.HashMap;

import unnamed.LectureDetailHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Observer;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils2;
import unnamed.PageStatistics;
import unnamed.JsonUtil2;
import unnamed.StatisticsLogger;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import unnamed.ServiceLocator6;
import unnamed.PhoneTimeErrorObserver;
import unnamed.CustomerServiceDialog2;
import unnamed.AnalyticsTracker;
import unnamed.CourseTrackHelper;

@Route({"/{kePrefix}/lecture/detail/{lectureId}", "/web/coursedetail/{kePrefix}/{lectureId}", "/#/lecturedetail/{kePrefix}/{lectureId}"})
public class LectureDetailActivity extends BaseActivity implements LectureDetailHost {

    @ViewBinding
    public KeLectureDetailActivityBinding binding;

    @PathVariable
    private String kePrefix;

    @PathVariable
    private long lectureId;
    // May also be supplied under any of the alternate parameter names.
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    private String source;

    @RequestParam
    public int courseProvinceId = 0;

    @RequestParam
    private int initialSelectTab = 0;

    // Requests customer-service options for the lecture with id l and type n, with an empty extra
    // list.
    public Observable<BaseRsp<Customer>> requestCustomer(final int n, final long l) {
        return ServiceLocator6.getService().getCustomer(CustomerRequest.create(l, n, Collections.emptyList()));
    }

    // The first map becomes the JSON body with the lecture fields; clearing and reusing it then
    // builds the header fields, so the two sets never mix. Concatenating with "" makes a null
    // source log as the text "null". Lecture set and course ids are always sent as "-1".
    public final void reportEvent(final int n) {
        final HashMap propertyMap = new HashMap<String, Object>();
        propertyMap.put("fb_source", "" + source);
        propertyMap.put("lecture_id", "" + lectureId);
        propertyMap.put("lecture_set_id", "-1");
        propertyMap.put("course_id", "-1");
        propertyMap.put("ke_prefix", kePrefix);
        final String jsonString = JsonUtil2.toJsonString(propertyMap);
        propertyMap.clear();
        propertyMap.put("ts", "" + System.currentTimeMillis());
        propertyMap.put("page_id", "lecture_detail");
        propertyMap.put("event_id", String.valueOf(n));
        StatisticsLogger.getInstance().sendToAliLog("", propertyMap, jsonString);
    }

    // Only lectures flagged with customer service trigger the network request; others get a
    // locally built success response, so both paths reach the same observer. With no data or no
    // options, group buying starts directly, or buy runs with no options and zero benefit.
    // Otherwise the dialog receives the BuyUtils so it can continue the purchase itself.
    public final void showCustomerServices(final LectureSPUDetail spuDetail, final BuyUtils utils, final boolean inDialog, final boolean groupon) {
        (spuDetail.getChosenLecture().isHasCustomerService() ? this.requestCustomer(spuDetail.getChosenLecture().getType(), spuDetail.getChosenLecture().getId()) : Observable.just(BaseRsp.createSuccRsp(Customer.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<Customer>>() {
                    @Override
                    public void onNext(final BaseRsp<Customer> baseRsp) {
                        super.onNext(baseRsp);
                        if (baseRsp.getData() == null || CollectionUtils2.isEmpty(baseRsp.getData().getCustomerServices())) {
                            if (groupon) {
                                LectureUtils.startGroupon(LectureDetailActivity.this, spuDetail.getChosenLecture(), LectureDetailActivity.this.kePrefix);
                                return;
                            }
                            utils.buy(LectureDetailActivity.this, spuDetail.getChosenLecture(), null, 0.0f);
                        } else {
                            new CustomerServiceDialog2(LectureDetailActivity.this.getSelf(), LectureDetailActivity.this.getDialogManager3(), inDialog).display(spuDetail, spuDetail.getChosenLecture().getType(), spuDetail.getChosenLecture().getId(), LectureDetailActivity.this.kePrefix, utils);
                        }
                    }
                });
    }

    public LectureDetailController presenter4;

    @Override
    public void onActivityResult(final int n, final int n2, @Nullable final Intent intent) {
        // The controller gets the first chance at each result; default handling runs only when it
        // reports the result as not handled.
        if (!this.presenter4.handleActivityResult(n, n2, intent)) {
            super.onActivityResult(n, n2, intent);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The controller must exist before get() is used below, because get() delegates to it.
        this.presenter4 = new LectureDetailController(this, kePrefix,
                source, courseProvinceId, initialSelectTab,
                new LectureDetailViewModel.LectureFactory(kePrefix, lectureId));
        // Both callbacks share one path and differ only in the groupon flag passed on.
        presenter4.init(binding, new LectureDetailController.BuyCallback() {
                    @Override
                    public void onBuy(LectureSPUDetail spuDetail, BuyUtils utils, boolean z) {
                        LectureDetailActivity.this.showCustomerServices(spuDetail, utils, z, false);
                    }

                    @Override
                    public void onGroupon(LectureSPUDetail spuDetail, BuyUtils utils, boolean z) {
                        LectureDetailActivity.this.showCustomerServices(spuDetail, utils, z, true);
                    }
                },
                source, 1);
        AnalyticsTracker.trackById(20012001L);
        this.reportEvent(30001);
        PageStatistics.putParam("course", kePrefix);
        PageStatistics.putParam("lecture_id", lectureId);
        final MutableLiveData detailLiveData = this.get().getDetailLiveData();
        // The observer removes itself after the first detail that has a chosen lecture, so
        // sale-detail tracking fires at most once per activity instance; null or incomplete values
        // keep it waiting.
        detailLiveData.observe(this, new Observer<LectureSPUDetail>() {
            @Override
            public void onChanged(final LectureSPUDetail lectureSPUDetail) {
                if (lectureSPUDetail != null && lectureSPUDetail.getChosenLecture() != null) {
                    CourseTrackHelper.trackSaleDetail(kePrefix, lectureSPUDetail.getChosenLecture(), getIntent(), "课程", source);
                    detailLiveData.removeObserver(this);
                }
            }
        });
        SlideVerifyManager.instance.registerFinishWhenManualClose(this);
    }

    @Override
    public void onDestroy() {
        // Refreshes the controller before reporting the close event and before the base class
        // tears down.
        this.presenter4.refresh();
        this.reportEvent(30002);
        super.onDestroy();
    }

    // Host accessor for the view model; usable only after onCreate has created the controller.
    @Override
    public LectureDetailViewModel get() {
        return this.presenter4.createViewModel();
    }

    public String getSource() {
        return this.source;
    }

    @Override
    public String getPageName() {
        return "lecture.detail";
    }
}
