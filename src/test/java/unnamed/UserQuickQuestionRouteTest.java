/*
 * Serves canned replies through MainAppSupport, starts the /userQuickQuestion/42 route and waits
 * for the question text to appear. It checks that the shown activity is an ExerciseContainer and
 * that ask 42 was fetched. The ask names course xingce and question 101, and the solutions reply
 * carries question 101, which ties the two fetches together.
 */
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
 * The chat table's quick question route, as a quick-ask chat message refers to one of the user's asks:
 * it reopens as the quick-ask solution with the same ask id, which loads that ask and shows its question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserQuickQuestionRouteTest {
    /**
     * Copy-on-write because the serving callback can add URLs on other threads while the test
     * thread streams the list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which river is longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The Yangtze.[/p]\"}]}";
            }
            if (path.equals("/primelecture/android/user_quick_questions/42")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"tikuPrefix\":\"xingce\",\"questionId\":101,\"encodeCheckInfo\":\"ck\","
                        + "\"userAnswer\":{\"questionId\":101,\"answer\":{\"type\":201,\"choice\":\"1\"}}}}";
            }
            // Collect lookups get an empty array and every other path gets a success envelope with
            // null data, so unrelated calls made while the page opens still get an answer.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        // Puts back the network that MainAppSupport replaced, so later tests are not served these
        // replies.
        MainAppSupport.restoreServer();
    }

    @Test
    public void askIsOpenedOnTheQuickAskSolution() throws Exception {
        Activity shown = MainAppSupport.start("/userQuickQuestion/42", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.split.exercise.ExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "UbbView \"Which river is longest?\"");
        // The requested URLs are appended to the failure message to show what the page actually
        // fetched.
        assertTrue(tree + asked, tree.contains("UbbView \"Which river is longest?\"")
                && asked.stream().anyMatch(u -> u.contains("/primelecture/android/user_quick_questions/42")));
    }
}
