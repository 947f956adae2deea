/*
 * Opens the mkds question route for jam 77 the legacy way and checks that QuestionActivity shows
 * the served chapter, question and options. The handler serves the jam list with jam 77 running,
 * the jam's details, its sheet with one chapter holding question 101, that question with four
 * options, and empty answers and collects.
 */
package com.vallenix.android.split.gwy.mkds.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The split mkds table's question route, taken the legacy way (no gray): the legacy exam page shows the
 * paper of the jam's running status: its chapter, question and options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionActivityRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":20,\"dt\":600000}]}";
            }
            if (path.endsWith("/jams/cdn/77/3/v3/1")) {
                return "{\"id\":77,\"subject\":\"第一次模考\"}";
            }
            // The path parts 77/3/5 match the running entry's id and pd and the list's dv, so this
            // stub answers only if the page builds its paths from those values.
            if (path.endsWith("/jams/cdn/sheets/77/3/5")) {
                return "{\"id\":77,\"name\":\"第一次模考\",\"type\":1,\"time\":1800,\"questionIds\":[101],"
                        + "\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":1}]}";
            }
            // Questions are served here from a questions path, with options but no answers.
            if (path.endsWith("/jams/cdn/uni/questions/77/3/5")) {
                return "{\"questions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}]}]}";
            }
            if (path.endsWith("/userAnswers")) {
                return "[]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPaperIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/77/question", "");
        assertTrue(String.valueOf(shown), shown instanceof QuestionActivity);
        // Both the option text and the chapter name are given to wait on, since the assertion
        // checks each.
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Tianjin\"", "#chapter_name \"常识判断\"");
        assertTrue(tree + asked, tree.contains("#chapter_name \"常识判断\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Tianjin\""));
    }
}
