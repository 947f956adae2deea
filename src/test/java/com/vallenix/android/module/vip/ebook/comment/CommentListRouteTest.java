package com.vallenix.android.module.vip.ebook.comment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An e-book's comments, opened by "/ebook/comment/list/{bookId}": the book's served comments are listed
 * (user, text) under a header with the book's score stats, which come with the user's own comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommentListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void commentsAndScoreStatsAreShown() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/ebooks/12/comments/mine")) {
                // The stats header needs stats: given here with the user's (empty) comment.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"userId\":0,\"scoreStats\":{\"avgScore\":4.5,\"scoreCount\":20}}}";
            }
            if (path.endsWith("/ebooks/12/comments")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"userId\":901,\"nickName\":\"备考小明\",\"score\":5,"
                        + "\"content\":\"例文很实用\",\"time\":1700000000000}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/ebook/comment/list/12?bookTitle=申论范文精讲", "");
        assertTrue(String.valueOf(shown), shown instanceof CommentListActivity);
        String tree = MainAppSupport.waitForText(shown, "例文很实用", "\"4.5\"", "\"20个评分\"");
        assertTrue(tree, tree.contains("\"备考小明\"") && tree.contains("\"例文很实用\"") && tree.contains("\"4.5\"")
                && tree.contains("\"20个评分\"") && tree.contains("\"申论范文精讲\""));
    }
}
