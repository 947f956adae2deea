package com.zalbezo.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.ubb.UbbView;

import com.orhanobut.hawk.Hawk;
import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.common.UserManager;
import com.zalbezo.app.widget.RatioButton;
import com.zalbezo.server.LiveServer;

import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the live app's runner and tests: its server, session, main-looper waits, view tree. */
public final class LiveTestSupport {
    private LiveTestSupport() {
    }

    /** Points the app at live.server when set, else at a fresh server on this machine's loopback. */
    public static LiveServer useServer() throws IOException {
        String configured = System.getProperty("live.server");
        if (configured != null && !configured.isEmpty()) {
            ApiConfig.apiUrl = configured;
            return null;
        }
        LiveServer server = new LiveServer().start(0);
        ApiConfig.apiUrl = server.getBaseUrl();
        return server;
    }

    public static void signIn(String token) {
        Hawk.put(UserManager.KEY_SESSION_TOKEN, token);
    }

    /** Runs the main looper (and its clock) until the condition holds, while replies arrive. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper for about ms of real and looper time. */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A request to the server as a client of it (operator or player), outside the app. */
    public static String post(String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("X-Live-Session-Token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    public static View findByIdName(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        if (id == 0) {
            id = root.getResources().getIdentifier(idName, "id", "com.zalbezo.app");
        }
        return id == 0 ? null : root.findViewById(id);
    }

    /** One line a view: depth, class, id name, text, visibility. */
    public static String tree(View view) {
        StringBuilder out = new StringBuilder();
        tree(view, 0, out);
        return out.toString();
    }

    private static void tree(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        String text = shownText(view);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        out.append(' ').append(view.getVisibility() == View.VISIBLE ? "visible"
                : view.getVisibility() == View.INVISIBLE ? "invisible" : "gone").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /**
     * The text a view shows: a TextView's, a UbbView's as rendered, a RatioButton's (a quiz option) as it
     * draws it apart from its TextView text; null for a view that shows none.
     */
    public static String shownText(View view) {
        if (view instanceof RatioButton) {
            Object text = ReflectionHelpers.getField(view, "mText");
            return text == null ? "" : text.toString();
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return view instanceof UbbView && ((UbbView) view).documentRender != null
                ? String.valueOf(((UbbView) view).documentRender.getText(0, Integer.MAX_VALUE)) : null;
    }

    /** Whether the server has taken a player's answer to the question (its request may still be under way). */
    public static boolean hasAnswer(LiveServer server, int questionId, int userId) {
        try {
            java.lang.reflect.Field questions = LiveServer.class.getDeclaredField("questions");
            questions.setAccessible(true);
            for (Object q : (java.util.List<?>) questions.get(server)) {
                java.lang.reflect.Field id = q.getClass().getDeclaredField("questionId");
                java.lang.reflect.Field answers = q.getClass().getDeclaredField("answers");
                id.setAccessible(true);
                answers.setAccessible(true);
                if (id.getInt(q) == questionId) {
                    synchronized (server) {
                        return ((java.util.Map<?, ?>) answers.get(q)).containsKey(userId);
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
