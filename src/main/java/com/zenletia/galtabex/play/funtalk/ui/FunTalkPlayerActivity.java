/*
 * Hosts the screen for a live or replayed lesson. The presenter supplies the chat, slide and speed
 * adapters and drives playback, while this activity binds the views, forwards clicks to the
 * presenter and applies the view callbacks the presenter invokes. Playback, polling, the
 * network-state listener and the mute broadcast receiver are started in onResume and stopped in
 * onPause, so they run only while the activity is in the foreground. The full-screen and back
 * actions force an orientation, and an OrientationEventListener hands control back to the sensor
 * once the device is physically turned to match. Every layout switch dismisses the dialogs, which
 * are each built once and reused.
 */
package com.zenletia.galtabex.play.funtalk.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.talkfun.sdk.module.system.HtShutUpSystemEntity;
import com.zenletia.common.network.IBaseNetStateModel;
import com.zenletia.common.network.NetStateListener;
import com.zenletia.common.network.NetStateMonitor;
import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.databinding.FunTalkPlayerBinding;
import com.zenletia.galtabex.databinding.LayoutToastWarningBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.funtalk.presenter.FunTalkPresenter;
import com.zenletia.galtabex.play.onlineplay.ui.InputDialog;
import com.zenletia.galtabex.play.onlineplay.ui.PlayActivity.SensorStateChangeActions;
import com.zenletia.galtabex.setting.model.SettingsModel;

public class FunTalkPlayerActivity extends BaseDatabindingActivity<FunTalkPresenter> implements View.OnClickListener, NetStateListener, FunTalkView {

    /**
     * Delay before the panel is hidden: scheduleHide posts hideControlsRunnable this many
     * milliseconds later.
     */
    private static final int CONTROLS_HIDE_DELAY_MS = 3000;
    private FunTalkPlayerBinding mBinding;
    /**
     * Created with the activity and registered in onResume, unregistered in onPause. It only
     * receives broadcasts sent through LocalBroadcastManager.
     */
    private HtSystemBroadcastReceiver systemReceiver = new HtSystemBroadcastReceiver();
    private NetStateMonitor netStateModel;
    /**
     * The toast and its inflated warning layout are built on the first showToast and reused, so
     * later messages only replace the text.
     */
    private Toast toast;
    private LayoutToastWarningBinding toastBinding;
    private OrientationEventListener orientationListener;
    /**
     * Which step of a forced orientation switch the listener is waiting for. Null makes the
     * listener ignore all angles until switchToLandscape or switchToPortrait sets it again.
     */
    private SensorStateChangeActions sensorState;
    private NetWorkChangeDialog netSpeedDialog;
    private InputDialog inputDialog;
    private Dialog landscapeShareDialog;
    private Dialog portraitShareDialog;
    /**
     * Kept as a single instance so that removeCallbacks in scheduleHide can cancel a pending hide
     * before posting it again.
     */
    private Runnable hideControlsRunnable = new Runnable() {
        public void run() {
            hidePanel();
        }
    };

    @Override
    protected PresenterFactory<FunTalkPresenter> createDelegate() {
        // The base activity uses this factory to build the presenter and pick the layout.
        // finishCreateDataBinding runs once the binding exists, so all view setup that touches
        // mBinding happens there.
        return new PresenterFactory<FunTalkPresenter>() {
            @Override
            public FunTalkPresenter createPresenter() {
                return new FunTalkPresenter(FunTalkPlayerActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.activity_funtalk_player;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
                mBinding = (FunTalkPlayerBinding) binding;
                bindClickListeners();
                removeTitleLayout();
                // updateCover reads the presenter's live state, so the presenter must already
                // exist when this binding callback runs.
                updateCover();
                mBinding.chatList.setAdapter(getPresenter()
                        .getChatAdapter());
                mBinding.chatList.setLayoutManager(new LinearLayoutManager(FunTalkPlayerActivity.this));
                mBinding.pptToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles slide visibility through the binding variable, so the layout
                        // decides which views react.
                        mBinding.setPptVisible(!mBinding.isPptVisible());
                    }
                });

                // Slides scroll horizontally. Their adapter is attached later, in showPptList.
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBinding.pptList.setLayoutManager(manager);

                // Listener
                mBinding.sendButton.setOnClickListener(FunTalkPlayerActivity.this);
                mBinding.titleText.setOnClickListener(FunTalkPlayerActivity.this);
                mBinding.refreshButton.setOnClickListener(FunTalkPlayerActivity.this);
                // Starts disabled. Only setSendEnabled(true) enables this button again.
                mBinding.networkButton.setEnabled(false);
                mBinding.networkButton.setOnClickListener(FunTalkPlayerActivity.this);
                mBinding.shareButton.setOnClickListener(FunTalkPlayerActivity.this);
                mBinding.fullScreenButton.setOnClickListener(FunTalkPlayerActivity.this);

                // Applies the layout for the starting orientation, because onConfigurationChanged
                // only fires on later changes.
                adjustLayoutForOrientation(getResources().getConfiguration().orientation);
                // Starts the auto-hide countdown at once, so the panel hides after
                // CONTROLS_HIDE_DELAY_MS if the presenter provides a delay view.
                scheduleHide();
                getPlayerContainer().setOnClickListener(FunTalkPlayerActivity.this);
            }

        };
    }

    private void bindClickListeners() {
        mBinding.inputButton.setOnClickListener(this);
    }

    @Override
    public ViewGroup getPlayerContainer() {
        return mBinding.playerContainer;
    }

    @Override
    public ViewGroup getPanelContainer() {
        return mBinding.panelContainer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The monitor is fetched once and kept. Registration is paired with the unregister in
        // onPause, so no net callbacks arrive while paused.
        if (netStateModel == null) {
            netStateModel = NetStateMonitor.getInstance();
        }
        netStateModel.register(this);
        getPresenter().resumePlayback();
        getPresenter().startPolling();
        // 系统消息广播注册
        registerSystemReceiver();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // 注册系统消息广播
    private void registerSystemReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only the two mute actions are filtered. The receiver then tells them apart by the "type"
        // extra, not by the action.
        filter.addAction("COM.TALKFUN.BROADCAST.chat:disable:all");// 全体禁言
        filter.addAction("COM.TALKFUN.BROADCAST.chat:disable");// 单人禁言
        LocalBroadcastManager.getInstance(this).registerReceiver(systemReceiver, filter);
    }

    @Override
    public void onNetStateChanged(IBaseNetStateModel.NET_STATE net_state) {
        Logger.info("FunTalkPlayerActivity", "net toast " + net_state);

        // The mobile-network warning appears only when mobile data is not allowed in settings.
        // States other than 3G and NONE show nothing.
        if (net_state == IBaseNetStateModel.NET_STATE.NET_STATE_3G && !SettingsModel
                .getInstance().isMobileDataAllowed()) {
            showToast("正在使用移动网络学习课程会产生运营商流量~");
        } else if (net_state == IBaseNetStateModel.NET_STATE.NET_STATE_NONE) {
            showToast("无网络");
        }
    }

    private void showToast(String message) {
        if (toast == null) {
            // A toast with a custom view, pinned to the top edge and spanning the full width.
            toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_SHORT);
            toastBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_toast_warning, null, false);
            toast.setView(toastBinding.getRoot());
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        }
        toastBinding.message.setText(message);
        toast.show();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume: playback and polling stop, and the receiver and net listener are
        // removed.
        getPresenter().pausePlayback();
        getPresenter().stopPolling();
        // 注销广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(systemReceiver);

        if (netStateModel != null) {
            netStateModel.unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once the activity is no longer visible, playback is stopped rather than just paused.
        getPresenter().stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter, then turns off the sensor listener so no orientation callbacks
        // reach a destroyed activity.
        getPresenter().release();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 更新封面
     */
    private void updateCover() {
        // A live lesson gets an animated cover and the chat input button. A replay gets a static
        // image and loses the input, since nothing can be sent.
        if (getPresenter().isLiveOnline()) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res://com.zenletia.galtabex/2130837936")).setAutoPlayAnimations(true).build();
            mBinding.cover.setController(controller);
            mBinding.inputButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.cover.setImageURI("res://com.zenletia.galtabex/2130837937");
            mBinding.inputButton.setVisibility(View.GONE);
        }
        // Passing -1 means "no count yet". For a live lesson with an empty label this shows 0;
        // otherwise the existing text is kept.
        updateOnlineCount(-1);
    }

    @Override
    public void updateOnlineCount(int onlineCount) {
        // Skips the update when getActivity() returns null.
        if (getActivity() != null) {
            if (getPresenter().isLiveOnline()) {
                boolean isEmptyText = TextUtils.isEmpty(mBinding.onlineCountText.getText());
                String customText = KcApplicationDelegate.sApp.getContext().getString(R.string.play_live_online_num, isEmptyText ? 0 : onlineCount);
                if (isEmptyText || onlineCount >= 0) {
                    mBinding.onlineCountText.setText(customText);
                }
            } else {
                mBinding.onlineCountText.setText("回放中");
            }
        }
    }

    private void showInputDialog() {
        // The dialog is built once, so its confirm listener and 100-character limit are set only
        // on first use. getInputText and setInputText read this field, so they need
        // showInputDialog to have run first.
        if (inputDialog == null) {
            InputDialog.Builder singleTextViewDialogBuilder =
                    new InputDialog.Builder(getActivity());
            singleTextViewDialogBuilder.setOnConfirmListener(new InputDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    getPresenter().sendMessage(text);
                    onEvent("PlayLesson_Onlinevertical_clickSent");
                }
            });
            singleTextViewDialogBuilder.setMaxLength(100);
            inputDialog = singleTextViewDialogBuilder.create();
        }
        inputDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title:
                onBackPressed();
                break;
            case R.id.funtalk_ppt:
                // Showing the panel restarts the auto-hide timer. Hiding it does not cancel a
                // pending runnable, which later just sets GONE again.
                if (mBinding.panel.getVisibility() == View.VISIBLE) {
                    hidePanel();
                } else {
                    showPanel();
                    scheduleHide();
                }
                break;
            case R.id.share:
                // The share dialog is chosen by the current orientation. Any other orientation
                // value does nothing.
                switch (getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        showPortraitShare();
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        showLandscapeShare();
                        break;
                }
                break;
            case R.id.network:
                getPresenter().onNetworkClick();
                break;
            case R.id.refresh:
                getPresenter().onRefreshClick();
                break;
            case R.id.full_screen:
                switchToLandscape();
                break;
            case R.id.answer_commit:
                getPresenter().onAnswerCommit();
                break;
            case R.id.btn_input:
                showInputDialog();
                break;
        }
    }


    @Override
    public void scrollChatToBottom() {
        // Index of the last chat item. With 0 or 1 items this is -1 or 0, and both cases scroll to
        // position 0.
        int adapterCount = getPresenter().getChatAdapter().getCount() - 1;
        mBinding.chatList
                .scrollToPosition(adapterCount > 0 ? adapterCount : 0);
    }

    @Override
    public void showPptList() {
        // Attaches the slides once the presenter has them, and starts with chat shown and slides
        // hidden.
        mBinding.pptList.setAdapter(getPresenter()
                .getPptAdapter());
        mBinding.setPptVisible(false);
        mBinding.setChatVisible(true);
    }

    @Override
    public void hideTabs() {
        mBinding.setChatVisible(false);
    }

    @Override
    public void showSendButton() {
        mBinding.sendButton.setVisibility(View.VISIBLE);
        mBinding.sendButton.setEnabled(true);
    }

    @Override
    public void hideSendButton() {
        mBinding.sendButton.setVisibility(View.GONE);
    }

    @Override
    public void showNetSpeedDialog() {
        if (netSpeedDialog == null) {
            netSpeedDialog = new NetWorkChangeDialog(FunTalkPlayerActivity.this);
            netSpeedDialog.setSpeedListener(new NetWorkChangeDialog.SpeedSelectListener() {
                @Override
                public void onSpeedSelected(int speedLevel) {
                    // A change is forwarded only when the chosen level differs from the
                    // presenter's current one, so tapping the active line does nothing.
                    if (speedLevel != getPresenter().getSpeedLevel()) {
                        getPresenter().changeSpeed(speedLevel);
                    }
                }
            });
        }
        // The adapter is set again on every show, so the dialog lists the presenter's current
        // speed data.
        netSpeedDialog.setAdapter(getPresenter()
                .getSpeedAdapter());
        netSpeedDialog.show();
    }

    @Override
    public void hideNetSpeedDialog() {
        if (netSpeedDialog != null) {
            netSpeedDialog.hide();
        }
    }

    @Override
    public void updateNetSpeed(int netSpeed) {
        // Speed readings are dropped when the dialog has not been created or is not showing.
        if (netSpeedDialog != null && netSpeedDialog
                .isShowing()) {
            netSpeedDialog.setSpeedText(netSpeed);
            Logger.debug("taozui", "speed = " + netSpeed);
        }
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        // The enabled state shows the left-aligned prompt with its icon and padding. The disabled
        // state shows the mute notice centred, with no icon and zero padding.
        if (enabled) {
            mBinding.inputButton.setEnabled(true);
            mBinding.inputButton.setText("点击参加讨论~");
            mBinding.inputButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            mBinding.inputButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discuss_btn_input, 0, 0, 0);
            mBinding.inputButton.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 9.5f));
        } else {
            mBinding.inputButton.setEnabled(false);
            mBinding.inputButton.setText("老师已禁言，过会儿再发吧");
            mBinding.inputButton.setGravity(Gravity.CENTER);
            mBinding.inputButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.inputButton.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 0));
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving. Only back in portrait
        // finishes the activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            switchToPortrait();
        } else {
            finish();
        }
    }

    /**
     * Landscape gives the player the full height and hides the chat and info bar. Portrait sets
     * the player height to 3/4 of the display width; for example, a 1080 px wide display gives an
     * 810 px tall player.
     */
    public void adjustLayoutForOrientation(int orientation) {
        ViewGroup.LayoutParams params = mBinding.playerLayout.getLayoutParams();

        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                mBinding.chatList.setVisibility(View.GONE);
                mBinding.infoBar.setVisibility(View.GONE);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.playerLayout.setLayoutParams(params);
                Logger.debug("taozui", "hide info bar");
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                WindowManager wm = (WindowManager) KcApplicationDelegate.sApp.getContext().getSystemService(Context.WINDOW_SERVICE);
                params.height = wm.getDefaultDisplay()
                        .getWidth() * 3 / 4;
                mBinding.playerLayout.setLayoutParams(params);
                mBinding.chatList.setVisibility(View.VISIBLE);
                mBinding.infoBar.setVisibility(View.VISIBLE);
                Logger.debug("taozui", "show info bar");
                break;
        }

        // Dialogs are sized for the orientation they opened in, so every layout switch dismisses
        // all of them.
        dismissDialogs();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutForOrientation(newConfig.orientation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it follows the same landscape-to-portrait rule as
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void switchToLandscape() {
        // Locks the screen to sensor landscape. The listener then waits for the device to be
        // turned sideways, and later back upright, before releasing the lock.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        sensorState = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES;
        if (orientationListener == null) {
            startOrientationListener(true);
        } else {
            orientationListener.enable();
        }
    }

    public void switchToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Forces portrait. The listener first waits for the device to be held upright, then for it
        // to be tilted sideways, before returning control to the sensor.
        sensorState = SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES;
        if (orientationListener == null) {
            startOrientationListener(true);
        } else {
            orientationListener.enable();
        }
    }

    private void startOrientationListener(boolean enabled) {
        // Created once and re-enabled on later switches. It is disabled only in onDestroy.
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {

            // A two-step state machine for each forced switch. For landscape,
            // WATCH_FOR_LANDSCAPE_CHANGES advances once the angle is 60–120 or 240–300.
            // SWITCH_FROM_LANDSCAPE_TO_STANDARD then restores SCREEN_ORIENTATION_SENSOR at 0–40 or
            // 320 and above. Portrait works the same way, with upright 300–359 or 0–45 first, then
            // sideways 240–300 or 60–130. For example, forcing landscape while the device is held
            // at 10°, turning it to 90° arms the release, and returning to 5° unlocks.
            public void onOrientationChanged(int orientation) {
                // determine if we want to do anything based on:
                // - the current sensorState
                // - the new sensor position
                if (sensorState != null && sensorState == SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES && ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300))) {
                    sensorState = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD;
                } else if (sensorState != null && sensorState == SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD && ((orientation <= 40 || orientation >= 320))) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    sensorState = null;
                } else if (sensorState != null && sensorState == SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES && ((orientation >= 300 && orientation <= 359) || (orientation >= 0 && orientation <= 45))) {
                    sensorState = SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD;
                } else if (sensorState != null && sensorState == SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD && ((orientation <= 300 && orientation >= 240) || (orientation <= 130 && orientation >= 60))) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    sensorState = null;
                }
            }
        };

        // Both callers pass true, so sensor updates start immediately.
        if (enabled) {
            orientationListener.enable();
        }
    }

    public void showPortraitShare() {
        // The share level must be at least 1, because it selects the slogan at index level-1;
        // level 1 uses the first entry.
        if (getPresenter() == null || getPresenter().getShareLevel() < 1) {
            return;
        }

        // The dialog is built with the lesson data on the first tap. Later taps reuse it, even if
        // the presenter's share data has changed.
        if (portraitShareDialog == null) {
            Lesson lesson = getPresenter().getLesson();

            String courseId = lesson.getCourseId();
            String lessonId = lesson.getLessonId();
            String courseTitle = lesson.getCourseTitle();

            // The tracking key has the form app_live_<courseId>_<lessonId>; for example, course 12
            // and lesson 34 give app_live_12_34.
            String trackKey = "app_live_" + courseId + "_" + lessonId;
            String slogan = getResources().getStringArray(R.array.share_slogans)[getPresenter().getShareLevel() - 1];
            portraitShareDialog = ShareDialogFactory.create(getActivity(), courseTitle, slogan, trackKey,
                    getPresenter().getShareDesc(), getPresenter().getShareImageUrl());
        }
        // The share event is logged only on this portrait path. The landscape path shows its
        // dialog without logging.
        onEvent("PlayLesson_Online_clickShare");
        portraitShareDialog.show();
    }

    public void showLandscapeShare() {
        if (getPresenter() == null || getPresenter().getShareLevel() < 1) {
            return;
        }

        // Built the same way as the portrait dialog but kept separate, so each orientation has its
        // own instance.
        if (landscapeShareDialog == null) {
            Lesson lesson = getPresenter().getLesson();
            String trackKey = "app_live_" + lesson.getCourseId() + "_" + lesson.getLessonId();
            String slogan = getResources().getStringArray(R.array.share_slogans)[getPresenter().getShareLevel() - 1];
            landscapeShareDialog = ShareDialogFactory.create(getActivity(), lesson.getCourseTitle(), slogan, trackKey,
                    getPresenter().getShareDesc(), getPresenter().getShareImageUrl());
        }

        landscapeShareDialog.show();
    }

    // 全体禁言等系统消息广播接收器
    public class HtSystemBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The "type" extra, not the intent action, selects the case.
                String type = intent.getStringExtra("type");
                switch (type) {
                    case "chat:disable:all":// 全体禁言
                        HtShutUpSystemEntity entity = intent.getParcelableExtra("msg");
                        // A status of 0 re-enables chat for everyone. Any other status mutes it.
                        setChatEnabled(entity.getStatus() == 0);
                        break;
                    case "chat:disable": // 单人禁言
                        HtShutUpSystemEntity singleMuteEntity = intent.getParcelableExtra("msg");
                        // A single-user mute applies only when the muted xid matches the current
                        // user's. This branch never re-enables chat.
                        if (getPresenter()
                                .getUserXid()
                                .equals(singleMuteEntity.getXid())) {
                            setChatEnabled(false);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Null checks skip dialogs that were never opened.
     */
    public void dismissDialogs() {
        if (landscapeShareDialog != null) {
            landscapeShareDialog.dismiss();
        }
        if (portraitShareDialog != null) {
            portraitShareDialog.dismiss();
        }
        if (netSpeedDialog != null) {
            netSpeedDialog.dismiss();
        }
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
    }

    @Override
    public void setShareBtnVisiable(boolean visable) {
        mBinding.shareButton.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        // Controls the network button, which starts disabled during binding setup.
        mBinding.networkButton.setEnabled(enabled);
    }

    @Override
    public void setInputHint(String hint) {
        Logger.debug("taozui", "text = " + hint);
        // The hint text is written to the send button's label.
        mBinding.sendButton.setText(hint);
    }

    @Override
    public void setTitleText(String title) {
        mBinding.titleText.setText(title);
    }

    @Override
    public void setCommitEnabled(boolean enabled) {
        // Stored in a binding variable, so the layout decides how the commit control reflects it.
        mBinding.setCommitEnabled(enabled);
    }

    @Override
    public void setPageIndicator(String text) {
        mBinding.pageIndicatorText.setText(text);
    }

    @Override
    public String getInputText() {
        return inputDialog.getText();
    }

    @Override
    public void setInputText(String text) {
        inputDialog.setText(text);
    }

    private void showPanel() {
        mBinding.panel.setVisibility(View.VISIBLE);
    }

    private void hidePanel() {
        mBinding.panel
                .setVisibility(View.GONE);
    }

    private void scheduleHide() {
        // Requires the presenter's delay view; if it is null, nothing is scheduled and the panel
        // stays visible. Removing the runnable first keeps only one pending hide, so each call
        // restarts the full 3-second countdown.
        if (getPresenter().getDelayView() != null) {
            getPresenter().getDelayView().removeCallbacks(hideControlsRunnable);
            getPresenter().getDelayView().postDelayed(hideControlsRunnable, CONTROLS_HIDE_DELAY_MS);
        }
    }
}
