package unnamed;

import java.util.Collections;

/**
 * The body LiveEngine.sendChatMessage hands to the room: the typed text as a JSON object's
 * "content" (field name guessed from Message.content, which carries it back).
 */
public final class ChatContent {

    private ChatContent() {
    }

    public static String of(String content) {
        return JsonUtil2.toJsonString(Collections.singletonMap("content", content));
    }
}
