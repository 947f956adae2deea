// The backend stand-in's notices area (BackendServer), the main app's notice center: the notices of a
// place (a class's notices: location and location id), newest first and paged by id, one notice's
// detail, marking it read per user, its confirmation when it asks for one, and the unread count.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Notices {
    /** The notice location of a class (its location id is the class's id). */
    static final int LOCATION_CLASS = 3;

    public static class Notice {
        public final long id;
        public final int location;
        public final String locationId;
        public final String title;
        public final String brief;
        public final String detail;
        public final long createdTime;
        public final boolean needFeedback;
        public final Set<Long> readers = new LinkedHashSet<>();
        public final Set<Long> confirmed = new LinkedHashSet<>();

        Notice(long id, int location, String locationId, String title, String brief, String detail, long createdTime,
                boolean needFeedback) {
            this.id = id;
            this.location = location;
            this.locationId = locationId;
            this.title = title;
            this.brief = brief;
            this.detail = detail;
            this.createdTime = createdTime;
            this.needFeedback = needFeedback;
        }
    }

    public final Map<Long, Notice> notices = new LinkedHashMap<>();

    Notices(BackendServer server) {
        Seed.notices(this);
        server.route("GET", "/im/android/notices", this::list);
        server.route("GET", "/im/android/notices/un_read_count", this::unreadCount);
        server.route("GET", "/im/android/notices/{id}/detail", this::detail);
        server.route("POST", "/im/android/notices/{id}/read", this::read);
        server.route("POST", "/im/android/notices/{id}/feedback", this::feedback);
    }

    public Notice notice(long id, int location, String locationId, String title, String brief, String detail, long createdTime,
            boolean needFeedback) {
        Notice notice = new Notice(id, location, locationId, title, brief, detail, createdTime, needFeedback);
        notices.put(id, notice);
        return notice;
    }

    private List<Notice> at(Call call) {
        int location = (int) call.longParam("location", 0);
        String locationId = call.param("location_id");
        List<Notice> list = new ArrayList<>();
        for (Notice notice : notices.values()) {
            if (notice.location == location && notice.locationId.equals(locationId)) {
                list.add(notice);
            }
        }
        list.sort((a, b) -> Long.compare(b.id, a.id));
        return list;
    }

    private Notice notice(Call call) {
        Notice notice = notices.get(call.longParam("id", 0));
        if (notice == null) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "通知不存在", null)));
        }
        return notice;
    }

    private static void put(JsonObject o, Notice notice, User user) {
        o.addProperty("id", notice.id);
        o.addProperty("title", notice.title);
        o.addProperty("brief", notice.brief);
        o.addProperty("createdTime", notice.createdTime);
        o.addProperty("jumpUrl", "/notice/" + notice.id);
        o.addProperty("userStatus", notice.readers.contains(user.id) ? 1 : 0);
        o.addProperty("needFeedback", notice.needFeedback);
        o.addProperty("feedbackStatus", notice.confirmed.contains(user.id) ? 1 : 0);
    }

    /** The place's notices after next_id (0: from the newest), at most len; nextId is the last one's id. */
    private Reply list(Call call) {
        User user = call.mainUser();
        long after = call.longParam("next_id", 0);
        int len = (int) call.longParam("len", 10);
        JsonArray data = new JsonArray();
        long last = 0;
        for (Notice notice : at(call)) {
            if ((after <= 0 || notice.id < after) && data.size() < len) {
                JsonObject o = new JsonObject();
                put(o, notice, user);
                data.add(o);
                last = notice.id;
            }
        }
        JsonObject page = BackendServer.mainOk(data);
        page.addProperty("nextId", last);
        return Reply.json(page);
    }

    private Reply unreadCount(Call call) {
        User user = call.mainUser();
        int unread = 0;
        for (Notice notice : at(call)) {
            unread += notice.readers.contains(user.id) ? 0 : 1;
        }
        return Reply.json(BackendServer.mainOk(unread));
    }

    private Reply detail(Call call) {
        User user = call.mainUser();
        Notice notice = notice(call);
        JsonObject o = new JsonObject();
        put(o, notice, user);
        o.addProperty("detail", notice.detail);
        return Reply.json(BackendServer.mainOk(o));
    }

    private Reply read(Call call) {
        User user = call.mainUser();
        notice(call).readers.add(user.id);
        return Reply.json(BackendServer.mainOk(true));
    }

    /** Confirms a notice that asks for it ("已知晓"); one that does not is refused. */
    private Reply feedback(Call call) {
        User user = call.mainUser();
        Notice notice = notice(call);
        if (!notice.needFeedback) {
            return Reply.json(BackendServer.envelope(0, "该通知无需确认", false));
        }
        notice.readers.add(user.id);
        notice.confirmed.add(user.id);
        return Reply.json(BackendServer.mainOk(true));
    }

    /** The user's unread notices at the place (for tests that check what the server kept). */
    public int unread(User user, int location, String locationId) {
        int unread = 0;
        for (Notice notice : notices.values()) {
            unread += notice.location == location && notice.locationId.equals(locationId) && !notice.readers.contains(user.id) ? 1 : 0;
        }
        return unread;
    }
}
