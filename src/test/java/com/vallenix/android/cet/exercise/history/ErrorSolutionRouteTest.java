/*
 * Opens the wrong-question route for questions 101 and 102 and checks two outcomes of the bar's
 * delete button. A canned handler serves both questions with their solutions and empty answers and
 * key points, logging the method and path of every request. The first test checks the counter in
 * the text tree and reads the question text by walking the UbbView documents with collect. It then
 * deletes and expects the pager and questionIds to shrink to question 102. The second test puts a
 * client in front that fails every DELETE with HTTP 500 and expects both questions to stay.
 */
package com.vallenix.android.cet.exercise.history;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.CategoryNode;
import unnamed.CompositeNode;
import unnamed.NetworkManager;
import unnamed.ServiceProvider;

/**
 * The cet_exercise table's wrong-question solutions, opened by their route with the questions' ids:
 * the first served question is shown to be answered again, and the bar's delete button removes it from
 * the wrong questions on the server and from the pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ErrorSolutionRouteTest {
    /**
     * ids carries the percent-encoded list [101,102]; the title is percent-encoded as well.
     */
    private static final String ROUTE = "/cet4/exercise/errors?ids=%5B101%2C102%5D&title=%E9%94%99%E9%A2%98";
    /**
     * A copy-on-write list, because requests, the DELETE among them, are logged from io threads
     * while the test thread reads the list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Only the method and path are logged, which is the exact form the DELETE assertions
            // look for.
            asked.add(request.method() + " " + path);
            if (path.endsWith("/questions")) {
                return "[" + question(101, "Cities are planting more trees.") + ","
                        + question(102, "Rivers are cleaner than before.") + "]";
            }
            if (path.endsWith("/pure/solutions")) {
                return "[{\"id\":101,\"solution\":\"[p]Trees cool the streets.[/p]\"},"
                        + "{\"id\":102,\"solution\":\"[p]Factories moved away.[/p]\"}]";
            }
            if (path.endsWith("/user-answers")) {
                return "[]";
            }
            if (path.endsWith("/solution/keypoints")) {
                return "[[],[]]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Unlike the other route tests, the content here has no [p] markup.
     */
    private static String question(long id, String content) {
        return "{\"id\":" + id + ",\"type\":1,\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                + "\"content\":\"" + content + "\",\"accessories\":[{\"type\":101,"
                + "\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionIsShownAndDeleteRemovesIt() throws Exception {
        Activity shown = MainAppSupport.start(ROUTE, "");
        assertTrue(String.valueOf(shown), shown instanceof ErrorSolutionActivity);
        String tree = MainAppSupport.waitForText(shown, "\"1/2\"");
        View decor = shown.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        // Polls up to 50 times at 100 ms, draining the main looper each round. text is rebuilt
        // from scratch each time, so an earlier partial read does not count. Polling stops once
        // the first question's content has been parsed into a UbbView.
        for (int i = 0; i < 50 && !text.toString().contains("Cities are planting more trees."); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            text.setLength(0);
            collect(decor, text);
        }
        assertTrue(tree + text, tree.contains("\"1/2\"") && text.toString().contains("Cities are planting more trees.")
                && text.toString().contains("Urban trees"));

        // Deleting the shown question sends the DELETE for 101, the first id.
        LiveTestSupport.findByIdName(decor, "question_bar_delete").performClick();
        // "1/1" comes with the DELETE's answer (from an io thread), which removes the question
        MainAppSupport.waitForText(shown, "\"1/1\"");
        // The log entry has the "METHOD path" form recorded by the handler.
        assertTrue(asked.toString(), asked.contains("DELETE /android/cet4/errors/101"));
        ErrorSolutionActivity errors = (ErrorSolutionActivity) shown;
        ViewPager pager = errors.viewPager;
        // questionIds and the pager's adapter both lose 101 and leave 102 as the single page, and
        // the page stays open with one question left.
        assertTrue(errors.questionIds.toString(), errors.questionIds.size() == 1 && errors.questionIds.get(0) == 102L
                && pager.getAdapter().getCount() == 1 && !shown.isFinishing());
    }

    @Test
    public void refusedDeleteKeepsTheQuestion() throws Exception {
        // The server answers the DELETE with an HTTP error: the question is still a wrong question there.
        OkHttpClient.Builder refusing = NetworkManager.getInstance().getClient().newBuilder();
        // Added at index 0 so it runs before the client's other interceptors. Non-DELETE requests
        // go on unchanged, while each DELETE is logged here and answered locally with a 500 and an
        // empty JSON body, never reaching the canned handler.
        refusing.interceptors().add(0, chain -> {
            if (!"DELETE".equals(chain.request().method())) {
                return chain.proceed(chain.request());
            }
            asked.add("DELETE " + chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        });
        NetworkManager.getInstance().setClient(refusing.build());
        // The Retrofit instance and ServiceProvider's cached instances are cleared as well, so
        // nothing built with the previous client is reused for the delete.
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();

        Activity shown = MainAppSupport.start(ROUTE, "");
        MainAppSupport.waitForText(shown, "\"1/2\"");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_bar_delete").performClick();
        // Waits up to 5000 for the refused DELETE to be logged before reading the page.
        LiveTestSupport.idleUntil(() -> asked.contains("DELETE /android/cet4/errors/101"), 5000);
        String tree = MainAppSupport.waitForText(shown, "\"1/1\"");
        ErrorSolutionActivity errors = (ErrorSolutionActivity) shown;
        // After the refusal, both ids stay in questionIds, the adapter still has two pages, and
        // the counter still reads "1/2".
        assertTrue(tree + asked, asked.contains("DELETE /android/cet4/errors/101") && tree.contains("\"1/2\"")
                && errors.questionIds.size() == 2 && errors.viewPager.getAdapter().getCount() == 2);
    }

    /** The text of every UbbView's parsed document, in order. */
    private static void collect(View view, StringBuilder text) {

        // Depth first: a view's own document text comes before its children's, and a UbbView whose
        // document is still null adds nothing.
        if (view instanceof UbbView && ((UbbView) view).document != null) {
            for (CategoryNode node : ((UbbView) view).document.getNodes()) {
                collect(node, text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Appends a node's text before its children's, flattening nested composite nodes in order;
     * null text or null children are skipped.
     */
    private static void collect(CategoryNode node, StringBuilder out) {
        if (node.getText() != null) {
            out.append(node.getText());
        }
        if (node instanceof CompositeNode && ((CompositeNode) node).getChildren() != null) {
            for (CategoryNode child : ((CompositeNode) node).getChildren()) {
                collect(child, out);
            }
        }
    }
}
