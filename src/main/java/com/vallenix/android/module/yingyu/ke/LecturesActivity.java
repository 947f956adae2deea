/*
 * Loads the lecture course list on creation, picks the course whose prefix equals the route's
 * kePrefix and adds a goods fragment for it into the page's fragment container. A loading dialog
 * is requested before the request and dismissed on both data and HTTP error. An HTTP error, a
 * missing or empty list, or no matching prefix all end in the same failure toast.
 */
package com.vallenix.android.module.yingyu.ke;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.sale.home.GoodsFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ServiceLocator9;
import unnamed.ToastUtils2;

@Route("/{kePrefix}/lecture/list")
public class LecturesActivity extends CetActivity {
    @PathVariable
    public String kePrefix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLectureCourses();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cet_ke_lectures_activity;
    }

    /**
     * Each successful call adds another goods fragment, since nothing removes an earlier one.
     */
    public final void loadLectureCourses() {
        dialogManager.show2(this, getString(R.string.loading));
        ServiceLocator9.getService().getCourses().subscribe(
                new BaseApiObserver<BaseRsp<List<LectureCourse>>>(this) {
                    @Override
                    public void onHttpError(int httpCode, Throwable cause) {
                        super.onHttpError(httpCode, cause);
                        getErrorDialog(LecturesActivity.this).dismissCurrent();
                        handleLoadFailure(LecturesActivity.this);
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<List<LectureCourse>> data) {
                        getSuccessDialog(LecturesActivity.this).dismissCurrent();
                        // A null response or an empty data list is handled like a failed request
                        // rather than showing an empty page.
                        if (data != null && CollectionUtils.isNotEmpty(data.getData())) {
                            showCourses(LecturesActivity.this, data.getData());
                        } else {
                            handleLoadFailure(LecturesActivity.this);
                        }
                    }
                }
        );
    }

    public final void showCourseGoods(List<LectureCourse> courses) {
        LectureCourse lectureCourse = null;
        // The first course whose prefix matches wins; e.g. with prefixes ["a", "b", "a"] and
        // kePrefix "a", the first entry is used and the loop stops.
        for (LectureCourse course : courses) {
            if (course.getPrefix().equals(kePrefix)) {
                lectureCourse = course;
                break;
            }
        }
        if (lectureCourse == null) {
            showLoadError();
            return;
        }
        Fragment goodsFragment = new GoodsFragment();
        // The chosen course and a fixed source tag go into the fragment's arguments.
        goodsFragment.setArguments(GoodsFragment.newArguments(lectureCourse, "bottom_nav_lectures"));
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, goodsFragment).commit();
    }

    // Accessors used by the anonymous observer in loadLectureCourses.
    public static void showCourses(LecturesActivity activity, List list) {
        activity.showCourseGoods(list);
    }

    public static void handleLoadFailure(LecturesActivity activity) {
        activity.showLoadError();
    }

    /**
     * Both getters return the same dialog manager, so either one dismisses the loading dialog
     * requested in loadLectureCourses.
     */
    public static DialogManager getSuccessDialog(LecturesActivity activity) {
        return activity.dialogManager;
    }

    public static DialogManager getErrorDialog(LecturesActivity activity) {
        return activity.dialogManager;
    }

    public final void showLoadError() {
        // The toast is attached to the fragment container view.
        ToastUtils2.show((ViewGroup) findViewById(R.id.fragment_layout), "课程加载失败");
    }
}
