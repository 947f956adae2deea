/*
 * Handles vivo push callbacks under platform code 5. A notification click is logged with its
 * title, content and an optional url taken from its params. A received registration id is logged
 * as a successful registration and also reported as this device's token.
 */
package com.vallenix.android.business.push.plats.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import unnamed.CollectionUtils2;
import unnamed.DeviceReporter;
import unnamed.PushManager;
import unnamed.PushTracker;

public class VivoMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        String url = null;
        if (!CollectionUtils2.isEmpty(message.getParams())) {
            url = message.getParams().get("url");
        }
        // The numeric message id is turned into a String, and type 0 is passed for a clicked
        // notification.
        PushTracker.trackPushClicked(
                5,
                PushManager.getInstance().getPushToken(),
                String.valueOf(message.getMsgId()),
                0, message.getTitle(), message.getContent(), url);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        PushTracker.trackPushRegisterSuccess(5, regId);
        DeviceReporter.getInstance().reportWithToken(context, 5, regId);
    }
}
