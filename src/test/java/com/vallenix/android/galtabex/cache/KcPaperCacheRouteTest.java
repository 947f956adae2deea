/*
 * Checks that the kc paper cache for xingce lists a PDF put on disk before the page opens. The
 * file goes into the root folder reported by a DownloadPdfDataSource built for paper_pdf_download
 * and xingce. The route is then started and the screen's description is read until the file's
 * title appears, and the 我的下载 tab must show too.
 */
package com.vallenix.android.galtabex.cache;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.DownloadPdfDataSource;

/**
 * The galtabex table's paper cache, opened by its route: a paper PDF downloaded into the user's
 * folder for the course is listed under the one tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KcPaperCacheRouteTest {

    @Test
    public void downloadedPaperIsListed() throws Exception {
        File dir = new File(new DownloadPdfDataSource("paper_pdf_download", "xingce", null).getRootDir());
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Files.write(new File(dir, "2023国考真题.pdf").toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));

        Activity shown = MainAppSupport.start("/xingce/kc/paper/cache/list", "");
        assertTrue(String.valueOf(shown), shown instanceof KcPaperCacheActivity);
        String tree = "";
        // Polls up to 50 times, 100 ms apart, so about five seconds at most, and stops early once
        // the title shows. Each round idles the main looper so queued UI work runs before the
        // screen is described again.
        for (int i = 0; i < 50 && !tree.contains("2023国考真题"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tree = MainAppSupport.describe(shown);
        }
        assertTrue(tree, tree.contains("我的下载") && tree.contains("2023国考真题"));
    }
}
