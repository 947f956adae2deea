/*
 * Adds an AudioWordsFragment to the words panel of the listening text screen and checks its list
 * and its tap behaviour. The first test expects four words and then taps the fragment's view,
 * after which the fragment is removed and the panel hidden. The second test serves an empty folder
 * list and checks that collecting the words shows a "收藏成功" toast. Both tests start the same route,
 * against a material 55 served with one title accessory.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.vallenix.android.module.yingyu.listen.CetListenMaterialLrcActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The audio's word list in the listening text's words panel: it lists its words, and a tap on it
 * goes through the screen's shared RefreshViewModel, which closes the list and hides the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AudioWordsFragmentTest {
    /**
     * Opens material 55 outside a paper, with every flag false and an empty location and source.
     */
    private static final String ROUTE = "/cet4/scan/listening?paperId=0&materialId=55&showExercise=false&location="
            + "&isPaperMaterial=false&autoShowCheckAnswerDialog=false&checkAnswerCompositeSource=&showSolutionButton=false";

    @Before
    public void serve() {
        // Material 55 has empty content and one type-151 accessory titled "Conversation One";
        // other paths get null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/listen/materials")
                ? "[{\"id\":55,\"content\":\"\",\"accessories\":[{\"type\":151,\"title\":\"Conversation One\"}]}]"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void wordsAreListedAndATapClosesThePanel() throws Exception {
        Activity shown = MainAppSupport.start(ROUTE, "");
        assertTrue(String.valueOf(shown), shown instanceof CetListenMaterialLrcActivity);
        View panel = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "wordsPanel");
        // The panel is made visible by hand, so that hiding it after the tap can be seen.
        panel.setVisibility(View.VISIBLE);
        AudioWordsFragment words = new AudioWordsFragment();
        Bundle args = new Bundle();
        // "key.tiCourse" is set to "cet4", the same course as the route.
        args.putString("key.tiCourse", "cet4");
        words.setArguments(args);
        ((FragmentActivity) shown).getSupportFragmentManager().beginTransaction()
                .add(panel.getId(), words).commitNow();
        String tree = MainAppSupport.waitForText(shown, "\"word=3\"");
        RecyclerView list = (RecyclerView) LiveTestSupport.findByIdName(words.requireView(), "recyclerView");
        // Four items are expected, shown as word=0 through word=3.
        assertEquals(tree, 4, list.getAdapter().getItemCount());
        assertTrue(tree, tree.contains("\"word=0\""));

        // The tap is on the fragment's root view.
        words.requireView().performClick();
        // Idling delivers the change posted through the shared RefreshViewModel before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(words.isAdded());
        // The panel that was set visible above is expected to be GONE.
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void collectingWordsThatNoFolderHoldsSaysCollected() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/listen/materials")
                ? "[{\"id\":55,\"content\":\"\",\"accessories\":[{\"type\":151,\"title\":\"Conversation One\"}]}]"
                : url.encodedPath().endsWith("/collect/folders") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"folderVOS\":[]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start(ROUTE, "");
        View panel = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "wordsPanel");
        panel.setVisibility(View.VISIBLE);
        AudioWordsFragment words = new AudioWordsFragment();
        Bundle args = new Bundle();
        args.putString("key.tiCourse", "cet4");
        words.setArguments(args);
        ((FragmentActivity) shown).getSupportFragmentManager().beginTransaction()
                .add(panel.getId(), words).commitNow();
        MainAppSupport.waitForText(shown, "\"word=3\"");

        // No folder holds the words and none is the default: they go to the default place.
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only toasts shown after this count are checked.
        int before = toasts.size();
        LiveTestSupport.findByIdName(words.requireView(), "wordCollectIcon").performClick();
        // Polls for up to 5 s, idling the main looper each time, until the shown-toasts list has
        // grown.
        for (int i = 0; i < 50 && toasts.size() == before; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no toast", toasts.size() > before);
        // The latest toast must read "收藏成功".
        assertEquals("收藏成功", UserSteps.toastText(toasts.get(toasts.size() - 1)));
    }
}
