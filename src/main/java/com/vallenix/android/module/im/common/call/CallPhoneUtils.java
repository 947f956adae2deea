/*
 * Starts a call to another chat user, either as an in-app audio call or as a phone call requested
 * from the server. startCall goes straight to a confirmation dialog when audio calls are off;
 * otherwise it offers a bottom sheet whose choice is routed by onCallTypeSelected. Confirming the
 * dialog leads to requestCallPhone, which sends the request while a progress dialog shows. Both
 * result callbacks close that dialog and record the outcome through trackCallPhone.
 */
package com.vallenix.android.module.im.common.call;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.HashMap;
import java.util.Map;

import unnamed.BottomSheet;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.ImModuleManager;
import unnamed.StoreProvider;
import unnamed.Analytics;
import unnamed.StringUtils5;
import unnamed.TuiCallManager;

public class CallPhoneUtils {

    /**
     * Index 0 starts the audio call directly, and index 1 goes through the confirmation dialog
     * first. Any other index is ignored, and item is never read.
     */
    public static void onCallTypeSelected(String receiverUserId, FbActivity activity, int index, BottomSheet.Item item) {
        if (index == 0) {
            TuiCallManager.INSTANCE.startAudioCall(receiverUserId);
        } else if (index == 1) {
            showPrivacyDialog(activity, receiverUserId);
        }
    }

    public static void logCallResult(String receiverUserId, String phoneNumber, boolean success, String msg) {
        trackCallPhone(receiverUserId, phoneNumber, success, msg);
    }

    public static void onCallConfirmed(FbActivity activity, String receiverUserId) {
        requestCallPhone(activity, receiverUserId);
    }

    /**
     * All values are sent as strings, so success becomes the text true or false. phoneNumber is
     * null when no from_phone was put into the request params.
     */
    public static void trackCallPhone(String receiverUserId, String phoneNumber, boolean success, String msg) {
        Map<String, String> args = new HashMap<>();
        args.put("im_uid", ImModuleManager.getLoginManager().getToken());
        args.put("im_conversation", receiverUserId);
        args.put("im_phone_number", phoneNumber);
        args.put("im_success", String.valueOf(success));
        args.put("im_msg", msg);
        Analytics.getInstance().logEvent("im", args, "call phone");
    }

    public static void requestCallPhone(FbActivity activity, String receiverUserId) {
        // Keeps its initial value if reading the line number throws SecurityException, which is
        // caught and only printed, so the request still goes out.
        String phoneNumber = "";
        try {
            phoneNumber = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("receiver_user_id", receiverUserId);
        // from_phone is optional: without it only receiver_user_id is sent, and the later
        // params.get lookups yield null for logging.
        if (!StringUtils5.isEmpty(phoneNumber)) {
            params.put("from_phone", phoneNumber);
        }
        // The progress dialog shown here has to be closed in both callbacks below, which is why
        // each one starts with dismissCurrent.
        activity.getDialogManager3().show2(activity, "");
        StoreProvider.provide().reportProxyCallback(params).subscribe(new BaseApiObserver<BaseRsp<Boolean>>() {
            @Override
            public void onHttpError(int code, Throwable e) {
                activity.getDialogManager3().dismissCurrent();
                // Only for ApiRspContentException is the server message toasted; other failures
                // log the exception's own message without a toast.
                if (e instanceof ApiRspContentException) {
                    String msg = ((ApiRspContentException) e).message;
                    ToastUtils.showShort(msg);
                    CallPhoneUtils.logCallResult(receiverUserId, params.get("from_phone"), false, msg);
                } else {
                    CallPhoneUtils.logCallResult(receiverUserId, params.get("from_phone"), false, e.getMessage());
                }
            }

            @Override
            public void onApiData(@NonNull BaseRsp<Boolean> data) {
                activity.getDialogManager3().dismissCurrent();
                ToastUtils.showShort(data.getMsg());
                // The response's data flag is logged as the success value, so a reply the server
                // marks false is still toasted but logged as a failure.
                CallPhoneUtils.logCallResult(receiverUserId, params.get("from_phone"), data.getData(), data.getMsg());
            }
        });
    }

    public static void showPrivacyDialog(FbActivity activity, String receiverUserId) {
        // The negative, neutral, cancel and dismiss callbacks go to shared helpers with the
        // listener itself; only the positive button leads on to requestCallPhone.
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setMessage("使用电话功能，示例应用将为你提供号码保护，对方仅看到平台号码")
                .setNegativeText("取消")
                .setPositiveText("拨打")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        DialogCallbackHelper.onNegative(this);
                    }

                    @Override
                    public void onPositive() {
                        CallPhoneUtils.onCallConfirmed(activity, receiverUserId);
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutral(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                })
                .build()
                .show();
    }

    public static void startCall(FbActivity activity, String receiverUserId, boolean callAudioEnabled) {
        // When audio calls are disabled, the bottom sheet is skipped and the phone route is the
        // only choice offered.
        if (!callAudioEnabled) {
            showPrivacyDialog(activity, receiverUserId);
            return;
        }
        new BottomSheet()
                .addItem("语音通话（推荐）")
                .addItem("虚拟电话")
                .addDangerItem("取消")
                .setListener((index, item) -> {
                    onCallTypeSelected(receiverUserId, activity, index, item);
                })
                .show(activity.findViewById(android.R.id.content));
    }

}
