/*
 * Covers the exam notifications screen in two ways. The first test opens it by route, with a
 * served tag list and notification feed. The second test calls its view model's loadPage directly.
 * That second test shows that a hot-list entry dropped from the result still advances the paging
 * key.
 */
package com.vallenix.android.moment.home.zhaokao.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DataCallback;

/** The moment table's exam notifications, opened by its route: once the filter tags arrive, the served notification articles are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZhaokaoNotifyRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedNotificationsAreListed() throws Exception {
        // The notification list returns one type-1 article and the tag select list returns one
        // group with one tag. Every other path gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/notification/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"hotList\":["
                + "{\"type\":1,\"objectInfo\":{\"id\":51,\"title\":\"2027年事业单位考试资格复审通知\",\"category\":1}}]}}"
                : url.encodedPath().endsWith("/announcement/tag/select/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[[{\"id\":1,\"name\":\"北京\"}]]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/notify", "");
        assertTrue(String.valueOf(shown), shown instanceof ZhaokaoNotifyActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年事业单位考试资格复审通知");
        assertTrue(tree, tree.contains("2027年事业单位考试资格复审通知"));
    }

    @Test
    public void droppedHotListEntryCountsTowardNextOffset() throws Exception {
        // Every path gets the same two entries: a type-2 entry with no objectInfo, and one type-1
        // article.
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":{\"hotList\":[{\"type\":2},"
                + "{\"type\":1,\"objectInfo\":{\"id\":51,\"title\":\"资格复审通知\",\"category\":1}}]}}");
        ZhaokaoNotifyViewModel viewModel = new ZhaokaoNotifyViewModel();
        List<Article> page = new CopyOnWriteArrayList<>();
        CountDownLatch loaded = new CountDownLatch(1);
        // Loads from key 0 with size 20. The callback copies the items and releases the latch on
        // success or on error, so the wait ends either way. An error then shows up as an empty
        // page.
        viewModel.loadPage(0, 20, new DataCallback<Article>() {
            @Override
            public void onSuccess(List<Article> items) {
                page.addAll(items);
                loaded.countDown();
            }

            @Override
            public void onError(Throwable error) {
                loaded.countDown();
            }
        });
        // Polls for up to 5000 ms until either callback has fired.
        LiveTestSupport.idleUntil(() -> loaded.getCount() == 0, 5000);
        // Only the type-1 article is kept.
        assertEquals(1, page.size());
        // The next key from 0 is 2, the count of served entries, not 1, the count kept. The
        // dropped type-2 entry still moves the offset, so the next request starts after both
        // entries.
        assertEquals(2, (int) viewModel.getNextKey(0, page));
    }
}
