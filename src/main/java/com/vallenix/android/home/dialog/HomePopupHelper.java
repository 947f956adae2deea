/*
 * Fetches the home-page popup for a course from the server and turns the response into a dialog
 * chosen by its templateId. fetchPopup tags the first request made through the shared instance as
 * an app-open request and every later one as a page switch, then passes the response to showPopup
 * unless the caller's interceptor claims it. showPopup builds and shows the dialog, then sends an
 * exposure event and pings the popup callback URL. buildPopupStat and buildCouponStat fill the
 * analytics fields that the dialogs reuse on clicks. reportRule and sendReport post a rule id with
 * the current quiz back to the server.
 */
package com.vallenix.android.home.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.home.dialog.coupon.CouponDialog;
import com.vallenix.android.home.dialog.coupon.CouponDialogInfo;
import com.vallenix.android.home.dialog.episode.EpisodeDialog;
import com.vallenix.android.home.dialog.episode.EpisodeDialogInfo;
import com.vallenix.android.home.dialog.image.ImageDialogInfo;
import com.vallenix.android.home.dialog.mkds.MkdsDialogInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.functions.Consumer;
import unnamed.KeApiFactory;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnalyticsEventBuilder;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuizSettings;
import io.reactivex.disposables.Disposable;
import unnamed.Provider4;
import unnamed.ImageDialog;
import unnamed.Router;
import androidx.arch.core.util.Function;
import unnamed.PhoneTimeErrorObserver;
import unnamed.StringUtils5;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ApiRequest;
import unnamed.MkdsDialog;
import unnamed.LiveRoomManager;
import unnamed.JumpInterceptor;

/**
 * 题库首页的弹框统一管理
 */
public class HomePopupHelper {

    /**
     * Read and then cleared by fetchPopup, so that only the first request made through this
     * instance is tagged OPEN_APP_FIRST. Being volatile makes the cleared value visible to other
     * threads.
     */
    public volatile boolean openAppFirst = true;

    public static HomePopupHelper instance;

    /**
     * Creates the shared helper lazily with double-checked locking. The second null test inside
     * the lock stops two racing callers from each creating an instance.
     */
    public static HomePopupHelper getInstance() {
        if (instance == null) {
            synchronized (HomePopupHelper.class) {
                if (instance == null) {
                    instance = new HomePopupHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the request on the IO scheduler and delivers the response to onResponse on the main
     * thread, which matters because showPopup creates views. Errors go to an empty handler, so
     * when a request fails onResponse is not called and nothing is shown. The returned Disposable
     * lets the caller cancel a pending request.
     */
    public Disposable requestPopup(String course,
                                   int quiz,
                                   KeApi.HomePopupRequestType type,
                                   Consumer<BaseRsp<AdvertDialogInfo>> onResponse) {
        return KeApiFactory.createKeApi().getHomePopup(course, quiz, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, throwable -> {});
    }

    /**
     * The Context and DialogManager are read from the fragment now, before the request starts, and
     * the callback captures them. The interceptor sees the response data first, and returning true
     * stops the default dialog.
     */
    public Disposable fetchPopup(FbFragment fbFragment,
                                 String tiCourse,
                                 int quiz,
                                 Function<AdvertDialogInfo, Boolean> interceptor) {
        Context context = fbFragment.getContext();
        DialogManager dialogManager = fbFragment.getFbActivity().getDialogManager();
        // The type is chosen before the flag is cleared. For example, the first call sends
        // enter_app and every later call on the same instance sends switch_page.
        KeApi.HomePopupRequestType type = openAppFirst
                ? KeApi.HomePopupRequestType.OPEN_APP_FIRST : KeApi.HomePopupRequestType.HOME_SWITCH_PAGE;
        if (openAppFirst) {
            openAppFirst = false;
        }
        return requestPopup(tiCourse, quiz, type,
                response -> {
                    if (!interceptor.apply(response.getData())) {
                        showPopup(context, fbFragment, dialogManager, null,
                                tiCourse, type, response);
                    }
                });
    }

    public static void showPopup(Context context,
                                  LifecycleOwner lifecycleProvider,
                                  DialogManager dialogManager,
                                  JumpInterceptor jumpInterceptor,
                                  String tiCourse,
                                  KeApi.HomePopupRequestType requestType,
                                  BaseRsp<AdvertDialogInfo> rspData) {
        // A failed response, or one without data, shows nothing.
        if (!rspData.isSuccess() || rspData.getData() == null) {
            return;
        }
        AdvertDialogInfo advertDialogInfo = rspData.getData();
        // A blank templateId shows nothing. The mkds template is also skipped when the request
        // came from the discovery page.
        if (StringUtils5.isEmpty(advertDialogInfo.templateId) || (KeApi.HomePopupRequestType.DISCOVERY_PAGE.equals(requestType) && "mkds".equals(advertDialogInfo.templateId))) {
            return;
        }
        // A supplier is used rather than a built event so that every exposure or click gets a
        // fresh builder from obtain().
        Provider4<AnalyticsEventBuilder> eventBuilderSupplier =
                () -> buildPopupStat(requestType, advertDialogInfo);
        // Set only when a dialog was constructed and shown. The privacy case, unknown templates
        // and entries that fail their parsed-info check all leave it false, so no exposure event
        // or callback follows for them.
        boolean success = false;
        switch (advertDialogInfo.templateId) {
            case "episode":
                // An episode popup is not shown while LiveRoomManager reports a current room.
                if (LiveRoomManager.getInstance().getCurrentRoom() != null) {
                    break;
                }
                EpisodeDialogInfo episodeDialogInfo = advertDialogInfo.parsePopupInfo(EpisodeDialogInfo.class);
                if (episodeDialogInfo != null && episodeDialogInfo.getEpisode() != null) {
                    new EpisodeDialog(context, dialogManager, null,
                            episodeDialogInfo, advertDialogInfo.advertisement, advertDialogInfo.ruleId, eventBuilderSupplier)
                            .show();
                    success = true;
                }
                break;
            case "coupon":
                CouponDialogInfo couponDialogInfo = advertDialogInfo.parsePopupInfo(CouponDialogInfo.class);
                if (couponDialogInfo != null && couponDialogInfo.isCouponAvailable()) {
                    // eventBuilderSupplier is reassigned on the next line, so a lambda cannot
                    // capture it. This local copy holds the plain popup supplier that the coupon
                    // stat builds on.
                    Provider4<AnalyticsEventBuilder> popupStatSupplier = eventBuilderSupplier;
                    eventBuilderSupplier = () -> buildCouponStat(couponDialogInfo, popupStatSupplier, advertDialogInfo);
                    new CouponDialog(context, lifecycleProvider, dialogManager, jumpInterceptor,
                            couponDialogInfo, advertDialogInfo.advertisement, advertDialogInfo.ruleId, eventBuilderSupplier)
                            .show();
                    success = true;
                }
                break;
            case "mkds":
                MkdsDialogInfo mkdsDialogInfo = advertDialogInfo.parsePopupInfo(MkdsDialogInfo.class);
                if (mkdsDialogInfo != null && !CollectionUtils.isEmptyText(mkdsDialogInfo.title)) {
                    new MkdsDialog(context, dialogManager, tiCourse,
                            mkdsDialogInfo, advertDialogInfo.advertisement, advertDialogInfo.ruleId, eventBuilderSupplier)
                            .show();
                    success = true;
                }
                break;
            // The privacy case opens the update page but leaves success false, so it sends no
            // exposure event and no callback.
            case "privacy":
                // 隐私政策更新，直接跳转
                Router.getInstance().open(context, new ApiRequest.Builder()
                        .setUrl("/privacy/update")
                        .putParam("privacyData", advertDialogInfo)
                        .build());
                break;
            case "common_image_popup":
                ImageDialogInfo imageDialogInfo = advertDialogInfo.parsePopupInfo(ImageDialogInfo.class);
                if (imageDialogInfo != null && !CollectionUtils.isEmptyText(imageDialogInfo.backgroundImage)) {
                    new ImageDialog(context, dialogManager, jumpInterceptor,
                            imageDialogInfo, advertDialogInfo.advertisement, advertDialogInfo.ruleId, eventBuilderSupplier)
                            .show();
                    success = true;
                }
                break;
            default:
                break;
        }
        // The exposure event uses whichever supplier the branch left in place, so coupon exposures
        // carry the combined floating_layer_id.
        if (success) {
            eventBuilderSupplier.get().submitRaw("fb_floating_layer_exposure");
        }
        // The callback is fire-and-forget on the IO scheduler, and both its result and its errors
        // are ignored.
        if (success && !TextUtils.isEmpty(advertDialogInfo.getPopupCallbackUrl())) {
            KeApiFactory.createKeApi().getByUrl(advertDialogInfo.getPopupCallbackUrl())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rsp -> {}, throwable -> {});
        }
    }

    /**
     * current_page is "发现页" for DISCOVERY_PAGE and "题库首页" for any other type. ruleId is sent as
     * text.
     */
    public static AnalyticsEventBuilder buildPopupStat(KeApi.HomePopupRequestType requestType,
                                                        AdvertDialogInfo dialogInfo) {
        return AnalyticsEventBuilder.obtain()
                .putString("current_page", KeApi.HomePopupRequestType.DISCOVERY_PAGE.equals(requestType) ? "发现页" : "题库首页")
                .putString("floating_layer_type", dialogInfo.templateId)
                .putString("floating_layer_id", String.valueOf(dialogInfo.ruleId))
                .putCourseSet();
    }

    /**
     * When the recommended coupon has a template, the builder gets floating_layer_id again as
     * ruleId_activityId; for example, rule 12 and activity 345 give "12_345". Otherwise the plain
     * popup event is returned unchanged.
     */
    public static AnalyticsEventBuilder buildCouponStat(CouponDialogInfo couponDialogInfo,
                                                         Provider4<AnalyticsEventBuilder> eventBuilderProvider3,
                                                         AdvertDialogInfo advertDialogInfo) {
        if (couponDialogInfo.recCoupons != null &&
                couponDialogInfo.recCoupons.getCouponTemplate() != null) {
            return eventBuilderProvider3.get()
                    .putString("floating_layer_id", String.format("%s_%s", advertDialogInfo.ruleId, couponDialogInfo.recCoupons.getCouponTemplate().getActivityId()));
        }
        return eventBuilderProvider3.get();
    }

    /**
     * Posts the rule id and quiz as form fields. Unlike requestPopup, no schedulers are set here,
     * and the response goes to a PhoneTimeErrorObserver.
     */
    public void sendReport(long ruleId, int quiz) {
        KeApiFactory.createKeApi()
                .reportPopup(ruleId, quiz)
                .subscribe(new PhoneTimeErrorObserver<>());
    }

    public void reportRule(long ruleId) {
        // The quiz is read from QuizSettings at call time, so the dialogs need to pass only their
        // rule id.
        QuizSettings quizSettings = QuizSettings.getInstance();
        int quiz = quizSettings.getQuiz();
        sendReport(ruleId, quiz);
    }

}
