package com.vallenix.android.module.zhaojiao.video.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.module.zhaojiao.video.mp4.urlplay.ZJMp4PlayActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CourseManager;
import unnamed.SpCache;

/**
 * The interview-skill videos, opened by their route with the user's saved exam target and a current
 * course (as the teacher-exam home leaves them): the videos served for that target and subject are listed, and a
 * video opens its player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SkillListRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/android/interview/technique/list") && "3".equals(url.queryParameter("examDirection"))
                    && "2".equals(url.queryParameter("schoolSection")) && "15".equals(url.queryParameter("subject"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":61,\"title\":\"Answering the first question\",\"videoDuration\":300,"
                        + "\"playDuration\":0,\"playCount\":1200}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        SpCache.put("sp_name_zhaojiao", "sp_zj_key_user_config", "{\"examDirect\":3,\"schoolSection\":2,\"subject\":15}");
        CourseWithConfig course = new CourseWithConfig();
        course.courseSubjectId = "15";
        CourseManager.getInstance().setCurrentCourseList(0, 0, Collections.singletonList(course));
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
        // The course list is kept by a singleton: later tests read their course prefix from it.
        CourseManager.getInstance().setCurrentCourseList(0, 0, null);
    }

    @Test
    public void servedSkillVideosAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/zjinterview/skill", "");
        assertTrue(String.valueOf(shown), shown instanceof SkillListActivity);
        String tree = MainAppSupport.waitForText(shown, "Answering the first question");
        assertTrue(tree + asked, tree.contains("#viewTitle \"Answering the first question\""));

        // a row starts the video's player by class (ZJMp4PlayActivity.launch): it must be in the manifest
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "viewTitle");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent player = shadowOf(shown).getNextStartedActivity();
        assertEquals(ZJMp4PlayActivity.class.getName(), player.getComponent().getClassName());
    }
}
