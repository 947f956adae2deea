/*
 * Receives Huawei HMS push callbacks for the app under platform code 3. Each incoming message is
 * first rebroadcast app-wide as a "push arrived" intent carrying the raw message. Its JSON data
 * payload is then read for title, description and url and logged as shown. Token callbacks forward
 * the new token, or the token error, to HmsPushReporter.
 */
package com.vallenix.android.business.push.plats.huawei;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.common.AppRuntime;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import unnamed.CollectionUtils2;
import unnamed.HmsPushReporter;
import unnamed.JsonUtil2;
import unnamed.PushManager;
import unnamed.PushTracker;

public class HuaweiMessageReceiver extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Intent intent = new Intent();
        intent.setAction("com.vallenix.action.push.arrived");
        intent.putExtra("push.plat", 3);
        // Type is fixed at 1 for every HMS message, the same value Xiaomi uses for pass-through
        // messages.
        intent.putExtra("push.type", 1);
        intent.putExtra("push.message", remoteMessage);
        // The broadcast goes out before the payload is parsed, so listeners get the message even
        // when it has no usable fields.
        AppRuntime.getInstance().sendBroadcast(intent);
        String title = null, description = null, url = null;
        // The data payload is parsed from a JSON string into a String-to-String map. An empty or
        // unparsed map leaves title, description and url null, and they are still passed to
        // tracking.
        Map<String, String> map = (Map<String, String>) JsonUtil2.fromJsonGeneric(remoteMessage.getData(), Map.class, String.class, String.class);
        if (!CollectionUtils2.isEmpty(map)) {
            title = map.get("title");
            description = map.get("description");
            url = map.get("url");
        }
        PushTracker.trackPushShown(
                3,
                PushManager.getInstance().getPushToken(),
                remoteMessage.getMessageId(),
                1, title, description, url);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        HmsPushReporter.reportToken(getApplication(), s);
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        HmsPushReporter.reportError(e);
    }

    /**
     * Both onNewToken overloads report the token the same way; the Bundle is not used.
     */
    @Override
    public void onNewToken(String s, Bundle bundle) {
        super.onNewToken(s, bundle);
        HmsPushReporter.reportToken(getApplication(), s);
    }
}
