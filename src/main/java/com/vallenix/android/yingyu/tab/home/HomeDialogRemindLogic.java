/*
 * Fetches a home popup for a course and, for the image-popup template, shows an ImageDialog,
 * reporting the end of its turn through DismissCallback. setup must supply the activity, dialog
 * manager and request values before onResume. onResume cancels any running request and asks again
 * only while remindType is 0 and this instance has not yet shown a popup. The callback fires when
 * the response has no data, when no dialog could be built, or when the shown dialog is dismissed.
 */
package com.vallenix.android.yingyu.tab.home;

import android.content.Context;
import android.content.DialogInterface;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.home.dialog.image.ImageDialogInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.yingyu.tab.home.data.CommonImageInfoData;
import com.vallenix.android.yingyu.tab.home.data.HomeDialogData;

import unnamed.AnalyticsEventBuilder;
import unnamed.ApiHostProvider;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ImageDialog;
import unnamed.JsonUtil2;
import androidx.lifecycle.LifecycleOwner;
import retrofit2.http.GET;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import retrofit2.http.Path;
import unnamed.Provider4;
import retrofit2.http.Query;
import unnamed.ServerUrls;
import unnamed.ServiceProvider;

public class HomeDialogRemindLogic {

    public interface RemindLogicProvider {
        HomeDialogRemindLogic getRemindLogic();
    }

    public FbActivity activity;
    public DialogManager dialogManager;
    public BaseDialog dialog;
    public LifecycleOwner lifecycleOwner;

    public String tiCourse;
    /**
     * Starts at -1, so onResume requests nothing until setRemindType sets 0.
     */
    public int remindType = -1;
    public int quizType;
    public String requestType;

    /**
     * Cleared once a popup is shown and never set back here, so each instance shows at most one
     * popup.
     */
    public boolean needShow = true;
    /**
     * Stored when the request subscribes. disposeRequest disposes it but leaves the reference in
     * place.
     */
    public Disposable disposable;
    public DismissCallback callback;

    public void setup(FbActivity activity,
                      LifecycleOwner lifecycleOwner,
                      DialogManager dialogManager,
                      String tiCourse,
                      int quizType,
                      String requestType) {
        this.quizType = quizType;
        this.requestType = requestType;
        this.activity = activity;
        this.tiCourse = tiCourse;
        this.dialogManager = dialogManager;
        this.lifecycleOwner = lifecycleOwner;
    }

    public interface DismissCallback {

        void onFinish();
    }

    public void setDismissCallback(DismissCallback callback) {
        this.callback = callback;
    }

    /**
     * Requests nothing by itself; the next onResume asks again if the new type is 0.
     */
    public void setRemindType(
            int remindType) {
        this.remindType = remindType;
        disposeRequest();
        dismissDialog();
    }

    /**
     * Only the request, activity and dialog manager are dropped. The callback, the dialog and the
     * request values stay.
     */
    public void reset() {
        disposeRequest();
        activity = null;
        dialogManager = null;
    }

    public void onResume() {
        disposeRequest();
        if (remindType == 0 && needShow) {
            requestPopup();
        }
    }

    public final void notifyFinished() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public final void disposeRequest() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void requestPopup() {
        // Errors become an empty BaseRsp whose null data makes onData notify the callback and
        // return. The subscription is stored so onResume, setRemindType and reset can cancel it.
        createApi()
                .getPopup(tiCourse, quizType, tiCourse, requestType)
                .compose(CollectionConverter.transformer())
                .onErrorReturn((t) -> fallbackResponse(t))
                .compose((upstream) -> bindDisposable(upstream))
                .map((rsp) -> filterPopupInfo(rsp))
                .flatMap((rsp) -> fallbackEmpty(rsp))
                .subscribe(new ApiObserver<BaseRsp<HomeDialogData>>(lifecycleOwner) {
                    @Override
                    public void onData(BaseRsp<HomeDialogData> rsp) {
                        HomeDialogData data = rsp.getData();
                        if (data == null) {
                            notifyFinished();
                            return;
                        }
                        // Any earlier dialog is closed before a new one may replace it.
                        dismissDialog();

                        CommonImageInfoData imageData = data.getLocalCommonImageInfoData();
                        // Two parses gate the dialog. The CommonImageInfoData that filterPopupInfo
                        // cached must be present, and popupInfo parsed again as ImageDialogInfo
                        // must have a non-empty background image list.
                        if (HomeDialogData.TEMPLATE_IMAGE_POPUP.equals(data.templateId) && imageData != null) {
                            final ImageDialogInfo popupInfo = JsonUtil2.fromJson5(data.popupInfo, ImageDialogInfo.class);
                            if (popupInfo != null && !CollectionUtils.isEmpty(popupInfo.backgroundImage)) {
                                dialog = createPopupDialog(activity, dialogManager, data, popupInfo);
                            }
                        }
                        // The dialog is shown only if remindType is still 0 when the response
                        // arrives.
                        if (dialog != null && remindType == 0) {
                            needShow = false;
                            dialog.setOnDismissListener(v -> onDialogDismiss(v));
                            dialog.show();
                        }
                        if (dialog == null) {
                            notifyFinished();
                        }
                    }

                    private void onDialogDismiss(DialogInterface v) {
                        notifyFinished();
                    }
                });
    }

    public final BaseDialog createPopupDialog(Context context, DialogManager dialogManager,
                                              HomeDialogData popupData, ImageDialogInfo info) {
        // The stat parameters are built each time the provider is invoked, not when the dialog is
        // created.
        Provider4 provider = () -> buildStatParams(popupData);
        return new ImageDialog(context, dialogManager,
                null, info, popupData.advertisement, popupData.ruleId,
                provider);
    }

    public static PopupApi createApi() {
        return ServiceProvider.getDefault().getService(getApiBaseUrl(), PopupApi.class);
    }

    public static String getApiHost() {
        // The DEV server type selects the debug host; any other type selects the regular host.
        return FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV ?
                ServerUrls.keApiDebugHost : ServerUrls.keApiHost;
    }

    public static String getApiBaseUrl() {
        return ApiHostProvider.getBaseHost() + getApiHost();
    }

    /**
     * Runs on each response before onData. For the image template it parses popupInfo once and
     * caches the result on the data; other templates pass through unchanged.
     */
    public static BaseRsp<HomeDialogData> filterPopupInfo(BaseRsp<HomeDialogData> rsp) throws Exception {
        HomeDialogData data = rsp.getData();
        if (data == null) {
            return rsp;
        }
        if (HomeDialogData.TEMPLATE_IMAGE_POPUP.equals(data.templateId)) {
            CommonImageInfoData commonImageData = data.parsePopupInfo(CommonImageInfoData.class);
            data.setLocalCommonImageInfoData(commonImageData);
        }
        return rsp;
    }

    public static BaseRsp<HomeDialogData> fallbackResponse(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    public static ObservableSource<BaseRsp<HomeDialogData>> fallbackEmpty(BaseRsp<HomeDialogData> rsp) throws Exception {
        if (rsp.getData() == null) {
            return Observable.just(rsp);
        }

        return Observable.just(rsp);
    }

    private <T> ObservableSource<T> bindDisposable(Observable<T> upstream) {
        return upstream.doOnSubscribe((Consumer<Disposable>) d -> saveDisposable(d));
    }

    private void saveDisposable(Disposable d) throws Exception {
        disposable = d;
    }

    public static AnalyticsEventBuilder buildStatParams(HomeDialogData popupData) {
        return AnalyticsEventBuilder.obtain()
                .putString("current_page", "题库首页")
                .putString("floating_layer_type", popupData.templateId)
                .putString("floating_layer_id", String.valueOf(popupData.ruleId))
                .putCourseSet();
    }

    public interface PopupApi {
        /**
         * requestPopup passes tiCourse as both this path segment and the course_prefix query.
         */
        @GET("/app/android/{tiCourse}/popup")
        Observable<BaseRsp<HomeDialogData>> getPopup(
                @Path("tiCourse") String tiCourse,
                @Query("quiz") int quiz,
                @Query("course_prefix") String coursePrefix,
                @Query("requestType") String requestType);
    }

}
