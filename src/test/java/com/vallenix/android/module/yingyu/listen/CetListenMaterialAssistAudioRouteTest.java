package com.vallenix.android.module.yingyu.listen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cetlisten table's assist page (/{course}/listen/material/assist) on a sheet without chapters: the question tab's
 * audio bar takes the served material's audio (its length shown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetListenMaterialAssistAudioRouteTest {
    private static final String QUESTION = "{\"id\":101,\"type\":1,\"content\":\"What does the man want?\","
            + "\"accessories\":[{\"type\":101,\"options\":[\"A seat\",\"A ticket\",\"A meal\",\"A map\"]},{\"type\":186,\"category\":1}],";
    private static final String MATERIAL = "{\"id\":55,\"content\":\"\",\"accessories\":["
            + "{\"type\":185,\"url\":\"http://localhost/a55.mp3\",\"audioId\":\"a55\",\"duration\":90}]}";

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/cet4/exercises/88")) {
                return "{\"id\":88,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":5,\"name\":\"Conversation One\",\"questionIds\":[101]}}";
            }
            if (path.endsWith("/android/cet4/universal/questions")) {
                return "{\"questions\":[" + QUESTION + "\"materialIndexes\":[0]}],\"materials\":[" + MATERIAL + "]}";
            }
            if (path.endsWith("/android/cet4/questions")) {
                return "[" + QUESTION + "\"material\":" + MATERIAL + "}]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void questionAudioIsTheMaterials() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/listen/material/assist?keypointId=3&exerciseId=88", "");
        String tree = MainAppSupport.waitForText(shown, "#durationView \"01:30\"");
        assertTrue(tree, tree.contains("#durationView \"01:30\"") && tree.contains("#cet_question_option_content \"A ticket\""));
    }
}
