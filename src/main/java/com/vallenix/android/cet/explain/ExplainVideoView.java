/*
 * Floating, draggable explanation player that sits over a FrameLayout parent and has two states: 0
 * shows the teacher avatar, and 1 shows the video panel. All touches go to DraggableViewHelper,
 * which reports taps back through onScale. A tap on the avatar expands the player. Taps on the
 * open player are hit-tested by coordinates against the full-screen, close, play and retry views,
 * and shown controls hide again after three seconds through ControlHandler. attach must run before
 * any tap or bounds check, because it supplies parentGroup. attach also registers lifecycle
 * callbacks that pause on stop, resume on start and release the player on destroy.
 */
package com.vallenix.android.cet.explain;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.business.cet.common.exercise.explain.data.TarzanQuestionExplainData;
import com.vallenix.android.cet.exercise.ability.data.AbilityDetail.TeacherInfoData;
import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.cet.exercise.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DraggableViewHelper;
import unnamed.DraggableView;
import unnamed.ImageLoader;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PlayerListenerAdapter;
import unnamed.ScaleListener;
import unnamed.ScreenUtils;
import unnamed.TouchEventSimulator;

public class ExplainVideoView extends ConstraintLayout implements DraggableView, ScaleListener, LifecycleObserver {

    /**
     * Receives every touch from dispatchTouchEvent. attach hands it the parent and registers this
     * view as its click listener.
     */
    public DraggableViewHelper gestureHelper = new DraggableViewHelper();
    public View avatarPanel;
    public CetVideoView videoView;
    /**
     * Whether the video was playing when the lifecycle stopped, so that onStart resumes only in
     * that case.
     */
    private boolean playingAtStop;
    public View coverView;
    public ViewGroup videoPanel;
    public View fullScreenButton;
    public View closeButton;
    public ImageView playButton;
    public ImageView avatarView;
    public ImageView avatarBgView;
    public View retryPanel;

    /**
     * Set by attach. keepInBounds, full screen and repositioning all read it, so they need attach
     * to have run first.
     */
    public ViewGroup parentGroup;

    /**
     * Delivers the delayed hide message that clears the controls.
     */
    public ControlHandler handler = new ControlHandler();
    /**
     * The views shown and hidden together as player controls: cover, full-screen, close and play.
     */
    public List<View> coverViews = new ArrayList<>();

    /**
     * 0 means collapsed to the avatar and 1 means the video panel is open. onScale moves it to 1
     * and hidePlayer resets it to 0.
     */
    public int state = 0;
    /**
     * The smallest room, set in initViews to 200dp by 112dp, that keepInBounds keeps between the
     * view's left and top edges and the parent's right and bottom edges.
     */
    public int minWidth = 0;
    public int minHeight = 0;

    //记录自身尺寸, 用于定位到parent右下角
    public int viewWidth = 0;
    public int viewHeight = 0;

    public ExplainVideoView(Context context) {
        this(context, null, 0);
    }

    public ExplainVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExplainVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Inflates two layouts into this view, finds the parts and starts collapsed. The video panel
     * is gone, the controls are hidden, and the player is capped at 35% of the screen height.
     * Speed control is on and the player's own controller is off.
     */
    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_explain_video_view, this);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_explain_video_view_player, this);
        avatarPanel = findViewById(R.id.avatarPanel);

        coverView = findViewById(R.id.explain_cover);
        avatarView = findViewById(R.id.avatar);
        avatarBgView = findViewById(R.id.avatar_bg);
        videoView = findViewById(R.id.cetVideoView);
        fullScreenButton = findViewById(R.id.explain_fullScreen);
        closeButton = findViewById(R.id.explain_close);
        playButton = findViewById(R.id.explain_playBtn);
        videoPanel = findViewById(R.id.cetVideoViewPanel);
        retryPanel = videoView.getRetryPanel();

        handler.bindView(this);

        coverViews.add(coverView);
        coverViews.add(fullScreenButton);
        coverViews.add(closeButton);
        coverViews.add(playButton);

        videoPanel.setVisibility(GONE);
        setControlsVisible(false);
        videoView.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.35f));
        videoView.setPrepareOption(1);
        videoView.setSpeedViewEnable(true);
        videoView.setControllerEnable(false);

        minWidth = DensityUtils.dpToPx(200.0F);
        minHeight = DensityUtils.dpToPx(112.0F);
    }

    /**
     * Returns early when the data or its video URL is missing, and leaves the player unset.
     */
    public void bindData(TarzanQuestionExplainData tarzanQuestionExplainData) {
        if (tarzanQuestionExplainData == null || CollectionUtils.isEmpty(tarzanQuestionExplainData.getVideoUrl())) {
            return;
        }
        // A missing teacher record is replaced by an empty one so the avatar load still runs.
        TeacherInfoData teacherInfoData = tarzanQuestionExplainData.getTeacherInfoVO();
        if (teacherInfoData == null) {
            teacherInfoData = new TeacherInfoData();
        }
        ImageLoader.load(avatarView, teacherInfoData.getAvatar());

        videoView.setVideoPath(tarzanQuestionExplainData.getVideoUrl());
        videoView.setMediaListener(new PlayerListenerAdapter() {
            @Override
            public void onReady() {
                // The ready callback starts playback only while expanded, so a video that finishes
                // preparing while the avatar shows does not start.
                if (state == 1) {
                    videoView.startPlayback();
                }
            }
        });
        // A player that is already ready starts playing here at once, whatever the current state.
        if (videoView.isReady()) {
            videoView.startPlayback();
        }
    }

    /**
     * Touches are not passed to super, so children get none directly. Taps come back through
     * onScale and are hit-tested by coordinates in handleTap.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //触摸事件交给拖拽辅助类处理
        return gestureHelper.onTouchEvent(ev);
    }

    @Override
    public void onScale(float x, float y) {
        // The first tap on the avatar opens the video panel and starts playback if the player is
        // ready. It then pulls the view back so the larger panel fits inside the parent.
        if (state == 0) {
            videoPanel.setVisibility(VISIBLE);
            avatarPanel.setVisibility(GONE);
            state = 1;
            if (videoView.isReady()) {
                videoView.startPlayback();
            }
            keepInBounds();
            AnalyticsTracker.trackById(50020186L);
        } else if (state == 1) {
            handleTap(x, y);
        }
    }

    /**
     * When neither the cover nor the retry panel is showing, a tap only reveals the controls.
     * Otherwise the checks run in order and the first hit wins: full screen, close, play toggle,
     * retry, and finally a tap elsewhere on a visible cover, which hides the controls. Padding of
     * 20dp or 40dp widens each button's hit area.
     */
    public void handleTap(float x, float y) {
        int touchPadding = DensityUtils.dpToPx(20.0F);
        int touchPaddingLarge = DensityUtils.dpToPx(40.0F);

        if (coverView.getVisibility() == GONE && retryPanel.getVisibility() == GONE) {
            setControlsVisible(true);
            // The controls hide again after three seconds unless a later close or cover tap
            // removes the pending message first.
            handler.sendEmptyMessageDelayed(ControlHandler.hide, 3 * 1000);
            return;
        }
        //点击到按钮
        if (TouchEventSimulator.isTouchInside(fullScreenButton, x, y,
                touchPadding, touchPadding, touchPaddingLarge, touchPadding)) {
            videoView.enterFullScreen(parentGroup);
        } else if (TouchEventSimulator.isTouchInside(closeButton, x, y,
                touchPadding, touchPadding, touchPadding, touchPadding)) {
            hidePlayer();
            // 控件状态变更
            setControlsVisible(false);
            // Drops the pending hide, since the controls are already gone.
            handler.removeMessages(ControlHandler.hide);
        } else if (TouchEventSimulator.isTouchInside(playButton, x, y,
                touchPaddingLarge, touchPaddingLarge, touchPadding, touchPadding)) {
            // The icon is refreshed right after toggling so it matches the new playing state.
            videoView.togglePlayback();
            updatePlayIcon();
        } else if (TouchEventSimulator.tap(retryPanel, x, y)) {
            videoView.retryPlayback();
        } else if (coverView.getVisibility() == VISIBLE && retryPanel.getVisibility() == GONE) {
            //点击到视频区域, 去除控件
            setControlsVisible(false);
            handler.removeMessages(ControlHandler.hide);
        }
    }

    public final void updatePlayIcon() {
        playButton.setImageResource(videoView.isPlaying()
                ? com.vallenix.android.business.cet.common.R.drawable.yingyu_ui_video_pause
                : com.vallenix.android.business.cet.common.R.drawable.yingyu_ui_video_start);
    }

    /**
     * Moves the view back inside the parent when less than minWidth remains to its right or less
     * than minHeight remains below it. Example: parent width 1080, x 1000 and minWidth 600 px give
     * 80 < 600, so leftMargin becomes 480. The layout params are written back only when a margin
     * changed.
     */
    public void keepInBounds() {
        float left = getX();
        float top = getY();
        int maxWidth = parentGroup.getWidth();
        int maxHeight = parentGroup.getHeight();
        boolean changed = false;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (maxWidth - left < minWidth) {
            lp.leftMargin = maxWidth - minWidth;
            changed = true;
        }
        if (maxHeight - top < minHeight) {
            lp.topMargin = maxHeight - minHeight;
            changed = true;
        }
        if (changed) {
            setLayoutParams(lp);
        }
    }

    /**
     * Lifecycle callbacks are registered for any parent. Only a FrameLayout parent gets the
     * gesture helper, the view itself and the positioning step.
     */
    public void attach(LifecycleOwner lifecycleProvider, ViewGroup parent) {
        this.parentGroup = parent;
        lifecycleProvider.getLifecycle().addObserver(this);
        if (!(parent instanceof FrameLayout)) {
            return;
        }
        //gesture
        gestureHelper.attach((FrameLayout) parent, this);
        gestureHelper.setClickListener(this);

        //view
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //位置
        setAlpha(0.0f);
        // Kept invisible through alpha until the posted step has measured the view and placed it.
        post(() -> positionAtBottomRight(parent));
    }

    /**
     * Stores the measured size for later repositioning, then places the view at the parent's right
     * edge, 40dp above its bottom. It makes the view opaque and finally GONE, so it stays hidden
     * until something makes it visible.
     */
    private void positionAtBottomRight(ViewGroup parent) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = parent.getWidth() - viewWidth;
        lp.topMargin = parent.getHeight() - viewHeight - DensityUtils.dpToPx(40.0F);
        setLayoutParams(lp);
        setAlpha(1.0f);
        setVisibility(GONE);
    }

    /**
     * Shows or hides all control views together and refreshes the play icon to match.
     */
    public final void setControlsVisible(boolean visible) {
        if (coverViews == null) {
            return;
        }
        for (View view : coverViews) {
            if (view == null) {
                continue;
            }
            view.setVisibility(visible ? VISIBLE : GONE);
        }
        updatePlayIcon();
    }

    public void pausePlayer() {
        videoView.pause();
    }

    /**
     * Acts only while the view is visible and parentGroup is set, and it treats that parent as a
     * FrameLayout. It pauses and collapses the player, moves it back to the bottom-right using the
     * size stored at attach, and reattaches the gesture helper.
     */
    public void restoreAfterShow() {
        if (getVisibility() == VISIBLE && parentGroup != null) {
            pausePlayer();
            hidePlayer();
            post(this::repositionToParent);
            gestureHelper.attach((FrameLayout) parentGroup, this);
        }
    }

    private void repositionToParent() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = parentGroup.getWidth() - viewWidth;
        lp.topMargin = parentGroup.getHeight() - viewHeight - DensityUtils.dpToPx(40.0F);
        setLayoutParams(lp);
    }

    public void hidePlayer() {
        //收起播放器, 恢复头像状态
        videoPanel.setVisibility(GONE);
        avatarPanel.setVisibility(VISIBLE);
        videoView.pause();
        state = 0;
    }

    /**
     * Only leaves full screen; it does not pause playback itself.
     */
    public void pauseVideo() {
        videoView.exitFullScreen();
    }

    /**
     * Reports the player's full-screen state.
     */
    public boolean isVideoPlaying() {
        return videoView.isFullScreen();
    }

    /**
     * Releases the player when the owner registered in attach is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        videoView.release();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Recorded before pausing, because pausing changes isPlaying.
        playingAtStop = videoView.isPlaying();
        videoView.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (playingAtStop) {
            videoView.startPlayback();
            updatePlayIcon();
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Static, with a weak reference, so a queued hide message does not keep the view alive. Once
     * the reference is cleared, the message does nothing.
     */
    public static final class ControlHandler extends Handler {
        private static final int hide = 100;
        public WeakReference<ExplainVideoView> viewRef;

        public ControlHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExplainVideoView video = viewRef.get();
            if (msg.what == hide && video != null) {
                video.setControlsVisible(false);
            }
        }

        public void bindView(ExplainVideoView view) {
            viewRef = new WeakReference<>(view);
        }
    }
}
