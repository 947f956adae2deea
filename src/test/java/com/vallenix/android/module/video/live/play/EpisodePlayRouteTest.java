/*
 * Holds one route test and four component tests around replay. The route test serves a lecture,
 * its episode list and the single episode from one responder. It taps the row in the lecture's
 * list and follows the page the router starts. Three of the other tests drive ReplayEngine
 * callbacks or a player event straight into a presenter or a player view, with the Owner helper as
 * lifecycle. Only the route test uses the network, which @After restores.
 */
package com.vallenix.android.module.video.live.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.mediaplayer.MediaPresenter;
import com.vallenix.android.module.video.live.common.components.keynote.KeynotePresenter;
import com.vallenix.android.module.video.live.common.components.question.ReplayQuestionPresenter;
import com.vallenix.android.module.video.live.common.components.stroke.StrokePresenter;
import com.vallenix.android.module.video.live.play.replay.ReplayActivity;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.engine.CallbackHandler;
import com.vallenix.android.truman.engine.ReplayEngine;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.QuestionView;

/**
 * The videolive table's play route, as a bought lecture's episode list opens it on a tap: the router
 * fetches the served episode, finds it ready for replay and opens the replay page for it (the page's
 * own loading rests on the replay engine and is not followed here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EpisodePlayRouteTest {

    /**
     * Only the route test installs a responder, but restoring after every test keeps later tests
     * unaffected.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void tappedEpisodeOpensItsReplay() throws Exception {
        // The same episode JSON is the payload of the list node and the body of the single-episode
        // request, so the row tapped and the episode the router fetches agree. Its id 701 and
        // bizId "8" are checked on the replay page.
        String episode = "{\"id\":701,\"bizId\":\"8\",\"bizType\":1,\"title\":\"Lesson one: outlines\","
                + "\"playStatus\":3,\"mediaType\":0,\"supportReplay\":true}";
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Chooses data by path suffix: lecture 8, its summary naming episode set 90, the nodes
            // of that set, and episode 701. Any other path gets null data.
            String data = path.endsWith("/android/gwy/v3/lectures/8") ? "{\"id\":8,\"title\":\"Essay course\"}"
                    : path.endsWith("/android/gwy/v3/my/lectures/8/summary") ? "{\"mainEpisodeSetId\":90}"
                    : path.endsWith("/android/gwy/v3/my/lectures/8/episodes") ? "[]"
                    : path.endsWith("/offline_classes/config/get_by_biz") ? "{}"
                    : path.endsWith("/android/gwy/v3/my/lectures/8/episode_sets/90/episode_nodes")
                    ? "{\"episodeSetId\":90,\"total\":1,\"episodeNodes\":[{\"nodeType\":3,\"payload\":" + episode + "}]}"
                    : path.endsWith("/android/gwy/v3/episodes/701") ? episode
                    : "null";
            // Every answer is wrapped in the same success envelope around the chosen data.
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        // Opens the list of the user's lecture 8, where the tap is made.
        Activity list = MainAppSupport.start("/lecture/mine/detail/gwy/lecture/8", "");
        MainAppSupport.waitForText(list, "\"Lesson one: outlines\"");
        // Locates the row through its title text, since the row view itself carries no text to
        // search for.
        View row = find(list.getWindow().getDecorView(), "Lesson one: outlines");
        // Climbs to the RecyclerView's direct child, which is the row view that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The router takes no open within 3 s of the last one (the first counted from clock 0), so
        // the device clock is moved past that before the tap, as on a phone long switched on; the
        // last open's time is static, so one from an earlier test in this JVM is forgotten first.
        VideoRouter.lastRouteTime = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The tap happens only after the 3 s clock move, so the router accepts it.
        row.performClick();
        // Polls at most 50 times, 100 ms apart, until the app has a started activity queued. That
        // gives the router's episode fetch about 5 s.
        for (int i = 0; i < 50 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // MainAppSupport.follow turns the queued start into the page now shown.
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof ReplayActivity);
        ReplayActivity replay = (ReplayActivity) shown;
        // The message prints the page's fields if one of them is off.
        assertTrue(replay.episodeId + " " + replay.bizId + " " + replay.episode,
                replay.episodeId == 701 && "8".equals(replay.bizId) && replay.episode != null
                        && "Lesson one: outlines".equals(replay.episode.getTitle()));
    }

    /**
     * Has no assertion: the test passes if the page turn is handled without throwing.
     */
    @Test
    public void pageTurnBeforeKeynoteInfoIsIgnored() {
        // The replay page's keynote and stroke presenters both follow the engine; a page turn can
        // come before the first keynote info.
        ReplayEngine engine = new ReplayEngine();
        // The callback handler is set before the presenters are built, so they can work with the
        // engine's handler.
        engine.setCallback(new CallbackHandler());
        Owner owner = new Owner();
        // A presenter built with only the owner, an empty episode and the engine; its last two
        // arguments are left null.
        new StrokePresenter(owner, new Episode(), engine, null, null);
        new KeynotePresenter(RuntimeEnvironment.getApplication(), owner, "keynote", new Episode(), engine,
                new KeynotePresenter.KeynoteRenderer() {
                    @Override
                    public void showBitmap(Bitmap bitmap) {
                    }

                    @Override
                    public void setSize(@NonNull Point size) {
                    }
                }, null);
        // Page 2 is sent before any keynote info has reached the engine.
        engine.getCallbackHandler().onPageTo(2);
        // Runs anything the presenters posted in response, so a failure posted to the main looper
        // still shows up in this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void questionEndBeforeRoomInfoIsIgnored() {
        // A fresh engine and callback handler, with no room info ever delivered.
        ReplayEngine engine = new ReplayEngine();
        engine.setCallback(new CallbackHandler());
        // Records every call that reaches the view, so the test can show that none happened.
        List<String> calls = new ArrayList<>();
        // Each QuestionView method only records its name, so any reaction to the callback leaves a
        // trace.
        new ReplayQuestionPresenter(RuntimeEnvironment.getApplication(), new Owner(), engine, new QuestionView() {
            @Override
            public void showAnswerSummary(Question question, QuestionSummary.AnswerSummary answerSummary, List<Integer> myAnswer) {
                calls.add("showAnswerSummary");
            }

            @Override
            public void hideAnswerSummary() {
                calls.add("hideAnswerSummary");
            }

            @Override
            public void setQuestion(Question question, List<Integer> myAnswer) {
                calls.add("setQuestion");
            }

            @Override
            public void resetQuestion() {
                calls.add("resetQuestion");
            }

            @Override
            public void showQuestion(Question question) {
                calls.add("showQuestion");
            }
        });
        // Ends question 7 before the presenter has any room info.
        engine.getCallbackHandler().onEndQuestion(7);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list means the presenter ignored the end and did nothing to the view.
        assertTrue(calls.toString(), calls.isEmpty());
    }

    @Test
    public void backgroundVideoShowsAtItsFirstFrame() throws Exception {
        // Built directly as an empty anonymous subclass on a plain FrameLayout, with no activity
        // around it.
        BasePlayerView view = new BasePlayerView(new Owner(), new FrameLayout(RuntimeEnvironment.getApplication()), null) {
        };
        // The URL is only passed to the player. This test depends on no network answer.
        view.playBackgroundVideo("http://localhost/background.mp4");
        // The player reports its first rendered frame, as it does once the looping video shows.
        Field player = MediaPresenter.class.getDeclaredField("player");
        player.setAccessible(true);
        Object exo = player.get(view.videoView.getMediaPresenter());
        // The player's private listeners set is reached the same way, to fire an event without
        // real playback.
        Field listeners = exo.getClass().getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((ListenerSet<Player.Listener>) listeners.get(exo)).sendEvent(Player.EVENT_RENDERED_FIRST_FRAME, Player.Listener::onRenderedFirstFrame);
        // Runs any work that the listener posted to the main looper before the alpha is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Full alpha after the first frame shows that the video view is made visible once it has
        // content.
        assertEquals(1f, view.videoView.getAlpha(), 0f);
    }

    /**
     * A minimal LifecycleOwner for presenters and views that need one. Its registry is never moved
     * past its initial state.
     */
    private static final class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Same depth-first text search as in the complaint test: the first exact match in child order,
     * or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
