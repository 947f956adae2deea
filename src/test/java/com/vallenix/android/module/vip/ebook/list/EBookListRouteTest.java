/*
 * Checks the member e-book list opened by its route. Before each test a responder records each
 * requested URL in asked and serves two categories. The first, 行测, has subcategories 41 and 42;
 * the second, 申论, has subcategory 51. Only subcategory 41 gets a book. The test waits for the tab
 * titles and the book, then checks the tree and that the error view is gone.
 */
package com.vallenix.android.module.vip.ebook.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The vip table's member e-book list, opened by its route: the served categories become tabs, and
 * the first subcategory's books are listed by title; the load-error view stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EBookListRouteTest {
    /**
     * The requested URLs are appended to the failure message, showing which requests the screen
     * made.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The full URL with its query is recorded, since the book request is told apart by
            // category_id.
            asked.add(url.toString());
            if (path.endsWith("/ebooks/categories")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"title\":\"行测\",\"cats\":[{\"id\":41,\"title\":\"言语理解\",\"memberType\":3},"
                        + "{\"id\":42,\"title\":\"数量关系\",\"memberType\":3}]},{\"title\":\"申论\",\"cats\":[{\"id\":51,\"title\":\"范文\",\"memberType\":5}]}]}";
            }
            // Category 41 is the first subcategory of the first category, so its book appears only
            // if that subcategory is loaded first.
            if (path.endsWith("/ebooks") && "41".equals(url.queryParameter("category_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":7,\"title\":\"言语理解必背词\",\"viewCount\":120,\"requiredMemberTypes\":[3]}]}";
            }
            // Other book requests get an empty list and any other path null data, so no request
            // fails outright.
            return path.endsWith("/ebooks") ? "{\"code\":1,\"msg\":\"\",\"data\":[]}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Runs after every test, pass or fail, so these responses stay within this class.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void categoriesAreTabsAndBooksListed() throws Exception {
        Activity shown = MainAppSupport.start("/member/ebook/list", "");
        assertTrue(String.valueOf(shown), shown instanceof EBookActivity);
        // Waits until the book title and the three names served as category and subcategory titles
        // have all appeared.
        String tree = MainAppSupport.waitForText(shown, "言语理解必背词", "\"行测\"", "\"申论\"", "\"数量关系\"");
        assertTrue(tree + asked, tree.contains("\"行测\"") && tree.contains("\"申论\"") && tree.contains("\"数量关系\"")
                && tree.contains("#ebookDescription \"言语理解必背词\"")
                // The load-error view (tap to retry) stays hidden once categories have come.
                && ((EBookActivity) shown).emptyView.getVisibility() == View.GONE);
    }
}
