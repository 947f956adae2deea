/*
 * Loads the welcome-audio config, then requests the audio groups for that config's activity id,
 * restores the locally saved choice and builds the list. Item taps come back through selectAudio,
 * which stops playback, shows a toast, plays the audio or starts a download depending on state.
 * selectedAudio and playingAudio are shared by every method and compared by reference; refreshItem
 * redraws the rows whose state changed. Leaving by back saves the choice, reports old and new ids,
 * and sets the result. onStop and onDestroy stop playback.
 */
package com.vallenix.android.setting.base.welcome;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.downloader.FileMeta;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.base.databinding.SettingWelcomeAudioConfigActivityBinding;
import com.vallenix.android.setting.base.welcome.WelcomeAudioGroup.WelcomeAudio;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DownloadException2;
import unnamed.Downloader;
import unnamed.DownloadListener;
import unnamed.WelcomeAudioApi;
import io.reactivex.ObservableSource;

@Route("/setting/welcomeAudio")
public class WelcomeAudioSettingActivity extends BaseActivity implements WelcomeAudioHost {

    @ViewBinding
    public SettingWelcomeAudioConfigActivityBinding binding;

    /**
     * Set only after the config passes the activity-id check in parseConfigResponse; null means
     * the list was never requested.
     */
    public WelcomeAudioConfig config;
    public List<WelcomeAudioGroup> groups;

    /**
     * 当前用户的播放语音本地保存值
     */
    public long savedAudioId;

    /**
     * 当前操作的选择
     */
    public WelcomeAudio selectedAudio = null;

    /**
     * 当前正在播放中的数据，依赖于 WelcomeAudioManager 的播放回调。
     */
    public WelcomeAudio playingAudio = null;

    /**
     * Stays null until initViews finds data, which is why refreshItem checks it before use.
     */
    public WelcomeAudioAdapter adapter;

    public final Downloader downloader = new Downloader();

    /**
     * An activity id of 0 counts as no config: the exception ends the chain before getAudioList is
     * called, so config and groups stay null and initViews shows the empty tip.
     */
    private ObservableSource<BaseRsp<List<WelcomeAudioGroup>>> parseConfigResponse(BaseRsp<WelcomeAudioConfig> rsp) throws Exception {
        WelcomeAudioConfig config = rsp.getDataWhenSuccess();
        if (config.getActivityId() == 0) {
            throw new ApiRspContentException(-1, "");
        }

        this.config = config;
        return WelcomeAudioApi.getInstance().getAudioList(config.getActivityId());
    }

    @Override
    public boolean isSelected(WelcomeAudio audio) {
        // This is a reference comparison, so only the instances held in groups can match;
        // restoreSelection assigns one of those instances.
        return audio == selectedAudio;
    }

    @Override
    public boolean isPlaying(WelcomeAudio audio) {
        return audio == playingAudio;
    }

    @Override
    public boolean isDownloaded(WelcomeAudio audio) {
        // True while the downloader reports a transfer of this URL to this local path in progress;
        // selectAudio checks it so a second tap does not start a second download.
        return downloader.isDownloading(audio.getAudioUrl(), WelcomeAudioManager.getAudioPath(audio.getAudioId()));
    }

    @Override
    public boolean canPlay(WelcomeAudio audio) {
        // Playable only when no download is running and the manager already holds a cached file
        // for the id.
        return !isDownloaded(audio) && WelcomeAudioManager.isAudioCached(audio.getAudioId());
    }

    @Override
    public void selectAudio(WelcomeAudio clickAudio) {
        WelcomeAudio oldSelected = selectedAudio;
        // The selection is updated before the branches below run, because playAudio refuses any
        // audio that is not the current selection.
        selectedAudio = clickAudio;

        if (clickAudio == null) {
            // A null tap clears the selection and stops whatever is playing.
            stopPlaying();
        } else if (isDownloaded(clickAudio)) {
            ToastUtils.showShort("正在下载" );
        } else if (canPlay(clickAudio)) {
            playAudio(clickAudio);
        } else {
            downloadAudio(clickAudio);
        }
        // Both the previous and the new row are redrawn so the selection mark moves from one to
        // the other.
        refreshItem(oldSelected);
        refreshItem(clickAudio);
    }

    /**
     * 存在播放，停止播放，并刷新item。
     */
    public final void stopPlaying() {
        if (playingAudio != null) {
            WelcomeAudio oldAudio = playingAudio;
            // The field is cleared before the redraw so the old row reads isPlaying as false.
            playingAudio = null;
            refreshItem(oldAudio);
        }
        // The manager is told to stop even when nothing was marked as playing.
        WelcomeAudioManager.getInstance().stop();
    }

    public final void initViews() {
        binding.back.setOnClickListener(this::onBackClicked);
        // The screen is empty when the config failed or came back with activity id 0, or when no
        // groups arrived.
        if (config == null || CollectionUtils2.isEmpty(groups)) {
            // 处理空的情况
            binding.emptyTip.setVisibility(View.VISIBLE);
            binding.audioList.setVisibility(View.GONE);
        } else {
            binding.emptyTip.setVisibility(View.GONE);
            binding.audioList.setVisibility(View.VISIBLE);
            adapter = new WelcomeAudioAdapter(config, groups, this);
            binding.audioList.setAdapter(adapter);
            adapter.initRecyclerView(binding.audioList);
        }

    }

    /**
     * 恢复上一次选中的语音设置
     */
    public final void restoreSelection() {
        SavedAudioInfo savedLocalInfo = WelcomeAudioManager.getSavedAudioInfo();
        // 0 stands for no saved choice, the same value saveSelection uses when nothing is
        // selected.
        savedAudioId = savedLocalInfo != null ? savedLocalInfo.getAudioId() : 0;
        if (config == null || CollectionUtils2.isEmpty(groups)) {
            return;
        }
        // The labelled break ends both loops at the first matching id, so if two groups share an
        // id the earlier group wins.
        OUT:
        for (WelcomeAudioGroup group : groups) {
            List<WelcomeAudio> audios = group.getAudioList();
            if (CollectionUtils2.isEmpty(audios)) {
                continue;
            }
            for (WelcomeAudio audio : audios) {
                if (audio.getAudioId() == savedAudioId) {
                    this.selectedAudio = audio;
                    break OUT;
                }
            }
        }
    }

    public final void saveSelection() {
        if (config == null || CollectionUtils2.isEmpty(groups)) {
            return;
        }
        long selectId = selectedAudio == null ? 0 : selectedAudio.getAudioId();
        // Nothing is saved, reported or returned when the choice is unchanged, so the caller keeps
        // the activity's default result.
        if (selectId == savedAudioId) {
            return;
        }

        WelcomeAudioManager.saveAudioInfo(config, selectedAudio);

        // Fire-and-forget stat call with the old and new ids; for example, a saved id 5 changed to
        // 8 sends (activityId, 5, 8).
        WelcomeAudioApi.getInstance().recordStat(config.getActivityId(), savedAudioId, selectId).subscribe();

        Intent intent = new Intent();
        intent.putExtra(
                "result_audio_name",
                selectedAudio != null ? selectedAudio.getTeacherName() : ""
        );
        setResult(RESULT_OK, intent);
    }

    public final void refreshItem(WelcomeAudio audio) {
        if (adapter != null) {
            adapter.refreshAudio(audio);
        }
    }

    public final void playAudio(WelcomeAudio audio) {
        // 只播放当前点击的语音
        if (audio != selectedAudio) {
            return;
        }

        // Tapping the item that is already playing does not restart it.
        if (audio == playingAudio) {
            return;
        }

        boolean isReceivedInfo = WelcomeAudioManager.isAudioCached(audio.getAudioId());
        if (!isReceivedInfo) {
            return;
        }

        WelcomeAudio oldAudio = playingAudio;
        playingAudio = audio;


        // The previous row is redrawn first so only one row shows as playing.
        if (oldAudio != null) {
            refreshItem(oldAudio);
        }

        refreshItem(audio);

        // Natural completion calls onPlaybackCompleted, which clears playingAudio through
        // stopPlaying.
        WelcomeAudioManager.getInstance().play(audio.getAudioId(), this::onPlaybackCompleted);
    }

    public final void downloadAudio(WelcomeAudio audio) {
        String audioUrl = audio.getAudioUrl();
        long audioId = audio.getAudioId();
        String path = WelcomeAudioManager.getAudioPath(audioId);
        // The audio id as a string, plus the current time, is the metadata passed to the
        // downloader for this file.
        FileMeta fileMeta = new FileMeta(audioUrl,  String.valueOf(audioId), System.currentTimeMillis(), "");
        // onSuccess redraws the item and tries playAudio, whose guards skip playback if the
        // selection changed meanwhile. onFailure only shows a failure toast.
        downloader.download(audioUrl, path, fileMeta, new DownloadListener() {
            @Override
            public void onSuccess() {
                refreshItem(audio);
                playAudio(audio);
            }

            @Override
            public void onFailure(DownloadException2 ignore) {
                ToastUtils.showShort(audio.getTeacherName() + "下载失败");
            }
        });
        // Redraws right after the download starts so the row can show the new downloading state.
        refreshItem(audio);
    }

    // ========================================================
    // ============= BaseActivity ===================
    // ========================================================


    @Override
    public void onBackPressed() {
        // The choice is saved before super finishes the activity, because setResult must come
        // before finishing for the caller to receive it.
        saveSelection();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the loading dialog, which stays up until onFinish dismisses it.
        dialogManager.show2(this, "");
        WelcomeAudioApi.getInstance().getConfig()
             .flatMap(this::parseConfigResponse)
             .subscribe(new BaseRspObserver<List<WelcomeAudioGroup>>() {
                 @Override
                 public void onRspData(@NonNull List<WelcomeAudioGroup> groups) {
                     WelcomeAudioSettingActivity.this.groups = groups;
                 }

                 @Override
                 public void onFinish() {
                     dialogManager.dismissCurrent();
                     // The selection is restored before the views are built, so the adapter draws
                     // the saved choice on its first pass.
                     restoreSelection();
                     initViews();
                 }
             });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelcomeAudioManager.getInstance().stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops the audio and clears the playing mark on its row.
        stopPlaying();
    }


    // ========================================================
    // ============= 事件点击 ===================
    // ========================================================

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        // The click is reported to the analytics helper after the back handling has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPlaybackCompleted(MediaPlayer player) {
        stopPlaying();
    }

}
