/*
 * Passes a label tree as URL-encoded JSON in the route's label parameter and checks that its one
 * child is listed with paper count and difficulty. It then taps that child's row and follows to
 * the paper list. The stub records every URL and serves a paper only for a papers call with
 * labelId=42. So the paper's name can appear only if the tapped child's id reaches the request.
 */
package com.vallenix.android.ti.paperlist.label;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ti.paperlist.list.PapersActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ti table's paper labels, opened by their route with a label: its child labels are listed with
 * paper count and difficulty, and tapping a leaf opens that label's paper list, asked for by label id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LabelsRouteTest {
    /**
     * The recorded URLs are appended to the last failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // 42 is the child label's id; any other labelId gets null data and the paper name
            // never shows.
            return url.encodedPath().endsWith("/cet4/papers") && "42".equals(url.queryParameter("labelId"))
                    ? "{\"pageInfo\":{\"currentPage\":0,\"totalPage\":1,\"totalItem\":1,\"pageSize\":15},\"list\":["
                    + "{\"id\":71,\"name\":\"2024年6月四级真题第一套\",\"status\":0,\"paperMeta\":{\"difficulty\":3.5}}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void childLabelsListedAndLeafOpensItsPapers() throws Exception {
        // Parent 4 "历年真题" holds one child, 42 "2024年真题", which has no children of its own and
        // carries a paperCount of 12 and a difficulty of 3.2.
        String label = "{\"id\":4,\"name\":\"历年真题\",\"childrenLabels\":[{\"id\":42,\"name\":\"2024年真题\","
                + "\"labelMeta\":{\"id\":42,\"paperCount\":12,\"difficulty\":3.2}}]}";
        // URLEncoder form-encodes the JSON so its quotes, braces and non-ASCII text survive as a
        // single query value.
        Activity shown = MainAppSupport.start("/cet4/paper/labels?label=" + URLEncoder.encode(label, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof LabelsActivity);
        String tree = MainAppSupport.waitForText(shown, "\"2024年真题\"");
        // paperCount 12 is expected as "12套" and difficulty 3.2 as "平均难度3.2".
        assertTrue(tree, tree.contains("\"历年真题\"") && tree.contains("\"2024年真题\"") && tree.contains("\"12套\"")
                && tree.contains("\"平均难度3.2\""));

        // Starts from the first view named title and climbs parents until the direct child of the
        // RecyclerView, which is the row that takes the click.
        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // follow returns the activity the click started.
        Activity papers = MainAppSupport.follow("");
        assertTrue(String.valueOf(papers), papers instanceof PapersActivity);
        tree = MainAppSupport.waitForText(papers, "2024年6月四级真题第一套");
        // The paper list's title bar is expected to carry the tapped label's name.
        assertTrue(tree + asked, tree.contains("#title_bar_title \"2024年真题\"") && tree.contains("\"2024年6月四级真题第一套\""));
    }
}
