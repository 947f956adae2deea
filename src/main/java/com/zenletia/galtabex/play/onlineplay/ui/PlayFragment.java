/*
 * Plays a lesson's stream and keeps its place across pause and resume. onCreateView builds a black
 * frame holding a full-size VideoView. onViewCreated reads the lesson from the activity's intent,
 * hooks up a MediaController whose show and hide report to PlayActivity, and sets the video URI.
 * onPause saves the position and whether the video was playing into position and playing, and both
 * onResume and the prepared listener restore them. PlayActivity calls performSecondMenuAction and
 * performThirdMenuAction from its more menu.
 */
package com.zenletia.galtabex.play.onlineplay.ui;

import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.util.ToastUtils;

/**
 * The online player: plays the lesson (its lessonUrl) in a VideoView under the platform's media
 * controls, and tells the screen when the controls show or hide. The screen's more menu asks it to
 * share the lesson (second item) or to play on the full screen (third item).
 */
public class PlayFragment extends Fragment {

    /**
     * Created in onCreateView; every later callback uses it without a null check, so it must only
     * run while the view exists.
     */
    private VideoView videoView;
    /**
     * The last saved position in milliseconds. At 0 there is nothing to restore, so both the
     * prepared listener and onResume skip the seek.
     */
    private int position;
    /**
     * Starts true so the first prepare starts playback by itself; onPause overwrites it with the
     * real state.
     */
    private boolean playing = true;

    private PlayActivity getPlayActivity() {
        return (PlayActivity) getActivity();
    }

    private Lesson getLesson() {
        // The extra is keyed by the simple class name, as LessonPlayer puts it.
        return (Lesson) getActivity().getIntent().getSerializableExtra(Lesson.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(inflater.getContext());
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Lesson lesson = getLesson();
        // Without the lesson extra the activity closes and no source is ever set on the VideoView.
        if (lesson == null) {
            getActivity().finish();
            return;
        }
        getPlayActivity().setTitle(lesson.getTitle());
        // Each show and hide is passed on to PlayActivity, so the screen's bar and the more menu's
        // extra items follow the controls.
        MediaController controller = new MediaController(getActivity()) {
            @Override
            public void show(int timeout) {
                super.show(timeout);
                getPlayActivity().setControlsVisible(true);
            }

            @Override
            public void hide() {
                super.hide();
                getPlayActivity().setControlsVisible(false);
            }
        };
        videoView.setMediaController(controller);
        // Runs on every prepare, including after the surface is rebuilt on return from the
        // background. For example, if the video was playing at 30000 ms when paused, it seeks to
        // 30000 and starts.
        videoView.setOnPreparedListener(mp -> {
            if (position > 0) {
                videoView.seekTo(position);
            }
            if (playing) {
                videoView.start();
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.show(getActivity(), "播放失败，请稍后重试");
            return true;
        });
        videoView.setVideoURI(Uri.parse(lesson.getLessonUrl()));
        getPlayActivity().applyOrientation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips saving when playback never began (not playing, position 0), so playing stays true
        // and the video still starts once prepared. If the user had paused at 12000 ms, this
        // stores playing=false and position=12000, and onResume seeks there and stays paused.
        if (videoView.isPlaying() || videoView.getCurrentPosition() > 0) {
            playing = videoView.isPlaying();
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a saved position triggers a seek here; when nothing was saved, starting is left to
        // the prepared listener.
        if (position > 0) {
            videoView.seekTo(position);
            if (playing) {
                videoView.start();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops playback and frees the player before the view is torn down.
        videoView.stopPlayback();
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen re-applies its layout for the new orientation on each configuration change.
        getPlayActivity().applyOrientation();
    }

    /** Shares the lesson's page, as the offline player's share button does. */
    public void performSecondMenuAction() {
        Lesson lesson = getLesson();
        // The share key joins the course and lesson ids; course 12 and lesson 34 give
        // "app_onlineplayer_12_34".
        String key = "app_onlineplayer_" + lesson.getCourseId() + "_" + lesson.getLessonId();
        ShareDialogFactory.createShareDialog(getActivity(), lesson.getTitle(), key,
                ShareDialogFactory.buildLessonUrl(lesson.getLessonId()), lesson.getWsType()).show();
    }

    /** Plays on the full screen. */
    public void performThirdMenuAction() {
        getPlayActivity().switchToLandscape();
    }
}
