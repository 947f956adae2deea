/*
 * Hosts the SPU lecture detail page behind three route patterns. onCreate builds a
 * LectureDetailController with an SPUFactory and registers two observers on the detail LiveData.
 * Those observers send switch events for the chosen lecture and report which kind of detail is
 * shown. The spec dialog picks a lecture and feeds it back through updateModelDetail. onDestroy
 * refreshes the controller and sends a final leave event for the last lecture.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.security.verification.SlideVerifyManager;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.spec.SpecDialog;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.CourseTrackHelper;
import unnamed.JsonUtil2;
import unnamed.LectureDetailHost;
import unnamed.PageStatistics;
import unnamed.StatisticsLogger;

/**
 * Any of these paths opens the page with kePrefix and lectureSPUId taken from the path.
 */
@Route({"/{kePrefix}/lecturespus/detail/{lectureSPUId}",
        "/web/coursespu/{kePrefix}/{lectureSPUId}",
        "/#/coursespu/{kePrefix}/{lectureSPUId}"})
public class LectureSPUDetailActivity extends BaseActivity implements LectureDetailHost {
    @PathVariable
    private String kePrefix;
    @PathVariable
    public long lectureSPUId;
    @RequestParam
    private int initialSelectTab;
    @RequestParam
    private int courseProvinceId;
    // Also accepts the alternate keys listed.
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    private String source;
    // Starts at 0, so trackEvent skips the leave event for the first chosen lecture.
    public long lastLectureId;

    @ViewBinding
    private KeLectureDetailActivityBinding binding;

    // On each new detail, sends 30002 for the previous lecture and then 30001 for the new one.
    private void trackLectureChange(LectureSPUDetail detail) {
        if (detail == null || detail.getChosenLecture() == null) {
            return;
        }

        trackEvent(30002, lastLectureId);

        lastLectureId = detail.getChosenLecture().getId();
        trackEvent(30001, lastLectureId);
    }

    // Picks the sale-detail report when a lecture is chosen and the SPU report otherwise.
    private void navigateByDetail(LectureSPUDetail detail) {
        if (detail == null) {
            return;
        }
        if (detail.isHasChosenLecture() && detail.getChosenLecture() != null) {
            CourseTrackHelper.trackSaleDetail(kePrefix, detail.getChosenLecture(), getIntent(), "规格化课程", source);
        } else {
            CourseTrackHelper.trackSpuDetail(kePrefix, detail, getIntent(), source);
        }
    }

    @NonNull
    public final LectureDetailViewModel getViewModel() {
        return get();
    }

    // Callback for SpecDialog. Details without a chosen lecture, or with the same lecture id as
    // the held detail, are dropped so observers do not fire again. It returns null only to fit the
    // Function shape.
    private Void updateModelDetail(LectureSPUDetail detail) {
        if (detail == null || !detail.isHasChosenLecture()) {
            return null;
        }
        LectureDetailViewModel viewModel = getViewModel();
        // Skip the update when the same lecture is already chosen
        if (viewModel.getDetailLiveData().getValue() != null && viewModel.getDetailLiveData().getValue().getChosenLecture() != null && detail.getChosenLecture() != null
                && viewModel.getDetailLiveData().getValue().getChosenLecture().getId() == detail.getChosenLecture().getId()) {
            return null;
        }
        viewModel.setDetail(detail);
        return null;
    }

    // Ids of zero or below are skipped. The first map is serialized to JSON before the same map is
    // cleared and reused for the timestamp, page and event ids. Reordering these steps would lose
    // the lecture fields.
    public final void trackEvent(int eventID, long curLectureId) {
        if (curLectureId <= 0) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("fb_source", "" + source);
        params.put("lecture_id", "" + curLectureId);
        params.put("lecture_set_id", "-1");
        params.put("course_id", "-1");
        params.put("ke_prefix", kePrefix);
        String merged = JsonUtil2.toJsonString(params);

        params.clear();
        params.put("ts", "" + System.currentTimeMillis());
        params.put("page_id", "lecture_detail");
        params.put("event_id", String.valueOf(eventID));

        StatisticsLogger.getInstance();
        StatisticsLogger.sendToAliLog("", params, merged);
    }

    public LectureDetailController presenter5;

    // Tracks a separate event only when the dialog is opened to choose a spec, not to buy.
    public final void showSpecDialog(LectureSPUDetail detail, BuyUtils buyHelper, boolean buyIfSuccess) {
        new SpecDialog(this, dialogManager, this::updateModelDetail, buyIfSuccess).show(detail, kePrefix, buyHelper);
        if (!buyIfSuccess) {
            AnalyticsTracker.trackById(20012011L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The controller gets the first chance at the result; the superclass handles it only when
        // the controller returns false.
        if (!presenter5.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getViewModel or get, since both reach presenter5.
        presenter5 = new LectureDetailController(this, kePrefix, source, courseProvinceId, initialSelectTab,
                new LectureDetailViewModel.SPUFactory(kePrefix, lectureSPUId));
        // Both groupon and plain buy open the same spec dialog, with buyIfSuccess passed through.
        presenter5.init(binding, new LectureDetailController.BuyCallback() {
            @Override
            public void onGroupon(LectureSPUDetail detail, BuyUtils buyHelper, boolean buyIfSuccess) {
                showSpecDialog(detail, buyHelper, buyIfSuccess);
            }

            @Override
            public void onBuy(LectureSPUDetail detail, BuyUtils buyHelper, boolean buyIfSuccess) {
                showSpecDialog(detail, buyHelper, buyIfSuccess);
            }
        }, source, 2);
        AnalyticsTracker.trackById(20012006L);
        getViewModel().getDetailLiveData().observe(this, this::trackLectureChange);
        getViewModel().getDetailLiveData().observe(this, this::navigateByDetail);

        PageStatistics.putParam("course", kePrefix);
        PageStatistics.putParam("lecture_id", lectureSPUId);
        PageStatistics.putParam("spu_id", lectureSPUId);

        SlideVerifyManager.INSTANCE.registerFinishWhenManualClose(this);
    }

    @Override
    public void onDestroy() {
        // Refreshes before sending the last leave event, which needs lastLectureId to still hold
        // the final lecture.
        presenter5.refresh();
        trackEvent(30002, lastLectureId);
        super.onDestroy();
    }

    @Override
    public String getPageId() {
        return "lecture.detail";
    }

    public String getSource() {
        return source;
    }


    // Each call goes through the controller's createViewModel, so it fails before onCreate has set
    // presenter5.
    @Override
    public LectureDetailViewModel get() {
        return presenter5.createViewModel();
    }
}
