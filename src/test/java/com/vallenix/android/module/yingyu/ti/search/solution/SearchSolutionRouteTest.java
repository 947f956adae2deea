/*
 * Drives the search solution page through one fixed route and a test server keyed on path
 * suffixes. Questions, pure solutions, user answers and solution keypoints each get a canned
 * array, collects gets an empty array, and everything else a null-data envelope. One test walks
 * the view tree for the rendered solution text and the option buttons' fill colours. Another
 * checks each request path and query, plus the highlighted content held by the activity's solution
 * view model. The last serves no keypoints and expects the solution still to render; the keypoints
 * reply is a field so it can change before the route starts.
 */
package com.vallenix.android.module.yingyu.ti.search.solution;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.solution.SolutionViewModel;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CategoryNode;
import unnamed.CompositeNode;

/**
 * The cetti table's solution of a searched question, opened by its route with the question's id
 * and the searched word: the served question and its solution are shown, the right and the chosen
 * wrong option drawn apart; the route's course names where the page asks, and the word is marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchSolutionRouteTest {
    /**
     * ids is the URL-encoded JSON array [101]; trees is the searched word the page is expected to
     * wrap in a color tag.
     */
    private static final String ROUTE = "/cet4/search/exercise/solution?ids=%5B101%5D&exerciseMode=1&highlightWord=trees";
    /**
     * Each request path joined with its query, used to show that the route's course cet4 is placed
     * in every request path.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Default keypoints reply, an array holding one empty inner array; the no-keypoint test
     * replaces it with an empty array before starting the route.
     */
    private String keypoints = "[[]]";

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path + "?" + url.query());
            // Question 101's correct answer is choice 0, and its single accessory lists four
            // options, which is why exactly four option buttons are expected.
            if (path.endsWith("/questions")) {
                return "[{\"id\":101,\"type\":1,\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                        + "\"content\":\"Cities are planting more trees.\",\"accessories\":[{\"type\":101,"
                        + "\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}]}]";
            }
            if (path.endsWith("/pure/solutions")) {
                return "[{\"id\":101,\"solution\":\"[p]Trees cool the streets.[/p]\"}]";
            }
            // The user's saved answer is choice 1, a wrong option, so the page has both a correct
            // and an incorrect option to colour.
            if (path.endsWith("/user-answers")) {
                return "[{\"questionId\":101,\"answer\":{\"type\":201,\"choice\":\"1\"}}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                return keypoints;
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start(ROUTE, "");
        assertTrue(String.valueOf(shown), shown instanceof SearchSolutionActivity);
        // Waiting for the quoted section heading means the solution part has been laid out before
        // the tree is walked.
        String tree = MainAppSupport.waitForText(shown, "\"解析\"");
        StringBuilder text = new StringBuilder();
        List<OptionButton.SingleOptionButton> buttons = new ArrayList<>();
        // Ubb content is gathered from each UbbView's parsed document nodes rather than from the
        // dumped tree string.
        collect(shown.getWindow().getDecorView(), text, buttons);
        assertTrue(tree + text, text.toString().contains("Trees cool the streets.")
                && text.toString().contains("Urban trees") && buttons.size() == 4);
        // A is right and was not chosen, B was chosen and is wrong.
        assertTrue(tree, buttons.get(0).background.fillColor == shown.getColor(R.color.option_solution_bg_correct)
                && buttons.get(1).background.fillColor == shown.getColor(R.color.option_solution_bg_incorrect)
                && buttons.get(0).background.fillColor != buttons.get(1).background.fillColor);
    }

    @Test
    public void asksUnderTheRoutesCourseAndMarksTheSearchedWord() throws Exception {
        Activity shown = MainAppSupport.start(ROUTE, "");
        MainAppSupport.waitForText(shown, "\"解析\"");
        // Each of the four fetches must go under /android/cet4 with ids=101, so the course in the
        // route decides the request path.
        for (String path : new String[] {"/questions", "/pure/solutions", "/solution/keypoints", "/user-answers"}) {
            assertTrue(asked.toString(), asked.contains("/android/cet4" + path + "?ids=101"));
        }
        // The provider returns the view model instance already held by the activity, so it holds
        // the question that the page loaded.
        SolutionViewModel solutions = new ViewModelProvider((FragmentActivity) shown).get(SolutionViewModel.class);
        // The served text "more trees." must have the searched word wrapped in an orange ubb color
        // tag.
        assertTrue(solutions.getQuestion(101L).content,
                solutions.getQuestion(101L).content.contains("more [color=#FF7900]trees[/color]."));
    }

    @Test
    public void solutionShownWhenNoKeypointsAreServed() throws Exception {
        // Set before the start; the handler reads this field on every request, so the keypoints
        // fetch gets an empty array.
        keypoints = "[]";
        Activity shown = MainAppSupport.start(ROUTE, "");
        String tree = MainAppSupport.waitForText(shown, "\"解析\"");
        StringBuilder text = new StringBuilder();
        collect(shown.getWindow().getDecorView(), text, new ArrayList<>());
        assertTrue(tree + text, text.toString().contains("Trees cool the streets."));
    }

    /** The text of every UbbView's parsed document and every single-choice option button, in order. */
    private static void collect(View view, StringBuilder text, List<OptionButton.SingleOptionButton> buttons) {
        // Buttons are gathered in depth-first view order, so index 0 is option A and index 1 is
        // option B, as the colour assertions assume.
        if (view instanceof OptionButton.SingleOptionButton) {
            buttons.add((OptionButton.SingleOptionButton) view);
        }
        // A UbbView whose document is still null has not been parsed and adds no text.
        if (view instanceof UbbView && ((UbbView) view).document != null) {
            for (CategoryNode node : ((UbbView) view).document.getNodes()) {
                collect(node, text);
            }
        }
        // Recursion goes on into children even after a button or UbbView match, so nested views
        // are reached too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, buttons);
            }
        }
    }

    /**
     * Appends a node's own text, then its children's, depth first; a composite node with null
     * children is treated as a leaf.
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
