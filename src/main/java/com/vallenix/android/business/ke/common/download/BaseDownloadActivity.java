/*
 * Loads the user's course list from the API on an io thread while a loading dialog is shown,
 * stores it in courses and then calls onCoursesLoaded so subclasses can build their pages. An HTTP
 * error closes the activity instead, after logging a 504. A local broadcast receiver for
 * "action.download.load.end" is registered in onResume and unregistered in onPause, so
 * onDownloadLoadEnd runs only between those two callbacks. loadCourses is started once from
 * onCreate.
 */
package com.vallenix.android.business.ke.common.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import retrofit2.HttpException;

import unnamed.KeApiClient;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import unnamed.LocalBroadcastHelper;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseDownloadActivity extends BaseActivity {

    /**
     * Null until the first successful response, so subclasses should read it from onCoursesLoaded
     * onward.
     */
    public List<LectureCourse> courses;

    public int courseIndex;

    public FragmentPagerItemAdapter downloadDelegate;

    /**
     * The loading dialog opened here is dismissed in both the error and the data callback, so it
     * does not stay on screen after the request settles.
     */
    public void loadCourses() {
        getDialogManager3().show2(this, getString(R.string.loading));
        KeApiClient.getApiService()
                .getMyCourses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
                    @Override
                    public void onHttpError(int errCode, Throwable rawThrowable) {
                        // After an HTTP error the activity finishes rather than staying open with
                        // no course list; only a 504 is logged, under the "course_cache" marker.
                        super.onHttpError(errCode, rawThrowable);
                        //课程列表504
                        if (rawThrowable instanceof HttpException) {
                            HttpException e = (HttpException) rawThrowable;
                            if (e.code() == 504) {
                                Logs.logger.warn(ExternalMarker.create("course_cache"), "myCourses api 504");
                            }
                        }
                        getDialogManager3().dismissCurrent();
                        BaseDownloadActivity.this.finish();
                    }

                    @Override
                    public void onRspData(@NonNull List<LectureCourse> lectureCourses) {
                        getDialogManager3().dismissCurrent();
                        // The list is stored before the callback so that onCoursesLoaded and
                        // anything it calls already see the new courses.
                        courses = lectureCourses;
                        onCoursesLoaded();
                    }
                });
    }

    public abstract void onCoursesLoaded();

    public abstract void onDownloadLoadEnd();

    public final BroadcastReceiver loadEndReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook runs for every broadcast, even ones whose action does not match
            // below.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            final String action = intent.getAction();
            if (action.equals("action.download.load.end")) {
                onDownloadLoadEnd();
            }
        }
    };

    public final void registerLoadEndReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.download.load.end");
        // The receiver is registered through the local broadcast helper, so only broadcasts sent
        // through that same helper reach it.
        LocalBroadcastHelper.getInstance(getSelf()).registerReceiver(loadEndReceiver, filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCourses();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the register in onResume, so each resume registers the
        // receiver once and a paused activity gets no load-end calls.
        LocalBroadcastHelper.getInstance(getSelf()).unregisterReceiver(loadEndReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerLoadEndReceiver();
    }
}
