/*
 * Renders a recommended-lecture banner in an exercise report. createView builds a hidden banner
 * and starts an asynchronous fetch. When the view sits inside a ReportFrameView of a BaseActivity,
 * it also binds a ReportAdvertUI to that frame. The fetch result decides whether the banner is
 * shown. Any non-empty result is also published through the Data's LiveData, so code observing
 * that LiveData receives the same lecture.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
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
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AdvertRender extends ReportRender<AdvertRender.Data> {

    private RecExerciseReportBanner banner;

    public AdvertRender(Context context, LifecycleOwner lifecycle, ViewGroup group) {
        super(context, lifecycle, group);
    }

    public void loadLecture(Data data) {
        // A null observable means nothing is fetched, so the banner keeps the GONE state set in
        // createView and the LiveData gets no value.
        Observable<RecLectureWrapper> observable = RecLectureUtils.fetchRecLecture(data.type, data.tiCourse, data.id);
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserverNew<RecLectureWrapper>(lifecycleOwner) {
            @Override
            public void onData(RecLectureWrapper wrapper) {
                // Only the first item is used, and the banner is shown only when that lecture has
                // no floating picture URL. The lecture is posted in both cases, while a null or
                // empty result hides the banner and posts nothing.
                if (wrapper == null || CollectionUtils.isEmpty(wrapper.getItems())) {
                    AdvertRender.this.banner.setVisibility(View.GONE);
                    return;
                }
                RecLecture recLecture = wrapper.getItems().get(0);
                if (TextUtils.isEmpty(recLecture.getFloatingPicUrl())) {
                    AdvertRender.this.banner.bind(recLecture);
                    AdvertRender.this.banner.setVisibility(View.VISIBLE);
                } else {
                    banner.setVisibility(View.GONE);
                }
                data.lectureMutableLiveData.postValue(recLecture);
            }
        });
    }

    @Override
    public View createView(Data data) {
        // The banner is assigned and hidden before loadLecture so the fetch callback has a view to
        // toggle, and it stays hidden until data arrives.
        banner = new RecExerciseReportBanner(context);
        banner.setVisibility(View.GONE);
        loadLecture(data);
        ReportFrameView reportFrameView = QuestionViewUtils.findAncestor(parent, ReportFrameView.class);
        Activity activity = ActivityUtils.getActivity(parent);
        if (reportFrameView != null && activity instanceof BaseActivity) {
            new ReportAdvertUI((BaseActivity) ActivityUtils.getActivity(parent)).bindFrame(reportFrameView, this, data);
        }
        return banner;
    }

    public static class Data extends BaseData {

        public RecLectureUtils.Type type;
        public String tiCourse;
        public long id;
        /**
         * Final so that the render and whoever supplied it through the four-argument constructor
         * keep observing one shared instance; the three-argument constructor creates a fresh one.
         */
        public final MutableLiveData<RecLecture> lectureMutableLiveData;

        public Data(RecLectureUtils.Type type, String tiCourse, long id) {
            this(type, tiCourse, id, new MutableLiveData<>());
        }

        public Data(RecLectureUtils.Type type, String tiCourse, long id, MutableLiveData<RecLecture> lectureMutableLiveData) {
            this.type = type;
            this.tiCourse = tiCourse;
            this.id = id;
            this.lectureMutableLiveData = lectureMutableLiveData;
        }
    }
}
