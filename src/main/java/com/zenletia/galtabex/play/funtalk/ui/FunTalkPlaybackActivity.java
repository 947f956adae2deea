/*
 * Drives the screen that replays a recorded class: the presenter owns playback, messages, speeds,
 * lines and sharing, while this activity shows what the presenter reports and passes taps,
 * seek-bar releases and horizontal swipes back to it. Controls hide three seconds after the last
 * interaction through a runnable rescheduled on the presenter's handler. Swipe seeking needs both
 * seekEnabled and seekReady, both set by the presenter, and builds a position in playPosition that
 * is committed on finger up. Buttons and back presses force an orientation, and an
 * OrientationEventListener hands rotation back to the sensor once the device is turned, unless
 * landscape is locked.
 */
package com.zenletia.galtabex.play.funtalk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import com.zenletia.common.network.IBaseNetStateModel;
import com.zenletia.common.network.NetStateListener;
import com.zenletia.common.network.NetStateMonitor;
import com.zenletia.common.util.Logger;
import com.zenletia.common.util.TimeFormatUtils;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.databinding.FunTalkPlaybackBinding;
import com.zenletia.galtabex.databinding.LayoutFunTalkSpeedListBinding;
import com.zenletia.galtabex.databinding.LayoutToastWarningBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.funtalk.presenter.FunTalkPlaybackPresenter;
import com.zenletia.galtabex.setting.model.SettingsModel;

/**
 * 课堂的回放
 */

public class FunTalkPlaybackActivity extends BaseDatabindingActivity<FunTalkPlaybackPresenter> implements View.OnClickListener, NetStateListener, FunTalkPlaybackView {
    private static final String TAG = "FunTalkPlaybackActivity";
    /**
     * Created on the first touch event and then reused for every later touch.
     */
    private GestureController gestureController;
    /**
     * Created on the first orientation switch, re-enabled on later switches and disabled in
     * onDestroy; it hands rotation back to the sensor once the device is physically turned.
     */
    private OrientationEventListener orientationListener;
    /**
     * Current step of the orientation hand-off; null means the sensor already controls rotation
     * and the listener does nothing.
     */
    private com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions sensorState;
    private LayoutFunTalkSpeedListBinding speedBinding;
    /**
     * Built once in initSpeedPopup and reused; it is closed whenever the controls hide or the
     * layout changes.
     */
    private PopupWindow speedPopup;
    /**
     * Both share dialogs are built on first use and cached, so later shows reuse the title, slogan
     * and link read then; the full one is used in portrait, the other in landscape.
     */
    private Dialog shareDialogFull;
    private Dialog shareDialog;

    /**
     * Obtained and registered only when landscape is not locked; unregistered in onPause.
     */
    private NetStateMonitor networkMonitor;
    /**
     * One toast and its inflated view are reused; each warning only swaps the message text.
     */
    private Toast toast;
    private LayoutToastWarningBinding toastBinding;
    /**
     * Created on the first request with the presenter's lines, which are not reloaded afterwards.
     */
    private SwitchLineDialog lineDialog;
    /**
     * Display width in pixels, refreshed on each layout update so dragScale follows rotation.
     */
    private int screenWidth;
    /**
     * 隐藏可操作区域延时
     */
    private static final int HIDE_DELAY_MILLIS = 3 * 1000;

    /**
     * 一屏宽度对应的拖动时长
     */
    private static final long SEEK_RANGE_PER_SCREEN = 600;

    /**
     * Assigned in finishCreateDataBinding; most methods use it without a null check, so they rely
     * on setup having finished.
     */
    private FunTalkPlaybackBinding binding;

    /**
     * 播放位置
     */
    private long playPosition = 0;

    /**
     * 是否正在拖动视频
     */
    private boolean isDragging;

    /**
     * Seek-bar units per pixel of horizontal swipe, SEEK_RANGE_PER_SCREEN divided by the screen
     * width; on a 1080 px wide screen it is 600 / 1080 ≈ 0.556, so a full-width swipe moves 600
     * units.
     */
    private float dragScale;

    /**
     * 全图手势滑动使 seek 可以处理
     */
    private boolean seekReady = false;

    /**
     * 是否允许拖动进度
     */
    private boolean seekEnabled = false;


    /**
     * Supplies the presenter, the content layout and the binding setup that the base activity
     * runs; the presenter receives this activity as its view.
     */
    @Override
    protected BaseDatabindingActivity.PresenterFactory<FunTalkPlaybackPresenter> createDelegate() {
        return new BaseDatabindingActivity.PresenterFactory<FunTalkPlaybackPresenter>() {


            @Override
            public FunTalkPlaybackPresenter createPresenter() {
                return new FunTalkPlaybackPresenter(FunTalkPlaybackActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.activity_funtalk_playback_player;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
                // The field must be set first, since every later step here reads the binding
                // through it.
                FunTalkPlaybackActivity.this.binding = (FunTalkPlaybackBinding) binding;

                removeTitleLayout();
                initScreenMetrics();

                // 设置倍率
                initSpeedPopup();

                // 播放按钮初始不可用
                FunTalkPlaybackActivity.this.binding.playButton.setEnabled(false);

                // The chat list renders the presenter's adapter; scrollToLastItem later reads the
                // count of that same adapter.
                FunTalkPlaybackActivity.this.binding.messageList.setAdapter(getPresenter().getMessageAdapter());
                FunTalkPlaybackActivity.this.binding.messageList.setLayoutManager(new LinearLayoutManager(FunTalkPlaybackActivity.this));

                FunTalkPlaybackActivity.this.binding.title.setOnClickListener(FunTalkPlaybackActivity.this);
                FunTalkPlaybackActivity.this.binding.refresh.setOnClickListener(FunTalkPlaybackActivity.this);
                FunTalkPlaybackActivity.this.binding.network.setOnClickListener(FunTalkPlaybackActivity.this);
                FunTalkPlaybackActivity.this.binding.playButton.setOnClickListener(FunTalkPlaybackActivity.this);
                // The seek bar seeks only on release through seekBarListener; the other controls
                // route to onClick.
                FunTalkPlaybackActivity.this.binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
                FunTalkPlaybackActivity.this.binding.speed.setOnClickListener(FunTalkPlaybackActivity.this);
                FunTalkPlaybackActivity.this.binding.playStateText.setText("回放中");
                FunTalkPlaybackActivity.this.binding.fullScreen.setOnClickListener(FunTalkPlaybackActivity.this);
                FunTalkPlaybackActivity.this.binding.share.setOnClickListener(FunTalkPlaybackActivity.this);
                FunTalkPlaybackActivity.this.binding.btnCenterPlay.setOnClickListener(FunTalkPlaybackActivity.this);


                // 初始化 界面
                updateLayoutForOrientation(FunTalkPlaybackActivity.this.getResources().getConfiguration().orientation);

                // Starts the hide timer so controls shown at launch disappear without a tap.
                scheduleHideControls();
            }

        };
    }

    @Override
    public ViewGroup getVideoContainer() {
        return binding.videoContainer;
    }

    @Override
    public ViewGroup getControlContainer() {
        return binding.controlContainer;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 注册网络监听
        if (!getPresenter().isLandscapeOnly()) {
            // The singleton is fetched once and kept, so onPause unregisters the same instance.
            networkMonitor = networkMonitor == null ? NetStateMonitor.getInstance() : networkMonitor;
            networkMonitor.register(this);
        }
        // 锁定横屏时直接切换到全屏
        if (getPresenter().isLandscapeOnly()) {
            // Locked landscape is applied again on every resume.
            switchToLandscape();
        }
        // 刷新界面
        updateLayoutForOrientation(getResources().getConfiguration().orientation);

        getPresenter().onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole life of the activity; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
        // Stays null when landscape is locked, since onResume never registers in that case.
        if (networkMonitor != null) {
            networkMonitor.unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        getPresenter().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getPresenter().onDestroy();
        // Null if the orientation was never switched, as only switchToLandscape and
        // switchToPortrait create the listener.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 设置背景图并计算手势拖动比例
     */
    private void initScreenMetrics() {
        // 屏幕背景图片
        binding.coverImage.setImageURI("res://com.zenletia.galtabex/2130837937");

        // Reads the display's current width, so calling this again after a rotation picks up the
        // new width.
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();
        // 全屏手势滑动
        dragScale = SEEK_RANGE_PER_SCREEN / (float) screenWidth;// 一屏可滑动的播放时间
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks on ids without a case are ignored.
        switch (v.getId()) {
            // 竖屏下返回直接退出
            case R.id.title:
                onBackPressed();
                break;

            case R.id.btn_center_play:
                getPresenter().play();
                break;
            // 播放键
            case R.id.play_button:
                // The bottom button toggles, while the centre button only starts playback, since
                // setPlaying hides it during play.
                if (getPresenter().isPlaying()) {
                    getPresenter().pause();
                } else {
                    getPresenter().play();
                }
                break;
            case R.id.speed:    // 切换倍速
                toggleSpeedPopup();
                break;

            case R.id.share:
                // Portrait shows the full dialog, which also calls onEvent; landscape shows the
                // other one; any other orientation value does nothing.
                switch (getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:// 竖屏
                        showShareDialogFull();
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:   // 横屏
                        showShareDialog();
                        break;
                }
                break;

            case R.id.network:  // 切换线路
                getPresenter().switchLine();
                break;
            case R.id.refresh:  // 刷新
                getPresenter().refresh();
                break;
            case R.id.full_screen:  // 全屏
                // Only enters landscape; leaving it goes through onBackPressed.
                switchToLandscape();
                break;
        }
    }

    private void initSpeedPopup() {
        // Inflated without a parent because its root becomes the content of a PopupWindow.
        speedBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_funtalk_speed_list, null, false);
        speedBinding.speedList.setLayoutManager(new LinearLayoutManager(this));
        speedBinding.speedList.setAdapter(getPresenter().getSpeedAdapter());

        // The final true makes the popup focusable, so it takes key events while shown.
        speedPopup = new PopupWindow(speedBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // close it.
        speedPopup.setBackgroundDrawable(new ColorDrawable(0x0000));
        speedPopup.setOutsideTouchable(true);
        speedPopup.setFocusable(true);
        speedPopup.setTouchable(true);
    }

    private void toggleSpeedPopup() {
        if (!speedPopup.isShowing()) {  // 显示在倍速按钮上方

            int[] speedButtonLocation = new int[2];
            binding.speed.getLocationOnScreen(speedButtonLocation);

            int[] titleLocation = new int[2];
            binding.bottomBar.getLocationOnScreen(titleLocation);

            View contentView = speedPopup.getContentView();
            // Measuring with unspecified specs gives the popup's natural height before it is on
            // screen, which the y position below needs.
            contentView.measure(0, 0);
            // The left edge lines up with the speed button and the bottom edge sits on the top of
            // the bottom bar: with the bar at y = 1500 and a popup 300 px tall it is shown at y =
            // 1200. durationText only supplies the window to attach to.
            speedPopup.showAtLocation(binding.durationText, Gravity.TOP | Gravity.LEFT, speedButtonLocation[0], (titleLocation[1] - contentView.getMeasuredHeight()));
        } else {
            speedPopup.dismiss();
        }
    }

    @Override
    public void scrollToLastItem() {    // 滚动到最后一行
        // Clamps to index 0 so an empty list scrolls to 0 rather than -1: counts 0 and 1 give 0, a
        // count of 5 gives 4.
        int itemCount = getPresenter().getMessageAdapter().getCount();
        itemCount = itemCount - 1 > 0 ? itemCount - 1 : 0;
        binding.messageList.scrollToPosition(itemCount);
    }

    @Override
    public void dismissSwitchLineDialog() {
        // Nothing to dismiss before the dialog was first shown.
        if (lineDialog != null) {
            lineDialog.dismiss();
        }
    }

    @Override
    public void showSwitchLineDialog() {
        // The first call creates the dialog and fills it with the presenter's lines; later calls
        // reuse both.
        if (lineDialog == null) {
            lineDialog = new SwitchLineDialog(this);
            lineDialog.setAdapter(getPresenter().getLines());
        }
        lineDialog.show();
    }

    @Override
    public void showPosition(String positionText, int currentPosition) {
        binding.positionText.setText(positionText);
        // Progress uses the same units as the max set in showDuration and as playPosition in swipe
        // seeking.
        binding.seekBar.setProgress(currentPosition);
    }

    @Override
    public void showDuration(String durationText, int max) {
        binding.durationText.setText(durationText);
        // This max also bounds swipe seeking in onScroll and is the total shown in the seek
        // overlay text.
        binding.seekBar.setMax(max);
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        binding.playButton.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        // 播放状态的时候, 不显示居中的播放按钮
        binding.btnCenterPlay.setVisibility(isPlaying ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setSpeedText(String spee) {
        binding.speed.setText(spee);
    }

    @Override
    public void dismissSpeedPopup() {
        // Null only before setup has built the popup.
        if (speedPopup != null) {
            speedPopup.dismiss();
        }
    }

    @Override
    public void enableSeek() {  // 设置seek可用
        // One of two flags swipe seeking needs; setSeekEnabled sets the other.
        this.seekReady = true;
    }

    /**
     * 滑动滚动条滚动
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        // True only between touch down and release on the bar, so setProgress calls from
        // showPosition do not keep the controls visible.
        private boolean tracking = false;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // 只有当用户拖动进度条时才重新计时隐藏控件
            if (tracking) {
                scheduleHideControls();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks once on release with the final progress, not on every step of the drag.
            int progress = seekBar.getProgress();
            getPresenter().seekTo(progress);

            tracking = false;
        }
    };

    @Override
    public void onBackPressed() {
        // Landscape that is not locked returns to portrait and stays on this screen; portrait or
        // locked landscape closes the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !getPresenter().isLandscapeOnly()) {
            switchToPortrait();
        } else {
            finish();
        }
    }

    /**
     * 显示控制控件
     */
    private void showControls() {
        // Both the panel visibility and the binding flag are set, because tap handling reads the
        // flag to choose between showing and hiding.
        binding.controlPanel.setVisibility(View.VISIBLE);
        binding.setControlsHidden(false);
        scheduleHideControls();
    }


    /**
     * 隐藏控制控件
     */
    private void hideControls() {
        binding.setControlsHidden(true);
        binding.controlPanel.setVisibility(View.GONE);

        // 也将速度列表面板隐藏
        if (speedPopup != null) {
            // The speed popup sits over the controls, so it closes with them.
            speedPopup.dismiss();
        }
    }

    /**
     * 隐藏 拖动 快速定位的控件
     */
    private void hideSeekOverlay() {
        binding.setShowSeekOverlay(false);
    }

    private void scheduleHideControls() {
        // With no handler the controls stay until tapped. Removing before posting leaves one
        // pending hide, so each call restarts the full three seconds.
        if (getPresenter().getHandler() != null) {
            getPresenter().getHandler().removeCallbacks(hideControlsTask);
            getPresenter().getHandler().postDelayed(hideControlsTask, HIDE_DELAY_MILLIS);
        }
    }

    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch the activity receives goes through this one detector.
        if (gestureController == null) {
            gestureController = new GestureController();
        }
        return gestureController.onTouchEvent(event);
    }

    @Override
    public void onNetStateChanged(IBaseNetStateModel.NET_STATE net_state) {

        Logger.d(TAG, "net toast " + net_state);
        // Mobile data warns only when the setting does not allow it; losing the network always
        // warns; other states show nothing.
        if (net_state == IBaseNetStateModel.NET_STATE.NET_STATE_3G && !SettingsModel.getInstance().isMobileDataAllowed()) {
            showWarningToast("正在使用移动网络学习课程会产生运营商流量~");
        } else if (net_state == IBaseNetStateModel.NET_STATE.NET_STATE_NONE) {
            showWarningToast("无网络");
        }
    }

    /**
     * 弹出提示框
     */
    private void showWarningToast(String message) {
        // Built on the first warning and laid out full width at the top of the screen.
        if (toast == null) {
            toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_SHORT);
            toastBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_toast_warning, null, false);
            toast.setView(toastBinding.getRoot());
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        }

        toastBinding.message.setText(message);
        toast.show();
    }

    /**
     * Defers the reschedule to a later turn of the presenter's handler instead of running it now;
     * a double tap release calls this.
     */
    public void postScheduleHide() {
        getPresenter().getHandler().post(new Runnable() {
            @Override
            public void run() {
                Logger.debug(TAG, "postChangeStatus");
                scheduleHideControls();
            }
        });
    }

    /**
     * 根据横竖屏切换, 动态设置播放区域高度
     *
     * @param orientation 可选 {@link Configuration#ORIENTATION_LANDSCAPE}
     */
    public void updateLayoutForOrientation(int orientation) {
        if (binding != null) {
            // 2 is the value of Configuration.ORIENTATION_LANDSCAPE, so a locked screen always
            // gets the landscape layout whatever the real orientation.
            if (getPresenter().isLandscapeOnly()) {//按横屏处理
                orientation = 2;
            }

            ViewGroup.LayoutParams layoutParams = binding.playerLayout.getLayoutParams();

            // Any other value leaves the player size unchanged, but dialogs are still closed and
            // metrics refreshed below.
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // In portrait the player height is three quarters of the display width: 1080
                    // px wide gives 810 px, a 4:3 area, with the chat list and info bar below it.
                    WindowManager wm12 = (WindowManager) KcApplicationDelegate.sApp.getContext().getSystemService(Context.WINDOW_SERVICE);
                    int width = wm12.getDefaultDisplay().getWidth();
                    layoutParams.height = width * 3 / 4;
                    binding.playerLayout.setLayoutParams(layoutParams);
                    binding.messageList.setVisibility(View.VISIBLE);
                    binding.infoBar.setVisibility(View.VISIBLE);
                    Logger.debug("taozui", "show info bar");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // The chat list and info bar are hidden so the player can fill the screen.
                    binding.messageList.setVisibility(View.GONE);
                    binding.infoBar.setVisibility(View.GONE);

                    // The player fills the screen in landscape.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    binding.playerLayout.setLayoutParams(layoutParams);
                    Logger.debug("taozui", "hide info bar");
                    break;
            }

            // Open windows were placed for the old screen shape, and the width has changed, so
            // dialogs close and the drag scale is recomputed; initScreenMetrics also sets the
            // cover image again.
            dismissAllDialogs();
            initScreenMetrics();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout for the new orientation without recreating the activity.
        updateLayoutForOrientation(newConfig.orientation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 返回键
        // The back key is consumed here so it always goes through the orientation-aware
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换到全屏
     */
    public void switchToLandscape() {  // 切换到全屏
        // Sensor landscape allows either landscape side but blocks portrait until the listener
        // hands rotation back.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Starts the hand-off: the listener first waits for the device to actually be held
        // sideways.
        sensorState = com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES;
        if (orientationListener == null) {
            startOrientationListener(true);
        } else {
            orientationListener.enable();
        }
    }

    /**
     * 切换到竖屏
     */
    public void switchToPortrait() {  // 切换到竖屏
        // Fixed portrait holds until the listener sees the device upright and then turned
        // sideways.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sensorState = com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES;
        if (orientationListener == null) {
            startOrientationListener(true);
        } else {
            orientationListener.enable();
        }
    }

    private void startOrientationListener(boolean autoEnable) {

        // The listener reports device rotation in degrees from 0 to 359, with 0 as upright
        // portrait.
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {   // 从横向状态 切换到标准的传感器控制
                // First step after a forced landscape: the device is near 90 or 270 degrees
                // (60–120 or 240–300), so it now matches the screen.
                if (sensorState != null && sensorState == com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES &&
                        ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300))) {
                    sensorState = com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD;

                } else if (sensorState != null && sensorState == com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD &&
                        (orientation <= 40 || orientation >= 320)) {
                    // Second step: the device is back within 40 degrees of upright, so rotation
                    // returns to the sensor; when landscape is locked the state stays and this
                    // check repeats.
                    if (!getPresenter().isLandscapeOnly()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        sensorState = null;
                    }
                } else if (sensorState != null && sensorState == com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES &&
                        ((orientation >= 300 && orientation <= 359) || (orientation >= 0 && orientation <= 45))) {
                    // Portrait version of the first step: after a forced portrait, wait until the
                    // device is held upright (300–359 or 0–45).
                    sensorState = com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD;

                } else if (sensorState != null && sensorState == com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD &&
                        ((orientation <= 300 && orientation >= 240) || (orientation <= 130 && orientation >= 60))) {
                    // Then, once it is turned sideways (240–300 or 60–130), rotation returns to
                    // the sensor; a null sensorState ends all further checks.
                    if (!getPresenter().isLandscapeOnly()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        sensorState = null;
                    }
                }
            }
        };

        // Every shown caller passes true, so the listener starts at once.
        if (autoEnable) {
            orientationListener.enable();
        }
    }


    public void showShareDialogFull() {
        // A share type below 1 means no sharing; otherwise it selects the slogan one-based, so
        // type 1 uses the first entry of share_slogans.
        if (getPresenter() == null || getPresenter().getShareType() < 1) return;

        if (shareDialogFull == null) {
            Lesson lesson = getPresenter().getLesson();

            String courseId = lesson.getCourseId();
            String lessonId = lesson.getLessonId();
            String lessonTitle = lesson.getCourseTitle();

            String shareChannelPlat = "app";

            // The key has the form app_live_<courseId>_<lessonId>, for example app_live_12_34.
            String shareKey = shareChannelPlat + "_" + "live" + "_" + courseId + "_" + lessonId;

            String strBroadcast1 = getResources().getStringArray(R.array.share_slogans)[getPresenter().getShareType() - 1];
            shareDialogFull = ShareDialogFactory.create(getActivity(), getPresenter().getShareTitle(), strBroadcast1,
                    shareKey, getPresenter().getShareUrl(), null);
        }

        // The event is recorded on every show, not only when the dialog is first built.
        onEvent("PlayLesson_Online_clickShare");
        shareDialogFull.show();
    }


    public void showShareDialog() {
        if (getPresenter() == null || getPresenter().getShareType() < 1) {

            return;
        }

        if (shareDialog == null) {
            Lesson lesson = getPresenter().getLesson();

            String courseId = lesson.getCourseId();
            String lessonId = lesson.getLessonId();

            String shareChannelPlat = "app";

            String shareKey = shareChannelPlat + "_" + "live" + "_" + courseId + "_" + lessonId;

            String strBroadcast1 = getResources().getStringArray(R.array.share_slogans)[getPresenter().getShareType() - 1];
            shareDialog = ShareDialogFactory.create(getActivity(), getPresenter().getShareTitle(), strBroadcast1,
                    shareKey, getPresenter().getShareUrl(), null);
        }
        shareDialog.show();
    }

    /**
     * Called on each orientation layout update, since these windows were placed for the old screen
     * shape.
     */
    public void dismissAllDialogs() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        if (shareDialogFull != null) {
            shareDialogFull.dismiss();
        }

        if (speedPopup != null) {
            speedPopup.dismiss();
        }
    }

    @Override
    public void setShareBtnVisiable(boolean isVisiable) {
        binding.share.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleText(String titleText) {
        binding.title.setText(titleText);
    }

    @Override
    public void setSeekEnabled(boolean isSeekEnabled) {
        // One flag drives the seek bar, the refresh button and, through seekEnabled, whole-screen
        // swipe seeking.
        binding.seekBar.setEnabled(isSeekEnabled);
        binding.refresh.setEnabled(isSeekEnabled);
        // 等于激活全图的滑动
        seekEnabled = isSeekEnabled;
    }

    @Override
    public void hideShareAndControls() {
        binding.share.setVisibility(View.GONE);
        binding.network.setVisibility(View.GONE);
        binding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void enablePlayButton() {
        // Pairs with the setEnabled(false) in setup; until the presenter calls this, the play
        // button ignores taps.
        binding.playButton.setEnabled(true);
    }


    /**
     * Turns screen touches into swipe seeking and tap-to-toggle controls; drag state lives in the
     * activity fields isDragging and playPosition.
     */
    private class GestureController extends GestureDetector {

        public GestureController() {
            super(FunTalkPlaybackActivity.this, new GestureDetector.SimpleOnGestureListener() {


                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // A drag is acted on only after an ACTION_DOWN set isDragging while seeking
                    // was enabled and ready.
                    if (isDragging && seekEnabled) { // 健壮性保护
                        // 滑动方向与水平方向夹角小于45度时才按水平拖动处理

                        double dis = Math.sqrt(Math.pow(Math.abs(distanceX), 2) + Math.pow(Math.abs(distanceY), 2));

                        // Cosine of the angle to the horizontal; above √2/2 ≈ 0.707 means under 45
                        // degrees. distanceX 30 and distanceY 10 give 30 / 31.6 ≈ 0.95 and seek;
                        // 10 and 30 give 0.32 and are ignored.
                        double angle = Math.abs(distanceX) / dis;
                        Logger.debug("FunTalkPlaybackActivity", "mCurrentPosition = " + playPosition + " distanceX = " + distanceX + "    distanceY = " + distanceY + "  cosA=" + angle +
                                "  " + Math.sqrt(2) / 2 + " boolean : " + (Math.pow(Math.abs(distanceX), 2) > Math.pow(Math.abs(distanceY), 2) && angle <= 1 && angle > Math.sqrt(2) / 2));

                        if ((Math.pow(Math.abs(distanceX), 2) > Math.pow(Math.abs(distanceY), 2)) && angle <= 1 && angle > Math.sqrt(2) / 2) {
                            // The overlay flag marks that a horizontal drag happened; ACTION_UP
                            // commits the seek only when it is set.
                            if (!binding.getShowSeekOverlay()) {
                                onEvent("PlayLesson_Offline_GestureDrag");
                                binding.setShowSeekOverlay(true);
                            }

                            // Playback pauses during the drag so the position does not move under
                            // the finger; release resumes it.
                            if (getPresenter().isPlaying()) {
                                getPresenter().pause();
                            }

                            // distanceX is the previous x minus the current x, so a move to the
                            // right is negative and seeks forward: with dragScale 0.556 a 90 px
                            // move right adds 50. The clamps keep it within 0 and the seek-bar
                            // max, so at max 3600 a value of 3640 becomes 3600.
                            playPosition = (long) (playPosition - dragScale * distanceX);
                            playPosition = playPosition < 0 ? 0 : playPosition;
                            playPosition = playPosition > binding.seekBar.getMax() ? binding.seekBar.getMax() : playPosition;

                            // show controller
                            if (binding.getControlsHidden()) {
                                showControls();
                            }

                            scheduleHideControls();// 延长 control 的消失时间

                            binding.setSeekPosition((int) playPosition);
                            binding.setSeekTime(TimeFormatUtils.formatSeconds(playPosition));
                            // Forward when the finger moved right in this step, going by the sign
                            // of distanceX.
                            binding.setSeekForward(distanceX < 0);
                            binding.setSeekText(TimeFormatUtils.formatSeconds(playPosition) + " / " + TimeFormatUtils.formatSeconds(binding.seekBar.getMax()));
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        } else {
                            Logger.debug("FunTalkPlaybackActivity", "角度超过45度停止快进.....");
                        }
                    }
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    // On release of the second tap the hide timer is rescheduled through the
                    // handler.
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        postScheduleHide();
                    }
                    return super.onDoubleTapEvent(e);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // A single tap toggles the controls; it is confirmed only once no double tap
                    // follows.
                    if (!binding.getControlsHidden()) {
                        hideControls();
                    } else {
                        showControls();
                    }
                    return super.onSingleTapConfirmed(e);
                }
            });

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With seeking off, taps and other gestures still work through the detector.
            if (!seekEnabled) { // 判断seek 是否可用, 不可用时不响应拖动事件
                return super.onTouchEvent(event);
            } else {
                // Seeking allowed but not ready: the touch is consumed and the detector never sees
                // it, so taps do not toggle the controls either.
                if (seekReady) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:// 记录按下时的位置
                            isDragging = true;
                            // Each new touch starts from the presenter's current position, so a
                            // swipe moves relative to where playback is.
                            playPosition = getPresenter().getCurrentPosition();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // 当移动了一段距离后
                            // 继续播放
                            if (binding.getShowSeekOverlay() && isDragging) {
                                isDragging = false;
                                Logger.debug(TAG, "onScroll finish");
                                getPresenter().seekTo((int) playPosition);

                                // Dragging to the very end does not restart playback; any other
                                // position resumes it.
                                if (playPosition != getPresenter().getDuration()) {
                                    getPresenter().play();
                                }
                                hideSeekOverlay();
                            }
                            break;
                    }
                    return super.onTouchEvent(event);
                } else {
                    return true;
                }
            }

        }
    }
}
