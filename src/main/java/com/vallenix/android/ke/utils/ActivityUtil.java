/*
 * Static navigation helpers that build router requests, each made of a path plus parameters, and
 * pass them to the Router singleton to open screens. Lecture detail first tries a registered
 * protocol and falls back to a URL with a query built from extras. Payment blocks tourists with a
 * login prompt, then may fetch a course popup before opening the pay screen. The popup fetch runs
 * on the io scheduler with a dialog shown on subscribe, and it passes the popup link, or an empty
 * string, to openLecturePay.
 */
package com.vallenix.android.ke.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.data.TagEntity;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.HashMap;
import java.util.List;

import unnamed.CoursePopupApi;
import io.reactivex.disposables.Disposable;
import unnamed.ApiRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ExternalNavigator;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import androidx.core.util.Consumer;

public class ActivityUtil extends ExternalNavigator {

    public static void openBrowser(Context context, String title, String url) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("title", title)
                .putParam("url", url)
                .build());
    }

    public static void openEpisodeCalendar(Context context, String from) {
        ApiRequest.Builder apiRequest = new ApiRequest.Builder()
                .setUrl("/episode/calendar")
                .putParam("from", from);
        Router.getInstance().open(context, apiRequest.build());
    }

    /**
     * Returns the Router's result for sku types 0, 14, 6 and 17; any other type opens nothing and
     * returns false.
     */
    public static boolean openLectureByType(Context context, String keCourse, int originalSkuType, long lectureId) {
        ApiRequest apiRequest;
        switch (originalSkuType) {
            case 0:
            case 14:
                // Types 0 and 14 open the owned-lecture detail, with "from" set to the caller's
                // simple class name.
                apiRequest = new ApiRequest.Builder()
                        .setUrl(String.format("/lecture/mine/detail/%s/lecture/%s", keCourse, lectureId))
                        .putParam("from", context.getClass().getSimpleName())
                        .build();
                return Router.getInstance().open(context, apiRequest);

            case 6:
                apiRequest = new ApiRequest.Builder()
                        .setUrl("/msfd/home")
                        .putParam("keCourse", keCourse)
                        .build();
                return Router.getInstance().open(context, apiRequest);

            case 17:
                apiRequest = new ApiRequest.Builder()
                        .setUrl("/one2one/home/mine")
                        .putParam("entrySource", "lecture_list")
                        .build();
                return Router.getInstance().open(context, apiRequest);
        }

        return false;
    }

    /**
     * Delegates with lectureId 0, no filter, waiting-list filter off and the task kept.
     */
    public static void openLectureDetail(Activity activity, String keCourse, Lecture lecture) {
        openLectureMineDetailWithFilter(activity, keCourse, lecture, 0, null, false, false);
    }

    public static void openLectureMineDetailWithFilter(Context context, String keCourse, Lecture lecture,
                                                       long lectureId, TagEntity.DatasEntity filterTab, boolean onlyWaitList,
                                                       boolean clearTask) {
        LectureDetailProtocols.Protocol protocol = LectureDetailProtocols.getInstance().getProtocol();
        if (protocol != null) {
            // The lecture's id is used only when lectureId is 0 or negative and a lecture is
            // given; for example, lectureId 0 with lecture id 42 opens 42, while lectureId 7 opens
            // 7.
            protocol.openLectureDetail(context, keCourse, lectureId <= 0 && lecture != null ? lecture.getId() : lectureId);
            return;
        }
        HashMap<String, Object> extra = new HashMap<>();
        if (lecture != null) {
            extra.put("lecture", lecture);
        }
        if (filterTab != null) {
            extra.put("filter", filterTab);
        }
        // onlyWaitList and from are always added, so the query is never empty even without a
        // lecture or filter.
        extra.put("onlyWaitList", onlyWaitList);
        extra.put("from", context.getClass().getSimpleName());

        // Here a non-null lecture's id takes precedence over lectureId; lectureId 7 with lecture
        // id 42 builds a path ending in /lecture/42.
        String url = String.format("/lecture/mine/detail/%s/lecture/%s?%s", keCourse,
                lecture != null ? lecture.getId() : lectureId, Router.buildQuery(extra));
        if (clearTask) {
            // Clearing the task opens through a request with code 0 and FLAG_ACTIVITY_NEW_TASK;
            // otherwise the bare URL is opened.
            Router.getInstance().open(context, new ApiRequest.Builder().setUrl(url).requestCode(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).build());
        } else {
            Router.getInstance().openUrl(context, url);
        }
    }

    /**
     * 打开支付协议页
     *
     * @param activity       页面栈
     * @param agreementUrl   协议文件地址
     * @param agreementTitle 协议标题
     * @param requestCode    requestCode
     */
    public static void openPayAgreement(Activity activity, String agreementUrl, String agreementTitle, int requestCode) {
        // The page is opened with editable fixed to false and reports back through requestCode.
        ApiRequest.Builder apiRequest = new ApiRequest.Builder()
                .setUrl("/pay/agreement")
                .putParam("agreementUrl", agreementUrl)
                .putParam("editable", false)
                .setRequestCode(requestCode);
        Router.getInstance().open(activity, apiRequest.build());
    }

    public static void payLectureWithPopup(final Activity activity, String keCourse,
                                           final long lectureId, final List<Customer.CustomerServiceOption> selectedOptions,
                                           final float totalPrice, final String source, final int requestCode,
                                           long categoryId, int originalSkuType, int sourceType, boolean needPopupHint) {
        UserSession userSession = UserSession.getInstance();
        // Tourists are sent to login and the payment flow stops; the cast requires an FbActivity.
        if (userSession.isTourist()) {
            TouristLoginManager.showLogin((FbActivity) activity);
            return;
        }

        // Final step shared by every branch, receiving the popup link or an empty string.
        final Consumer<String> callback = assistLink -> {
            openLecturePay(keCourse, lectureId, source, selectedOptions, totalPrice, requestCode, activity, assistLink);
        };

        // The popup is requested only on the "zj" flavor when needPopupHint is set; otherwise
        // payment opens at once.
        if ("zj".equals(FbAppConfig.getInstance().getFlavor()) && needPopupHint) {
            // The network call runs on the io scheduler and results arrive on the main thread,
            // while the service dialog is shown as soon as the subscription starts.
            CoursePopupApi.getInstance().getShowCoursePopup(categoryId, lectureId, sourceType, originalSkuType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showServiceDialog(activity, disposable))
                    .subscribe(new BaseRspObserver<ShowCoursePopup>() {
                        @Override
                        public void onRspData(@NonNull ShowCoursePopup data) {
                            // A popup marked not to show still proceeds to payment, just without a
                            // link.
                            if (data.isShow()) {
                                callback.accept(data.link);
                            } else {
                                callback.accept("");
                            }
                        }

                        @Override
                        public void onHttpError(int errorCode, Throwable cause) {
                            // After the base error handling runs, payment still opens with an
                            // empty link, so an HTTP failure does not block purchase.
                            super.onHttpError(errorCode, cause);
                            callback.accept("");
                        }
                    });
        } else {
            callback.accept("");
        }
    }

    /**
     * Casts to FbActivity, so any other Activity type throws ClassCastException.
     */
    public static void showServiceDialog(Activity activity, Disposable disposable) throws Exception {
        ((FbActivity) activity).getDialogManager3().show2(activity, "");
    }

    public static void openLecturePay(String keCourse, long lectureId, String source,
                                      List options, float totalPrice, int requestCode,
                                      Activity activity, String assistLink) {
        // keCourse leads the path and lectureId follows; "abc" and 5 give "/abc/lecture/pay/5".
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl(String.format("/%s/lecture/pay/%s", keCourse, lectureId))
                .putParam("source", source)
                .putParam("serviceOptions", options)
                .putParam("lectureAndServiceTotalPrice", totalPrice)
                .putParam("assistLink", assistLink)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().open(activity, apiRequest);
    }

    public static void openMyLectures(Activity activity, String prevPage) {
        // prevPage is passed as a parameter to the owned-lecture list.
        ApiRequest.Builder apiRequest = new ApiRequest.Builder()
                .setUrl("/lecture/mine")
                .putParam("prevPage", prevPage);
        Router.getInstance().open(activity, apiRequest.build());
    }

    public static void openMsfdHome(Activity activity, String keCourse) {
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/msfd/home")
                .putParam("keCourse", keCourse)
                .build();
        Router.getInstance().open(activity, apiRequest);
    }

    /**
     * QQ学习交流群帮助页
     *
     * @param qqGroupNumber QQ群号
     */
    public static void openQqGroupHelp(Activity activity, String qqGroupNumber) {
        ApiRequest.Builder apiRequest = new ApiRequest.Builder()
                .setUrl("/episode/joinGroup/help/qq")
                .putParam("qqGroupNumber", qqGroupNumber);
        Router.getInstance().open(activity, apiRequest.build());
    }

    /**
     * 打开微信群帮助页
     *
     * @param groupType 群类型
     */
    public static void openWechatGroupHelp(Activity activity, int groupType, long lectureId) {
        // Both values go into the path, so groupType 2 and lecture 100 give
        // ".../help/wechat/2/100".
        ApiRequest.Builder apiRequest = new ApiRequest.Builder()
                .setUrl(String.format("/episode/joinGroup/help/wechat/%s/%s", groupType, lectureId));
        Router.getInstance().open(activity, apiRequest.build());
    }
}
