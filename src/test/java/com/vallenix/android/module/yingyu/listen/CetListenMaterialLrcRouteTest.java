/*
 * Checks the listening text page, reached by its scan route and by the caption training route,
 * against one served material with a title and two lyric lines. The first line carries a Chinese
 * line and the second does not, so the test can check that the translation starts folded while its
 * mark shows. Lines are read from the list's adapter. The first line's drawn text is taken from
 * its UbbView by walking the parsed node tree.
 */
package com.vallenix.android.module.yingyu.listen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.listen.lrc.LrcAdapter;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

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
 * The cetlisten table's listening text, opened by its scan route with the parameters
 * ListeningRouter.openScanListening sends: the served material's lines are listed under its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetListenMaterialLrcRouteTest {
    /**
     * The caption test reuses this query and swaps only the path.
     */
    private static final String ROUTE = "/cet4/scan/listening?paperId=0&materialId=55&showExercise=false&location="
            + "&isPaperMaterial=false&autoShowCheckAnswerDialog=false&checkAnswerCompositeSource=&showSolutionButton=false";
    /**
     * Every requested url, appended by the responder and printed in failure messages.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Accessory 151 carries the title and 1003 the lines; only the first line has a
            // chineseLrcLine.
            if (path.endsWith("/android/cet4/listen/materials")) {
                return "[{\"id\":55,\"content\":\"\",\"accessories\":["
                        + "{\"type\":151,\"title\":\"Conversation One\"},"
                        + "{\"type\":1003,\"lrcMetas\":["
                        + "{\"time\":\"00:01.00\",\"timeMs\":1000,\"lrcLine\":\"Good morning, Mr. Smith.\",\"chineseLrcLine\":\"早上好\"},"
                        + "{\"time\":\"00:04.00\",\"timeMs\":4000,\"lrcLine\":\"Have a seat, please.\"}]}]}]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLinesAreListed() throws Exception {
        Activity shown = MainAppSupport.start(ROUTE, "");
        assertTrue(String.valueOf(shown), shown instanceof CetListenMaterialLrcActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Conversation One\"");
        View decor = shown.getWindow().getDecorView();
        LrcAdapter lines = (LrcAdapter) ((RecyclerView) LiveTestSupport.findByIdName(decor, "recycler_view")).getAdapter();
        assertTrue(tree + asked, tree.contains("#title \"Conversation One\"") && lines.getLrcMetas().size() == 2
                && "Have a seat, please.".equals(lines.getLrcMetas().get(1).getLrcLine()));
        // The first line is drawn under the title, its translation folded behind its mark.
        assertTrue(tree, ubbText(LiveTestSupport.findByIdName(decor, "lrcEn")).contains("Good morning, Mr. Smith.")
                && tree.contains("#lrc_cn \"早上好\" gone") && tree.contains("#lrc_cn_mark visible"));
    }

    /** The caption training path ("/{tiCourse}/listening/training/caption") lists the same lines. */
    @Test
    public void captionTrainingPathListsTheLines() throws Exception {
        // The caption path with the scan query unchanged must open the same activity class.
        Activity shown = MainAppSupport.start(ROUTE.replace("/scan/listening", "/listening/training/caption"), "");
        assertTrue(String.valueOf(shown), shown instanceof CetListenMaterialLrcActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Conversation One\"");
        LrcAdapter lines = (LrcAdapter) ((RecyclerView) LiveTestSupport.findByIdName(
                shown.getWindow().getDecorView(), "recycler_view")).getAdapter();
        assertTrue(tree + asked, tree.contains("#title \"Conversation One\"") && lines.getLrcMetas().size() == 2);
    }

    /** The text of a UbbView's parsed document, node by node. */
    private static String ubbText(View view) {
        // Joins node texts in document order with no separator, so callers look for text with
        // contains.
        StringBuilder out = new StringBuilder();
        for (CategoryNode node : ((UbbView) view).document.getNodes()) {
            collect(node, out);
        }
        return out.toString();
    }

    private static void collect(CategoryNode node, StringBuilder out) {
        // Nodes without text of their own add nothing, but their children are still walked.
        if (node.getText() != null) {
            out.append(node.getText());
        }
        // Only composite nodes have children, and a null child list counts as none.
        if (node instanceof CompositeNode && ((CompositeNode) node).getChildren() != null) {
            for (CategoryNode child : ((CompositeNode) node).getChildren()) {
                collect(child, out);
            }
        }
    }
}
