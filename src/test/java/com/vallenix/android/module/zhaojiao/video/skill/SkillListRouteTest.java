package com.vallenix.android.module.zhaojiao.video.skill;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CourseManager;
import unnamed.SpCache;

/**
 * The interview-skill videos, opened by their route with the user's saved exam target and a current
 * course (as the teacher-exam home leaves them): the videos served for that target and subject are listed.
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
    }
}
