package com.vallenix.android.module.vip.ebook.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vip table's prime e-book detail, opened by its route as a prime lecture's book list opens it:
 * the served book is shown, and reading opens the reader on the book's file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeEBookDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedBookOpensInReader() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/ebooks/5/detail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"title\":\"申论范文精讲\",\"desc\":\"三十篇高分范文逐段拆解\","
                + "\"eBookUrl\":\"https://cdn.test/ebook5.epub\",\"paid\":true}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/prime/ebook/5/detail", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeEBookDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "申论范文精讲");
        assertTrue(tree, tree.contains("\"申论范文精讲\"") && tree.contains("\"三十篇高分范文逐段拆解\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "start_read").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getExtras()).contains("https://cdn.test/ebook5.epub"));
    }
}
