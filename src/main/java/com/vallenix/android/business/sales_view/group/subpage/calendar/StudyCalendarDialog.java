/*
 * Opens the study calendar for a piece of content. A loading dialog is shown first. Then the prime
 * lecture id is requested, checked to be non-zero, and chained into the syllabus request. The
 * lecture id and syllabus, carried as a Pair, open a dialog with one tab per phase.
 * NoStudyCalendarException signals a missing calendar at either step and is turned into a toast
 * instead of the generic error handling. Both entry points return silently unless the context
 * resolves to an FbActivity.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ActivityUtils;
import unnamed.PrimeLectureApiProvider;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.ObservableSource;

public class StudyCalendarDialog {

    /**
     * Thrown inside the Rx chain so that a missing calendar reaches handleError, where it is told
     * apart from network failures.
     */
    public static class NoStudyCalendarException extends Exception {

    }

    /**
     * A data value of 0 means the content has no study calendar.
     */
    public static BaseRsp checkHasStudyCalendar(BaseRsp<Long> rsp) throws Exception {
        if (rsp.getData() == 0) {
            throw new NoStudyCalendarException();
        }
        return rsp;
    }

    /**
     * An unsuccessful response or a null syllabus produces the same toast as a missing calendar.
     * The Pair holds the prime lecture id first and the syllabus second.
     */
    public static Pair<Long, Syllabus> zipCalendarAndSyllabus(BaseRsp<Long> rsp, BaseRsp<Syllabus> syllabusRsp) throws Exception {
        if (!syllabusRsp.isSuccess() || syllabusRsp.getData() == null) {
            throw new NoStudyCalendarException();
        }
        return new Pair<>(rsp.getData(), syllabusRsp.getData());
    }

    /**
     * The outer rsp is captured in the closure so that its lecture id travels with the syllabus
     * into the final Pair.
     */
    public static ObservableSource fetchSyllabus(PrimeLectureApi api, BaseRsp<Long> rsp) throws Exception {
        return api.getSyllabus(rsp.getData()).map(syllabusRsp -> zipCalendarAndSyllabus(rsp, syllabusRsp));
    }

    public static void loadStudyCalendar(Context context, LifecycleOwner lifecycle, long baId, long adGroupId){
        Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof FbActivity)) {
            return;
        }
        DialogManager dialogManager = ((FbActivity)activity).getDialogManager3();
        // Both callbacks dismiss this loading dialog, so it must be shown before the request
        // starts.
        dialogManager.show2(activity, "");

        PrimeLectureApi api = PrimeLectureApiProvider.getApi();

        api.getContentPrimeLecture(baId, adGroupId)
                .map(rsp -> checkHasStudyCalendar(rsp))
                .flatMap(rsp -> fetchSyllabus(api, rsp))
                .subscribe(new ApiObserverNew<Pair<Long, Syllabus>>(lifecycle) {
                    @Override
                    public void handleError(Throwable e) {
                        if (e instanceof NoStudyCalendarException) {
                            ToastUtils.showShort("课程表正在安排中");
                        } else {
                            // Failures other than a missing calendar go to the observer's default
                            // error handling.
                            super.handleError(e);
                        }
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onData(Pair<Long, Syllabus> pair) {
                        // The loading dialog is dismissed before the calendar dialog is created.
                        dialogManager.dismissCurrent();
                        showCalendar(context, pair.first, pair.second);
                    }
                });
    }

    public static void showCalendar(Context context, long primeLectureId, Syllabus syllabus) {

        showCalendarDialog(context, primeLectureId, syllabus);
    }

    /**
     * Uses the same activity dialog manager as the loading dialog.
     */
    public static void showCalendarDialog(Context context, long primeLectureId, Syllabus syllabus) {

        Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof FbActivity)) {
            return;
        }

        BaseDialog baseDialog = new BaseDialog(context, ((FbActivity)activity).getDialogManager3(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.sales_study_calendar_dialog);

                // Tapping the container or the close button dismisses the dialog, and each tap is
                // also reported to the Sensors analytics click tracker.
                findViewById(R.id.dialog_container).setOnClickListener((v) -> {
                    this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                findViewById(R.id.close).setOnClickListener((v) -> {
                    this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                TabLayout tabLayout = findViewById(R.id.tab);
                ViewPager viewPager = findViewById(R.id.view_pager);
                viewPager.setAdapter(new CalendarPagerAdapter(primeLectureId, syllabus.getPhases()));
                // Tabs are created from the pager adapter's page titles, which are the phase
                // titles, so the adapter must be set first.
                tabLayout.setupWithViewPager(viewPager);
            }
        };
        baseDialog.show();
    }
}
