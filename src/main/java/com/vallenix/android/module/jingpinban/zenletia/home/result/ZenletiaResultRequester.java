/*
 * Static helpers that each send one request through PrimeLectureApi2's default API, bind a
 * BaseRspObserver to the given LifecycleOwner and hand the result to an androidx Consumer.
 * checkSubmit also turns HTTP failures into a SubmitCheck. loadYuyueGroups copies the detail's
 * limits onto every theme before delivering the groups; SubmitHelper later reads those limits from
 * a single theme.
 */
package com.vallenix.android.module.jingpinban.zenletia.home.result;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.PrimeLectureApi2;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.util.Consumer;

public class ZenletiaResultRequester {

    /**
     * Delivers the server's SubmitCheck on success. An HTTP error also reaches the callback, as a
     * SubmitCheck with result false and the error message as tip, so callers always get a text to
     * show in that case.
     */
    public static void checkSubmit(LifecycleOwner lifecycleProvider,
                                   long taskId,
                                   Consumer<SubmitCheck> callback) {
        PrimeLectureApi2.getDefaultApi()
                .checkUserTaskSubmit(taskId)
                .subscribe(new BaseRspObserver<SubmitCheck>(lifecycleProvider) {
                    @Override
                    public void onHttpError(int httpStatusCode, Throwable error) {
                        super.onHttpError(httpStatusCode, error);
                        callback.accept(new SubmitCheck(false, error.getMessage()));
                    }

                    @Override
                    public void onRspData(@NonNull SubmitCheck submitCheck) {
                        callback.accept(submitCheck);
                    }
                });
    }

    public static void loadYuyueGroups(LifecycleOwner lifecycleProvider,
                                       ZenletiaDetail zenletiaDetail,
                                       Consumer<List<ZenletiaDetail.YuyueGroup>> callback) {
        PrimeLectureApi2.getDefaultApi()
                .getUserReservationSelection(zenletiaDetail.getId())
                .subscribe(new BaseRspObserver<List<ZenletiaDetail.YuyueGroup>>(lifecycleProvider) {
                    @Override
                    public void onRspData(@NonNull List<ZenletiaDetail.YuyueGroup> yuyueGroups) {
                        // Groups that are null or have no themes are skipped but stay in the list
                        // handed to the callback. Every other theme gets the detail's modify limit
                        // time and change count written onto it, so later code such as
                        // SubmitHelper.showConfirmDialog can read them from the theme alone.
                        for (ZenletiaDetail.YuyueGroup group : yuyueGroups) {
                            if (group == null
                                    || CollectionUtils2.isEmpty(group.getThemes())) {
                                continue;
                            }
                            for (ZenletiaDetail.Theme theme : group.getThemes()) {
                                theme.setModifyLimitTime(zenletiaDetail.getModifyLimitTime());
                                theme.setCanChangeThemeCount(zenletiaDetail.getCanChangeThemeCount());
                            }
                        }
                        callback.accept(yuyueGroups);
                    }
                });
    }

    /**
     * Posts the task's submission (submit_user_task). There is no error override here, so the
     * callback fires only from onRspData.
     */
    public static void checkCanChangeTheme(LifecycleOwner lifecycleProvider,
                                           long taskId,
                                           Consumer<Boolean> callback) {
        PrimeLectureApi2.getDefaultApi()
                .submitUserTask(taskId)
                .subscribe(new BaseRspObserver<Boolean>(lifecycleProvider) {
                    @Override
                    public void onRspData(@NonNull Boolean ok) {
                        // The server's Boolean is forwarded unchanged, so false also reaches the
                        // callback.
                        callback.accept(ok);
                    }
                });
    }

}
