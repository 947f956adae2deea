/*
 * Writes two fake downloaded handouts to disk under the dxyy and gwy prefixes and serves a
 * my-courses list containing both. It builds the material list activity with a tiCourse extra of
 * cet4, waits for the dxyy handout title, and checks that the gwy one is absent and the tab
 * container is gone.
 */
package com.vallenix.android.module.yingyu.ke.download;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.DownloadStrings;

/**
 * The cetke table's downloaded handouts, opened by class name (its /download/material route is the
 * galtabex table's, found first): of the served courses only the English one is kept, so its saved
 * handout is listed, another course's is not, and the course tabs are hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetDownloadMaterialListTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void onlyEnglishHandoutsListed() throws Exception {
        // Both handouts are saved before the activity is built, so they are on disk when it loads.
        save("dxyy", "六级听力讲义");
        save("gwy", "数量关系讲义");
        // Only /v3/courses/my returns data, and both courses are in it, so leaving out the gwy
        // handout is the page's choice, not the server's.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/courses/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\","
                + "\"status\":\"show\",\"statusInt\":1},{\"id\":2,\"name\":\"大学英语\",\"shortName\":\"英语\",\"prefix\":\"dxyy\","
                + "\"status\":\"show\",\"statusInt\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        // The extra says cet4 while the handouts sit under dxyy, and the test expects the dxyy one
        // to be listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CetDownloadMaterialListActivity.class).putExtra("tiCourse", "cet4");
        Activity shown = Robolectric.buildActivity(CetDownloadMaterialListActivity.class, intent).setup().get();
        String tree = MainAppSupport.waitForText(shown, "六级听力讲义");
        assertTrue(tree, tree.contains("#material_title \"六级听力讲义\"") && !tree.contains("数量关系讲义")
                && tree.contains("#tab_container gone"));
    }

    /**
     * Lays out one download: a directory named 56 under the prefix's material_download path,
     * holding a 2048-byte content file m1 and an m1.json meta file beside it. The meta file
     * carries the source URL, the display name the list shows, and the creation time.
     */
    private static void save(String prefix, String name) throws Exception {
        File dir = new File(DownloadStrings.buildPath("material_download", prefix), "56");
        // The result of mkdirs is not checked. If the files already exist, Files.write truncates
        // and rewrites them.
        dir.mkdirs();
        Files.write(new File(dir, "m1").toPath(), new byte[2048]);
        // The name goes into the JSON unescaped, so names passed here must not contain quotes or
        // backslashes.
        Files.write(new File(dir, "m1.json").toPath(), ("{\"sourceUrl\":\"https://cdn.test/m1.pdf\",\"name\":\"" + name + "\","
                + "\"createdTime\":1700000000000}").getBytes(StandardCharsets.UTF_8));
    }
}
