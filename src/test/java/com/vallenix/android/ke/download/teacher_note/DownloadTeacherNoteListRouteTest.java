package com.vallenix.android.ke.download.teacher_note;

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
 * The downloaded teacher notes, opened by "/download/teacherNote": the user's courses are asked for, one tab a
 * course, and the teacher note saved on the device (file and meta beside it) listed by its title, not a handout
 * saved in the material folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadTeacherNoteListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void savedTeacherNoteIsListed() throws Exception {
        save("teacher_note_download", DownloadStrings.buildTeacherNoteId(55), "行测老师笔记");
        save("material_download", "m1", "行测讲义");
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/courses/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\","
                + "\"status\":\"show\",\"statusInt\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/download/teacherNote", "");
        assertTrue(String.valueOf(shown), shown instanceof DownloadTeacherNoteListActivity);
        String tree = MainAppSupport.waitForText(shown, "行测老师笔记");
        assertTrue(tree, tree.contains("#material_title \"行测老师笔记\"") && !tree.contains("行测讲义"));
    }

    private static void save(String type, String id, String name) throws Exception {
        File dir = new File(DownloadStrings.buildPath(type, "gwy"), "55");
        dir.mkdirs();
        Files.write(new File(dir, id).toPath(), new byte[2048]);
        Files.write(new File(dir, id + ".json").toPath(), ("{\"sourceUrl\":\"https://cdn.test/" + id + ".pdf\",\"name\":\"" + name + "\","
                + "\"createdTime\":1700000000000}").getBytes(StandardCharsets.UTF_8));
    }
}
