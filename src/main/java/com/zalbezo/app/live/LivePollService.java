/*
 * Polls the live's events on the main looper, one request at a time. connect resets the cursor and
 * starts a chain, each reply schedules the next poll, and disconnect stops it. lastSeq holds the
 * highest event seq seen and is sent as "after", so each poll asks only for newer events.
 * generation marks the current chain, so replies from an earlier connect are ignored. Heartbeats
 * and answers are one-off POSTs that do not check connected.
 */
package com.zalbezo.app.live;

import android.os.Handler;
import android.os.Looper;

import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.model.Answer;
import com.zalbezo.app.model.CommonEvent;
import com.zalbezo.app.model.LiveEnd;
import com.zalbezo.app.model.Question;
import com.zalbezo.app.model.WinnerData;
import com.zalbezo.app.quiz.AnswerManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The live's event feed: polls the server for the events after the last one seen (online count,
 * question, answer, winners, end) and posts each on EventBus as a LiveStatus2; also sends the
 * heartbeat and the player's answers.
 */
public class LivePollService {
    private static final long POLL_INTERVAL_MS = 1000;
    private static final LivePollService INSTANCE = new LivePollService();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String pollUrl;
    private long lastSeq;
    private boolean connected;
    /**
     * Bumped by each connect. A reply whose captured value differs belongs to an old chain, so it
     * neither posts events nor schedules another poll; reconnecting while a request is in flight
     * still leaves a single chain.
     */
    private int generation;

    /** One event of the live. action and type both name it. */
    public static class LiveStatus2 {
        /**
         * The largest seq received becomes the next poll's "after".
         */
        public long seq;
        public String action;
        public String type;
        public long time;
        /**
         * Copied from onlineCount when the event is received.
         */
        public int value;
        public int onlineCount;
        public Question question;
        public Answer answer;
        public WinnerData winnerData;
        public LiveEnd endData;
    }

    public static LivePollService getInstance() {
        return INSTANCE;
    }

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            poll();
        }
    };

    public void connect(String url) {
        pollUrl = url;
        // A fresh connect asks for every event after 0.
        lastSeq = 0;
        connected = true;
        generation++;
        // Removing any pending poll before posting keeps a repeated connect from starting two
        // chains side by side.
        handler.removeCallbacks(pollTask);
        handler.post(pollTask);
    }

    public void disconnect() {
        connected = false;
        handler.removeCallbacks(pollTask);
    }

    private PostRequest request(String path, JSONObject body) {
        PostRequest request = EasyHttp.post(path);
        request.baseUrl(ApiConfig.getBaseUrl());
        request.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        request.upJson(body.toString());
        return request;
    }

    private void poll() {
        // Captured before the request, so the reply can tell whether connect was called again in
        // the meantime.
        final int gen = generation;
        if (!connected) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("liveId", AnswerManager.getInstance().getLiveId());
            body.put("after", lastSeq);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        request(pollUrl, body).execute(new CallBackProxy<ApiResult<List<LiveStatus2>>, List<LiveStatus2>>(
                new SimpleCallBack<List<LiveStatus2>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (connected && gen == generation) {
                            LiveStatus2 error = new LiveStatus2();
                            error.action = error.type = "error";
                            EventBus.getDefault().post(error);
                            // After a failure, listeners get an "error" event and the next poll
                            // waits 5 seconds (5 × 1000 ms) instead of 1.
                            handler.postDelayed(pollTask, POLL_INTERVAL_MS * 5);
                        }
                    }

                    @Override
                    public void onSuccess(List<LiveStatus2> events) {
                        // Stale replies are dropped without rescheduling; the newer chain keeps
                        // its own schedule.
                        if (!connected || gen != generation) {
                            return;
                        }
                        if (events != null) {
                            for (LiveStatus2 event : events) {
                                // The cursor takes the max, not the last value, so out-of-order
                                // seqs cannot move it back: 5, 7, 6 leaves lastSeq at 7. A null or
                                // empty list keeps it as it is, and the same request repeats.
                                lastSeq = Math.max(lastSeq, event.seq);
                                if (event.type == null) {
                                    // Listeners may switch on either name, so type falls back to
                                    // action when the server omits it.
                                    event.type = event.action;
                                }
                                event.value = event.onlineCount;
                                EventBus.getDefault().post(event);
                            }
                        }
                        // The next poll is scheduled only after this reply, so requests within a
                        // chain never overlap.
                        handler.postDelayed(pollTask, POLL_INTERVAL_MS);
                    }
                }) {
        });
    }

    /**
     * Not gated by connected; it reports the live id and ignores the outcome.
     */
    public void sendHeartbeat() {
        JSONObject body = new JSONObject();
        try {
            body.put("liveId", AnswerManager.getInstance().getLiveId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        request("/live/heartbeat", body).execute(new CallBackProxy<ApiResult<Object>, Object>(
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

    /** Sends the picked option; a refused answer is posted as QUIZ_ANSWER_DO_FAILED. */
    public void submitAnswer(final int questionId, int option) {
        JSONObject body = new JSONObject();
        try {
            body.put("liveId", AnswerManager.getInstance().getLiveId());
            body.put("questionId", questionId);
            body.put("option", option);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        request("/quiz/answer", body).execute(new CallBackProxy<ApiResult<Object>, Object>(
                new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        // The failure event carries a Question that holds only the question id,
                        // which lets listeners match it to the question they answered.
                        Question question = new Question();
                        question.setQuestionId(questionId);
                        CommonEvent event = new CommonEvent();
                        event.action = CommonEvent.QUIZ_ANSWER_DO_FAILED;
                        event.question = question;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                }) {
        });
    }
}
