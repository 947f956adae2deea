// Stand-in for the Xiaomi push SDK's MiPushMessage (MiPush, not served): a pushed message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private String messageId;
    private String content;
    private final Map<String, String> extra = new HashMap<>();

    /**
     * Always null in this stub; the MiPush SDK fills in each message's id.
     */
    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "},content={" + content + "},extra={" + extra + "}";
    }
}
