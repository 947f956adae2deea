/*
 * Plays the lesson video for one ability exercise and then sends the user on to the word preview
 * screen. On create it shows a loading dialog and requests the exercise in UBB form. A failed
 * request closes the screen. A successful one fills the title, the description and the player
 * through renderExercise, which also wires the next button. The next button forwards every route
 * parameter to the preview and finishes this screen.
 */
package com.vallenix.android.cet.exercise.ability.word;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.videoplayer.FbVideoPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ExerciseRouteHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceFactory;

@Route({ "/{tiCourse}/ability/word/video/{abilityId}/{exerciseId}" })
public class WordVideoActivity extends CetActivity {
    @PathVariable
    public int abilityId;
    @PathVariable
    public long exerciseId;
    // exerciseMode, exerciseStatus, questionIds and channel are never read here; onNextClick only
    // forwards them, with abilityId and exerciseId, to the preview screen.
    @RequestParam
    public int exerciseMode = 0;
    @RequestParam
    public int exerciseStatus = 1;
    @RequestParam
    public String questionIds;
    @RequestParam
    public int channel;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.ability_video_view)
    public FbVideoPlayerView videoView;
    @BindView(R.id.ability_info_view)
    public UbbView infoView;

    @Override
    public int getLayoutId() {
        return R.layout.cet_exercise_ability_word_video_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loading dialog stays up until the request fails or delivers data, and both callbacks
        // dismiss it.
        getDialogManager().show2(this, null);
        ServiceFactory.createService(tiCourse)
                .getExercise(exerciseId, "ubb")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AbilityExercise>(this) {
                    @Override
                    public void handleApiException(ApiException apiException) {
                        super.handleApiException(apiException);

                        getDialogManager().dismissCurrent();
                        // A failed load closes the screen rather than leaving an empty player
                        // behind.
                        finish();
                    }

                    @Override
                    public void onData(AbilityExercise exercise) {
                        getDialogManager().dismissCurrent();
                        renderExercise(exercise);
                    }
                });

        // Reports the page event by a fixed id as soon as the request starts, whether or not the
        // request succeeds.
        AnalyticsTracker.trackById(50011038L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player when the activity is destroyed, so audio does not keep playing after
        // the screen is gone.
        videoView.stopPlayback();
    }

    public final void renderExercise(AbilityExercise exercise) {
        titleBar.setTitle(exercise.getAbilityName());
        infoView.setUbb(exercise.getVideoVO().getVideoDesc());
        // Using the window's content frame as the full-screen container lets the player expand
        // over the whole screen; if that view is missing or is not a FrameLayout, no container is
        // set.
        View contentView = getSelf().findViewById(android.R.id.content);
        if (contentView != null && contentView instanceof FrameLayout) {
            videoView.setFullScreenContainer((FrameLayout) contentView);
        }
        videoView.setVideo("", exercise.getVideoVO().getVideoUrl(), null);
        // Start playback right away by tapping the player's big play button
        videoView.findViewById(R.id.video_play_big).performClick();
        // The next button is wired only here, so it does nothing until the exercise has loaded.
        findViewById(R.id.next_btn).setOnClickListener(this::onNextClick);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        ExerciseRouteHelper.startWordPreview(
                getSelf(), tiCourse, abilityId, exerciseId, channel, exerciseMode, exerciseStatus, questionIds);
        // Finishing after starting the preview takes this screen off the back stack.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
