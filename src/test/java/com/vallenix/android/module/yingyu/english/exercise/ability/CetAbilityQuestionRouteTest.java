/*
 * Opens the cet4 ability question route for ability 3 and ability exercise 9, then checks that the
 * question and its options appear. The served answers chain: ability exercise 9 names exerciseId
 * 19, and exercise 19's sheet lists question 101. Both the questions and pure solutions endpoints
 * return that question. Paths go into asked for failure messages; collects gets an empty array and
 * anything else a null data envelope.
 */
package com.vallenix.android.module.yingyu.english.exercise.ability;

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
 * The cet English table's ability question page, opened by its route with the ability and its exercise: the ability
 * exercise is asked for, then the exercise it names and its questions, and the served question is shown with its options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetAbilityQuestionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path);
            // These answers are bare objects and arrays, not wrapped in the code/msg/data envelope
            // that the fallback uses.
            if (path.endsWith("/android/cet4/ability/exercises/9")) {
                return "{\"abilityId\":3,\"abilityName\":\"Long reading\",\"exerciseId\":19}";
            }
            if (path.endsWith("/android/cet4/exercises/19")) {
                return "{\"id\":19,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"Long reading\",\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            // Both endpoints give the same question, so the page gets it whichever one it asks
            // for.
            if (path.endsWith("/android/cet4/questions") || path.endsWith("/android/cet4/pure/solutions")) {
                return "[{\"id\":101,\"type\":1,\"content\":\"[p]The passage mainly talks about[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"rivers\",\"forests\",\"cities\",\"deserts\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"}}]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void abilityExerciseQuestionIsShown() throws Exception {
        // The route's last two segments are the ability id 3 and the ability exercise id 9; only 9
        // appears in a served path.
        Activity shown = MainAppSupport.start("/cet4/ability/common/exercise/questions/3/9", "");
        assertTrue(String.valueOf(shown), shown instanceof CetAbilityQuestionActivity);
        // Waits for the second option, "forests", which exists only in the options accessory, so
        // its presence shows the options were drawn.
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"forests\"");
        assertTrue(tree + asked, tree.contains("The passage mainly talks about") && tree.contains("#cet_question_option_content \"forests\""));
    }
}
