/*
 * Static helpers for casting. They pick a playable URL from media metadata, open the device search
 * page, and show or remove the casting mask over a video screen. castEpisode fetches an episode's
 * MediaMeta list, turns it into a MediaInfo with toMediaInfo and routes to DLNASearchActivity.
 * showDlnaMask wires the exit button to exitDlnaClick, which stops and releases the current
 * DlnaManager player and removes the remote-control views.
 */
package com.vallenix.android.module.video.dlna;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiServiceProvider;
import unnamed.DlnaActionCallback;
import unnamed.DlnaManager;
import unnamed.DlnaPlayer;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;

public class DLNAUtils {

    public static MediaInfo toMediaInfo(List<MediaMeta> media) {
        // Keyed by format, so when two entries share a format the later one wins.
        Map<Integer, MediaMeta> mediaMetaMap = new HashMap<>();
        for (MediaMeta m : media) {
            mediaMetaMap.put(m.getFormat(), m);
        }
        String url = null;
        // Formats 0, 3 and 2 are tried in order but only with a non-empty URL; format 1 is taken
        // even if empty. For example, {3:"", 1:"a"} skips 3 and picks "a". With none of these
        // formats, url stays null and the method returns null.
        if (mediaMetaMap.containsKey(0) && !TextUtils.isEmpty(mediaMetaMap.get(0).getUrl())) {
            url = mediaMetaMap.get(0).getUrl();
        } else if (mediaMetaMap.containsKey(3) && !TextUtils.isEmpty(mediaMetaMap.get(3).getUrl())) {
            url = mediaMetaMap.get(3).getUrl();
        } else if (mediaMetaMap.containsKey(2) && !TextUtils.isEmpty(mediaMetaMap.get(2).getUrl())) {
            url = mediaMetaMap.get(2).getUrl();
        } else if (mediaMetaMap.containsKey(1)) {
            url = mediaMetaMap.get(1).getUrl();
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setMediaType(2);
        // The media id is the URL's bytes in the default charset, Base64-encoded on a single line.
        mediaInfo.setMediaId(Base64.encodeToString(url.getBytes(), Base64.NO_WRAP));
        mediaInfo.setUri(url);
        return mediaInfo;
    }

    /**
     * Hides the mask only when no player is current; if the activity has no mask view, nothing
     * happens.
     */
    public static void hideMaskIfDisconnected(Activity context) {
        View viewMaskContainer = context.findViewById(R.id.video_dlna_mask_container);
        if (viewMaskContainer == null) {
            return;
        }
        if (DlnaManager.getInstance() != null && DlnaManager.getInstance().getCurrentPlayer() == null) {
            viewMaskContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null root or a root without the mask; otherwise it shows the mask and
     * rebinds the exit button each time.
     */
    public static void showDlnaMask(ViewGroup rootView, Runnable exitDlnaCallback) {
        if (rootView == null) {
            return;
        }
        View viewMaskContainer = rootView.findViewById(R.id.video_dlna_mask_container);
        if (viewMaskContainer == null) {
            return;
        }
        final ViewHelper2 vh = new ViewHelper2(viewMaskContainer);
        vh.setVisibility(R.id.video_dlna_mask_container, View.VISIBLE)
                .setOnClickListener(R.id.video_exit_dlna, (view) ->
                        exitDlnaClick(vh, rootView, exitDlnaCallback, view)
                );
    }

    @SensorsDataInstrumented
    public static void exitDlnaClick(ViewHelper2 vh, ViewGroup rootView, Runnable exitDlnaCallback, View view) {
        DlnaPlayer player = DlnaManager.getInstance().getCurrentPlayer();
        if (player != null) {
            // Stops with an empty callback and releases the player right away, without waiting for
            // the stop result.
            player.stop(new DlnaActionCallback() {
            });
            DlnaManager.getInstance().releasePlayer(player);
        }
        vh.setVisibility(R.id.video_dlna_mask_container, View.GONE);
        // 清除掉遥控器组件
        View remoteControl = rootView.findViewById(R.id.dlna_remote_control);
        if (remoteControl != null) {
            rootView.removeView(remoteControl);
        }
        View remoteControlTip = rootView.findViewById(R.id.dlna_remote_control_tip);
        if (remoteControlTip != null) {
            rootView.removeView(remoteControlTip);
        }
        // The caller's hook runs last, after the mask and remote-control views are gone.
        if (exitDlnaCallback != null) {
            exitDlnaCallback.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void castEpisode(final FbActivity activity, final String resType, final Episode episode) {
        // The loading dialog is dismissed on both data and HTTP error, before the result is
        // handled.
        final DialogManager dialogManager = activity.getDialogManager3();
        dialogManager.show2(activity, "正在打开");
        ApiServiceProvider.getApiService().getMediaMetas(resType, episode.getId(),
                        episode.getBizType(), episode.getBizId())
                .subscribe(new BaseRspObserver<List<MediaMeta>>(activity) {
                    @Override
                    public void onRspData(@NonNull List<MediaMeta> media) {
                        dialogManager.dismissCurrent();
                        MediaInfo mediaInfo = toMediaInfo(media);
                        // No usable URL in the metadata shows the same failure toast as an HTTP
                        // error.
                        if (mediaInfo == null) {
                            ToastUtils.showShort("投屏失败");
                            return;
                        }
                        // Title and duration come from the episode, since toMediaInfo sets only
                        // the type, id and URI.
                        mediaInfo.setMediaName(episode.getTitle());
                        mediaInfo.setDuration(episode.getDuration());
                        openSearchPage(activity, mediaInfo);
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable throwable) {
                        super.onHttpError(errCode, throwable);
                        dialogManager.dismissCurrent();
                        ToastUtils.showShort("投屏失败");
                    }
                });
    }

    /**
     * Returns Router.open's result; 324 is the request code the opening screen receives back.
     */
    public static boolean openSearchPage(final Context context, MediaInfo mediaInfo) {
        ApiRequest searchUrl = new ApiRequest.Builder()
                .setUrl("/video/dlna/searching")
                .putParam("mediaInfo", mediaInfo)
                .setRequestCode(324)
                .build();
        return Router.getInstance().open(context, searchUrl);
    }
}
