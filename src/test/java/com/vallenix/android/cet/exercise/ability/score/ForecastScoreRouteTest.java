package com.vallenix.android.cet.exercise.ability.score;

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
 * The cet_exercise table's forecast score report, opened by its route: the ability detail, the
 * test award and the learn statistics are asked for, and the served abilities are shown. Each ability
 * carries its comment: the page's adapter builds its text from it (a missing one throws, and the
 * page stays unbound).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForecastScoreRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/cet4/ability/detail")) {
                return "{\"forcastScore\":468,\"scoreChange\":12,\"userAbilityVOS\":["
                        + "{\"id\":1,\"name\":\"Listening\",\"score\":150,\"comment\":\"Listening is steady.\",\"fullScore\":249},"
                        + "{\"id\":2,\"name\":\"Reading\",\"score\":170,\"comment\":\"Reading improves.\",\"fullScore\":249}],"
                        + "\"userAbilityDiffVOS\":[{\"id\":3,\"name\":\"Vocabulary\",\"score\":60,\"diff\":5}]}";
            }
            if (path.endsWith("/ability/abilityTestAward")) {
                return "0";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedAbilitiesAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/forecast/report", "");
        assertTrue(String.valueOf(shown), shown instanceof ForecastScoreActivity);
        String tree = MainAppSupport.waitForText(shown, "Listening is steady.");
        assertTrue(tree + asked, tree.contains("\"累计 +12\"") && tree.contains("\"Listening is steady.\"")
                && tree.contains("\"Reading\"") && tree.contains("AbilityItemView"));
    }
}
