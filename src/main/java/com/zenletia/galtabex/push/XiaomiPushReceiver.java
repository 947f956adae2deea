/*
 * Receives Xiaomi push SDK callbacks for notification arrival, notification click, pass-through
 * messages and command results. All three message callbacks go through handleMessage, which
 * handles only types "1" and "2" by parsing the message content as a PushPayload. Type-1 arrivals
 * are recorded with NoticeManager, and clicks that carry a target are routed through PushRouter. A
 * click that handleMessage declines starts MainActivity with the raw content instead. After a
 * successful register command, the device alias is sent to the SDK.
 */
package com.zenletia.galtabex.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenletia.common.util.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.account.notice.NoticeManager;
import com.zenletia.galtabex.common.device.DeviceAliasProvider;
import com.zenletia.galtabex.home.ui.MainActivity;

import java.util.Map;

public class XiaomiPushReceiver extends PushMessageReceiver {
  public static final String TAG = "XiaomiPushReceiver";

  private static String TYPE_KEY = "type";

  /** Returns true when the message carried a known type and was handled here. */
  private Boolean handleMessage(Context context, MiPushMessage miPushMessage, Boolean isClick) {
    Map<String, String> extra = miPushMessage.getExtra();
    String type = extra.get(TYPE_KEY);
    if (type == null) {
      return Boolean.FALSE;
    }
    Logger.debug(TAG, miPushMessage.toString());
    Logger.debug(TAG, miPushMessage.getExtra().toString());
    if (!(type.equals("1") || type.equals("2"))) {
      return Boolean.FALSE;
    }
    try {
      PushPayload pushPayload = new Gson().fromJson(miPushMessage.getContent(), PushPayload.class);
      // Only non-click deliveries of type 1 reach the notice manager; type 2 is handled only
      // through its target on click.
      if (!isClick && "1".equals(type)) {
        NoticeManager.INSTANCE.onNoticeArrived(pushPayload);
      }
      String target = pushPayload.getTarget();
      if (isClick && !TextUtils.isEmpty(target)) {
        // Routing uses the application context rather than the receiver's context.
        PushJumpParams pushJumpParams = new PushJumpParams(KcApplication.getInstance().getContext(), null, -1);
        PushRouter.route(target, pushJumpParams);
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      return Boolean.FALSE;
    }
    // Reached even when the payload has no target, so such a click skips the MainActivity
    // fallback.
    return Boolean.TRUE;
  }

  @Override
  public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
    super.onNotificationMessageArrived(context, miPushMessage);
    if (handleMessage(context, miPushMessage, Boolean.FALSE)) {
      return;
    }
    Logger.debug(TAG, "onNotificationMessageArrived....");
  }

  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
    if (handleMessage(context, miPushMessage, Boolean.TRUE)) {
      return;
    }
    // Fallback for clicks that handleMessage declined, for example a message without a type.
    Intent intent = MainActivity.createPushIntent(context, miPushMessage.getContent());
    context.startActivity(intent);
  }

  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
    super.onReceivePassThroughMessage(context, miPushMessage);
    handleMessage(context, miPushMessage, Boolean.FALSE);
  }

  @Override
  public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
    // Only a register command with result code 0 sets the alias; other commands or results are
    // only logged.
    if (miPushCommandMessage.getCommand().equals(MiPushClient.COMMAND_REGISTER) &&
        miPushCommandMessage.getResultCode() == 0L) {
      String alias = DeviceAliasProvider.getAlias();
      Logger.info(TAG, alias);
      MiPushClient.setAlias(context, alias, null);
    } else {
      Logger.debug(TAG, miPushCommandMessage.toString());
    }
  }
}
