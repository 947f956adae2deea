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
 * The cet table's forecast score report, opened by its route: the served ability detail is shown, its score
 * change and full score, and each ability by name with its comment.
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
                return "{\"forcastScore\":520,\"scoreChange\":12,\"fullScore\":710,"
                        + "\"userAbilityVOS\":[{\"id\":1,\"name\":\"Listening\",\"score\":60,\"fullScore\":100,\"comment\":\"Keep listening daily.\"}],"
                        + "\"userAbilityDiffVOS\":[{\"id\":1,\"name\":\"Listening\",\"score\":60,\"fullScore\":100,\"diff\":5}]}";
            }
            if (path.endsWith("/android/cet4/ability/abilityTestAward")) {
                return "0";
            }
            if (path.endsWith("/cet4/user/statistics")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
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
        String tree = MainAppSupport.waitForText(shown, "UbbView \"Keep listening daily.\"");
        assertTrue(tree + asked, tree.contains("#forecast_increase_score \"累计 +12\"") && tree.contains("#info_view \"总分710\"")
                && tree.contains("TextView \"Listening\"") && tree.contains("UbbView \"Keep listening daily.\""));
    }
}
