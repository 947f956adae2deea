/*
 * Checks, without any screen, how FilterTaskViewModel turns filter choices into request query
 * parameters. The stub records every request URL and answers with null data. Two FilterStatus
 * entries are applied: one offers options 3, 7 and 9 with 3 and 9 chosen, the other has nothing
 * chosen. The test polls until a request is recorded, then reads the first URL: task_type carries
 * the chosen ids joined by a comma, and status is absent.
 */
package com.vallenix.android.module.jidiban.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import unnamed.FilterStatus;

/** The jidiban task search asks for the chosen options of each category, and nothing for a category with none. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FilterTaskQueryTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void queryTakesChosenOptionsOnly() throws Exception {
        // A copy-on-write list lets the stub add URLs while the test thread reads the list.
        List<HttpUrl> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            asked.add(url);
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        FilterItems.FilterOption live = new FilterItems.FilterOption(3, "直播");
        FilterItems.FilterOption work = new FilterItems.FilterOption(7, "作业");
        FilterItems.FilterOption test = new FilterItems.FilterOption(9, "测验");

        // The first status's fourth argument holds the chosen options live and test; the second
        // status chooses an empty list, which must add no parameter.
        new FilterTaskViewModel(5).applyFilters(Arrays.asList(
                new FilterStatus("类型", "task_type", Arrays.asList(live, work, test), Arrays.asList(live, test)),
                new FilterStatus("状态", "status", Arrays.asList(live, work), Collections.emptyList())));
        // Polls up to 50 rounds of 100 ms, about five seconds. Each round idles the main looper so
        // work posted to it runs. The loop ends as soon as one request is recorded.
        for (int i = 0; i < 50 && asked.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(asked.isEmpty());
        // Only the chosen ids 3 and 9 appear, not the full option list 3, 7, 9.
        assertEquals("3,9", asked.get(0).queryParameter("task_type"));
        assertNull(asked.get(0).queryParameter("status"));
    }
}
