/*
 * Renders a recommended-lecture banner for an exercise report. createView returns a banner that
 * starts hidden and starts the lecture fetch. When the parent sits inside a ReportFrameView of a
 * BaseActivity, it also hands the render to ReportAdvertUI. The fetch result decides whether the
 * banner is shown, and it is also published through the Data's LiveData, so any code holding that
 * LiveData sees the same lecture.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.advert.RecLectureWrapper;
import com.vallenix.android.business.advert.lecture.RecExerciseReportBanner;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.split.question.common.view.QuestionViews;

import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleOwner;

public class AdvertRender extends ReportRender<AdvertRender.Data> {
    public RecExerciseReportBanner banner;

    public AdvertRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        banner = new RecExerciseReportBanner(context);
        // The banner stays hidden until a fetched lecture qualifies for display; if no fetch
        // happens, it never becomes visible.
        banner.setVisibility(View.GONE);

        loadLecture(data);

        ReportFrameView frameView = QuestionViews.findParentOfType(parent, ReportFrameView.class);
        Activity activity = ActivityUtils.getActivity(parent);
        if (frameView != null && activity instanceof BaseActivity) {
            // Both conditions must hold; otherwise only the banner is returned and ReportAdvertUI
            // is not involved.
            new ReportAdvertUI((BaseActivity) ActivityUtils.getActivity(parent)).bindRender(frameView, this, data);
        }
        return banner;
    }

    public void loadLecture(Data data) {
        Observable<RecLectureWrapper> observable = RecLectureUtils.fetchRecLecture(data.type, data.tiCourse, data.id);
        // With no observable there is no request, so the banner stays hidden and nothing is posted
        // to the LiveData.
        if (observable == null) {
            return;
        }

        ApiObserverNew<RecLectureWrapper> observer = new ApiObserverNew<RecLectureWrapper>(lifecycleOwner) {
            @Override
            public void onData(RecLectureWrapper recLectureWrapper) {
                if (recLectureWrapper == null || CollectionUtils.isEmpty(recLectureWrapper.getItems())) {
                    banner.setVisibility(View.GONE);
                } else {
                    // Only the first item of a non-empty result is used.
                    RecLecture recLecture = recLectureWrapper.getItems().get(0);
                    // The banner is shown only for a lecture without a floating picture URL. A
                    // lecture that has one leaves the banner hidden but is still posted below.
                    if (TextUtils.isEmpty(recLecture.getFloatingPicUrl())) {
                        banner.bind(recLecture);
                        banner.setVisibility(View.VISIBLE);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                    // This is reached for every non-empty result, whichever branch ran above.
                    data.lectureMutableLiveData.postValue(recLecture);
                }
            }
        };
        // The request runs on the IO scheduler and results arrive on the main thread, where onData
        // can change view visibility. The observer is tied to lifecycleOwner.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static class Data extends BaseData {
        public RecLectureUtils.Type type;
        public String tiCourse;
        public long id;
        public final MutableLiveData<RecLecture> lectureMutableLiveData;

        public Data(RecLectureUtils.Type type, String tiCourse, long id) {
            this(type, tiCourse, id, new MutableLiveData<>());
        }

        /**
         * Takes an existing LiveData so a caller can share it; the other constructor creates a
         * fresh one.
         */
        public Data(RecLectureUtils.Type type, String tiCourse, long id, MutableLiveData<RecLecture> lectureMutableLiveData) {
            this.type = type;
            this.tiCourse = tiCourse;
            this.id = id;
            this.lectureMutableLiveData = lectureMutableLiveData;
        }
    }
}
