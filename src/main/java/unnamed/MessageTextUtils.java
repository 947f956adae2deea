package unnamed;

import android.text.TextUtils;

import com.vallenix.android.truman.common.data.Message;

/**
 * The one-line text of a chat message for the landscape top message bar: "name: content", with
 * the user id in place of an empty name (the same form the chat's report text uses).
 */
public final class MessageTextUtils {

    private MessageTextUtils() {
    }

    public static String getDisplayText(Message msg) {
        if (msg == null) {
            return "";
        }
        String name = TextUtils.isEmpty(msg.getUserName()) ? String.valueOf(msg.getUserId()) : msg.getUserName();
        return String.format("%s: %s", name, msg.getContent() == null ? "" : msg.getContent());
    }
}
