/*
 * Plays a single MP4 from a URL passed in the launch intent, with a share button in the top bar
 * and a fixed screen orientation. launch packs the URL, name, ShareInfo, course-set prefix and
 * orientation into extras. The base activity's setup then calls the overrides here, which read
 * those extras back. setTitle must run before the share button is used, because it is what copies
 * the ShareInfo extra into the shareInfo field that onShareClick and createShareTask read.
 * Playback goes through a ZJMp4PlayerPresenter built with the same URL extra.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.urlplay;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import unnamed.ShareChannel;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.video.mp4.Mp4PlayerPresenter;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.mp4.Mp4ActivityZ;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AbstractPlayerPanel;
import unnamed.AnalyticsTracker;
import unnamed.ExpandableItemViewHolder;
import unnamed.FuncItem;
import unnamed.KeCourseSetCache;
import unnamed.ScreenKt;
import unnamed.ShareDialog;
import unnamed.StudyTrackManager;
import unnamed.VideoControlViews;
import unnamed.VideoTopBar;
import unnamed.VolumeBrightnessLayouter;

public class ZJMp4PlayActivity extends Mp4ActivityZ {
    /**
     * Stays null until setTitle reads the share_info extra; while null, tapping share does
     * nothing.
     */
    public ShareInfo shareInfo = null;
    /**
     * Handed to ShareDialog as its task factory, so each channel the user picks is reported to
     * analytics before the share task is built.
     */
    private ShareChannel.ShareInfo2 createShareTask(Integer channel) {
        reportShareChannel(channel);
        return ShareHelper.createConstantTask(shareInfo, channel);
    }


    /**
     * Codes 0 to 4 each get their own label; any other code, or a missing match, keeps the default
     * label set on the next line.
     */
    public static void reportShareChannel(int channel) {
        String channelName = "应用";
        switch (channel) {
            case 0:
                channelName = "朋友圈";
                break;
            case 1:
                channelName = "微信";
                break;
            case 2:
                channelName = "qq";
                break;
            case 3:
                channelName = "qq空间";
                break;
            case 4:
                channelName = "新浪微博";
                break;
        }

        AnalyticsTracker.trackById(60011403L, "分享方式", channelName);
    }

    /**
     * The request code 100 is what the caller's onActivityResult will see. The course-set prefix
     * is read from the cache at launch time, so the cache must already hold a course set.
     */
    public static void launch(FbActivity activity, String videoUrl, String videoName, ShareInfo shareInfo, int videoOrientation) {
        Intent i = new Intent(activity, ZJMp4PlayActivity.class);
        i.putExtra("video_url", videoUrl);
        i.putExtra("video_name", videoName);
        i.putExtra("share_info", shareInfo);
        i.putExtra("kePrefix", KeCourseSetCache.getInstance().getCourseSet().getPrefix());
        i.putExtra("video_orientation", videoOrientation);
        activity.startActivityForResult(i, 100);
    }

    @Override
    public void initViews() {
        // setTitle runs before initShareButton, so shareInfo is already filled when the share
        // button becomes clickable.
        initBars();
        setTitle();
        initBrightnessGesture();
        initVolumeGesture();
        initPlayerPresenter();
        initMoreMenu();
        bindMiddleBarListeners();
        initPlaybackGuide();
        initSpeedButton();

        initShareButton();
    }

    @Override
    public void adjustVideoArea(int windowWidth) {

    }

    @Override
    public VideoTopBar createTitleBar(@NonNull ViewGroup parent) {
        ExpandableItemViewHolder viewHolder = new ExpandableItemViewHolder(parent);
        viewHolder.setExpanded(true);
        return viewHolder;
    }

    @Override
    public void addTopBarButton(ImageView imageView) {
        FuncItem item = new FuncItem(1, imageView, true, true, VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    @Override
    public AbstractPlayerPanel createMoreMenuView(@NonNull ViewGroup parent, @NonNull AbstractPlayerPanel.PanelConfig config) {
        return new VolumeBrightnessLayouter(parent, config);
    }

    @Override
    public void initMoreMenu() {
        super.initMoreMenu();
        // The panel starts hidden.
        moreMenu.hide();
             // custom layout for portrait videos
             if (getIntent().getIntExtra("video_orientation", 2) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if(moreMenu instanceof VolumeBrightnessLayouter){
                    ((VolumeBrightnessLayouter)moreMenu).applyLayout();
                }
            }
    }

    public void initShareButton() {
        ImageView shareBtn = VideoControlViews.createIconView(getSelf(), R.drawable.zjvideo_icon_share);
        shareBtn.setOnClickListener(this::onShareClick);
        FuncItem item = new FuncItem(7, shareBtn, true, true, VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    private void onShareClick(View v) {
        if (shareInfo == null) {
            return;
        }
        FbActivity activity = (FbActivity) ActivityUtils.getActivity(v);
        new ShareDialog(activity, activity.getDialogManager3(), this::createShareTask).showDialog(false);
    }

    @Override
    public void loadEpisode() {
        // There is no episode to fetch, so an empty Episode is handed straight to the loaded
        // callback and playback is driven only by the URL extra.
        onEpisodeLoaded(new Episode(), null);
    }

    @Override
    public Mp4PlayerPresenter createPlayerPresenter(@NonNull FbActivity activity, @NonNull LifecycleOwner lifecycleOwner, @NonNull Episode episode, @NonNull List<MediaMeta> metas, @NonNull Mp4PlayerPresenter.PlayerControl player, @NonNull Mp4PlayerPresenter.PresenterListener listener) {
        // The URL extra goes to the presenter; null is passed on as-is if the extra is absent.
        return new ZJMp4PlayerPresenter(activity, lifecycleOwner, episode, metas, player, listener, getIntent().getStringExtra("video_url"));
    }

    @Override
    public void onPlayComplete() {
        showEndDialog(false);
        StudyTrackManager.getInstance().setTrackType(this, 1, 0);
    }

    @Override
    public void onBackAction() {
        finish();
    }

    @Override
    public void setTitle() {
        String title = "";
        // Title falls back to an empty string when there is no intent.
        if (getIntent() != null) {
            shareInfo = (ShareInfo) getIntent().getSerializableExtra("share_info");
            title = getIntent().getStringExtra("video_name");
        }
        topBar.setTitle(title);
    }

    @Override
    public void updateRequestedOrientation() {
        // The stored value uses the same default 2 as initMoreMenu, so both agree on non-portrait
        // for a missing extra.
        orientation = getIntent().getIntExtra("video_orientation", 2);
        // Large screens get the sensor variants, which allow either way up within the chosen axis.
        // Other screens are locked to one fixed rotation.
        if (ScreenKt.isLargeScreen(this)) {

            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
