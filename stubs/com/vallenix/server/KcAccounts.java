// The backend stand-in's kc accounts area (BackendServer): the kc app's SMS codes, registration, password
// reset, password and SMS-code login (header token), and the user's profile with its nickname and exam
// objectives. Paths as the app's ApiService, AccountRepository.LoginApi, ProfileRepository.ProfileApi,
// RenameNickNamePresenter.RenameApi and ObjectiveRepository.ObjectiveApi name them.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KcAccounts {
    private final BackendServer server;
    /** Each kc user's profile beyond the account, by user id. */
    final Map<Long, Profile> profiles = new HashMap<>();

    /** What the profile page shows beside the nickname. */
    static class Profile {
        String grade;
        String college;
        String major;
        List<String> objectives = new ArrayList<>();
    }

    KcAccounts(BackendServer server) {
        this.server = server;
        Seed.kcProfiles(this, server);
        server.route("POST", "/android/v1/account/verifycode", call -> {
            server.sendCode(call.param("phone"));
            return message("验证码已发送");
        });
        server.route("POST", "/android/v1/account/register", call -> {
            String phone = call.param("phone");
            if (server.userByPhone(phone) != null) {
                return refuse(30006, "手机号已注册");
            }
            if (!server.checkCode(phone, call.param("verifyCode"))) {
                return refuse(30007, "验证码错误");
            }
            server.newUser(phone, call.param("password"));
            return message("注册成功");
        });
        server.route("POST", "/android/v1/account/password/reset", call -> {
            String phone = call.param("phone");
            User user = server.userByPhone(phone);
            if (user == null) {
                return refuse(30010, "该手机号尚未注册");
            }
            if (!server.checkCode(phone, call.param("verifyCode"))) {
                return refuse(30007, "验证码错误");
            }
            user.password = call.param("password");
            return message("重置成功");
        });
        server.route("POST", "/android/v1/account/login", call -> {
            User user = server.userByPhone(call.param("phone"));
            if (user == null || !user.password.equals(call.param("password"))) {
                return refuse(30001, "手机号或密码错误");
            }
            return login(user);
        });
        server.route("POST", "/android/v1/account/login/verifycode", call -> {
            String phone = call.param("phone");
            User user = server.userByPhone(phone);
            if (user == null) {
                return refuse(30010, "该手机号尚未注册");
            }
            if (!server.checkCode(phone, call.param("verifyCode"))) {
                return refuse(30007, "验证码错误");
            }
            return login(user);
        });
        server.route("GET", "/android/v1/user/profile", call -> {
            User user = call.kcUser();
            Profile profile = profile(user);
            JsonObject data = new JsonObject();
            data.addProperty("nickName", user.nickname);
            data.addProperty("grade", profile.grade);
            data.addProperty("college", profile.college);
            data.addProperty("major", profile.major);
            JsonArray objectives = new JsonArray();
            profile.objectives.forEach(objectives::add);
            data.add("objectives", objectives);
            return Reply.json(BackendServer.kcOk(data));
        });
        server.route("POST", "/android/v1/user/nickname", call -> {
            User user = call.kcUser();
            user.nickname = call.param("nickname");
            return message("修改成功");
        });
        server.route("POST", "/android/v1/user/profile/objectives", call -> {
            User user = call.kcUser();
            String objectives = call.param("objectives");
            profile(user).objectives = objectives == null || objectives.isEmpty()
                    ? new ArrayList<>() : new ArrayList<>(Arrays.asList(objectives.split(",")));
            return message("保存成功");
        });
    }

    Profile profile(User user) {
        return profiles.computeIfAbsent(user.id, id -> new Profile());
    }

    private Reply login(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", server.signIn(user));
        data.addProperty("uid", user.id);
        data.addProperty("nickName", user.nickname);
        return Reply.json(BackendServer.kcOk(data));
    }

    /** The kc Message bean: {message}. */
    static Reply message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("message", text);
        return Reply.json(BackendServer.kcOk(data));
    }

    /** A kc refusal: the code and message the screens show, no data. */
    static Reply refuse(int code, String msg) {
        return Reply.json(BackendServer.envelope(code, msg, null));
    }
}
