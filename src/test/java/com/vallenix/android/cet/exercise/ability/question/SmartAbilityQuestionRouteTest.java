/*
 * Checks the smart ability practice route end to end under Robolectric. A canned handler answers
 * the app's requests, a cet plan page is started as the caller, and the router opens the practice
 * from it. The test then waits for a new activity to be started and follows it. The handler chains
 * its answers through exercise id 19: the POST that creates the exercise returns 19, and the
 * ability, exercise and question paths for 19 return its name, a one-question sheet and the
 * question itself. Every request is logged into asked, which each failure message prints.
 */
package com.vallenix.android.cet.exercise.ability.question;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.module.yingyu.english.exercise.ability.CetAbilityQuestionActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Router;

/**
 * The cet_exercise table's smart ability practice ("/{tiCourse}/smart/ability/exercise/question"), opened
 * from a cet page: it creates the category's ability exercise on the server, loads that exercise's
 * sheet and opens its questions, whose served question is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SmartAbilityQuestionRouteTest {
    /**
     * A copy-on-write list, because the handler adds to it from the threads making requests while
     * the test thread reads it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + request.url());
            if (path.endsWith("/android/cet4/galtabex/exercises") && request.method().equals("POST")
                    && "2".equals(request.url().queryParameter("categoryId"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"abilityId\":3,\"abilityName\":\"Long reading\",\"exerciseId\":19}}";
            }
            if (path.endsWith("/android/cet4/ability/exercises/19")) {
                return "{\"abilityId\":3,\"abilityName\":\"Long reading\",\"exerciseId\":19}";
            }
            if (path.endsWith("/android/cet4/exercises/19")) {
                return "{\"id\":19,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"Long reading\",\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            // Questions and pure solutions get the same one-question array, and question 101 is
            // the sheet's only id.
            if (path.endsWith("/android/cet4/questions") || path.endsWith("/android/cet4/pure/solutions")) {
                return "[{\"id\":101,\"type\":1,\"content\":\"[p]The passage mainly talks about[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"rivers\",\"forests\",\"cities\",\"deserts\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"}}]";
            }
            // Collects get an empty array; every other path gets an envelope with code 1 and null
            // data.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void createdAbilityExerciseQuestionIsShown() throws Exception {
        // The practice is opened from a cet page (the handler shows its progress on the caller).
        Activity caller = MainAppSupport.start("/cet4/plan/list", "");
        Router.getInstance().open(caller, "/cet4/smart/ability/exercise/question?categoryId=2&abilityId=3&questionCount=5");
        // Polls up to 50 times at 100 ms, about five seconds in all. Each round drains the main
        // looper so posted callbacks run, and polling stops once the caller's application records
        // a started activity.
        for (int i = 0; i < 50 && shadowOf(caller.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity shown = MainAppSupport.follow("");
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"forests\"");
        // Printing asked beside the activity shows which of the chained requests were made when
        // the page is not the question activity.
        assertTrue(String.valueOf(shown) + asked, shown instanceof CetAbilityQuestionActivity);
        assertTrue(tree + asked, tree.contains("The passage mainly talks about") && tree.contains("#cet_question_option_content \"forests\""));
    }
}
