/*
 * Runs actions attached to IM messages: either a request to a callback URL behind a loading
 * dialog, or navigation through the router. Both entry points log the message and URL first.
 * sendActionRequest needs a current activity to host the dialog and reports the outcome through
 * its Consumer.
 */
package com.vallenix.android.module.im.common.message.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.im.common.R;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.Logs;
import unnamed.Router;
import unnamed.StoreProvider;
import unnamed.StringUtils5;

public class ActionUtils {

    public static void sendActionRequest(FbIMMessage message, String url, Consumer<Boolean> callback){
        Logs.messageLogger.debug(
                ExternalMarker.create(
                "im",
                        "message",
                        message.toString(),
                        "url",
                        url),
                "Im message action callback url.");
        // With no foreground activity the method returns before any request, and the callback is
        // never called.
        FbActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null){
            return;
        }
        // The dialog shown here is dismissed from onFinish below.
        activity.getDialogManager3().show2( activity, activity.getString(R.string.loading));
        StoreProvider.provide().callUrl(url)
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable t) {
                        super.onHttpError(errorCode, t);
                        // An HTTP failure reports false after the base observer's own handling.
                        callback.accept(false);
                    }

                    @Override
                    public void onFinish() {
                        activity.getDialogManager3().dismissCurrent();
                        super.onFinish();
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        // Any server message is toasted, then the action counts as successful
                        // regardless of the Boolean payload.
                        if (!TextUtils.isEmpty(rsp.getMsg())){
                            ToastUtils.showShort(rsp.getMsg());
                        }
                        callback.accept(true);
                    }
                });
    }

    public static void openUrl(@NonNull Context context, FbIMMessage message, String url){
        Logs.messageLogger.debug(
                ExternalMarker.create(
                        "im",
                        "message",
                        message.toString(),
                        "url",
                        url),
                "Im message action open url.");
        // An empty URL opens nothing, though it has already been logged.
        if (StringUtils5.isEmpty(url)){
            return;
        }
        // The prefix matches both http and https; such links are routed to /browser with the
        // address passed as the url parameter.
        if (url.startsWith("http")){
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", url)
                    .build());
        }else{
            // Any other string is treated as a router path itself, flagged with fromIm set to
            // true.
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl(url)
                    .putParam("fromIm",true)
                    .build());
        }
    }

    public static void callbackAction(FbIMMessage message, String url){
        // The callback passed here is consumeResult, so the outcome only shows through the dialog
        // and toast.
        sendActionRequest(message, url, b-> consumeResult(b));
    }

    public static void consumeResult(Boolean b) {
    }
}
