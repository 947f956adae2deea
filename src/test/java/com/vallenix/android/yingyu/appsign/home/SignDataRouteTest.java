/*
 * Opens the study-data route and checks that three separately served replies all reach the top
 * card. Statistics give the days, name, answer count and score, the recitation home gives the word
 * count, and sign detail gives the energy.
 */
package com.vallenix.android.yingyu.appsign.home;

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
 * The English study-data page, opened by its route: the served statistics (days known, name, questions
 * answered, forecast score), the words learned and the sign-in energy are shown on its top card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignDataRouteTest {
    @Before
    public void serve() {
        // Answers by path: statistics, recitation home and sign detail each get their own data,
        // and anything else gets null data.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/cet4/user/statistics")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"registeredDays\":120,\"userVO\":{\"nickName\":\"小明同学\"},"
                        + "\"answeredQuestionCount\":345,\"forecastScore\":520.5}}";
            }
            if (path.endsWith("/cet4/recitation/v3/home")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"wordsNum\":618}}";
            }
            return path.endsWith("/appSign/signDetail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"energy\":88}}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedStudyDataIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/user/statistics/study/data", "");
        assertTrue(String.valueOf(shown), shown instanceof SignDataActivity);
        // The three awaited texts come from three different requests, so all three are waited for
        // before checking.
        String tree = MainAppSupport.waitForText(shown, "小明同学", "#accumulatedWordView \"618 个\"", "#totalEnergyLabel \"88\"");
        // Shows the formatting the card applies: 120 becomes 相识120天, 345 becomes 345 道, 618
        // becomes 618 个, and 520.5 is shown as served.
        assertTrue(tree, tree.contains("#registeredDaysView \"相识120天\"") && tree.contains("#userNameView \"小明同学\"")
                && tree.contains("#accumulatedExerciseView \"345 道\"") && tree.contains("#accumulatedWordView \"618 个\"")
                && tree.contains("#forecastScoreView \"520.5\"") && tree.contains("#totalEnergyLabel \"88\""));
    }
}
