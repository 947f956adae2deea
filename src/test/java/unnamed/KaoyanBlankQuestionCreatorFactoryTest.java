/*
 * Turns the kaoyan_blank_question gray feature on by writing RemoteConfig's private configData,
 * serves canned responses for mkds jam 77, opens its question page by route and checks the built
 * view tree. serve() puts the config in place before the test starts the route; restore() removes
 * both the serving and the config afterwards.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.RemoteConfig;
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The split mkds exam (asked not to go the legacy way) with the kaoyan blank question in its gray
 * group: ExerciseComponent6 builds the kaoyan blank creator through
 * KaoyanBlankQuestionCreatorFactory, and the question's page shows its hint panel ("pick the word
 * for the blanks above") over the flow layout that holds the options, one button per option once the
 * material view with the question's blanks is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KaoyanBlankQuestionCreatorFactoryTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        // Every part is empty or null except the grayFilters entry put in below.
        RemoteConfig.RemoteConfigData config = new RemoteConfig.RemoteConfigData(null, null, null, false,
                new RemoteConfig.KefuAppConfig("", null), null, null);
        config.getConfigMap().put("grayFilters",
                Collections.singletonMap("kaoyan_blank_question", new RemoteConfig.GrayFilter(Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE)));
        setConfig(config);
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The jam list gives jam 77 with pd 3 and dv 5, and the sheet and solutions paths
            // below end in 77/3/5 to match those values.
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"gdv\":6,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":20,\"dt\":600000}]}";
            }
            if (path.endsWith("/jams/cdn/sheets/77/3/5")) {
                return "{\"id\":77,\"name\":\"第一次模考\",\"type\":1,\"time\":1800,\"questionIds\":[101]}";
            }
            if (path.endsWith("/jams/cdn/uni/solutions/77/3/5")) {
                // Question 101 has one text input in its content and one accessory listing two
                // options, which the page turns into the two buttons.
                return "{\"solutions\":[{\"id\":101,\"type\":2054,\"content\":\"[p]The longest river is [input=text]1[/input].[/p]\","
                        + "\"materialVOs\":[],\"accessories\":[{\"type\":101,\"options\":[\"the Nile\",\"the Amazon\"]}]}]}";
            }
            if (path.endsWith("/userAnswers")) {
                return "[]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restore() throws Exception {
        MainAppSupport.restoreServer();
        setConfig(null);
    }

    /**
     * Writes the singleton's private field directly; restore() passes null to take the injected
     * config away.
     */
    private static void setConfig(RemoteConfig.RemoteConfigData config) throws Exception {
        Field field = RemoteConfig.class.getDeclaredField("configData");
        field.setAccessible(true);
        field.set(RemoteConfig.INSTANCE, config);
    }

    @Test
    public void kaoyanBlankQuestionShowsItsPanel() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/77/question?notLegacy=true", "");
        assertTrue(String.valueOf(shown), shown instanceof ObjectiveExerciseContainer);
        // Waiting for the second option's button means both option buttons have been made.
        String tree = MainAppSupport.waitForText(shown, "RoundCornerButton \"the Amazon\"");
        // The expected text holds a newline and fixed indentation, so this match depends on how
        // deep the panel and flow layout sit in the described tree. The input markup adds no text,
        // so the blank shows as "The longest river is .".
        assertTrue(tree + asked, tree.contains("QuestionDescPanel visible\n                              UbbView \"请选择正确的单词/词组填入上方空格\"")
                && tree.contains("FbFlowLayout visible\n                              RoundCornerButton \"the Nile\" visible\n")
                && tree.contains("UbbView \"The longest river is .\" visible"));
    }
}
