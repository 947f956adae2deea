/*
 * Checks the assist page and its detail route, opened for exercise 88 of a one-question listening
 * suite whose sheet has one chapter. A single responder, installed before each test, serves four
 * things: the exercise, the question in both question-path shapes with a two-line lyric material,
 * and material 55's sentence list. It records every requested url in asked for failure messages.
 * Tests set exerciseExtra or audio before starting the page, since the responder reads them at
 * request time. The last test serves a generated silent WAV as a sentence's audio and checks that
 * the player is stopped once the page is left.
 */
package com.vallenix.android.module.yingyu.listen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.listen.lrc.LrcAdapter;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PlayerController;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cetlisten table's assist page, opened by its route as CetEnglishExerciseRouter opens it for a
 * keypoint exercise of one listening suite: the page opens on its question and text tabs, the
 * question tab shows the served listening question's options, and the text tab lists its material
 * under the exercise's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetListenMaterialAssistRouteTest {
    private static final String ROUTE = "/cet4/listen/material/assist?keypointId=3&exerciseId=88";
    /**
     * Every url the page requests, in order. A copy-on-write list keeps additions from the
     * responder from clashing with the test's reads.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /** Extra fields of the served exercise. */
    private String exerciseExtra = "";
    /** The audio of the material's sentence. */
    private String audio = "";

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/cet4/exercises/88")) {
                // exerciseExtra is placed just before userAnswers, so it must be empty or end in a
                // comma, as "elapsedTime":90, does, for the reply to stay valid JSON.
                return "{\"id\":88,\"status\":0," + exerciseExtra + "\"userAnswers\":{},\"sheet\":{\"id\":5,\"name\":\"Conversation One\","
                        + "\"questionIds\":[101],\"chapters\":[{\"name\":\"Section A\",\"desc\":\"\",\"questionCount\":1}]}}";
            }
            // The material's lyric lines sit at 1000 ms and 4000 ms; materialIndexes [0] ties the
            // question to the one material in the list.
            if (path.endsWith("/android/cet4/universal/questions")) {
                return "{\"questions\":[{\"id\":101,\"type\":1,\"content\":\"What does the man want?\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"A seat\",\"A ticket\",\"A meal\",\"A map\"]},{\"type\":186,\"category\":1}],"
                        + "\"materialIndexes\":[0]}],\"materials\":[{\"id\":55,\"content\":\"\",\"accessories\":["
                        + "{\"type\":1003,\"lrcMetas\":[{\"time\":\"00:01.00\",\"timeMs\":1000,\"lrcLine\":\"Good morning, Mr. Smith.\"},"
                        + "{\"time\":\"00:04.00\",\"timeMs\":4000,\"lrcLine\":\"Have a seat, please.\"}]}]}]}";
            }
            // The same question with its material inlined, served for the other questions path.
            if (path.endsWith("/android/cet4/questions")) {
                return "[{\"id\":101,\"type\":1,\"content\":\"What does the man want?\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"A seat\",\"A ticket\",\"A meal\",\"A map\"]},{\"type\":186,\"category\":1}],"
                        + "\"material\":{\"id\":55,\"content\":\"\",\"accessories\":["
                        + "{\"type\":1003,\"lrcMetas\":[{\"time\":\"00:01.00\",\"timeMs\":1000,\"lrcLine\":\"Good morning, Mr. Smith.\"},"
                        + "{\"time\":\"00:04.00\",\"timeMs\":4000,\"lrcLine\":\"Have a seat, please.\"}]}]}}]";
            }
            // One sentence, "Have a seat, please." with translation 请坐。 Its audioUrl is the audio
            // field, which is empty unless a test sets it.
            if (path.endsWith("/intensiveListen/material")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"materialId\":55,\"materialName\":\"Conversation One\",\"sentences\":["
                        + "{\"id\":11,\"materialId\":55,\"sentence\":\"Have a seat, please.\",\"translate\":\"请坐。\",\"audioUrl\":\"" + audio + "\"}]}}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMaterialIsListedUnderTheExercisesName() throws Exception {
        Activity shown = MainAppSupport.start(ROUTE, "");
        assertTrue(String.valueOf(shown), shown instanceof CetListenMaterialAssistActivity);
        // Waits first for the exercise's name anywhere on screen, then for the option text and the
        // titled name together.
        MainAppSupport.waitForText(shown, "\"Conversation One\"");
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"A ticket\"",
                "#title \"Conversation One\"");
        // The text tab's lines are read from the recycler's adapter rather than from the drawn
        // tree.
        LrcAdapter lines = (LrcAdapter) ((RecyclerView) LiveTestSupport.findByIdName(
                shown.getWindow().getDecorView(), "recycler_view")).getAdapter();
        assertTrue(tree + asked, tree.contains("TextView \"做题\"") && tree.contains("TextView \"原文\"")
                && tree.contains("#title \"Conversation One\"") && tree.contains("#cet_question_option_content \"A ticket\""));
        // The exercise must have been fetched, and the adapter must hold both served lines, the
        // second being "Have a seat, please."
        assertTrue(tree + asked, asked.stream().anyMatch(url -> url.endsWith("/android/cet4/exercises/88"))
                && lines.getLrcMetas().size() == 2 && "Have a seat, please.".equals(lines.getLrcMetas().get(1).getLrcLine()));
    }

    /** The detail path ("/{tiCourse}/listen/material/detail") opens the same tabs and material. */
    @Test
    public void detailPathShowsTheSameMaterial() throws Exception {
        // Only the path changes, yet it resolves to the NoTheme activity class while showing the
        // same tabs.
        Activity shown = MainAppSupport.start(ROUTE.replace("/assist", "/detail"), "");
        assertTrue(String.valueOf(shown), shown instanceof CetListenMaterialAssistActivityNoTheme);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"A ticket\"",
                "#title \"Conversation One\"");
        assertTrue(tree + asked, tree.contains("TextView \"原文\"") && tree.contains("#title \"Conversation One\"")
                && tree.contains("#cet_question_option_content \"A ticket\""));
    }

    /** Resuming an exercise that has used 90 seconds: the page's timer goes on from there, not from zero. */
    @Test
    public void resumedExerciseTimerStartsFromItsElapsedTime() throws Exception {
        // Set before the page starts, so the responder includes it in the exercise reply.
        exerciseExtra = "\"elapsedTime\":90,";
        Activity shown = MainAppSupport.start(ROUTE, "");
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"A ticket\"");
        // Read from the view model's timer once the question shows. The check uses >= 90 rather
        // than == 90 because the timer may already have ticked while waiting.
        Integer seconds = ((CetListenMaterialAssistActivity) shown).getViewModel().getTimer().getRemainingSeconds().getValue();
        assertTrue(seconds + "\n" + tree + asked, seconds != null && seconds >= 90);
    }

    /**
     * Sentence listening (逐句听) of a material, its play button tapped on the sentence's audio, then the page left
     * by its back button: the audio does not play on after the page is gone.
     */
    @Test
    public void sentenceAudioIsSilentOnceThePageIsLeft() throws Exception {
        File wav = File.createTempFile("sentence", ".wav");
        wav.deleteOnExit();
        // 30 seconds of silence: 16-bit mono PCM at 8000 Hz.
        ByteBuffer bytes = ByteBuffer.allocate(44 + 480000).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 plus the data size. The fmt chunk is 16 bytes: format 1, 1 channel,
        // 8000 Hz, byte rate 16000 = 8000 × 2 bytes, block align 2, 16 bits. The data size is
        // 480000 = 16000 × 30 bytes, left at zero by allocate, hence silence.
        bytes.put("RIFF".getBytes()).putInt(36 + 480000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(480000);
        Files.write(wav.toPath(), bytes.array());
        // The file's Uri becomes the served sentence's audioUrl.
        audio = Uri.fromFile(wav).toString();
        // The same route keyed by material 55 instead of by an exercise.
        Activity shown = MainAppSupport.start(ROUTE.replace("exerciseId=88", "materialId=55"), "");
        // Tapping the 逐句听 label switches to sentence listening; steps returns the activity on top
        // afterwards.
        shown = MainAppSupport.steps("clicktext:逐句听", shown);
        String tree = MainAppSupport.waitForText(shown, "\"请坐。\"");
        // Plays the sentence and waits a second before checking that the player holds this url.
        shown = MainAppSupport.steps("click:playBtn;wait:1000", shown);
        // The sentence's audio is loaded, ready in the player.
        assertTrue(tree + asked, tree.contains("\"请坐。\"") && !PlayerController.isUrlStale(audio));
        // Keeps a reference to the page itself, since steps returns whatever activity is on top
        // after going back.
        Activity left = shown;
        shown = MainAppSupport.steps("click:back_btn;wait:1000", shown);
        // The page must be destroyed, not just covered, before the player's state is read.
        assertTrue(String.valueOf(shown), left.isDestroyed());
        assertTrue("the sentence's audio plays on after the page is left", !PlayerController.isPlaying());
    }
}
