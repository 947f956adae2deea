/*
 * Opens the paper solution for paper 7 and checks the page title, the paging index, the first
 * question and its solution text. The canned server chains the answers: the sheet of paper 7 names
 * questions 101 and 102, and the questions, solutions and keypoints answers each cover both.
 * Solution text is read from the parsed documents of UbbViews, walked recursively from the decor
 * view, because the test reads it from those documents and not from the described tree.
 */
package com.vallenix.android.cet.exercise.paper.solution;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.ubb.UbbView;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CategoryNode;
import unnamed.CompositeNode;

/**
 * The cet_exercise table's paper solution, opened by its route with a paper id: the paper's sheet is
 * asked for its question ids, and its questions are paged under the route's title with their solutions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetPaperSolutionRouteTest {
    /**
     * Records each requested path, for the failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path);
            // Only paper 7, the id in the route, has a sheet; it lists two question ids.
            if (path.endsWith("/android/cet4/papers/7/sheet")) {
                return "{\"id\":70,\"name\":\"June paper\",\"questionIds\":[101,102]}";
            }
            if (path.endsWith("/questions")) {
                // Both questions come in one array, in sheet order.
                return "[" + question(101, "Cities are planting more trees.") + ","
                        + question(102, "Rivers are cleaner than before.") + "]";
            }
            if (path.endsWith("/pure/solutions")) {
                return "[{\"id\":101,\"solution\":\"[p]Trees cool the streets.[/p]\"},"
                        + "{\"id\":102,\"solution\":\"[p]Factories moved away.[/p]\"}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                // One empty keypoint list for each of the two questions.
                return "[[],[]]";
            }
            return path.endsWith("/collects") || path.endsWith("/user-answers") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Builds a type-1 question with correct choice "0" and the same four options, so the questions
     * differ only by id and content.
     */
    private static String question(long id, String content) {
        return "{\"id\":" + id + ",\"type\":1,\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                + "\"content\":\"[p]" + content + "[/p]\",\"accessories\":[{\"type\":101,"
                + "\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void paperQuestionsAreShownWithTheirSolutions() throws Exception {
        // The title comes from the route's query; "June%20paper" is shown as "June paper".
        Activity shown = MainAppSupport.start("/cet4/paper/7/solution?title=June%20paper", "");
        assertTrue(String.valueOf(shown), shown instanceof CetPaperSolutionActivity);
        String tree = MainAppSupport.waitForText(shown, "Cities are planting more trees.", "\"June paper\"");
        StringBuilder text = new StringBuilder();
        // Gathers the text of the parsed UbbView documents, where "Trees cool the streets." is
        // looked for.
        collect(shown.getWindow().getDecorView(), text);
        // "1/2" is the first of the sheet's two questions.
        assertTrue(tree + text + asked, tree.contains("\"1/2\"") && tree.contains("\"June paper\"")
                && tree.contains("Cities are planting more trees.") && text.toString().contains("Trees cool the streets."));
    }

    /** The text of every UbbView's parsed document, in order (a solution's view renders only once laid out). */
    private static void collect(View view, StringBuilder text) {
        // A UbbView whose document is not yet parsed adds nothing; a UbbView that is also a
        // ViewGroup has its children visited as well.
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
     * Depth first: a node's own text is appended before its children's, so the text keeps document
     * order.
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
