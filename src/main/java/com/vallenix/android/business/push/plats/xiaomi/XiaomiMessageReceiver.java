/*
 * Handles Xiaomi MiPush callbacks under platform code 2. A registration result becomes either a
 * success log, with the token also reported for the device, or a failure log with code and reason.
 * Notification and pass-through messages both go through onMessageArrived. That method
 * rebroadcasts the message app-wide and logs it as shown, with title, description and url read
 * from the message extras.
 */
package com.vallenix.android.business.push.plats.xiaomi;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.common.AppRuntime;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DeviceReporter;
import unnamed.PushManager;
import unnamed.PushTracker;

public class XiaomiMessageReceiver extends PushMessageReceiver {
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        String command = message.getCommand();
        // Results of other commands reach only the super call and are otherwise ignored.
        if ("register".equals(command)) {
            List<String> arguments = message.getCommandArguments();
            // Success needs result code 0 and at least one argument, and the first argument is the
            // token. A code of 0 with an empty argument list is logged as a failure.
            if (message.getResultCode() == 0L && CollectionUtils.isNotEmpty(arguments)) {
                String token = arguments.get(0);
                PushTracker.trackPushRegisterSuccess(2, token);
                DeviceReporter.getInstance().reportWithToken(context, 2, token);
            } else {
                PushTracker.trackPushRegisterFailed(2, message.getResultCode(), message.getReason());
            }
        }
    }

    /**
     * Type is 0 for notification messages and 1 for pass-through messages. It is written both into
     * the broadcast's push.type extra and into the tracking call.
     */
    public void onMessageArrived(int type, MiPushMessage message) {
        Intent intent = new Intent();
        intent.setAction("com.vallenix.action.push.arrived");
        intent.putExtra("push.plat", 2);
        intent.putExtra("push.type", type);
        intent.putExtra("push.message", message);
        AppRuntime.getInstance().sendBroadcast(intent);

        String title = null, description = null, url = null;
        // Each field is read only if the extras map is non-empty; otherwise it stays null.
        if (!CollectionUtils2.isEmpty(message.getExtra())) {
            title = message.getExtra().get("title");
        }
        if (!CollectionUtils2.isEmpty(message.getExtra())) {
            description = message.getExtra().get("description");
        }
        if (!CollectionUtils2.isEmpty(message.getExtra())) {
            url = message.getExtra().get("url");
        }
        PushTracker.trackPushShown(
                2,
                PushManager.getInstance().getPushToken(),
                message.getMessageId(),
                type, title, description, url);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        onMessageArrived(0, message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        onMessageArrived(1, message);
    }
}
