// The backend stand-in's courses area (BackendServer) for the main app: the lecture course, its lectures
// for sale and their search, a lecture's detail, a free lecture taken into the user's lectures, the
// user's lectures and their episodes, an episode and its play address, an episode's replay files (what its
// download fetches), episode comments, favourites, the user's marks on an episode and the watch history.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Lectures {
    /** A teacher of lectures (Teacher): name, one-line brief and longer description. */
    public static class Teacher {
        public final int id;
        public final String name;
        public final String brief;
        public final String desc;

        Teacher(int id, String name, String brief, String desc) {
            this.id = id;
            this.name = name;
            this.brief = brief;
            this.desc = desc;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("brief", brief);
            o.addProperty("desc", desc);
            return o;
        }
    }

    /** A lecture for sale: its episodes in order. */
    public static class Lecture {
        public final long id;
        public final String title;
        public final String brief;
        public final float price;
        public final Teacher teacher;
        /** When its first class was taught. */
        public final long classStart;
        public final List<Episode> episodes = new ArrayList<>();

        Lecture(long id, String title, String brief, float price, Teacher teacher, long classStart) {
            this.id = id;
            this.title = title;
            this.brief = brief;
            this.price = price;
            this.teacher = teacher;
            this.classStart = classStart;
        }

        /** When its last class ended. */
        public long classStop() {
            Episode last = episodes.isEmpty() ? null : episodes.get(episodes.size() - 1);
            return last == null ? classStart : last.startTime + last.duration * 1000L;
        }
    }

    /** An episode of a lecture, with its length (seconds) and where its video is. */
    public static class Episode {
        public final long id;
        public final Lecture lecture;
        public final String title;
        public final long startTime;
        public final int duration;
        public final String video;

        Episode(long id, Lecture lecture, String title, long startTime, int duration, String video) {
            this.id = id;
            this.lecture = lecture;
            this.title = title;
            this.startTime = startTime;
            this.duration = duration;
            this.video = video;
        }
    }

    /** A posted episode comment. */
    public static class Comment {
        public final long id;
        public final long episodeId;
        public final User user;
        public final int score;
        public final String text;
        public final long time;

        Comment(long id, long episodeId, User user, int score, String text, long time) {
            this.id = id;
            this.episodeId = episodeId;
            this.user = user;
            this.score = score;
            this.text = text;
            this.time = time;
        }
    }

    /** A user's mark on an episode (markType 1 重点, 2 疑问, 3 自定义) at a time (ms) and keynote page, with its text and screenshot. */
    public static class Mark {
        public final long id;
        public final User user;
        public final Episode episode;
        public final int markType;
        public final int pageNum;
        public final long relativeTime;
        public String text;
        public final String imageResourceId;
        public final String imageUrl;

        Mark(long id, User user, Episode episode, int markType, int pageNum, long relativeTime, String text,
             String imageResourceId, String imageUrl) {
            this.id = id;
            this.user = user;
            this.episode = episode;
            this.markType = markType;
            this.pageNum = pageNum;
            this.relativeTime = relativeTime;
            this.text = text;
            this.imageResourceId = imageResourceId;
            this.imageUrl = imageUrl;
        }
    }

    /** Where the user got to in an episode (watched and total seconds) and when. */
    public static class Watch {
        public final long time;
        public final long watchedLength;
        public final long totalLength;

        Watch(long time, long watchedLength, long totalLength) {
            this.time = time;
            this.watchedLength = watchedLength;
            this.totalLength = totalLength;
        }
    }

    /** The lecture course (LectureCourse): the one the main app's lecture tab picks. */
    public static final String PREFIX = "dxyy";
    public static final int COURSE_ID = 3;
    public static final String COURSE_NAME = "大学英语";
    public static final String COURSE_SHORT_NAME = "英语";

    private final BackendServer server;
    public final Map<Long, Lecture> lectures = new LinkedHashMap<>();
    public final Map<Long, Episode> episodes = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    /** Each user's lectures (taken free or bought), by user id. */
    public final Map<Long, Set<Long>> mine = new LinkedHashMap<>();
    /** Each user's favourite episodes, by user id, latest last. */
    public final Map<Long, Set<Long>> favourites = new LinkedHashMap<>();
    /** Each user's watched episodes, the latest watched last, by user id. */
    public final Map<Long, Map<Long, Watch>> watched = new LinkedHashMap<>();
    /** The users' marks by id, in the order they were made. */
    public final Map<Long, Mark> marks = new LinkedHashMap<>();
    private long nextMarkId = 1;

    Lectures(BackendServer server) {
        this.server = server;
        Seed.lectures(this);
        server.route("GET", "/media/episodes/{file}", call -> Reply.video(episodes.values().stream()
                .anyMatch(episode -> episode.video.equals("/media/episodes/" + call.param("file")))));
        // An episode's replay, as its download fetches it (EpisodeDownloadWorker): where its keynote and meta are,
        // its chunks by type, and the files.
        server.route("GET", "/android/{kePrefix}/v3/livereplay/keynotes/{keynoteId}/path", this::keynotePath);
        server.route("GET", "/android/{kePrefix}/v3/livereplay/episodes/{episodeId}/meta/path",
                call -> Reply.json(BackendServer.mainOk(urls(replayEpisode(call, call.longParam("episodeId", 0)), "meta"))));
        server.route("GET", "/android/{kePrefix}/v3/livereplay/chunks", this::chunks);
        server.route("GET", "/media/replays/{episodeId}/{file}", call -> {
            Episode episode = episodes.get(call.longParam("episodeId", 0));
            byte[] file = episode == null ? null : replayFiles(episode).get(call.param("file"));
            return file == null ? Reply.status(404) : Reply.bytes(file, "application/octet-stream");
        });
        server.route("GET", "/android/v3/courses", call -> Reply.json(BackendServer.mainOk(courses())));
        // CourseApi2.getMyCourses (the download list's tabs): the course, once the user has a lecture of it.
        server.route("GET", "/android/v3/courses/my", call -> Reply.json(BackendServer.mainOk(
                mine.getOrDefault(call.mainUser().id, Set.of()).isEmpty() ? new JsonArray() : courses())));
        server.route("GET", "/android/{kePrefix}/v3/contents", this::goods);
        server.route("GET", "/tiku/android/yy46j/galtabex/banners", this::homeLectures);
        server.route("GET", "/android/v3/search/search_words", call -> Reply.json(BackendServer.mainOk(new JsonArray())));
        server.route("GET", "/android/v3/search/hot_words", this::hotWords);
        server.route("GET", "/android/v3/search/contents", this::search);
        server.route("GET", "/android/{kePrefix}/v3/lectures/{lectureId}/detail_for_sale_v2", this::forSale);
        server.route("GET", "/android/{kePrefix}/v3/lectures/{lectureId}", this::lecture);
        server.route("GET", "/android/{kePrefix}/v3/lectures/{lectureId}/episode_nodes", this::saleEpisodes);
        server.route("GET", "/android/{kePrefix}/v3/lectures/{lectureId}/teachers", this::teachers);
        server.route("GET", "/android/{kePrefix}/v3/my/lectures/visible", this::myLectures);
        server.route("GET", "/android/{kePrefix}/v3/my/lectures/entrance", this::myEntrance);
        server.route("GET", "/android/{kePrefix}/v3/my/lectures/{lectureId}/summary", this::summary);
        server.route("GET", "/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes", this::liveEpisodes);
        server.route("GET", "/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_nodes", this::episodeNodes);
        server.route("GET", "/android/{kePrefix}/v3/episodes/{episodeId}", this::episodeDetail);
        server.route("GET", "/android/{kePrefix}/v3/episodes/{episodeId}/media_metas", this::mediaMetas);
        server.route("GET", "/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/last_watch_episode", this::lastWatched);
        server.route("POST", "/android/{kePrefix}/v3/favorites/lectures/{lectureId}/episodes/{episodeId}", this::favour);
        server.route("POST", "/android/{kePrefix}/v3/favorites/episodes/{episodeId}/delete", this::unfavour);
        server.route("POST", "/android/{kePrefix}/v3/favorites/episodes/batch_delete", this::unfavourMany);
        server.route("GET", "/android/{kePrefix}/v3/favorites/episodes", this::favouriteList);
        server.route("GET", "/android/{kePrefix}/v3/my/episodes/{episodeId}/info", this::episodeInfo);
        server.route("POST", "/android/{kePrefix}/v3/watch/episodes/{episodeId}", this::watch);
        server.route("GET", "/android/{kePrefix}/v3/my/episodes/marks", this::markList);
        server.route("POST", "/android/{kePrefix}/v3/my/episodes/marks", this::addMark);
        server.route("POST", "/android/{kePrefix}/v3/my/episodes/marks/{markId}/delete", call -> {
            marks.remove(myMark(call).id);
            return Reply.json(BackendServer.mainOk(true));
        });
        server.route("POST", "/android/{kePrefix}/v3/my/episodes/marks/{markId}/update", call -> {
            myMark(call).text = call.param("mark");
            return Reply.json(BackendServer.mainOk(true));
        });
        server.route("GET", "/android/v3/user_episodes/history", this::history);
        server.route("GET", "/android/v3/user_episodes/today", this::today);
        server.route("GET", "/android/v3/courses/map", call -> {
            JsonObject map = new JsonObject();
            map.add(String.valueOf(COURSE_ID), courses().get(0));
            return Reply.json(BackendServer.mainOk(map));
        });
        server.route("GET", "/android/{kePrefix}/v3/comments/episodes/template", this::commentTemplate);
        server.route("GET", "/android/{kePrefix}/v3/comments/episodes/{episodeId}", this::comments);
        server.route("POST", "/android/{kePrefix}/v3/comments/episodes/{episodeId}", this::postComment);
        server.route("GET", "/android/{kePrefix}/v3/comments/episodes/{episodeId}/my", this::myComment);
        server.route("GET", "/android/v3/users/get_visible_info", this::visibleInfo);
        // No lecture here has an agreement to sign (AgreementInfo null).
        server.route("GET", "/android/{kePrefix}/v3/my/agreement_info", call -> {
            call.mainUser();
            return Reply.json(BackendServer.mainOk(null));
        });
    }

    Lecture lecture(long id, String title, String brief, float price, Teacher teacher, long classStart) {
        Lecture lecture = new Lecture(id, title, brief, price, teacher, classStart);
        lectures.put(id, lecture);
        return lecture;
    }

    /** The lecture's next episode, taught a week after the one before. */
    Episode episode(Lecture lecture, long id, String title, int duration) {
        long start = lecture.classStart + lecture.episodes.size() * 7 * 24 * 3600 * 1000L;
        Episode episode = new Episode(id, lecture, title, start, duration, "/media/episodes/" + id + ".mp4");
        lecture.episodes.add(episode);
        episodes.put(id, episode);
        return episode;
    }

    /** Whether the lecture is the user's (taken or bought). */
    public boolean owns(User user, long lectureId) {
        return user != null && mine.getOrDefault(user.id, Set.of()).contains(lectureId);
    }

    /** Makes the lecture the user's (a free one taken, a bought one paid). */
    public void give(User user, long lectureId) {
        mine.computeIfAbsent(user.id, id -> new LinkedHashSet<>()).add(lectureId);
    }

    private static JsonArray courses() {
        JsonObject course = new JsonObject();
        course.addProperty("id", COURSE_ID);
        course.addProperty("name", COURSE_NAME);
        course.addProperty("shortName", COURSE_SHORT_NAME);
        course.addProperty("prefix", PREFIX);
        course.addProperty("status", "show");
        course.addProperty("statusInt", 1);
        JsonArray list = new JsonArray();
        list.add(course);
        return list;
    }

    /** The session's user, or null for a visitor (the sale pages are open to all). */
    private User visitor(Call call) {
        return server.sessions.get(call.cookies.get("sid"));
    }

    /** Lecture, as the Lecture bean and the goods' lectureSummary read it. */
    JsonObject lectureJson(Lecture lecture, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", lecture.id);
        o.addProperty("courseId", COURSE_ID);
        o.addProperty("title", lecture.title);
        o.addProperty("brief", lecture.brief);
        o.addProperty("classHours", lecture.episodes.size());
        o.addProperty("price", lecture.price);
        o.addProperty("payPrice", lecture.price);
        o.addProperty("startSaleTime", 0);
        o.addProperty("stopSaleTime", 4102444800000L);
        o.addProperty("paid", owns(user, lecture.id));
        JsonObject stat = new JsonObject();
        stat.addProperty("lectureId", lecture.id);
        stat.addProperty("classStartTime", lecture.classStart);
        stat.addProperty("classStopTime", lecture.classStop());
        o.add("lectureStat", stat);
        JsonArray teachers = new JsonArray();
        teachers.add(lecture.teacher.json());
        o.add("teachers", teachers);
        return o;
    }

    /** A lecture as a goods card (Goods: contentType 0 with its lectureSummary). */
    private JsonObject goodsJson(Lecture lecture, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", lecture.id);
        o.addProperty("contentType", 0);
        JsonObject summary = lectureJson(lecture, user);
        summary.addProperty("promotionPrice", lecture.price);
        o.add("lectureSummary", summary);
        return o;
    }

    /** The lecture's sale page (LectureSPUDetail.LectureForSale), its paid state the user's. */
    private Reply forSale(Call call) {
        Lecture lecture = lectures.get(call.longParam("lectureId", 0));
        if (lecture == null) {
            return Reply.status(404);
        }
        JsonObject o = lectureJson(lecture, visitor(call));
        o.addProperty("promotionPrice", lecture.price);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** LectureApi4.getLecture: one lecture with the user's paid state. */
    private Reply lecture(Call call) {
        Lecture lecture = lectures.get(call.longParam("lectureId", 0));
        return lecture == null ? Reply.status(404) : Reply.json(BackendServer.mainOk(lectureJson(lecture, visitor(call))));
    }

    /** LectureApi4.getEpisodeNodes (the sale page's 课程 tab): the lecture's episodes as summaries (node type 2), paged. */
    private Reply saleEpisodes(Call call) {
        Lecture lecture = lectures.get(call.longParam("lectureId", 0));
        if (lecture == null) {
            return Reply.status(404);
        }
        User user = visitor(call);
        List<JsonElement> nodes = new ArrayList<>();
        for (Episode episode : lecture.episodes) {
            JsonObject node = new JsonObject();
            node.addProperty("nodeType", 2);
            node.add("payload", episodeJson(episode, user));
            nodes.add(node);
        }
        return Reply.json(BackendServer.mainOk(page(nodes, call)));
    }

    /** LectureApi4.getLectureTeachers (the sale page's 老师 tab). */
    private Reply teachers(Call call) {
        Lecture lecture = lectures.get(call.longParam("lectureId", 0));
        if (lecture == null) {
            return Reply.status(404);
        }
        JsonArray list = new JsonArray();
        list.add(lecture.teacher.json());
        return Reply.json(BackendServer.mainOk(list));
    }

    /** LectureApi4.getVisibleLectures: the user's lectures of the course, the latest taken first. */
    private Reply myLectures(Call call) {
        User user = call.mainUser();
        List<JsonElement> all = new ArrayList<>();
        if (PREFIX.equals(call.param("kePrefix"))) {
            List<Long> ids = new ArrayList<>(mine.getOrDefault(user.id, Set.of()));
            for (int i = ids.size() - 1; i >= 0; i--) {
                all.add(lectureJson(lectures.get(ids.get(i)), user));
            }
        }
        return Reply.json(BackendServer.mainOk(page(all, call)));
    }

    /** LectureMyEntrance: how many of the user's episodes are taught today (none are hidden, interviews or refunded here). */
    private Reply myEntrance(Call call) {
        JsonObject o = new JsonObject();
        o.addProperty("dailyEpisodeCount", taughtToday(call.mainUser()).size());
        return Reply.json(BackendServer.mainOk(o));
    }

    /** One of the user's lectures, or a halt: 401 signed out, refused (code 0) when it is not theirs. */
    private Lecture myLecture(Call call) {
        User user = call.mainUser();
        Lecture lecture = lectures.get(call.longParam("lectureId", 0));
        if (lecture == null || !owns(user, lecture.id)) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "未购买该课程", null)));
        }
        return lecture;
    }

    /** The episode set holding a lecture's episodes. */
    static long episodeSetId(Lecture lecture) {
        return lecture.id * 10;
    }

    /** LectureApi4.getLectureSummary (ke.data.LectureSummary): the lecture's main episode set. */
    private Reply summary(Call call) {
        Lecture lecture = myLecture(call);
        JsonObject o = new JsonObject();
        o.addProperty("lectureId", lecture.id);
        o.addProperty("title", lecture.title);
        o.addProperty("courseId", COURSE_ID);
        o.addProperty("mainEpisodeSetId", episodeSetId(lecture));
        return Reply.json(BackendServer.mainOk(o));
    }

    /** The lecture's live episodes (live_cat): these lectures' episodes are all recorded, so none. */
    private Reply liveEpisodes(Call call) {
        myLecture(call);
        return Reply.json(BackendServer.mainOk(new JsonArray()));
    }

    /** LectureApi4.getRootEpisodeNodes (EpisodeNodes): the set's episodes as episode nodes (type 3, the episode). */
    private Reply episodeNodes(Call call) {
        Lecture lecture = myLecture(call);
        User user = call.mainUser();
        if (call.longParam("episodeSetId", 0) != episodeSetId(lecture)) {
            return Reply.status(404);
        }
        List<JsonElement> nodes = new ArrayList<>();
        for (Episode episode : lecture.episodes) {
            JsonObject node = new JsonObject();
            node.addProperty("nodeType", 3);
            node.add("payload", episodeJson(episode, user));
            nodes.add(node);
        }
        JsonObject o = new JsonObject();
        o.addProperty("episodeSetId", episodeSetId(lecture));
        o.addProperty("episodeCount", nodes.size());
        o.addProperty("total", nodes.size());
        o.add("episodeNodes", page(nodes, call));
        return Reply.json(BackendServer.mainOk(o));
    }

    /** An episode (EpisodeApi's episode detail), to its lecture's owner. */
    private Reply episodeDetail(Call call) {
        User user = call.mainUser();
        Episode episode = episodes.get(call.longParam("episodeId", 0));
        if (episode == null || !owns(user, episode.lecture.id)) {
            return Reply.json(BackendServer.envelope(0, "未购买该课程", null));
        }
        return Reply.json(BackendServer.mainOk(episodeJson(episode, user)));
    }

    /** EpisodeApi.getMediaMetas (MediaMeta): where the episode's video is, on this server. */
    private Reply mediaMetas(Call call) {
        User user = call.mainUser();
        Episode episode = episodes.get(call.longParam("episodeId", 0));
        if (episode == null || !owns(user, episode.lecture.id)) {
            return Reply.json(BackendServer.envelope(0, "未购买该课程", null));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("url", server.url() + episode.video);
        meta.addProperty("format", 2);
        meta.addProperty("duration", episode.duration);
        JsonArray list = new JsonArray();
        list.add(meta);
        return Reply.json(BackendServer.mainOk(list));
    }

    /** The user's last watched episode of the lecture (data null before any). */
    private Reply lastWatched(Call call) {
        Lecture lecture = myLecture(call);
        User user = call.mainUser();
        Episode last = null;
        long lastTime = 0;
        for (Map.Entry<Long, Watch> watch : watched.getOrDefault(user.id, Map.of()).entrySet()) {
            Episode episode = episodes.get(watch.getKey());
            if (episode.lecture == lecture && watch.getValue().time > lastTime) {
                last = episode;
                lastTime = watch.getValue().time;
            }
        }
        return Reply.json(BackendServer.mainOk(last == null ? null : episodeJson(last, user)));
    }

    /** An episode of one of the user's lectures, or a halt. */
    private Episode myEpisode(Call call, User user) {
        return myEpisode(user, call.longParam("episodeId", 0));
    }

    private Episode myEpisode(User user, long episodeId) {
        Episode episode = episodes.get(episodeId);
        if (episode == null || !owns(user, episode.lecture.id)) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "未购买该课程", null)));
        }
        return episode;
    }

    private Set<Long> favouritesOf(User user) {
        return favourites.computeIfAbsent(user.id, id -> new LinkedHashSet<>());
    }

    /** The episode of one of the user's lectures that a replay call names, or a halt (as myEpisode). */
    private Episode replayEpisode(Call call, long episodeId) {
        Episode episode = episodes.get(episodeId);
        if (!PREFIX.equals(call.param("kePrefix")) || episode == null || !owns(call.mainUser(), episode.lecture.id)) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "未购买该课程", null)));
        }
        return episode;
    }

    /** Urls: where one of the episode's replay files is, on this server. */
    private JsonObject urls(Episode episode, String file) {
        JsonArray urls = new JsonArray();
        urls.add(server.url() + "/media/replays/" + episode.id + "/" + file);
        JsonObject o = new JsonObject();
        o.add("urls", urls);
        return o;
    }

    /** ApiService2.getKeynoteUrls: the episode's keynote (its id is the episode's). */
    private Reply keynotePath(Call call) {
        Episode episode = replayEpisode(call, call.longParam("episode_id", 0));
        if (call.longParam("keynoteId", 0) != episode.id) {
            return Reply.status(404);
        }
        return Reply.json(BackendServer.mainOk(urls(episode, "keynote_" + episode.id)));
    }

    /** ApiService2.getChunks (ChunkData): the named chunks of one type, each with where it is; 404 for one the episode has not. */
    private Reply chunks(Call call) {
        Episode episode = replayEpisode(call, call.longParam("episode_id", 0));
        Map<String, byte[]> files = replayFiles(episode);
        JsonArray list = new JsonArray();
        for (String id : String.valueOf(call.param("chunk_ids")).split(",")) {
            String file = call.param("type") + "_" + id.trim();
            if (!id.trim().matches("\\d+") || !files.containsKey(file)) {
                return Reply.status(404);
            }
            JsonObject chunk = urls(episode, file);
            chunk.addProperty("chunkId", Integer.parseInt(id.trim()));
            chunk.addProperty("replayVersion", 0);
            list.add(chunk);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    /**
     * An episode's replay files by name, made from the episode (no recorded content): its keynote (a PDF of one page),
     * its meta (JSON: data version 0, length, chunk counts) and its chunks, a cmd, rtp and video chunk for each ten
     * minutes, a line for each second of them.
     */
    public Map<String, byte[]> replayFiles(Episode episode) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("keynote_" + episode.id, Vip.pdf(List.of("Episode " + episode.id)));
        int count = (episode.duration + 599) / 600;
        JsonObject meta = new JsonObject();
        meta.addProperty("dataVersion", 0);
        meta.addProperty("durationMs", episode.duration * 1000L);
        for (String type : new String[] {"cmd", "rtp", "video"}) {
            meta.addProperty(type + "ChunkCount", count);
            for (int i = 0; i < count; i++) {
                StringBuilder lines = new StringBuilder();
                for (int second = i * 600; second < Math.min(episode.duration, i * 600 + 600); second++) {
                    lines.append(type).append(' ').append(episode.id).append(' ').append(second).append('\n');
                }
                files.put(type + "_" + i, BackendServer.utf8(lines.toString()));
            }
        }
        files.put("meta", BackendServer.utf8(meta.toString()));
        return files;
    }

    /** The size of an episode's replay files, in megabytes (Episode.offlineSize). */
    float replaySize(Episode episode) {
        long bytes = 0;
        for (byte[] file : replayFiles(episode).values()) {
            bytes += file.length;
        }
        return bytes / 1024f / 1024f;
    }

    /** EpisodeApi.addFavorite: the episode among the user's favourites. */
    private Reply favour(Call call) {
        User user = call.mainUser();
        Episode episode = myEpisode(call, user);
        Set<Long> list = favouritesOf(user);
        list.remove(episode.id);
        list.add(episode.id);
        return Reply.json(BackendServer.mainOk(true));
    }

    /** EpisodeApi.deleteEpisodeFavorite. */
    private Reply unfavour(Call call) {
        User user = call.mainUser();
        return Reply.json(BackendServer.mainOk(favouritesOf(user).remove(call.longParam("episodeId", 0))));
    }

    /** LectureApi4.deleteFavoriteEpisodes / deleteAllFavoriteEpisodes: the named episodes, or all. */
    private Reply unfavourMany(Call call) {
        Set<Long> list = favouritesOf(call.mainUser());
        if (call.longParam("delete_all", 0) == 1) {
            list.clear();
        } else {
            for (String id : String.valueOf(call.param("episode_ids")).split(",")) {
                if (id.trim().matches("\\d+")) {
                    list.remove(Long.parseLong(id.trim()));
                }
            }
        }
        return Reply.json(BackendServer.mainOk(true));
    }

    /** LectureApi4.getFavoriteEpisodes (SelectableEpisode, read field by field: its title as name), latest first. */
    private Reply favouriteList(Call call) {
        User user = call.mainUser();
        List<JsonElement> all = new ArrayList<>();
        if (PREFIX.equals(call.param("kePrefix"))) {
            List<Long> ids = new ArrayList<>(favouritesOf(user));
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject o = episodeJson(episodes.get(ids.get(i)), user);
                o.remove("title");
                o.addProperty("name", episodes.get(ids.get(i)).title);
                all.add(o);
            }
        }
        return Reply.json(BackendServer.mainOk(page(all, call)));
    }

    /** EpisodeExtraInfo: whether the episode is among the user's favourites. */
    private Reply episodeInfo(Call call) {
        User user = call.mainUser();
        JsonObject o = new JsonObject();
        o.addProperty("isInFavorites", favouritesOf(user).contains(call.longParam("episodeId", 0)));
        return Reply.json(BackendServer.mainOk(o));
    }

    /** WatchApi.updateWatchProgress: the episode is in the user's history, watched now. */
    private Reply watch(Call call) {
        User user = call.mainUser();
        Episode episode = myEpisode(call, user);
        Map<Long, Watch> times = watched.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
        times.remove(episode.id);
        times.put(episode.id, new Watch(System.currentTimeMillis(), call.longParam("watched_length", 0),
                call.longParam("total_length", episode.duration)));
        return Reply.json(BackendServer.mainOk(true));
    }

    /** EpisodeApi.getMarks (ke.data.Mark): the user's marks on an episode of their lecture, by time (the player's list and ticks). */
    private Reply markList(Call call) {
        User user = call.mainUser();
        Episode episode = myEpisode(user, call.longParam("episode_id", 0));
        List<Mark> list = new ArrayList<>();
        for (Mark mark : marks.values()) {
            if (mark.user == user && mark.episode == episode) {
                list.add(mark);
            }
        }
        list.sort(java.util.Comparator.comparingLong(mark -> mark.relativeTime));
        JsonArray out = new JsonArray();
        for (Mark mark : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", mark.id);
            o.addProperty("episodeId", episode.id);
            o.addProperty("bizType", 1);
            o.addProperty("bizId", String.valueOf(episode.lecture.id));
            o.addProperty("markType", mark.markType);
            o.addProperty("pageNum", mark.pageNum);
            o.addProperty("relativeTime", mark.relativeTime);
            o.addProperty("mark", mark.text);
            o.addProperty("imageResourceId", mark.imageResourceId);
            o.addProperty("imageUrl", mark.imageUrl);
            out.add(o);
        }
        return Reply.json(BackendServer.mainOk(out));
    }

    /** EpisodeApi.createMark (JSON Mark): a mark on an episode of the user's lecture; the new mark's id. */
    private Reply addMark(Call call) {
        User user = call.mainUser();
        Episode episode = myEpisode(user, call.longParam("episodeId", 0));
        Mark mark = new Mark(nextMarkId++, user, episode, (int) call.longParam("markType", 0),
                (int) call.longParam("pageNum", 0), call.longParam("relativeTime", 0), call.param("mark"),
                call.param("imageResourceId"), call.param("imageUrl"));
        marks.put(mark.id, mark);
        return Reply.json(BackendServer.mainOk(mark.id));
    }

    /** One of the user's marks, or a halt: refused (code 0, its message) for one not found or another user's. */
    private Mark myMark(Call call) {
        User user = call.mainUser();
        Mark mark = marks.get(call.longParam("markId", 0));
        if (mark == null || mark.user != user) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "标记不存在", null)));
        }
        return mark;
    }

    /** EpisodeApi.getHistoryEpisodes (ContentEpisode): the user's watched episodes, the latest first. */
    private Reply history(Call call) {
        User user = call.mainUser();
        List<Long> ids = new ArrayList<>(watched.getOrDefault(user.id, Map.of()).keySet());
        List<JsonElement> all = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            all.add(contentEpisode(episodes.get(ids.get(i)), user));
        }
        return Reply.json(BackendServer.mainOk(page(all, call)));
    }

    /** ContentEpisode: an episode with the lecture it is taught in. */
    private JsonObject contentEpisode(Episode episode, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("kePrefix", PREFIX);
        o.add("episode", episodeJson(episode, user));
        o.addProperty("bizType", 1);
        o.addProperty("bizId", String.valueOf(episode.lecture.id));
        o.addProperty("courseId", COURSE_ID);
        o.addProperty("contentId", episode.lecture.id);
        o.addProperty("contentTitle", episode.lecture.title);
        return o;
    }

    /** The episodes of the user's lectures taught today. */
    private List<Episode> taughtToday(User user) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        List<Episode> list = new ArrayList<>();
        for (long id : mine.getOrDefault(user.id, Set.of())) {
            for (Episode episode : lectures.get(id).episodes) {
                if (java.time.Instant.ofEpochMilli(episode.startTime).atZone(zone).toLocalDate().equals(today)) {
                    list.add(episode);
                }
            }
        }
        return list;
    }

    /** EpisodeApi.getUserTodayEpisode (UserTodayEpisode): the user's episodes taught today, by start time; no public classes here. */
    private Reply today(Call call) {
        User user = call.mainUser();
        Map<Long, JsonArray> byStart = new java.util.TreeMap<>();
        for (Episode episode : taughtToday(user)) {
            byStart.computeIfAbsent(episode.startTime, t -> new JsonArray()).add(contentEpisode(episode, user));
        }
        JsonArray periods = new JsonArray();
        for (Map.Entry<Long, JsonArray> period : byStart.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("startTime", period.getKey());
            o.add("episodes", period.getValue());
            periods.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("userEpisodes", periods);
        o.addProperty("publicEpisodeCount", 0);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** The tags offered for each score in the comment editor (EpisodeCommentTags). */
    public final Map<Integer, List<String>> commentTags = new LinkedHashMap<>();

    private Reply commentTemplate(Call call) {
        call.mainUser();
        JsonArray groups = new JsonArray();
        for (Map.Entry<Integer, List<String>> entry : commentTags.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("score", entry.getKey());
            group.add("tags", BackendServer.GSON.toJsonTree(entry.getValue()));
            groups.add(group);
        }
        JsonObject o = new JsonObject();
        o.add("commentTags", groups);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** EpisodeComment: a posted comment with its author. */
    private static JsonObject commentJson(Comment comment) {
        JsonObject o = new JsonObject();
        o.addProperty("id", comment.id);
        o.addProperty("createdTime", comment.time);
        o.addProperty("userId", comment.user.id);
        o.addProperty("score", comment.score);
        o.addProperty("fiveGradeScore", comment.score);
        o.addProperty("episodeId", comment.episodeId);
        o.addProperty("comment", comment.text);
        o.addProperty("nickName", comment.user.nickname);
        o.addProperty("avatar", comment.user.avatar);
        return o;
    }

    /** LectureApi4.getEpisodeComments: the episode's comments, latest first, paged, with their total. */
    private Reply comments(Call call) {
        long episodeId = call.longParam("episodeId", 0);
        if (!episodes.containsKey(episodeId)) {
            return Reply.status(404);
        }
        List<JsonElement> all = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).episodeId == episodeId) {
                all.add(commentJson(comments.get(i)));
            }
        }
        JsonObject o = BackendServer.mainOk(page(all, call));
        o.addProperty("total", all.size());
        return Reply.json(o);
    }

    /** LectureApi4.postEpisodeComment: one comment a user an episode, with a score of one to five. */
    private Reply postComment(Call call) {
        User user = call.mainUser();
        Episode episode = episodes.get(call.longParam("episodeId", 0));
        if (episode == null || !owns(user, episode.lecture.id)) {
            return Reply.json(BackendServer.envelope(0, "未购买该课程", null));
        }
        if (comment(user, episode.id) != null) {
            return Reply.json(BackendServer.envelope(0, "已评价过该课程", null));
        }
        String text = call.param("comment");
        int score = (int) Math.round(Double.parseDouble(String.valueOf(call.param("score"))));
        if (text == null || text.trim().isEmpty() || score < 1 || score > 5) {
            return Reply.json(BackendServer.envelope(0, "请填写评价", null));
        }
        Comment comment = new Comment(comments.size() + 1, episode.id, user, score, text.trim(), System.currentTimeMillis());
        comments.add(comment);
        JsonObject o = new JsonObject();
        o.addProperty("id", comment.id);
        return Reply.json(BackendServer.mainOk(o));
    }

    private Comment comment(User user, long episodeId) {
        for (Comment comment : comments) {
            if (comment.user == user && comment.episodeId == episodeId) {
                return comment;
            }
        }
        return null;
    }

    /** The user's own comment on the episode (data null before one is posted). */
    private Reply myComment(Call call) {
        Comment comment = comment(call.mainUser(), call.longParam("episodeId", 0));
        return Reply.json(BackendServer.mainOk(comment == null ? null : commentJson(comment)));
    }

    /** UserVisibleInfo: how the user shows beside what they post. */
    private Reply visibleInfo(Call call) {
        User user = call.mainUser();
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("nickName", user.nickname);
        o.addProperty("avatarUrl", user.avatar);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** The Episode bean: a recorded lecture episode (bizType 1, the lecture), ready for replay, with the user's watch and the comments' score. */
    JsonObject episodeJson(Episode episode, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", episode.id);
        o.addProperty("kePrefix", PREFIX);
        o.addProperty("bizType", 1);
        o.addProperty("bizId", String.valueOf(episode.lecture.id));
        o.addProperty("title", episode.title);
        o.add("teacher", episode.lecture.teacher.json());
        o.addProperty("startTime", episode.startTime);
        o.addProperty("endTime", episode.startTime + episode.duration * 1000L);
        o.addProperty("duration", episode.duration);
        o.addProperty("playStatus", 3);
        // A recorded video (MEDIA_TYPE_VIDEO): played from its media file's address.
        o.addProperty("mediaType", 1);
        o.addProperty("teachChannel", 1);
        o.addProperty("hasVideo", true);
        o.addProperty("hasPermission", owns(user, episode.lecture.id));
        o.addProperty("supportReplay", true);
        o.addProperty("canFavorite", true);
        o.addProperty("keynoteId", episode.id);
        o.addProperty("offlineSize", replaySize(episode));
        o.add("episodeStat", episodeStat(episode.id));
        Watch watch = user == null ? null : watched.getOrDefault(user.id, Map.of()).get(episode.id);
        if (watch != null) {
            JsonObject w = new JsonObject();
            w.addProperty("watchedLength", watch.watchedLength);
            w.addProperty("watchedPercent", watch.totalLength <= 0 ? 0 : (double) watch.watchedLength / watch.totalLength);
            w.addProperty("lastWatchedTime", watch.time);
            o.add("episodeWatch", w);
        }
        return o;
    }

    /** EpisodeStat: the count and average of the episode's comment scores. */
    JsonObject episodeStat(long episodeId) {
        int count = 0;
        int sum = 0;
        for (Comment comment : comments) {
            if (comment.episodeId == episodeId) {
                count++;
                sum += comment.score;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("episodeId", episodeId);
        o.addProperty("scoreCount", count);
        o.addProperty("fiveGradeAvgScore", count == 0 ? 0f : (float) sum / count);
        return o;
    }

    /** The words offered on the search page (HotWord), in their order. */
    public final List<String> hotWords = new ArrayList<>();

    private Reply hotWords(Call call) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < hotWords.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("word", hotWords.get(i));
            o.addProperty("ordinal", i);
            list.add(o);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    /** LectureApi4.searchGoods: the course's lectures whose title or brief holds the keyword. */
    private Reply search(Call call) {
        String keyword = String.valueOf(call.param("keyword")).trim();
        User user = visitor(call);
        List<JsonElement> found = new ArrayList<>();
        if (PREFIX.equals(call.param("ke_prefix"))) {
            for (Lecture lecture : lectures.values()) {
                if (lecture.title.contains(keyword) || lecture.brief.contains(keyword)) {
                    found.add(goodsJson(lecture, user));
                }
            }
        }
        JsonObject o = BackendServer.mainOk(page(found, call));
        o.addProperty("total", found.size());
        return Reply.json(o);
    }

    /** GoodsApi.listGoods: the course's lectures, paged by start and len. */
    private Reply goods(Call call) {
        if (!PREFIX.equals(call.param("kePrefix"))) {
            return Reply.json(BackendServer.mainOk(new JsonArray()));
        }
        User user = visitor(call);
        List<JsonElement> all = new ArrayList<>();
        for (Lecture lecture : lectures.values()) {
            all.add(goodsJson(lecture, user));
        }
        return Reply.json(BackendServer.mainOk(page(all, call)));
    }

    /** BannerApi.fetchBanners (the home's lecture panel, HomeBanner): the lectures for sale, each opening its sale page, with how many users have it. */
    private Reply homeLectures(Call call) {
        JsonArray list = new JsonArray();
        for (Lecture lecture : lectures.values()) {
            int buyers = 0;
            for (Set<Long> owned : mine.values()) {
                buyers += owned.contains(lecture.id) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", lecture.title);
            o.addProperty("bannerType", 2);
            o.addProperty("urlRoute", "/" + PREFIX + "/lecture/detail/" + lecture.id);
            o.addProperty("peopleCnt", buyers);
            list.add(o);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    static JsonArray page(List<JsonElement> all, Call call) {
        int start = (int) Math.max(0, call.longParam("start", 0));
        int len = (int) call.longParam("len", all.size());
        JsonArray out = new JsonArray();
        for (int i = start; i < all.size() && i < start + len; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
