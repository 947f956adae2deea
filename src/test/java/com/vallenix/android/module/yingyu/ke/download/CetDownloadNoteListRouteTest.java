package com.vallenix.android.module.yingyu.ke.download;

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
 * The downloaded lecture notes, opened by "/download/note" (the cetke table's screen takes it): the user's courses
 * are asked for, one tab a course, and the note saved on the device under the English course (the file with its
 * meta beside it) listed there by the title it was saved under, not one saved under the other course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetDownloadNoteListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void savedNoteIsListed() throws Exception {
        save("dxyy", "四级听力笔记");
        save("gwy", "言语理解笔记");
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/courses/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\","
                + "\"status\":\"show\",\"statusInt\":1},{\"id\":2,\"name\":\"大学英语\",\"shortName\":\"英语\",\"prefix\":\"dxyy\","
                + "\"status\":\"show\",\"statusInt\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/download/note", "");
        assertTrue(String.valueOf(shown), shown instanceof CetDownloadNoteListActivity);
        String tree = MainAppSupport.waitForText(shown, "四级听力笔记");
        int gwy = tree.indexOf("#material_title \"言语理解笔记\"");
        int english = tree.indexOf("#material_title \"四级听力笔记\"");
        assertTrue(tree, tree.indexOf("\"公考\"") < tree.indexOf("\"英语\"") && gwy >= 0 && gwy < english
                && tree.substring(gwy, english).contains("#space_view"));
    }

    private static void save(String prefix, String name) throws Exception {
        File dir = new File(DownloadStrings.buildPath("note_download", prefix), "55");
        dir.mkdirs();
        Files.write(new File(dir, "m1").toPath(), new byte[2048]);
        Files.write(new File(dir, "m1.json").toPath(), ("{\"sourceUrl\":\"https://cdn.test/m1.pdf\",\"name\":\"" + name + "\","
                + "\"createdTime\":1700000000000}").getBytes(StandardCharsets.UTF_8));
    }
}
