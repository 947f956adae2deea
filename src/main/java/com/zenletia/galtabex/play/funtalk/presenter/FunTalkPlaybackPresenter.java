package com.zenletia.galtabex.play.funtalk.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenletia.common.util.TimeFormatUtils;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.funtalk.ui.FunTalkPlaybackView;

import java.util.Arrays;

/**
 * Presenter of the TalkFun replay (FunTalkPlaybackActivity). The lesson comes in the intent under
 * Lesson's simple class name, as LessonPlayer puts it. Positions and durations are in seconds.
 * It holds the message, speed and line lists. The TalkFun playback SDK is not in this build, so
 * no replay is loaded: the duration stays 0 and the play button stays disabled (the screen
 * enables it once a replay is prepared).
 */
public class FunTalkPlaybackPresenter extends BasePresenter {

    private static final String[] SPEEDS = {"1.0X", "1.25X", "1.5X", "2.0X"};
    private static final String[] LINES = {"线路1", "线路2"};

    private final FunTalkPlaybackView view;
    private final Lesson lesson;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FunTalkListAdapter messageAdapter = new FunTalkListAdapter(null);
    private final FunTalkListAdapter speedAdapter;
    private final FunTalkListAdapter lineAdapter;
    /** True once a replay is loaded and can be played. */
    private boolean prepared;
    private boolean playing;
    private long currentPosition;
    private long duration;
    private int speedIndex;

    public FunTalkPlaybackPresenter(FunTalkPlaybackView view) {
        super(view);
        this.view = view;
        Activity activity = view.getActivity();
        this.lesson = (Lesson) activity.getIntent().getSerializableExtra(Lesson.class.getSimpleName());
        speedAdapter = new FunTalkListAdapter(new FunTalkListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                speedAdapter.setSelected(position);
                speedIndex = position;
                FunTalkPlaybackPresenter.this.view.setSpeedText(SPEEDS[position]);
                FunTalkPlaybackPresenter.this.view.dismissSpeedPopup();
            }
        });
        speedAdapter.setItems(Arrays.asList(SPEEDS));
        speedAdapter.setSelected(0);
        lineAdapter = new FunTalkListAdapter(new FunTalkListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                lineAdapter.setSelected(position);
                FunTalkPlaybackPresenter.this.view.dismissSwitchLineDialog();
                refresh();
            }
        });
        lineAdapter.setItems(Arrays.asList(LINES));
        lineAdapter.setSelected(0);
    }

    public Lesson getLesson() {
        return lesson;
    }

    public Handler getHandler() {
        return handler;
    }

    public FunTalkListAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public FunTalkListAdapter getSpeedAdapter() {
        return speedAdapter;
    }

    /** The lines offered in the switch-line dialog. */
    public FunTalkListAdapter getLines() {
        return lineAdapter;
    }

    /** This replay turns with the device; no lesson asks for landscape only. */
    public boolean isLandscapeOnly() {
        return false;
    }

    public void onResume() {
        view.setSpeedText(SPEEDS[speedIndex]);
        if (lesson != null) {
            view.setTitleText(lesson.getTitle());
            view.setShareBtnVisiable(getShareType() > 0);
        }
        view.setSeekEnabled(prepared);
        view.showDuration(TimeFormatUtils.formatSeconds(duration), (int) duration);
        view.showPosition(TimeFormatUtils.formatSeconds(currentPosition), (int) currentPosition);
        view.setPlaying(playing);
    }

    public void onPause() {
        pause();
    }

    public void onStop() {
        pause();
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Plays a prepared replay; with none loaded there is nothing to play. */
    public void play() {
        if (!prepared) {
            return;
        }
        playing = true;
        view.setPlaying(true);
    }

    public void pause() {
        playing = false;
        view.setPlaying(false);
    }

    public void seekTo(int position) {
        currentPosition = Math.max(0, Math.min(position, duration));
        view.showPosition(TimeFormatUtils.formatSeconds(currentPosition), (int) currentPosition);
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void switchLine() {
        view.showSwitchLineDialog();
    }

    /** Pauses and shows the state again for the chosen line; with no playback SDK nothing is reloaded. */
    public void refresh() {
        pause();
        onResume();
    }

    /** 1 when the lesson shows its share button, else 0: no share. */
    public int getShareType() {
        return lesson != null && Boolean.TRUE.equals(lesson.getNeedShowShareButton()) ? 1 : 0;
    }

    public String getShareTitle() {
        return lesson == null ? null : lesson.getTitle();
    }

    /** The lesson's web page, the link the share carries (as the online player shares it). */
    public String getShareUrl() {
        return lesson == null ? null : ShareDialogFactory.buildLessonUrl(lesson.getLessonId());
    }
}
