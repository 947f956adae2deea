// The backend stand-in's accounts area (BackendServer) for the main app: sign-up and sign-in by phone
// and SMS code or by password, the sign-up's survey (exam, exam date, college), the session's user and
// its profile, password set and reset.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Accounts {
    /** One choice of a survey page: its id is what the choice saves. */
    public static class Choice {
        public final int id;
        public final String name;

        public Choice(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A page of the sign-up survey (InterestItemGroup): type 0 picks one of its choices, type 2 searches colleges. */
    public static class Survey {
        public final String name;
        public final int type;
        public final int goalSurveyType;
        public final List<Choice> interests = new ArrayList<>();

        public Survey(String name, int type, int goalSurveyType) {
            this.name = name;
            this.type = type;
            this.goalSurveyType = goalSurveyType;
        }
    }

    /** The survey's pages in order (Seed.accounts). */
    public final List<Survey> surveys = new ArrayList<>();
    /** The colleges the survey's search finds (Seed.accounts). */
    public final List<Choice> colleges = new ArrayList<>();

    private final BackendServer server;

    Accounts(BackendServer server) {
        this.server = server;
        Seed.accounts(server, this);
        // JfApiService: the login host's account paths.
        server.route("POST", "/users/phone/verification", this::sendCode);
        server.route("POST", "/users/phone/login", this::codeLogin);
        server.route("POST", "/users/loginV2", this::passwordLogin);
        server.route("POST", "/users/password/reset", this::resetPassword);
        // The signed-in user's password (JfApiService.editPassword, AccountApis.updatePassword) and
        // nickname (UserApiProvider).
        server.route("PUT", "/user/password", this::setPassword);
        server.route("GET", "/user/nick/instruction", this::nickInstruction);
        server.route("POST", "/user/nick", this::setNick);
        // TikuUrlBuilder and CetApi: the course's survey and the user's data on it.
        server.route("GET", "/tiku/android/{tiCourse}/interest/all", this::surveyPages);
        server.route("GET", "/tiku/android/{tiCourse}/college/get", this::searchColleges);
        server.route("POST", "/tiku/android/{tiCourse}/interest/fill_interests", this::fillSurvey);
        server.route("GET", "/tiku/android/{tiCourse}/interest/user_personal_data", this::personalData);
        // CetApi.fetchHome: the home tab's entries for the user's course.
        server.route("GET", "/tiku/android/{tiCourse}/galtabex/home", this::home);
    }

    /** The user as the app's User bean reads it; status 1 marks one made by this sign-in. */
    static JsonObject user(User user, boolean made) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("nickname", user.nickname);
        o.addProperty("phone", user.phone);
        o.addProperty("avatarUrl", user.avatar);
        o.addProperty("status", made ? 1 : 0);
        return o;
    }

    private static Reply refuse(int code, String msg) {
        return Reply.json(BackendServer.envelope(code, msg, null));
    }

    /** info is "phone:millis" encrypted with the app's RSA key; type "register" (sign-in) or "retrieve" (reset). */
    private Reply sendCode(Call call) {
        String info = BackendServer.decrypt(String.valueOf(call.param("info")));
        String phone = info == null ? "" : info.split(":")[0];
        if (!phone.matches("1\\d{10}")) {
            return refuse(0, "手机号格式错误");
        }
        if ("retrieve".equals(call.param("type")) && server.userByPhone(phone) == null) {
            return refuse(0, "该手机号未注册");
        }
        server.sendCode(phone);
        return Reply.json(BackendServer.mainOk(null));
    }

    /** A right code signs the phone's user in, making the user on the phone's first sign-in. */
    private Reply codeLogin(Call call) {
        String phone = String.valueOf(call.param("phone"));
        if (!server.checkCode(phone, call.param("verification"))) {
            return refuse(0, "验证码错误");
        }
        User user = server.userByPhone(phone);
        boolean made = user == null;
        if (made) {
            user = server.newUser(phone, null);
        }
        return Reply.json(BackendServer.mainOk(user(user, made))).session(server.signIn(user));
    }

    private Reply passwordLogin(Call call) {
        User user = call.param("phone") == null ? null : server.userByPhone(call.param("phone"));
        String password = BackendServer.decrypt(String.valueOf(call.param("password")));
        if (user == null || user.password == null || !user.password.equals(password)) {
            // Code 11 is the one the password screen answers by emptying the password field.
            return refuse(11, "账号或密码错误");
        }
        return Reply.json(BackendServer.mainOk(user(user, false))).session(server.signIn(user));
    }

    /** Ends every session of the user: a new password signs the user in anew everywhere. */
    private void endSessions(User user) {
        server.sessions.values().removeIf(signedIn -> signedIn == user);
    }

    /** Forgotten password: the code sent to the phone lets it set a new one (HTTP 401: a wrong code). */
    private Reply resetPassword(Call call) {
        String phone = String.valueOf(call.param("phone"));
        User user = server.userByPhone(phone);
        if (user == null) {
            return Reply.status(400);
        }
        if (!server.checkCode(phone, call.param("verification"))) {
            return Reply.status(401);
        }
        user.password = BackendServer.decrypt(String.valueOf(call.param("password")));
        endSessions(user);
        return Reply.status(200);
    }

    /** A first password (no oldPassword) or a new one given the old one (HTTP 401: a wrong old one). */
    private Reply setPassword(Call call) {
        User user = call.mainUser();
        String old = call.param("oldPassword");
        String password = BackendServer.decrypt(String.valueOf(call.param("password")));
        if (password == null) {
            return Reply.status(400);
        }
        if (user.password != null && (old == null || !user.password.equals(BackendServer.decrypt(old)))) {
            return Reply.status(401);
        }
        user.password = password;
        endSessions(user);
        return Reply.status(200);
    }

    /** The nickname rule this server checks. */
    private static final String NICK_RULE = "昵称为2-16个字，可用汉字、字母、数字、下划线和减号";

    /** Instruction: the nickname rule, as one plain fragment, and the field's hint. */
    private Reply nickInstruction(Call call) {
        call.mainUser();
        JsonObject rule = new JsonObject();
        rule.addProperty("type", 0);
        rule.addProperty("display", NICK_RULE);
        JsonArray fragments = new JsonArray();
        fragments.add(rule);
        JsonObject o = new JsonObject();
        o.add("nickNameInstruction", fragments);
        o.addProperty("nickNameTextContent", "请输入昵称");
        return Reply.json(BackendServer.mainOk(o));
    }

    private Reply setNick(Call call) {
        User user = call.mainUser();
        String nick = String.valueOf(call.param("nick"));
        if (!nick.matches("[\\u4e00-\\u9fa5A-Za-z0-9_-]{2,16}")) {
            return refuse(0, NICK_RULE);
        }
        user.nickname = nick;
        return Reply.json(BackendServer.envelope(1, "昵称修改成功", true));
    }

    /** InterestPageResult, unwrapped. */
    private Reply surveyPages(Call call) {
        call.mainUser();
        JsonObject page = new JsonObject();
        page.add("datas", BackendServer.GSON.toJsonTree(surveys));
        return Reply.json(page);
    }

    /** CollegePageResult, unwrapped: the colleges whose name holds the word. */
    private Reply searchColleges(Call call) {
        call.mainUser();
        String word = String.valueOf(call.param("word"));
        JsonArray found = new JsonArray();
        for (Choice college : colleges) {
            if (college.name.contains(word)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", college.id);
                o.addProperty("college", college.name);
                found.add(o);
            }
        }
        JsonObject page = new JsonObject();
        page.add("datas", found);
        return Reply.json(page);
    }

    /** ids: the choice of each survey page in page order; each must be one of its page's. */
    private Reply fillSurvey(Call call) {
        User user = call.mainUser();
        String[] ids = String.valueOf(call.param("ids")).split(",");
        if (ids.length != surveys.size()) {
            return refuse(0, "请完成全部选择");
        }
        List<Choice> chosen = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            Survey survey = surveys.get(i);
            Choice choice = find(survey.type == 2 ? colleges : survey.interests, ids[i]);
            if (choice == null) {
                return refuse(0, "选择无效");
            }
            chosen.add(choice);
        }
        for (int i = 0; i < chosen.size(); i++) {
            choose(user, surveys.get(i).goalSurveyType, chosen.get(i));
        }
        return Reply.json(BackendServer.mainOk(true));
    }

    private static Choice find(List<Choice> choices, String id) {
        for (Choice choice : choices) {
            if (String.valueOf(choice.id).equals(id)) {
                return choice;
            }
        }
        return null;
    }

    static void choose(User user, int goalSurveyType, Choice choice) {
        user.data.put("survey." + goalSurveyType, choice);
    }

    /** The user's survey choice of that goal type, or null. */
    public static Choice chosen(User user, int goalSurveyType) {
        return (Choice) user.data.get("survey." + goalSurveyType);
    }

    /** UserInfo: the profile and the survey's choices, with the pages of choices the account screens edit. */
    private Reply personalData(Call call) {
        User user = call.mainUser();
        JsonObject o = new JsonObject();
        o.addProperty("nickName", user.nickname);
        o.addProperty("headImg", user.avatar);
        Choice course = chosen(user, 0);
        Choice date = chosen(user, 1);
        Choice college = chosen(user, 2);
        o.addProperty("courseId", course == null ? 0 : course.id);
        o.addProperty("cetDate", date == null ? 0 : date.id);
        o.addProperty("cetDateStr", date == null ? "" : date.name);
        o.addProperty("collegeId", college == null ? 0 : college.id);
        o.addProperty("collegeName", college == null ? "" : college.name);
        JsonArray groups = new JsonArray();
        for (Survey survey : surveys) {
            if (survey.type == 0) {
                groups.add(BackendServer.GSON.toJsonTree(survey));
            }
        }
        o.add("userGoalSurveys", groups);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** CetHomeData: the home tab's two entries, the course's practice and its papers (routes of the app's galtabex table). */
    private Reply home(Call call) {
        call.mainUser();
        String tiCourse = call.param("tiCourse");
        JsonArray buttons = new JsonArray();
        buttons.add(button("专项练习", "/" + tiCourse + "/kc/exercise"));
        buttons.add(button("历年真题", "/" + tiCourse + "/kc/papers"));
        JsonObject o = new JsonObject();
        o.add("buttons", buttons);
        return Reply.json(BackendServer.mainOk(o));
    }

    private static JsonObject button(String title, String urlRoute) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("urlRoute", urlRoute);
        return o;
    }
}
