// The backend stand-in's community area (BackendServer), the main app's moment screens: communities and
// joining one, pictures uploaded, posts created and listed in their author's home and in their topics,
// post detail, comments and replies, likes, follows with the fan and follow lists, search by a word, and
// the notifications of what others did (listing them marks them read).
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class Moments {
    /** What a like, a comment or a notification is about. */
    static final int TARGET_COMMENT = 2;
    static final int TARGET_POST = 3;
    /** Notification types (the app's Notification): a like, a comment, a follow. */
    static final int NOTE_LIKE = 1;
    static final int NOTE_COMMENT = 2;
    static final int NOTE_FOLLOW = 3;

    public static class Community {
        public final int id;
        public final String name;
        public final Set<Long> members = new LinkedHashSet<>();

        Community(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Topic {
        public final int id;
        public final String name;
        public final String desc;

        Topic(int id, String name, String desc) {
            this.id = id;
            this.name = name;
            this.desc = desc;
        }
    }

    public static class Picture {
        public final long id;
        public final byte[] bytes;
        public final String type;
        public final int width;
        public final int height;

        Picture(long id, byte[] bytes, String type, int width, int height) {
            this.id = id;
            this.bytes = bytes;
            this.type = type;
            this.width = width;
            this.height = height;
        }
    }

    public static class Post {
        public final long id;
        public final long authorId;
        public final int communityId;
        /** The post's fragments as the app sent them (text, @user, #topic). */
        public final JsonArray frags;
        public final List<Long> picIds;
        public final long createdTime;
        public final Set<Long> likers = new LinkedHashSet<>();

        Post(long id, long authorId, int communityId, JsonArray frags, List<Long> picIds, long createdTime) {
            this.id = id;
            this.authorId = authorId;
            this.communityId = communityId;
            this.frags = frags;
            this.picIds = picIds;
            this.createdTime = createdTime;
        }

        /** The text of the fragments, as the post reads. */
        public String text() {
            return Moments.text(frags);
        }
    }

    public static class Comment {
        public final long id;
        public final long postId;
        /** The primary comment a reply belongs to; 0 for a primary comment. */
        public final long parentId;
        public final long senderId;
        /** The user a reply answers, 0 for none. */
        public final long referUserId;
        public final JsonArray frags;
        public final long createTime;
        public final Set<Long> likers = new LinkedHashSet<>();

        Comment(long id, long postId, long parentId, long senderId, long referUserId, JsonArray frags, long createTime) {
            this.id = id;
            this.postId = postId;
            this.parentId = parentId;
            this.senderId = senderId;
            this.referUserId = referUserId;
            this.frags = frags;
            this.createTime = createTime;
        }

        public String text() {
            return Moments.text(frags);
        }
    }

    /** What another user did to a user's post, comment or account. */
    public static class Notification {
        public final long id;
        public final long toUserId;
        public final int type;
        public final long senderId;
        public final long postId;
        public final long commentId;
        public final long time;
        public boolean read;

        Notification(long id, long toUserId, int type, long senderId, long postId, long commentId, long time) {
            this.id = id;
            this.toUserId = toUserId;
            this.type = type;
            this.senderId = senderId;
            this.postId = postId;
            this.commentId = commentId;
            this.time = time;
        }
    }

    private final BackendServer server;
    public final Map<Integer, Community> communities = new LinkedHashMap<>();
    public final Map<Integer, Topic> topics = new LinkedHashMap<>();
    public final Map<Long, Picture> pictures = new LinkedHashMap<>();
    public final Map<Long, Post> posts = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** Who follows whom: "follower>followed". */
    public final Set<String> follows = new LinkedHashSet<>();
    /** The community's effect words: a word in a post or comment and the id of the effect it plays, in priority order. */
    public final Map<String, Integer> effectWords = new LinkedHashMap<>();
    private long nextId = 1;

    Moments(BackendServer server) {
        this.server = server;
        Seed.moments(server, this);
        server.route("GET", "/android/community/list", this::communityList);
        server.route("POST", "/android/community/join", this::joinCommunity);
        server.route("POST", "/android/picture/upload", this::uploadPicture);
        server.route("GET", "/android/picture/{id}", this::picture);
        server.route("POST", "/android/post/create", this::createPost);
        server.route("POST", "/android/post/remove", this::removePost);
        server.route("GET", "/android/post/info", this::postInfo);
        server.route("GET", "/android/user/mainpage/info", this::mainPage);
        server.route("GET", "/android/user/post/list", this::userPosts);
        server.route("GET", "/android/user/relation", this::relations);
        server.route("GET", "/android/comment/list", this::commentList);
        server.route("POST", "/android/comment/add", this::addComment);
        server.route("POST", "/android/comment/remove", this::removeComment);
        server.route("GET", "/android/comment/notification/list", this::notificationComments);
        server.route("POST", "/android/explore/like", call -> like(call, true));
        server.route("POST", "/android/explore/unlike", call -> like(call, false));
        server.route("POST", "/android/user/follow", call -> follow(call, true));
        server.route("POST", "/android/user/unfollow", call -> follow(call, false));
        server.route("GET", "/android/user/fan/list", call -> followList(call, true));
        server.route("GET", "/android/user/follow/list", call -> followList(call, false));
        server.route("GET", "/android/explore/search/list/v2", this::search);
        server.route("GET", "/android/explore/search/association", this::associations);
        server.route("GET", "/android/explore/consts", this::searchDefaults);
        server.route("GET", "/android/topic/hotquery/list", this::hotTopics);
        server.route("GET", "/android/topic/info", this::topicInfo);
        server.route("GET", "/android/topic/object/list", this::topicPosts);
        server.route("GET", "/android/notification/list/v2", this::notificationList);
        server.route("GET", "/android/notification/explore", this::unreadCounts);
        server.route("GET", "/android/specialEffectWord/list", this::effectWordList);
    }

    long nextId() {
        return nextId++;
    }

    public Community community(int id, String name) {
        Community community = new Community(id, name);
        communities.put(id, community);
        return community;
    }

    public Topic topic(int id, String name, String desc) {
        Topic topic = new Topic(id, name, desc);
        topics.put(id, topic);
        return topic;
    }

    /** A post by the user in the community: its fragments and picture ids. */
    public Post post(User author, int communityId, JsonArray frags, List<Long> picIds) {
        Post post = new Post(nextId(), author.id, communityId, frags, picIds, System.currentTimeMillis());
        posts.put(post.id, post);
        return post;
    }

    /** A text fragment, or a topic fragment (#name#) when topic is given. */
    public static JsonObject frag(String text, Topic topic) {
        JsonObject frag = new JsonObject();
        frag.addProperty("type", topic == null ? 1 : 3);
        frag.addProperty("display", topic == null ? text : "#" + topic.name + "#");
        if (topic != null) {
            frag.addProperty("topicId", topic.id);
        }
        return frag;
    }

    static String text(JsonArray frags) {
        StringBuilder text = new StringBuilder();
        for (JsonElement frag : frags) {
            JsonElement display = frag.getAsJsonObject().get("display");
            if (display != null && !display.isJsonNull()) {
                text.append(display.getAsString());
            }
        }
        return text.toString();
    }

    public boolean follows(long follower, long followed) {
        return follows.contains(follower + ">" + followed);
    }

    // --- communities and pictures

    private Reply communityList(Call call) {
        User user = call.mainUser();
        JsonArray list = new JsonArray();
        for (Community community : communities.values()) {
            list.add(communityJson(community, user));
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private Reply joinCommunity(Call call) {
        User user = call.mainUser();
        Community community = communities.get((int) call.longParam("communityId", 0));
        if (community == null) {
            return Reply.json(BackendServer.envelope(0, "社区不存在", null));
        }
        community.members.add(user.id);
        return Reply.json(BackendServer.mainOk(communityJson(community, user)));
    }

    private JsonObject communityJson(Community community, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", community.id);
        o.addProperty("name", community.name);
        o.addProperty("userNum", community.members.size());
        o.addProperty("hasJoinCommunity", community.members.contains(user.id));
        int postNum = 0;
        for (Post post : posts.values()) {
            postNum += post.communityId == community.id ? 1 : 0;
        }
        o.addProperty("postNum", postNum);
        return o;
    }

    /** The multipart upload's file part ("imageFile"), kept as a picture; the answer is its id. */
    private Reply uploadPicture(Call call) throws Exception {
        call.mainUser();
        byte[] file = filePart(call.body, call.header("Content-Type"));
        if (file == null || file.length == 0) {
            return Reply.json(BackendServer.envelope(0, "没有图片", null));
        }
        java.awt.image.BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
        if (image == null) {
            return Reply.json(BackendServer.envelope(0, "不是图片", null));
        }
        boolean png = file.length > 3 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
        Picture picture = new Picture(nextId(), file, png ? "image/png" : "image/jpeg", image.getWidth(), image.getHeight());
        pictures.put(picture.id, picture);
        return Reply.json(BackendServer.mainOk(picture.id));
    }

    private Reply picture(Call call) {
        Picture picture = pictures.get(call.longParam("id", 0));
        return picture == null ? Reply.status(404) : Reply.bytes(picture.bytes, picture.type);
    }

    /** The first file part of a multipart/form-data body, or null. */
    static byte[] filePart(byte[] body, String type) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(mark); at >= 0; at = text.indexOf(mark, at + mark.length())) {
            int head = at + mark.length();
            int end = text.indexOf("\r\n\r\n", head);
            if (end < 0) {
                return null;
            }
            if (text.substring(head, end).contains("filename=")) {
                int next = text.indexOf("\r\n" + mark, end + 4);
                return next < 0 ? null : Arrays.copyOfRange(body, end + 4, next);
            }
        }
        return null;
    }

    private JsonObject picJson(Picture picture) {
        JsonObject o = new JsonObject();
        String url = server.url() + "/android/picture/" + picture.id;
        o.addProperty("picId", String.valueOf(picture.id));
        o.addProperty("width", picture.width);
        o.addProperty("height", picture.height);
        o.addProperty("picUrl", url);
        o.addProperty("thumbUrl", url);
        o.addProperty("largeUrl", url);
        return o;
    }

    // --- posts

    private Reply createPost(Call call) {
        User user = call.mainUser();
        JsonObject request = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        Community community = communities.get(request.has("communityId") ? request.get("communityId").getAsInt() : 0);
        if (community == null || !community.members.contains(user.id)) {
            return Reply.json(BackendServer.envelope(0, "请先加入社区", null));
        }
        JsonArray frags = new JsonArray();
        if (request.has("contentFrags") && request.get("contentFrags").isJsonArray()) {
            for (JsonElement frag : request.getAsJsonArray("contentFrags")) {
                JsonObject o = frag.getAsJsonObject();
                if (o.has("topicId") && o.get("topicId").getAsLong() > 0 && !topics.containsKey(o.get("topicId").getAsInt())) {
                    return Reply.json(BackendServer.envelope(0, "话题不存在", null));
                }
                frags.add(o);
            }
        }
        List<Long> picIds = new ArrayList<>();
        if (request.has("picIds") && request.get("picIds").isJsonArray()) {
            for (JsonElement id : request.getAsJsonArray("picIds")) {
                if (!pictures.containsKey(id.getAsLong())) {
                    return Reply.json(BackendServer.envelope(0, "图片不存在", null));
                }
                picIds.add(id.getAsLong());
            }
        }
        if (text(frags).trim().isEmpty() && picIds.isEmpty()) {
            return Reply.json(BackendServer.envelope(0, "帖子不能为空", null));
        }
        Post post = post(user, community.id, frags, picIds);
        return Reply.json(BackendServer.mainOk(postJson(post, user)));
    }

    private Reply removePost(Call call) {
        User user = call.mainUser();
        Post post = posts.get(call.longParam("postId", 0));
        if (post == null || post.authorId != user.id) {
            return Reply.json(BackendServer.envelope(0, "不能删除", false));
        }
        posts.remove(post.id);
        comments.values().removeIf(comment -> comment.postId == post.id);
        notifications.removeIf(note -> note.postId == post.id);
        return Reply.json(BackendServer.mainOk(true));
    }

    private Reply postInfo(Call call) {
        User user = call.mainUser();
        Post post = posts.get(call.longParam("postId", 0));
        return Reply.json(post == null ? BackendServer.envelope(0, "帖子不存在", null) : BackendServer.mainOk(postJson(post, user)));
    }

    JsonObject postJson(Post post, User viewer) {
        User author = server.users.get(post.authorId);
        JsonObject o = new JsonObject();
        o.addProperty("id", post.id);
        o.addProperty("communityId", post.communityId);
        o.addProperty("contentType", 1);
        o.addProperty("postType", 1);
        o.addProperty("content", post.text());
        o.add("contentFrags", post.frags);
        JsonArray pics = new JsonArray();
        for (long id : post.picIds) {
            pics.add(picJson(pictures.get(id)));
        }
        o.add("pics", pics);
        o.add("userInfoRet", userJson(author));
        o.add("userRelationRet", relationJson(viewer, author));
        o.addProperty("likeNum", post.likers.size());
        o.addProperty("liked", post.likers.contains(viewer.id) ? 1 : 0);
        o.addProperty("commentNum", commentsOf(post.id).size());
        o.addProperty("createdTime", post.createdTime);
        o.addProperty("issuedTime", post.createdTime);
        o.addProperty("score", post.id);
        return o;
    }

    JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", user.id);
        o.addProperty("displayName", user.nickname);
        o.addProperty("portraitUrl", user.avatar);
        return o;
    }

    /** The viewer's relation to the user: isFollow when the viewer follows them, isFan when they follow the viewer. */
    JsonObject relationJson(User viewer, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("toUserId", user.id);
        o.addProperty("isFollow", follows(viewer.id, user.id) ? 1 : 0);
        o.addProperty("isFan", follows(user.id, viewer.id) ? 1 : 0);
        return o;
    }

    private User owner(Call call, String name) {
        User user = server.users.get(call.longParam(name, 0));
        if (user == null) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "用户不存在", null)));
        }
        return user;
    }

    private Reply mainPage(Call call) {
        User viewer = call.mainUser();
        User owner = owner(call, "ownerId");
        JsonObject o = new JsonObject();
        o.add("userInfoRet", userJson(owner));
        o.add("userRelationRet", relationJson(viewer, owner));
        o.addProperty("fanNum", countFollows(owner.id, true));
        o.addProperty("userFollowNum", countFollows(owner.id, false));
        o.addProperty("postNum", postsOf(owner.id).size());
        return Reply.json(BackendServer.mainOk(o));
    }

    private List<Post> postsOf(long userId) {
        List<Post> list = new ArrayList<>();
        for (Post post : posts.values()) {
            if (post.authorId == userId) {
                list.add(post);
            }
        }
        return list;
    }

    /** Newest first, after the score cursor (0 or -1: from the newest), at most num. */
    private static <T> List<T> page(List<T> items, java.util.function.ToLongFunction<T> score, long cursor, int num) {
        List<T> page = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0 && page.size() < num; i--) {
            if (cursor <= 0 || score.applyAsLong(items.get(i)) < cursor) {
                page.add(items.get(i));
            }
        }
        return page;
    }

    private Reply userPosts(Call call) {
        User viewer = call.mainUser();
        User owner = owner(call, "ownerId");
        JsonArray list = new JsonArray();
        for (Post post : page(postsOf(owner.id), p -> p.id, call.longParam("score", 0), (int) call.longParam("num", 20))) {
            list.add(postJson(post, viewer));
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private Reply relations(Call call) {
        User viewer = call.mainUser();
        JsonArray list = new JsonArray();
        for (String id : String.valueOf(call.param("userIdList")).replaceAll("[\\[\\]\\s]", "").split(",")) {
            User user = id.matches("\\d+") ? server.users.get(Long.parseLong(id)) : null;
            if (user != null) {
                list.add(relationJson(viewer, user));
            }
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    // --- comments

    private List<Comment> commentsOf(long postId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments.values()) {
            if (comment.postId == postId) {
                list.add(comment);
            }
        }
        return list;
    }

    private List<Comment> replies(long parentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments.values()) {
            if (comment.parentId == parentId) {
                list.add(comment);
            }
        }
        return list;
    }

    JsonObject commentJson(Comment comment, User viewer, boolean withReplies) {
        JsonObject o = new JsonObject();
        o.addProperty("id", comment.id);
        o.addProperty("targetType", comment.parentId == 0 ? TARGET_POST : TARGET_COMMENT);
        o.addProperty("targetId", comment.parentId == 0 ? comment.postId : comment.parentId);
        o.addProperty("comment", comment.text());
        o.add("contentFrags", comment.frags);
        o.addProperty("createTime", comment.createTime);
        o.add("senderUser", userJson(server.users.get(comment.senderId)));
        if (comment.referUserId != 0) {
            o.add("referUser", userJson(server.users.get(comment.referUserId)));
        }
        o.addProperty("likeNum", comment.likers.size());
        o.addProperty("isLike", comment.likers.contains(viewer.id) ? 1 : 0);
        o.addProperty("score", comment.id);
        Post post = posts.get(comment.postId);
        o.addProperty("subjectUserId", post == null ? 0 : post.authorId);
        List<Comment> replies = replies(comment.id);
        o.addProperty("childCommentNum", replies.size());
        if (withReplies) {
            JsonArray children = new JsonArray();
            for (Comment reply : replies) {
                children.add(commentJson(reply, viewer, false));
            }
            o.add("childComments", children);
        }
        return o;
    }

    /** A post's primary comments, or a primary comment's replies, oldest first after the score cursor. */
    private Reply commentList(Call call) {
        User viewer = call.mainUser();
        long targetId = call.longParam("targetId", 0);
        int targetType = (int) call.longParam("targetType", 0);
        long cursor = call.longParam("score", -1);
        int num = (int) call.longParam("commentNum", 20);
        JsonArray list = new JsonArray();
        for (Comment comment : comments.values()) {
            boolean under = targetType == TARGET_COMMENT ? comment.parentId == targetId
                    : comment.parentId == 0 && comment.postId == targetId;
            if (under && (cursor <= 0 || comment.id > cursor) && list.size() < num) {
                list.add(commentJson(comment, viewer, targetType != TARGET_COMMENT));
            }
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private Reply addComment(Call call) {
        User user = call.mainUser();
        JsonObject request = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        long targetId = request.has("targetId") ? request.get("targetId").getAsLong() : 0;
        int targetType = request.has("targetType") ? request.get("targetType").getAsInt() : 0;
        JsonArray frags = request.has("contentFrags") && request.get("contentFrags").isJsonArray()
                ? request.getAsJsonArray("contentFrags") : new JsonArray();
        if (text(frags).trim().isEmpty()) {
            return Reply.json(BackendServer.envelope(0, "评论不能为空", null));
        }
        Comment target = targetType == TARGET_COMMENT ? comments.get(targetId) : null;
        Post post = targetType == TARGET_COMMENT ? (target == null ? null : posts.get(target.postId)) : posts.get(targetId);
        if (post == null) {
            return Reply.json(BackendServer.envelope(0, targetType == TARGET_COMMENT ? "评论不存在" : "帖子不存在", null));
        }
        Comment comment = comment(user, post, target, frags);
        return Reply.json(BackendServer.mainOk(commentJson(comment, user, true)));
    }

    /** The user's comment on the post, or reply to a comment of it; its author is told. */
    public Comment comment(User user, Post post, Comment target, JsonArray frags) {
        long parentId = target == null ? 0 : target.parentId == 0 ? target.id : target.parentId;
        long referUserId = target == null || target.parentId == 0 ? 0 : target.senderId;
        Comment comment = new Comment(nextId(), post.id, parentId, user.id, referUserId, frags, System.currentTimeMillis());
        comments.put(comment.id, comment);
        notify(target == null ? post.authorId : target.senderId, NOTE_COMMENT, user.id, post.id, comment.id);
        return comment;
    }

    private Reply removeComment(Call call) {
        User user = call.mainUser();
        Comment comment = comments.get(call.longParam("commentId", 0));
        Post post = comment == null ? null : posts.get(comment.postId);
        if (comment == null || (comment.senderId != user.id && (post == null || post.authorId != user.id))) {
            return Reply.json(BackendServer.envelope(0, "不能删除", false));
        }
        comments.values().removeIf(c -> c.id == comment.id || c.parentId == comment.id);
        notifications.removeIf(note -> note.commentId == comment.id);
        return Reply.json(BackendServer.mainOk(true));
    }

    /** A comment message's thread: its primary comment first, the replies after the score cursor in its childComments. */
    private Reply notificationComments(Call call) {
        User viewer = call.mainUser();
        Comment comment = comments.get(call.longParam("commentId", 0));
        long cursor = call.longParam("score", -1);
        int num = (int) call.longParam("commentNum", 20);
        JsonArray list = new JsonArray();
        if (comment != null) {
            Comment primary = comment.parentId == 0 ? comment : comments.get(comment.parentId);
            JsonObject o = commentJson(primary, viewer, false);
            JsonArray children = new JsonArray();
            for (Comment reply : replies(primary.id)) {
                if ((cursor <= 0 || reply.id > cursor) && children.size() < num) {
                    children.add(commentJson(reply, viewer, false));
                }
            }
            o.add("childComments", children);
            list.add(o);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    // --- likes and follows

    private Reply like(Call call, boolean like) {
        User user = call.mainUser();
        long targetId = call.longParam("targetId", 0);
        int targetType = (int) call.longParam("targetType", 0);
        Set<Long> likers;
        long owner;
        long postId;
        if (targetType == TARGET_COMMENT && comments.containsKey(targetId)) {
            likers = comments.get(targetId).likers;
            owner = comments.get(targetId).senderId;
            postId = comments.get(targetId).postId;
        } else if (targetType == TARGET_POST && posts.containsKey(targetId)) {
            likers = posts.get(targetId).likers;
            owner = posts.get(targetId).authorId;
            postId = targetId;
        } else {
            return Reply.json(BackendServer.envelope(0, "内容不存在", false));
        }
        if (like) {
            like(user, likers, owner, postId, targetType == TARGET_COMMENT ? targetId : 0);
        } else {
            likers.remove(user.id);
        }
        return Reply.json(BackendServer.mainOk(true));
    }

    /** The user's like of a post (commentId 0) or of a comment; its author is told of a first like. */
    public void like(User user, Set<Long> likers, long owner, long postId, long commentId) {
        if (likers.add(user.id)) {
            notify(owner, NOTE_LIKE, user.id, postId, commentId);
        }
    }

    private Reply follow(Call call, boolean follow) {
        User user = call.mainUser();
        User other = owner(call, "ownerId");
        if (other.id == user.id) {
            return Reply.json(BackendServer.envelope(0, "不能关注自己", false));
        }
        if (follow && follows.add(user.id + ">" + other.id)) {
            notify(other.id, NOTE_FOLLOW, user.id, 0, 0);
        } else if (!follow) {
            follows.remove(user.id + ">" + other.id);
        }
        return Reply.json(BackendServer.mainOk(true));
    }

    private int countFollows(long userId, boolean fans) {
        int n = 0;
        for (String pair : follows) {
            String[] ids = pair.split(">");
            n += Long.parseLong(ids[fans ? 1 : 0]) == userId ? 1 : 0;
        }
        return n;
    }

    /** The owner's fans (who follow them) or follows, latest first, as the viewer sees them. */
    private Reply followList(Call call, boolean fans) {
        User viewer = call.mainUser();
        User owner = owner(call, "ownerId");
        List<String> pairs = new ArrayList<>(follows);
        long cursor = call.longParam("score", 0);
        int num = (int) call.longParam("num", 20);
        JsonArray list = new JsonArray();
        for (int i = pairs.size() - 1; i >= 0 && list.size() < num; i--) {
            String[] ids = pairs.get(i).split(">");
            if (Long.parseLong(ids[fans ? 1 : 0]) != owner.id || (cursor > 0 && i + 1 >= cursor)) {
                continue;
            }
            User user = server.users.get(Long.parseLong(ids[fans ? 0 : 1]));
            JsonObject item = new JsonObject();
            item.add("userInfoRet", userJson(user));
            item.add("userRelationRet", relationJson(viewer, user));
            item.addProperty("postNum", postsOf(user.id).size());
            item.addProperty("score", i + 1);
            list.add(item);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    // --- search and topics

    /** Posts (type 3) whose text holds the word, users (7) whose name holds it, topics (8) likewise; newest first. */
    private Reply search(Call call) {
        User viewer = call.mainUser();
        String word = call.param("searchKey") == null ? "" : call.param("searchKey").trim();
        int type = (int) call.longParam("searchType", 0);
        int offset = (int) call.longParam("offset", 0);
        int num = (int) call.longParam("num", 20);
        List<JsonObject> found = new ArrayList<>();
        if (!word.isEmpty() && type == 3) {
            List<Post> all = new ArrayList<>(posts.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).text().contains(word)) {
                    found.add(postJson(all.get(i), viewer));
                }
            }
        } else if (!word.isEmpty() && type == 7) {
            for (User user : server.users.values()) {
                if (user.nickname != null && user.nickname.contains(word)) {
                    JsonObject page = new JsonObject();
                    page.add("userInfoRet", userJson(user));
                    page.add("userRelationRet", relationJson(viewer, user));
                    page.addProperty("fanNum", countFollows(user.id, true));
                    page.addProperty("postNum", postsOf(user.id).size());
                    found.add(page);
                }
            }
        } else if (!word.isEmpty() && type == 8) {
            for (Topic topic : topics.values()) {
                if (topic.name.contains(word)) {
                    found.add(topicJson(topic));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = offset; i < found.size() && list.size() < num; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("type", type);
            item.add("objectInfo", found.get(i));
            list.add(item);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    /** What a typed word may be searched for: the word itself while a post holds it, then the topics whose names hold it. */
    private Reply associations(Call call) {
        call.mainUser();
        String word = call.param("searchKey") == null ? "" : call.param("searchKey").trim();
        JsonArray list = new JsonArray();
        if (word.isEmpty()) {
            return Reply.json(BackendServer.mainOk(list));
        }
        for (Post post : posts.values()) {
            if (post.text().contains(word)) {
                JsonObject o = new JsonObject();
                o.addProperty("text", word);
                o.addProperty("targetType", 3);
                list.add(o);
                break;
            }
        }
        for (Topic topic : topics.values()) {
            if (topic.name.contains(word)) {
                JsonObject o = new JsonObject();
                o.addProperty("text", topic.name);
                o.addProperty("targetType", 8);
                o.addProperty("targetId", topic.id);
                list.add(o);
            }
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private List<Post> postsOfTopic(int topicId) {
        List<Post> list = new ArrayList<>();
        for (Post post : posts.values()) {
            for (JsonElement frag : post.frags) {
                JsonElement id = frag.getAsJsonObject().get("topicId");
                if (id != null && id.getAsLong() == topicId) {
                    list.add(post);
                    break;
                }
            }
        }
        return list;
    }

    private JsonObject topicJson(Topic topic) {
        JsonObject o = new JsonObject();
        o.addProperty("id", topic.id);
        o.addProperty("name", topic.name);
        o.addProperty("desc", topic.desc);
        o.addProperty("postNum", postsOfTopic(topic.id).size());
        return o;
    }

    private Topic topic(Call call) {
        Topic topic = topics.get((int) call.longParam("id", 0));
        if (topic == null) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "话题不存在", null)));
        }
        return topic;
    }

    /** The search page's default keyword: none is set on this server. */
    private Reply searchDefaults(Call call) {
        call.mainUser();
        return Reply.json(BackendServer.mainOk(new JsonObject()));
    }

    /** The configured effect words, each with its effect id (the app's EffectWord). */
    private Reply effectWordList(Call call) {
        call.mainUser();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> entry : effectWords.entrySet()) {
            JsonObject word = new JsonObject();
            word.addProperty("word", entry.getKey());
            word.addProperty("effectId", entry.getValue());
            list.add(word);
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    /** The topics with the most posts first, at most num. */
    private Reply hotTopics(Call call) {
        call.mainUser();
        List<Topic> hot = new ArrayList<>(topics.values());
        hot.sort((a, b) -> postsOfTopic(b.id).size() - postsOfTopic(a.id).size());
        JsonArray list = new JsonArray();
        for (int i = 0; i < hot.size() && i < call.longParam("num", 10); i++) {
            list.add(topicJson(hot.get(i)));
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private Reply topicInfo(Call call) {
        call.mainUser();
        return Reply.json(BackendServer.mainOk(topicJson(topic(call))));
    }

    private Reply topicPosts(Call call) {
        User viewer = call.mainUser();
        Topic topic = topic(call);
        JsonArray list = new JsonArray();
        for (Post post : page(postsOfTopic(topic.id), p -> p.id, call.longParam("score", 0), (int) call.longParam("num", 20))) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 3);
            item.add("objectInfo", postJson(post, viewer));
            list.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.add("objectList", list);
        return Reply.json(BackendServer.mainOk(detail));
    }

    // --- notifications

    void notify(long toUserId, int type, long senderId, long postId, long commentId) {
        if (toUserId != senderId) {
            notifications.add(new Notification(nextId(), toUserId, type, senderId, postId, commentId, System.currentTimeMillis()));
        }
    }

    private static Set<Integer> types(String msgType) {
        Set<Integer> types = new LinkedHashSet<>();
        if (msgType != null) {
            for (JsonElement type : JsonParser.parseString(msgType).getAsJsonArray()) {
                types.add(type.getAsInt());
            }
        }
        return types;
    }

    private List<Notification> notificationsOf(long userId, Predicate<Notification> which) {
        List<Notification> list = new ArrayList<>();
        for (Notification note : notifications) {
            if (note.toUserId == userId && which.test(note)) {
                list.add(note);
            }
        }
        return list;
    }

    /** The user's messages of the asked types, newest first after the score cursor; those listed are read. */
    private Reply notificationList(Call call) {
        User user = call.mainUser();
        Set<Integer> types = types(call.param("msgType"));
        boolean unreadOnly = call.longParam("unread", 0) == 1;
        JsonArray list = new JsonArray();
        for (Notification note : page(notificationsOf(user.id, n -> types.contains(n.type) && (!unreadOnly || !n.read)),
                n -> n.id, call.longParam("score", 0), (int) call.longParam("num", 20))) {
            list.add(notificationJson(note));
            note.read = true;
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private JsonObject notificationJson(Notification note) {
        JsonObject o = new JsonObject();
        o.addProperty("id", note.id);
        o.addProperty("type", note.type);
        o.addProperty("issueTime", note.time);
        o.addProperty("score", note.id);
        o.add("msgSender", userJson(server.users.get(note.senderId)));
        Comment comment = comments.get(note.commentId);
        if (note.type == NOTE_COMMENT && comment != null) {
            o.addProperty("content", comment.text());
            o.addProperty("commentId", comment.id);
        }
        Post post = posts.get(note.postId);
        if (post != null) {
            Comment liked = note.type == NOTE_LIKE ? comment : null;
            o.addProperty("targetId", liked != null ? liked.id : post.id);
            o.addProperty("targetType", liked != null ? TARGET_COMMENT : TARGET_POST);
            o.addProperty("targetContent", liked != null ? liked.text() : post.text());
            o.addProperty("targetContentType", 1);
            o.addProperty("subjectId", post.id);
            o.addProperty("subjectType", TARGET_POST);
            o.addProperty("subjectUrl", "/moment/post/detail/" + post.id);
        } else if (note.type == NOTE_FOLLOW) {
            o.addProperty("subjectUrl", "/moment/home/" + note.senderId);
        }
        return o;
    }

    /** Unread messages by type, for the asked types ("[1,2,...]"). */
    private Reply unreadCounts(Call call) {
        User user = call.mainUser();
        JsonArray unreads = new JsonArray();
        for (int type : types(call.param("msgType"))) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("unreadNum", notificationsOf(user.id, n -> n.type == type && !n.read).size());
            unreads.add(o);
        }
        JsonObject detail = new JsonObject();
        detail.add("unreads", unreads);
        return Reply.json(BackendServer.mainOk(detail));
    }

    /** The unread messages of the user (for tests that check what the server kept). */
    public Collection<Notification> unread(User user) {
        return notificationsOf(user.id, n -> !n.read);
    }
}
