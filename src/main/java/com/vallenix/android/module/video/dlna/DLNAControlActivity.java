/*
 * Remote control screen for media cast to a DLNA renderer, opened through the /video/dlna/control
 * route with a MediaInfo parameter. onCreate takes the current player from DlnaManager and
 * finishes at once if there is none. Otherwise setupViews binds the title, the title-bar actions
 * and the play/pause, volume and seek buttons to that player. Progress is estimated locally from
 * the player's start time and the media duration, and refined when a position query reports a
 * track duration. postProgressUpdate draws it on the UI thread. The seek buttons hand off to
 * SeekTouchListener, which reads binding and mediaInfo through the static accessors.
 */
package com.vallenix.android.module.video.dlna;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.module.video.dlna.databinding.DlnaControlActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.support.model.PositionInfo;

import unnamed.DlnaActionCallback;
import unnamed.ActivityHelper;
import unnamed.AnalyticsTracker;
import unnamed.DlnaControlListener;
import unnamed.DlnaPlayer;
import unnamed.DlnaManager;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;
import unnamed.WindowStyleUtils;

@Route({"/video/dlna/control"})
public class DLNAControlActivity extends BaseActivity implements DlnaControlListener {

    @RequestParam
    private MediaInfo mediaInfo;
    public DlnaPlayer controller;
    @ViewBinding
    private DlnaControlActivityBinding binding;

    // Splits whole seconds into minutes and seconds, both padded to two digits. 125 gives 02:05,
    // and 3725 gives 62:05 because minutes are never wrapped into hours.
    public static String formatTime(long seconds) {
        int mins = (int) (seconds / 60);
        int secs = (int) (seconds % 60);
        return String.format(Locale.CHINESE, "%02d:%02d", mins, secs);
    }

    //播放、暂停,记录埋点
    @SensorsDataInstrumented
    private void onPlayPauseClick(View view) {
        ImageView imageView = (ImageView) view;
        // The icon changes only in the success callbacks, so a failed play or pause leaves the
        // button as it was. Selected is true while paused.
        if (controller.isPlaying()) {
            controller.pause(new DlnaActionCallback() {
                @Override
                public void onSuccess(@Nullable ActionInvocation invocation) {
                    imageView.setImageResource(R.drawable.dlna_control_play_selector);
                    view.setSelected(true);
                }
            });
        } else {
            controller.play(new DlnaActionCallback() {
                @Override
                public void onSuccess(@Nullable ActionInvocation invocation) {
                    imageView.setImageResource(R.drawable.dlna_control_pause_selector);
                    view.setSelected(false);
                }
            });
        }
        AnalyticsTracker.trackById(10013271L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //音量减小，获取音量后-1
    @SensorsDataInstrumented
    private void onVolumeDownClick(View view) {
        //获取当前音量
        controller.getVolume(new DlnaActionCallback() {
            @Override
            public void onReceived(@Nullable ActionInvocation invocation, @Nullable Object o) {
                // The new level comes from the level the device reports now, not from a cached
                // value. Repeated clicks therefore step by one from whatever the device holds.
                int volume = (int) o;
                controller.setVolume(volume - 1, new DlnaActionCallback() {
                });
            }
        });
        AnalyticsTracker.trackById(10013268L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //音量增大，获取音量后+1
    @SensorsDataInstrumented
    private void onVolumeUpClick(View view) {
        controller.getVolume(new DlnaActionCallback() {
            @Override
            public void onReceived(@Nullable ActionInvocation invocation, @Nullable Object o) {
                // Same read-then-adjust pattern as volume down, with one step up.
                int volume = (int) o;
                controller.setVolume(volume + 1, new DlnaActionCallback() {
                });
            }
        });
        AnalyticsTracker.trackById(10013267L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 更新进度文本
     * positionSeconds 当前位置秒
     * totalSeconds 总时长秒
     */
    private void updateProgressText(long positionSeconds, long totalSeconds) {
        // The position is clamped to 0..total before formatting, then drawn in blue, followed by "
        // / " and the total. Position 130 with total 100 shows 01:40 / 01:40. Position -5 shows
        // 00:00.
        SpannableStringBuilder s = new SpanUtils()
                .append(formatTime(Math.min(Math.max(0, positionSeconds), totalSeconds)))
                .setForegroundColor(0xFF578AFF)
                .append(" / ")
                .append(formatTime(totalSeconds))
                .create();

        binding.progressMessage.setText(s);
    }

    @Override
    public void finish() {
        super.finish();
        ActivityHelper.notifyFinished(this);
    }

    /**
     * 页面view展示设置
     */
    public final void setupViews() {
        // Needs a non-null controller, which onCreate guarantees before it calls this.
        DeviceInfo targetInfo = controller.getDeviceInfo();

        // Content
        ViewHelper2 helper = new ViewHelper2(findViewById(R.id.content_container));

        helper.setText(R.id.media_title, mediaInfo.getMediaName());

        binding.titleBar.setTitle(targetInfo.getName());
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                // Sets RESULT_OK before finishing. Returning true consumes the back press so the
                // title bar does no default handling.
                setResult(Activity.RESULT_OK);
                finish();
                AnalyticsTracker.trackById(10013272L);
                return true;
            }

            @Override
            public void onTitleClick() {
                super.onTitleClick();
                // 打开投屏设备搜索页
                ApiRequest urlBuilder = new ApiRequest.Builder()
                        .setUrl("/video/dlna/searching")
                        .putParam("mediaInfo", mediaInfo)
                        .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .build();
                Router.getInstance().navigate(DLNAControlActivity.this, urlBuilder);
            }

            @Override
            public void onRightClick() {
                // 停止投放
                controller.stop(new DlnaActionCallback() {
                });
                DlnaManager.getInstance().releasePlayer(controller);
                finish();
                AnalyticsTracker.trackById(10013273L);
            }
        });

        // 播放进度
        controller.getPositionInfo(new DlnaActionCallback() {
            // Position is wall-clock time since the player's start time: a start 90,000 ms ago
            // gives 90 s. This path divides the stored media duration, held in ms, down to
            // seconds.
            @Override
            public void onSuccess(@Nullable ActionInvocation invocation) {
                // 以startTime为依据计算播放进度
                long positionSeconds = (System.currentTimeMillis() - controller.getStartTime()) / 1000;
                long durationSeconds = mediaInfo.getDuration() / 1000;
                postProgressUpdate(positionSeconds, durationSeconds);
            }

            @Override
            public void onReceived(@Nullable ActionInvocation invocation, @Nullable Object mediaInfo) {
                // The parameter shadows the field, hence the qualified field name. A positive
                // track duration is stored back in ms, so 120 s becomes 120000, and is used as the
                // total.
                PositionInfo info = (PositionInfo) mediaInfo;
                if (info != null && info.getTrackDurationSeconds() > 0) {
                    DLNAControlActivity.this.mediaInfo.setDuration(info.getTrackDurationSeconds() * 1000);
                    postProgressUpdate(
                            (System.currentTimeMillis() - controller.getStartTime()) / 1000L,
                            info.getTrackDurationSeconds());
                }
            }
        });

        // 控制按钮事件监听
        helper.setClick(R.id.play, this::onPlayPauseClick)
                .setClick(R.id.volume_down, this::onVolumeDownClick)
                .setClick(R.id.volume_up, this::onVolumeUpClick);

        // The starting icon follows the current play state: the pause icon while playing, the play
        // icon otherwise.
        ImageView playPauseButton = (ImageView) helper.findView(R.id.play);
        playPauseButton.setImageResource(
                controller.isPlaying() ?
                        R.drawable.dlna_control_pause_selector :
                        R.drawable.dlna_control_play_selector
        );

        // Direction 1 seeks forward and -1 backward. The sign drives both the ticker's offset and
        // the final seek offset.
        setupSeekButton(controller, helper.findView(R.id.play_forward), 1);
        setupSeekButton(controller, helper.findView(R.id.play_backward), -1);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.immersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.applyStatusBarStyle(getWindow());
        // A null player means no device is connected.
        controller = DlnaManager.getInstance().getCurrentPlayer();

        if (controller == null) {
            // The return keeps setupViews from running with a null controller.
            ToastUtils.showShort("设备已经断开");
            finish();
            return;
        }

        setupViews();
        AnalyticsTracker.trackById(10013266L);
    }

    /**
     * 设置快进，快退事件监听
     */
    public final void setupSeekButton(DlnaPlayer controller, View button, int direction) {
        // Each button gets its own listener, so the forward and backward buttons keep separate
        // pending offsets.
        button.setOnTouchListener(new SeekTouchListener(this, direction, button, controller));
    }

    /**
     * 刷新进度(单位s)
     * positionSeconds 当前位置秒
     * totalTime 总时长秒
     */
    public final void postProgressUpdate(long positionSeconds, long totalTime) {
        // Drops updates until a positive total is known, so media with an unknown duration shows
        // no text instead of 00:00 / 00:00.
        if (totalTime <= 0) {
            return;
        }

        // Position callbacks and the seek ticker may call from other threads, so the text change
        // goes through runOnUiThread.
        runOnUiThread(() -> updateProgressText(positionSeconds, totalTime));
    }

    // Static accessors let the seek helper classes in this package reach private fields.
    public static DlnaControlActivityBinding getBinding(DLNAControlActivity activity) {
        return activity.binding;
    }

    public static MediaInfo getMediaInfo(DLNAControlActivity activity) {
        return activity.mediaInfo;
    }

    /**
     * 刷新进度回调
     */
    public static void refreshProgress(DLNAControlActivity activity, long positionSeconds, long totalTime) {
        activity.postProgressUpdate(positionSeconds, totalTime);
    }
}
