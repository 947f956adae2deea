package unnamed;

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
 * A shenlun sheet shown with the objective UI (the prime_manual route, shenlunAsNomal) that is not of
 * type 151 is built by DaggerExerciseComponents4, whose question creators give a type-2054 question
 * to the non-split KaoyanBlankQuestionCreator (KaoyanBlankQuestionCreatorFactory2): the page shows
 * the question's blank and one button per option once the material view with the blank is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KaoyanBlankQuestionCreatorFactory2Test {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/shenlun/exercises/58")) {
                return "{\"id\":58,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Shenlun as objective\",\"type\":1,"
                        + "\"questionCount\":1,\"questionIds\":[201],\"features\":{\"shenlunAsNomal\":1}},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/shenlun/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":201,\"type\":2054,\"content\":\"[p]The longest river is [input=text]1[/input].[/p]\","
                        + "\"materialVOs\":[],\"accessories\":[{\"type\":101,\"options\":[\"the Nile\",\"the Amazon\"]}]}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void kaoyanBlankQuestionShowsItsOptions() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/exercise/58", "");
        String tree = MainAppSupport.waitForText(shown, "RoundCornerButton \"the Amazon\"");
        assertTrue(tree + asked, tree.contains("RoundCornerButton \"the Nile\" visible")
                && tree.contains("UbbView \"The longest river is .\" visible"));
    }
}
