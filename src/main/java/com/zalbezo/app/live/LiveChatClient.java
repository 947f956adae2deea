/*
 * Sends and fetches live comments over HTTP through one shared instance. connect stores the chat
 * url and opens the gate; before it, and after disconnect, pullComments and sendComment do
 * nothing. Both build a POST through request, which adds the action as a path segment, sets the
 * base url and adds the session header. Fetched comments reach listeners only through EventBus.
 */
package com.zalbezo.app.live;

import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.model.Comment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The live's comment channel: pulls the comments after a time and posts them as a "refresh"
 * ChatEvent, and sends the player's comments.
 */
public class LiveChatClient {
    private static final LiveChatClient INSTANCE = new LiveChatClient();

    private String chatUrl;
    /**
     * Checked before each request and again when comments arrive, so a reply that lands after
     * disconnect is dropped.
     */
    private boolean connected;

    public static class ChatEvent {
        public String action;
        public List<Comment> comments;

        public ChatEvent(String action) {
            this.action = action;
        }
    }

    public static LiveChatClient getInstance() {
        return INSTANCE;
    }

    /** url is the chat path with the session token as its query. */
    public void connect(String url) {
        chatUrl = url;
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    private PostRequest request(String action, JSONObject body) {
        String path = chatUrl;
        String query = "";
        // The query is split off so that the action lands in the path: "/comment?token=abc" with
        // "list" becomes "/comment/list?token=abc". A url without "?" just gets "/list" appended.
        int q = path.indexOf('?');
        if (q >= 0) {
            query = path.substring(q);
            path = path.substring(0, q);
        }
        PostRequest request = EasyHttp.post(path + "/" + action + query);
        request.baseUrl(ApiConfig.getBaseUrl());
        request.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        request.upJson(body.toString());
        return request;
    }

    public void pullComments(long after) {
        if (!connected) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("after", after);
        } catch (JSONException e) {
            // JSONException is a checked exception; it is rethrown unchecked instead of being
            // declared.
            throw new IllegalStateException(e);
        }
        // The empty {} makes an anonymous subclass, whose generic superclass keeps the
        // ApiResult<ArrayList<Comment>> type at runtime. Failures are dropped silently.
        request("list", body).execute(new CallBackProxy<ApiResult<ArrayList<Comment>>, ArrayList<Comment>>(
                new SimpleCallBack<ArrayList<Comment>>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(ArrayList<Comment> comments) {
                        // Null or empty results post nothing, so listeners only ever hear a
                        // "refresh" that carries at least one comment.
                        if (connected && comments != null && comments.size() > 0) {
                            ChatEvent event = new ChatEvent("refresh");
                            event.comments = comments;
                            EventBus.getDefault().post(event);
                        }
                    }
                }) {
        });
    }

    public void sendComment(String text) {
        if (!connected) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("text", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Fire and forget: neither success nor failure is reported to the caller.
        request("send", body).execute(new CallBackProxy<ApiResult<Object>, Object>(
                new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                }) {
        });
    }
}
