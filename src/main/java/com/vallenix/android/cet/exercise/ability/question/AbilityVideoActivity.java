/*
 * Shows the explanation video for one ability exercise, then forwards to that exercise's question
 * page. onCreate shows a loading dialog and fetches the exercise. On success, showVideo fills the
 * title, the description and the player; on an API error the page closes. The playback position is
 * kept in the module preference store under a key derived from the video URL. It is read when the
 * player is set up and written when the player pauses. The next button and confirming the
 * no-remind dialog both go through openReport, which starts the question page with this page's
 * route values and finishes this page.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.cet.exercise.databinding.CetExerciseAbilityVideoActivityBinding;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AnalyticsTracker;
import unnamed.CommonDialog;
import unnamed.ExerciseRouteHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PlayerListenerAdapter;
import unnamed.ServiceFactory;
import unnamed.SpCache;
import unnamed.VideoUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * 专项训练下讲解视频页面.
 */
@Route({"/{tiCourse}/ability/common/exercise/video/{abilityId}/{exerciseId}"})
public class AbilityVideoActivity extends CetActivity {

    // Taken from the route path and used here only to fetch the exercise and to be forwarded by
    // openReport.
    @PathVariable
    public int abilityId;
    @PathVariable
    public long exerciseId;

    // Query parameters of the route; this page never reads them except to pass them unchanged to
    // the question page in openReport.
    @RequestParam
    public String questionIds;
    @RequestParam
    public int exerciseMode = 0;
    @RequestParam
    public int exerciseStatus = 0;
    @RequestParam
    public int channel;
    @RequestParam
    public boolean disableCollection;
    @RequestParam
    public boolean disableNote;

    @ViewBinding
    public CetExerciseAbilityVideoActivityBinding binding;

    // Last value delivered by the player listener; onPause writes it to preferences only when it
    // is above zero.
    public int playPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is dismissed on both the data path and the error path below, so it
        // never outlives the request.
        getDialogManager3().show2(this, null);
        // The request runs on the IO scheduler and its result arrives on the main thread, because
        // both callbacks touch views.
        ServiceFactory.createService(tiCourse)
                .getExercise(exerciseId, "ubb")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AbilityExercise>(this) {
                    @Override
                    public void handleApiException(ApiException e) {
                        // After the base handling, the dialog is closed and the activity finishes,
                        // so a failed load never leaves an empty video page on screen.
                        super.handleApiException(e);
                        getDialogManager3().dismissCurrent();
                        finish();
                    }

                    @Override
                    public void onData(AbilityExercise data) {
                        getDialogManager3().dismissCurrent();
                        showVideo(data);
                    }
                });

        AnalyticsTracker.trackById(50011038L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player after the base teardown so playback does not go on once the page is
        // destroyed.
        binding.abilityVideoView.stopPlayback();
    }

    public final void openReport() {
        ExerciseRouteHelper.startCommonExerciseQuestions(getSelf(), tiCourse, abilityId, exerciseId, channel, exerciseMode, exerciseStatus, questionIds, disableCollection, disableNote);
        // Finishing here removes the video page, so going back from the question page skips it.
        finish();
    }

    public final void showVideo(AbilityExercise exercise) {
        binding.titleBar.setTitle(exercise.getAbilityName());
        binding.abilityInfoView.setUbb(exercise.getVideoVO().getVideoDesc());

        // The activity's content root is offered as the full-screen host only when it is a
        // FrameLayout; otherwise no container is set.
        View view = getSelf().findViewById(android.R.id.content);
        if (view instanceof FrameLayout) {
            binding.abilityVideoView.setFullScreenContainer((FrameLayout) view);
        }
        final String videoUrl = exercise.getVideoVO().getVideoUrl();
        // Defaults to 0 when the URL has no saved entry, which later hides the resume text and the
        // skip button.
        int position = SpCache.getValue("module.cet_exercise.pref", VideoUtils.getPositionKey(videoUrl), 0);
        binding.abilityVideoView.setVideo("", videoUrl, position, new PlayerListenerAdapter() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                super.onVideoSizeChanged(width, height);
                playPosition = height;
            }

            @Override
            public void onPause() {
                super.onPause();
                // Only positive values are stored, so a pause before any value arrives keeps
                // whatever position was saved earlier.
                if (playPosition > 0) {
                    SpCache.put2("module.cet_exercise.pref", VideoUtils.getPositionKey(videoUrl), playPosition);
                }
            }
        });
        // The large play icon is restyled with no padding or background and then clicked in code,
        // which runs the player's own click handling on it without a tap.
        ImageView playBigIV = binding.abilityVideoView.getPlayBigView();
        playBigIV.setPadding(0, 0, 0, 0);
        playBigIV.setBackground(null);
        playBigIV.setImageResource(R.drawable.yingyu_ui_video_play_btn);
        playBigIV.performClick();

        // With no saved position, the resume text and skip button are hidden. Otherwise the text
        // shows the position, skip opens the no-remind dialog, and a tracking event fires.
        if (position <= 0) {
            binding.lastWatchPosView.setVisibility(View.GONE);
            binding.skipVideoBtn.setVisibility(View.GONE);
        } else {
            // 显示上次播放记录
            SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
            // UTC keeps the local offset out of the formatting, so the millisecond position reads
            // as elapsed time; for example 125000 becomes 02:05.
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            binding.lastWatchPosView.setText(String.format("上次播放到%s", timeFormat.format(new Date(position))));
            binding.skipVideoBtn.setOnClickListener(v -> {
                showNoRemindDialog(videoUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            AnalyticsTracker.trackById(50011052L);
        }


        // The next button leads to the question page whether or not any of the video was watched.
        binding.nextBtn.setOnClickListener(v -> {
            openReport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    // Asks for confirmation before skipping. Confirming stores TRUE under the URL's cache key,
    // opens the question page and fires a tracking event; cancelling only closes the dialog.
    public final void showNoRemindDialog(String videoUrl) {
        new CommonDialog.DialogBuilder(getSelf())
                .setMessage("点击确认后该视频将不再提示")
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        SpCache.put2("module.cet_exercise.pref", VideoUtils.getCacheKey(videoUrl), Boolean.TRUE);
                        openReport();
                        AnalyticsTracker.trackById(50011051L);
                    }

                    @Override
                    public void onNegative() {
                    }
                })
                .build()
                .show();
    }
}
