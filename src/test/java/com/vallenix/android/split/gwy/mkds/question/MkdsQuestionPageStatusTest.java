package com.vallenix.android.split.gwy.mkds.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * The split mkds exam page (the legacy way) while the jam is still in its preview countdown (status
 * 13): the question is shown on the exam's own choice page, whose options take no answer until the
 * status becomes 20.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsQuestionPageStatusTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":13,\"dt\":600000}]}";
            }
            if (path.endsWith("/jams/cdn/77/3/v3/1")) {
                return "{\"id\":77,\"subject\":\"第一次模考\"}";
            }
            if (path.endsWith("/jams/cdn/sheets/77/3/5")) {
                return "{\"id\":77,\"name\":\"第一次模考\",\"type\":1,\"time\":1800,\"questionIds\":[101],"
                        + "\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":1}]}";
            }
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
    public void previewPageTakesNoAnswer() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/77/question", "");
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Tianjin\"");
        ChoiceFragment page = null;
        for (Fragment fragment : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
            page = fragment instanceof ChoiceFragment ? (ChoiceFragment) fragment : page;
        }
        assertTrue(tree + asked, page != null && !page.optionPanel.isEnabled());
    }
}
