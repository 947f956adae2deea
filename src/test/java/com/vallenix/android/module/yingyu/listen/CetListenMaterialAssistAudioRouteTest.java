/*
 * Checks that the assist page, opened on an exercise whose sheet has no chapters, feeds the
 * listening material's audio into the question tab's bottom audio bar and keeps it playing after
 * the last answer. QUESTION is an unclosed question object that the responder completes in two
 * ways. The universal questions path gets materialIndexes, and the plain questions path gets an
 * inline material object; both point at the one MATERIAL, whose audio has a duration of 90. Views
 * are found by resource entry name, and the play button's state is read from the resource its
 * drawable was created from.
 */
package com.vallenix.android.module.yingyu.listen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The cetlisten table's assist page (/{course}/listen/material/assist) on a sheet without chapters: the question tab's
 * audio bar takes the served material's audio (its length shown) and plays it (its button shows "pause"); answering
 * the last question opens the answer card while it plays on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetListenMaterialAssistAudioRouteTest {
    /**
     * Left open after its last comma: each use appends the closing field and brace, so one
     * question text serves both question paths.
     */
    private static final String QUESTION = "{\"id\":101,\"type\":1,\"content\":\"What does the man want?\","
            + "\"accessories\":[{\"type\":101,\"options\":[\"A seat\",\"A ticket\",\"A meal\",\"A map\"]},{\"type\":186,\"category\":1}],";
    /**
     * The only material; its single accessory carries the audio url and a duration of 90, which
     * the first test expects to see as 01:30.
     */
    private static final String MATERIAL = "{\"id\":55,\"content\":\"\",\"accessories\":["
            + "{\"type\":185,\"url\":\"http://localhost/a55.mp3\",\"audioId\":\"a55\",\"duration\":90}]}";

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/cet4/exercises/88")) {
                // Exercise 88's sheet holds only question 101 and has no chapters list.
                return "{\"id\":88,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":5,\"name\":\"Conversation One\",\"questionIds\":[101]}}";
            }
            if (path.endsWith("/android/cet4/universal/questions")) {
                return "{\"questions\":[" + QUESTION + "\"materialIndexes\":[0]}],\"materials\":[" + MATERIAL + "]}";
            }
            if (path.endsWith("/android/cet4/questions")) {
                return "[" + QUESTION + "\"material\":" + MATERIAL + "}]";
            }
            // The collects path gets an empty array; every other path gets a code-1 envelope with
            // null data.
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
        // the audio's length can show before the question's options are drawn
        String tree = MainAppSupport.waitForText(shown, "#durationView \"01:30\"", "#cet_question_option_content \"A ticket\"");
        // A duration of 90 seconds is shown as 01:30, that is 1 minute and 30 seconds.
        assertTrue(tree, tree.contains("#durationView \"01:30\"") && tree.contains("#cet_question_option_content \"A ticket\""));
    }

    @Test
    public void answeringTheLastQuestionKeepsItsAudioPlaying() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/listen/material/assist?keypointId=3&exerciseId=88", "");
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"A ticket\"");
        QuestionBottomAudioView audio = (QuestionBottomAudioView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "bottomAudioView");
        // Gives playback time to start, so the icon check below sees its playing state.
        LiveTestSupport.idleFor(300);
        // The play button must already show the pause icon, meaning the audio is on before any
        // answer.
        assertTrue(icon(audio), "cet_question_bottom_audio_view_pause".equals(icon(audio)));
        // Taps "A ticket" through the nearest ancestor that has a click listener. This is the
        // sheet's only question, so the answer card follows.
        clickable(shown.getWindow().getDecorView(), "A ticket").performClick();
        LiveTestSupport.idleFor(500);
        tree = LiveTestSupport.tree(shown.getWindow().getDecorView());
        // The play button still shows "pause": the suite stays selected, its audio on.
        assertTrue(icon(audio) + tree, tree.contains("#answer_card_recycler") && "cet_question_bottom_audio_view_pause".equals(icon(audio)));
    }

    /** The resource name of the audio's play button icon. */
    private static String icon(View audio) {
        ImageView play = (ImageView) LiveTestSupport.findByIdName(audio, "playerView");
        // The resource id the drawable was inflated from; a drawable not built from a resource
        // reports 0.
        int id = Shadows.shadowOf(play.getDrawable()).getCreatedFromResId();
        // getResourceEntryName would reject id 0, so that case is named "none".
        return id == 0 ? "none" : audio.getResources().getResourceEntryName(id);
    }

    /** The view that takes clicks for the option showing text. */
    private static View clickable(View view, String text) {
        // App resource ids carry 0x7f in their top byte. The check skips views with no id
        // (View.NO_ID is -1, whose top byte is 0xff) and framework ids before
        // getResourceEntryName, which throws for ids it cannot find.
        if ((view.getId() >>> 24) == 0x7f && "cet_question_option_content".equals(view.getResources().getResourceEntryName(view.getId()))
                && LiveTestSupport.tree(view).contains(text)) {
            View at = view;
            // The option's text view may not take clicks itself, so the loop climbs parents to the
            // first one with a click listener. It returns null if none is found before the root.
            while (at != null && !at.hasOnClickListeners()) {
                at = at.getParent() instanceof View ? (View) at.getParent() : null;
            }
            return at;
        }
        // Searches children depth-first in order and returns the first match, so the first option
        // whose subtree contains the text wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
