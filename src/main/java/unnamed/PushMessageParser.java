/*
 * Turns an incoming push Intent into messages by reading its type extra and offering the intent to
 * every registered handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析PUSH消息
 *
 */
public abstract class PushMessageParser implements PushMessageHandler {

    public static List<BaseMode> parseMessagesFromIntent(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        // Falls back to 4096 when decoding or parsing the extra throws, and the failure is only
        // logged.
        int type = 4096;
        try {
            type = Integer.parseInt(StringHelper2.decode(intent.getStringExtra("type")));
        } catch (Exception e) {
            Logger6.error("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
        }
        Logger6.debug("MessageParser--getMessageByIntent--type:" + type);

        List<BaseMode> modes = new ArrayList<BaseMode>();
        // Handlers are asked in registry order and every non-null result is kept, so the list can
        // be empty but is null only for a null intent.
        for (PushMessageHandler parser : ServiceManager.getInstance().getMessageHandlers()) {
            if (parser != null) {
                BaseMode baseMode = parser.parseMessage(context, type, intent);
                if (baseMode != null) {
                    modes.add(baseMode);
                }
            }
        }
        return modes;
    }
}
