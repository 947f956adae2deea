package com.zenletia.galtabex.play.funtalk.presenter;

import android.app.Activity;
import android.view.View;

import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.funtalk.ui.FunTalkView;

import java.util.Arrays;

/**
 * Presenter of the TalkFun live room (FunTalkPlayerActivity): the lesson comes in the intent under
 * Lesson's simple class name, as LessonPlayer puts it. It holds the chat, PPT and speed lists and
 * the chosen speed level. The TalkFun room SDK is not in this build, so no room is
 * joined: the screen shows the lesson, and its chat and PPT lists stay empty.
 */
public class FunTalkPresenter extends BasePresenter {

    private static final String TAG = "FunTalkPresenter";
    /** Speed levels offered in the line dialog, index = level. */
    private static final String[] SPEED_LEVELS = {"流畅", "标清", "高清"};

    private final FunTalkView view;
    private final Lesson lesson;
    private final FunTalkListAdapter chatAdapter = new FunTalkListAdapter(null);
    private final FunTalkListAdapter pptAdapter = new FunTalkListAdapter(null);
    private final FunTalkListAdapter speedAdapter;
    private int speedLevel;
    private boolean playing;
    private boolean polling;
    /** The user's id in the room, given by the room once joined; empty while not joined. */
    private String userXid = "";

    public FunTalkPresenter(FunTalkView view) {
        super(view);
        this.view = view;
        Activity activity = view.getActivity();
        this.lesson = (Lesson) activity.getIntent().getSerializableExtra(Lesson.class.getSimpleName());
        speedAdapter = new FunTalkListAdapter(new FunTalkListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                changeSpeed(position);
            }
        });
        speedAdapter.setItems(Arrays.asList(SPEED_LEVELS));
        speedAdapter.setSelected(speedLevel);
    }

    public Lesson getLesson() {
        return lesson;
    }

    /** True for the live room; this screen is opened for live lessons only (replays have FunTalkPlaybackActivity). */
    public boolean isLiveOnline() {
        return true;
    }

    public FunTalkListAdapter getChatAdapter() {
        return chatAdapter;
    }

    public FunTalkListAdapter getPptAdapter() {
        return pptAdapter;
    }

    public FunTalkListAdapter getSpeedAdapter() {
        return speedAdapter;
    }

    public int getSpeedLevel() {
        return speedLevel;
    }

    public void changeSpeed(int speedLevel) {
        this.speedLevel = speedLevel;
        speedAdapter.setSelected(speedLevel);
        view.hideNetSpeedDialog();
    }

    public void resumePlayback() {
        playing = true;
        if (lesson != null) {
            view.setTitleText(lesson.getTitle());
            view.setShareBtnVisiable(getShareLevel() > 0);
        }
    }

    public void pausePlayback() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public void startPolling() {
        polling = true;
    }

    public void stopPolling() {
        polling = false;
    }

    public void release() {
        playing = false;
        polling = false;
    }

    /** Chat messages go to the room; with no room joined nothing is sent. */
    public void sendMessage(String text) {
        Logger.info(TAG, "sendMessage: no room joined, message not sent");
    }

    public void onNetworkClick() {
        view.showNetSpeedDialog();
    }

    public void onRefreshClick() {
        resumePlayback();
    }

    /** Answers go to the room's quiz; with no room joined there is none to answer. */
    public void onAnswerCommit() {
        view.setCommitEnabled(false);
    }

    /** 1 when the lesson shows its share button, else 0: no share. */
    public int getShareLevel() {
        return lesson != null && Boolean.TRUE.equals(lesson.getNeedShowShareButton()) ? 1 : 0;
    }

    /** The picture shared with the link: a lesson names none. */
    public String getShareImageUrl() {
        return null;
    }

    /** The lesson's web page, the link the share carries (as the online player shares it). */
    public String getShareDesc() {
        return lesson == null ? null : ShareDialogFactory.buildLessonUrl(lesson.getLessonId());
    }

    public String getUserXid() {
        return userXid;
    }

    /** The view the panel's hide timer is posted on. */
    public View getDelayView() {
        return view.getPlayerContainer();
    }
}
