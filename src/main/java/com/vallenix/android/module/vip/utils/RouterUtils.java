/*
 * Builds in-app route requests for punch-clock reports, the browser, the rights-benefit page and
 * episode playback, and hands them to the Router singleton. A report route needs a combined key.
 * openPunchReport uses the one it is given or, when that is null or empty, fetches it with
 * ExerciseApi and opens the route from the main-thread callback. openPayloadPunchReport always
 * takes the fetch path because it passes null for the key. reportPath alone formats the report
 * path, and getReportPath only forwards to it.
 */
package com.vallenix.android.module.vip.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.question.common.data.CombineKey;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.vip.punch.data.Payload;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiPaths;
import unnamed.ExerciseApi;
import unnamed.RetrofitServiceFactory;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ToastUtils2;

public class RouterUtils {

    /**
     * The path is built from tikuPrefix, combinedKey, reportType and reportId1, with isTodayTask
     * added as a parameter. reportId is used only to look up the combined key when combinedKey is
     * missing.
     */
    public static void openPunchReport(Context context,
                                       String tikuPrefix, String combinedKey, long reportId,
                                       long reportType, long reportId1,
                                       boolean isTodayTask) {
        // A non-empty key opens the route at once on the calling thread, and the return skips the
        // network lookup.
        if (!TextUtils.isEmpty(combinedKey)) {
            String path = reportPath(tikuPrefix, combinedKey, reportType, reportId1);
            ApiRequest url = new ApiRequest.Builder().path(path)
                    .param("isTodayTask", isTodayTask)
                    .build();
            Router.getInstance().open(context, url);
            return;
        }

        ExerciseApi exerciseApi = RetrofitServiceFactory.INSTANCE.createService(ApiPaths.buildAndroidPath(tikuPrefix), ExerciseApi.class);
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // Router.open is called. The route opens only when onRspData receives data.
        exerciseApi.getCombineKey(reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<CombineKey>() {
                    @Override
                    public void onRspData(@NonNull CombineKey data) {
                        String path = RouterUtils.getReportPath(tikuPrefix, data.getCombineKey(), reportType, reportId1);
                        ApiRequest url = new ApiRequest.Builder().path(path)
                                .param("isTodayTask", isTodayTask)
                                .build();
                        Router.getInstance().open(context, url);
                    }
                });
    }

    public static void openPayloadPunchReport(Context context, Payload payload,
                                              long reportType, long reportId,
                                              boolean isTodayTask) {
        // payload.content must be non-null. Its tikuExerciseId is the id used for the key lookup.
        Payload.Exercise exercise = payload.content;
        openPunchReport(context,
                exercise.tikuPrefix, null, exercise.tikuExerciseId,
                reportType, reportId,
                isTodayTask);
    }

    /**
     * Joins the parts with slashes. For example, tikuPrefix "abc", combinedKey "k1", reportType 2
     * and reportId 5 give "/punchclock/report/abc/k1/2/5".
     */
    public static String reportPath(String tikuPrefix, String combinedKey, long reportType, long reportId) {
        return "/punchclock/report/" + tikuPrefix + "/"+ combinedKey + "/" + reportType + "/" + reportId;
    }

    public static String getReportPath(String tikuPrefix, String combinedKey, long reportType, long reportId) {
        return reportPath(tikuPrefix, combinedKey, reportType, reportId);
    }

    /**
     * url must be non-null. A string starting with "http" (https included) becomes the url
     * parameter of the "/browser" route. Any other string goes to openPath as an in-app path.
     * Returns what the Router reports.
     */
    public static boolean openBrowser(Context context, String url) {
        if (url.startsWith("http")) {
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .path("/browser")
                    .param("url", url)
                    .build();
            return Router.getInstance().open(context, urlBuilder);
        } else {
            return Router.getInstance().openPath(context, url);
        }
    }

    public static boolean openRightsBenefit(Context context, int memberType,
                                         String url, boolean hasTitle,boolean isFloatBar,
                                         boolean isLightMode, boolean hasRenewal
                                         ) {
        // Uses the same split as openBrowser. Web urls go to "/rights/benefit" with the display
        // flags and memberType as parameters. Other strings are opened directly as a path, and the
        // flags are dropped.
        if (url.startsWith("http")) {
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .path("/rights/benefit")
                    .param("url", url)
                    .param("hasTitleBar", hasTitle)
                    .param("isFloatBar", isFloatBar)
                    .param("isLightMode", isLightMode)
                    .param("hasRenewal", hasRenewal)
                    .param("memberType", memberType)
                    .build();
            return Router.getInstance().open(context, urlBuilder);
        } else {
            return Router.getInstance().openPath(context, url);
        }
    }

    public static void openEpisodePlay(Context context, String prefix, Episode episode) {
        // Only play statuses 1 and 3 open the player. Statuses 0, 2 and 4 show a toast saying the
        // live class has not started, is still being prepared for replay, or has expired. Any
        // other value shows a failure toast.
        switch (episode.getPlayStatus()) {
            case 0:
                ToastUtils2.show8("直播课暂未开始");
                break;
            case 1:
            case 3:
                // For prefix "abc" and episode id 12 the path is "/abc/episode/12/play". Downloads
                // are always disabled on this route.
                ApiRequest url = new ApiRequest.Builder()
                        .path(String.format("/%s/episode/%s/play", prefix, episode.getId()))
                        .param("bizType", episode.getBizType())
                        .param("bizId", episode.getBizId())
                        .param("downloadEnable", Boolean.FALSE)
                        .build();
                Router.getInstance().open(context, url);
                break;
            case 2:
                ToastUtils2.show8("课时正在准备中，稍后可回放收看");
                break;
            case 4:
                ToastUtils2.show8("直播课已过期");
                break;
            default:
                ToastUtils2.show8("跳转失败");
                break;
        }
    }
}
