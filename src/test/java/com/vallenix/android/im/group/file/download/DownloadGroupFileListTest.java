package com.vallenix.android.im.group.file.download;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.GroupFileDownloader;

/**
 * The chat table's downloaded group files, opened by class name (its /download/group/file route is
 * the yingyu table's English-only page, found first): every served course gets a tab, and a group
 * file saved for the first course is listed with its group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadGroupFileListTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void savedGroupFileIsListed() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(GroupFileDownloader.getInstance().getLocalPath("gwy", "group77", null, "申论范文.pdf"));
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/courses/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\","
                + "\"status\":\"show\",\"statusInt\":1},{\"id\":2,\"name\":\"大学英语\",\"shortName\":\"英语\",\"prefix\":\"yingyu\","
                + "\"status\":\"show\",\"statusInt\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start(DownloadGroupFileListActivity.class.getName(), "");
        String tree = MainAppSupport.waitForText(shown, "申论范文.pdf", "\"公考\"", "\"英语\"");
        assertTrue(tree, tree.contains("\"公考\"") && tree.contains("\"英语\"")
                && tree.contains("#file_title \"申论范文.pdf\"") && tree.contains("来自：group77"));
    }
}
