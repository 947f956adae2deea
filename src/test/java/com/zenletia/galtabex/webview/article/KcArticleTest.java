/*
 * Runs the article screen and its comment screen against a local HTTP server that keeps comment
 * state between requests. Every request is logged as method, path and body. The article path
 * answers with fixed counts, a POST to the comments path adds a second comment, and a GET on it
 * lists all stored comments. Both tests open their screen the way the app does, through a
 * companion launcher called from a plain host activity, and then wait on the main looper for the
 * served data.
 */
package com.zenletia.galtabex.webview.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.webview.article.comment.ArticleCommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * An article opens its page address and shows the served counts in its comment bar; its comment
 * page lists the served comments and posts a written one, then lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcArticleTest {

    private HttpServer server;
    /**
     * Each entry reads "METHOD path body"; written on the handler thread and read by the test,
     * hence the copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Raw JSON objects joined into the served list; the POST branch appends to it, so a later GET
     * returns one more comment.
     */
    private final List<String> comments = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // JUnit makes a new instance for each test, so the list starts with exactly this one
        // comment in every test.
        comments.add("{\"id\":\"1\",\"nickName\":\"小王\",\"content\":\"写得好\"}");
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is read before the handler answers, so the logged POST body includes
            // the typed comment.
            exchange.getRequestBody().transferTo(body);
            requests.add(exchange.getRequestMethod() + " " + path + " " + body.toString(StandardCharsets.UTF_8));
            String data = "{}";
            // Comment paths end in "/comments", so they never match this branch; the POST branch
            // is tested before the GET branch because both share that suffix.
            if (path.endsWith("/articles/A1")) {
                data = "{\"commentNum\":12,\"collection\":false,\"collectionNum\":5,\"channelId\":\"9\",\"hasRecommendComment\":false}";
            } else if (path.endsWith("/articles/A1/comments") && "POST".equals(exchange.getRequestMethod())) {
                comments.add("{\"id\":\"2\",\"nickName\":\"我\",\"content\":\"学到了\"}");
            } else if (path.endsWith("/articles/A1/comments")) {
                data = "{\"list\":[" + String.join(",", comments) + "]}";
            }
            // A POST gets an empty data object; the new comment appears only through the next GET.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // out.length is the UTF-8 byte count, which the multi-byte names and contents need.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ArticlePushExtra extra() {
        // Both screens take this same extra; its id A1 is what the server's paths match on.
        return new ArticlePushExtra("A1", "https://example.com/article/A1", "一篇文章", null);
    }

    @Test
    public void articleLoadsItsPageAndShowsServedCounts() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleActivity.Companion.launch(host, extra());
        // The intent built by the launcher is taken from the host and used to start the real
        // screen, so the extras are the ones the launcher sets.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // This local variable hides the comments field for the rest of this test.
        TextView comments = page.findViewById(R.id.tv_comments);
        // The served commentNum of 12 is the last value to appear, so waiting for it also covers
        // the other fields of the same response.
        waitFor(() -> "12".contentEquals(comments.getText()));

        // The web view loads the address given in the extra; Robolectric records it instead of
        // fetching it.
        assertEquals("https://example.com/article/A1", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_comment_goto_edit).getVisibility());
        assertEquals("12", comments.getText().toString());
        assertEquals("5", ((TextView) page.findViewById(R.id.tv_collection)).getText().toString());
    }

    @Test
    public void commentPageListsServedCommentsAndPostsOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleCommentActivity.Companion.start(host, extra());
        Intent intent = shadowOf(host).getNextStartedActivity();
        ArticleCommentActivity page = Robolectric.buildActivity(ArticleCommentActivity.class, intent).setup().get();
        // Runs whatever setup posted to the main looper, so the adapter can be attached before the
        // wait begins.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.comment_list);
        // Checks for a null adapter first, because the list can exist before an adapter is set.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) page.findViewById(R.id.comment_input)).setText("学到了");
        page.findViewById(R.id.comment_btn).performClick();
        // A count of 2 means the POST went through and the list was fetched again, now with both
        // stored comments.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // The typed text must appear as written in the logged body, so a percent-encoded body
        // would fail this check.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST ") && r.contains("/articles/A1/comments") && r.contains("学到了")));
        // After a successful post the input box is expected to be empty.
        assertEquals("", ((EditText) page.findViewById(R.id.comment_input)).getText().toString());
    }
}
