// The backend stand-in's kc feedback area (BackendServer): the technical feedback form that the online
// player's more menu opens (FeedBackViewModel.FeedBackApi), kept for the signed-in user.
package com.vallenix.server;

import java.util.ArrayList;
import java.util.List;

public class KcFeedback {
    /** The feedback posted, in order. */
    public final List<Entry> entries = new ArrayList<>();

    public static class Entry {
        public final long userId;
        public final String content;
        public final String contact;
        public final String images;

        Entry(long userId, String content, String contact, String images) {
            this.userId = userId;
            this.content = content;
            this.contact = contact;
            this.images = images;
        }
    }

    KcFeedback(BackendServer server) {
        server.route("POST", "/api/user/feedback", call -> {
            User user = call.kcUser();
            entries.add(new Entry(user.id, call.param("content"), call.param("contact"), call.param("images")));
            return KcAccounts.message("反馈成功");
        });
    }
}
