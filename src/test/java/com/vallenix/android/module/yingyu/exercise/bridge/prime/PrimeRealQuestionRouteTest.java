/*
 * Checks the prime real-exam question screen on three cases, all served by the same request
 * handler. Exercise 77's question has a type 186 accessory naming its module and a paper index of
 * 26. It is shown under the label "Passage One（26-26）" with the count "1/1" and a timer of
 * "30:00", which is 1800 seconds. Choosing option B on it posts an incr request; these are
 * recorded in saved. Exercise 78's question lacks that accessory but must still get the reading
 * page with its options. The helpers read a UbbView's parsed text and find a view by its exact
 * text.
 */
package com.vallenix.android.module.yingyu.exercise.bridge.prime;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;
import unnamed.CategoryNode;
import unnamed.CompositeNode;

/**
 * The cetexercisebridge table's prime real-exam questions, opened by their route with an exercise
 * id: the served exercise's question is shown under its chapter, and a chosen option is saved; a
 * reading question served without its type accessory still gets the reading page with its options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeRealQuestionRouteTest {
    /**
     * Each entry is an incr request's path followed by its body.
     */
    private final List<String> saved = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // One chapter with questionCount 1 covers the single question 101.
            if (path.endsWith("/android/cet4/exercises/77")) {
                return "{\"id\":77,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":5,\"name\":\"2024年6月四级真题\","
                        + "\"time\":1800,\"questionIds\":[101],"
                        + "\"chapters\":[{\"name\":\"仔细阅读\",\"desc\":\"\",\"questionCount\":1}]}}";
            }
            if (path.endsWith("/android/cet4/exercises/78")) {
                return "{\"id\":78,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":6,\"name\":\"June paper\","
                        + "\"time\":1800,\"questionIds\":[103],\"chapters\":[{\"name\":\"Reading\",\"questionCount\":1}]}}";
            }
            // Must come before the general questions branch below; otherwise the request for id
            // 103 would get question 101.
            if (path.endsWith("/android/cet4/questions") && "103".equals(request.url().queryParameter("ids"))) {
                return "[{\"id\":103,\"type\":2,\"content\":\"What does the author mainly discuss?\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}],"
                        + "\"material\":{\"id\":9,\"content\":\"[p]Cities are planting more trees.[/p]\"}}]";
            }
            if (path.endsWith("/android/cet4/questions")) {
                // The type 186 accessory supplies the module name, and paperQuestionIndex 26 gives
                // the range 26-26 for a single question.
                return "[{\"id\":101,\"type\":2,\"paperQuestionIndex\":26,\"content\":\"What does the author mainly discuss?\","
                        + "\"accessories\":[{\"type\":186,\"category\":4,\"module\":\"Passage One\"},"
                        + "{\"type\":101,\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}],"
                        + "\"material\":{\"id\":9,\"content\":\"[p]Cities are planting more trees.[/p]\"}}]";
            }
            if (path.endsWith("/incr")) {
                // Copies the request body into a Buffer so it can be read as UTF-8 text and stored
                // with its path.
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    saved.add(path + " " + body.readUtf8());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                // The save gets an empty reply.
                return "";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionIsShownUnderItsChapter() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/prime/real/exercise/question?exerciseId=77", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeRealQuestionActivity);
        // One question gives "1/1", and the sheet's 1800 seconds show as "30:00".
        String tree = MainAppSupport.waitForText(shown, "Passage One（26-26）", "\"1/1\"", "\"30:00\"");
        View decor = shown.getWindow().getDecorView();
        assertTrue(tree, tree.contains("\"Passage One（26-26）\"") && tree.contains("\"1/1\"")
                && tree.contains("\"30:00\""));
        // The question text is read from the UbbView's parsed document rather than from the tree
        // text.
        assertTrue(tree, ubbText(LiveTestSupport.findByIdName(decor, "question_panel_ubb"))
                .contains("What does the author mainly discuss?"));
    }

    @Test
    public void chosenOptionIsSaved() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/prime/real/exercise/question?exerciseId=77", "");
        MainAppSupport.waitForText(shown, "Passage One（26-26）");
        ((View) findByText(shown.getWindow().getDecorView(), "B").getParent().getParent()).performClick();
        // Waits up to 5000 ms for the first save.
        LiveTestSupport.idleUntil(() -> !saved.isEmpty(), 5000);
        // B is the second option, so its zero-based choice is "1".
        assertTrue(saved.toString(), saved.get(0).contains("/exercises/77/incr")
                && saved.get(0).contains("\"questionId\":101") && saved.get(0).contains("\"choice\":\"1\""));
    }

    /** A reading question served without its type accessory is paged by its type: the reading page, with its options. */
    @Test
    public void readingQuestionWithoutTypeAccessoryShowsItsOptions() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/prime/real/exercise/question?exerciseId=78", "");
        // The options come from the plain type 101 accessory alone.
        String tree = MainAppSupport.waitForText(shown, "\"Urban trees\"");
        assertTrue(tree, tree.contains("\"Bird songs\""));
    }

    /** The text of a UbbView's parsed document, node by node. */
    private static String ubbText(View view) {
        StringBuilder out = new StringBuilder();
        // Casts the view to UbbView and walks each top-level node of its document in order.
        for (CategoryNode node : ((UbbView) view).document.getNodes()) {
            collect(node, out);
        }
        return out.toString();
    }

    private static void collect(CategoryNode node, StringBuilder out) {
        // A node's own text comes before its children's, so a node with both contributes both.
        if (node.getText() != null) {
            out.append(node.getText());
        }
        if (node instanceof CompositeNode && ((CompositeNode) node).getChildren() != null) {
            for (CategoryNode child : ((CompositeNode) node).getChildren()) {
                collect(child, out);
            }
        }
    }

    private static View findByText(View view, String text) {
        // Returns the matching TextView itself, not a clickable ancestor; callers climb to the row
        // they need.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no TextView in the subtree shows exactly this text.
        return null;
    }
}
