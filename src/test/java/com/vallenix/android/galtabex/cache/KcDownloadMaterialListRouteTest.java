package com.vallenix.android.galtabex.cache;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.DownloadStrings;

/**
 * The downloaded handouts, opened by "/download/material" (the galtabex table's kc screen takes it): the user's
 * courses are asked for, only the kc course kept, and the handout saved on the device under it (the file with its
 * meta beside it) listed by the title it was saved under, not one saved under another course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KcDownloadMaterialListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void savedHandoutIsListed() throws Exception {
        save("dxyy", "四级阅读讲义");
        save("gwy", "言语理解讲义");
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/courses/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\","
                + "\"status\":\"show\",\"statusInt\":1},{\"id\":2,\"name\":\"大学英语\",\"shortName\":\"英语\",\"prefix\":\"dxyy\","
                + "\"status\":\"show\",\"statusInt\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/download/material", "");
        assertTrue(String.valueOf(shown), shown instanceof KcDownloadMaterialListActivity);
        String tree = MainAppSupport.waitForText(shown, "四级阅读讲义");
        assertTrue(tree, tree.contains("#material_title \"四级阅读讲义\"") && !tree.contains("言语理解讲义"));
    }

    private static void save(String prefix, String name) throws Exception {
        File dir = new File(DownloadStrings.buildPath("material_download", prefix), "55");
        dir.mkdirs();
        Files.write(new File(dir, "m1").toPath(), new byte[2048]);
        Files.write(new File(dir, "m1.json").toPath(), ("{\"sourceUrl\":\"https://cdn.test/m1.pdf\",\"name\":\"" + name + "\","
                + "\"createdTime\":1700000000000}").getBytes(StandardCharsets.UTF_8));
    }
}
