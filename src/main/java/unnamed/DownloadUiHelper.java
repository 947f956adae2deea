/*
 * Drives the download control on a video page. showDownloadAction decides what a tap does, based
 * on the presenter's status for one course and episode. updateDownloadIcon picks the icon and
 * animation when the status changes. Both switch on the same Status values: UNKNOWN is the only
 * status that can start a download, COMPLETED means finished, and every other value is treated as
 * in progress.
 */
package unnamed;

import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.components.download.DownloadPresenter;
import com.vallenix.taskqueue.request.Status;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 下载UI辅助类
 */
public final class DownloadUiHelper {
    /**
     * 根据当前下载状态显示不同UI
     */
    public static void showDownloadAction(final FbActivity activity, final String tiCourse, final Episode episode, final DownloadPresenter downloader) {
        // A null presenter makes the tap do nothing. episode is not checked and must be non-null,
        // because its id is read next.
        if (downloader == null) {
            return;
        }
        switch (downloader.getDownloadStatus(tiCourse, episode.getId())) {
            case UNKNOWN:
                // With no network, an alert is shown through the activity's dialog manager and the
                // method returns without starting anything.
                if (!EnvConfig.getInstance().isNetworkAvailable()) {
                    new AlertDialog2.AlertDialogBuilder(activity)
                            .setManager(activity.getDialogManager3())
                            .setTitleRes(R.string.network_not_available)
                            .setPositiveTextRes(R.string.ok)
                            .setNegativeText("")
                            .build()
                            .show();
                    return;
                }
                // On a non-Wi-Fi network, the download starts only after the user confirms, and
                // then with true. On Wi-Fi it falls through and starts at once with false.
                if (!EnvConfig.getInstance().isWifi()) {
                    new AlertDialog2.AlertDialogBuilder(activity)
                            .setManager(activity.getDialogManager3())
                            .setTitleRes(R.string.download_no_wifi)
                            .setPositiveTextRes(R.string.download_no_wifi_download)
                            .setNegativeTextRes(R.string.cancel)
                            .setListener(new AlertDialog2.AlertListener() {
                                @Override
                                public void onPositive() {
                                    downloader.startDownload(true);
                                }
                            })
                            .build()
                            .show();
                    return;
                }

                downloader.startDownload(false);
                return;
            case COMPLETED:
                ToastUtils.showShort("已下载完成");
                return;
            // Every status other than UNKNOWN and COMPLETED, for example RUNNING, QUEUED or
            // PAUSED, only shows an in-progress toast.
            default:
                ToastUtils.showShort("下载中");
        }
    }

    /**
     * 更新下载图标UI
     * 根据下载状态变化显示不同图标和动画
     */
    public static void updateDownloadIcon(ImageView ivDownload, SVGAImageView ivDownloadSvga, Status lastDownloadStatus, Status status) {
        // status must be non-null, because switching on a null enum throws NullPointerException
        // before any icon is set.
        switch (status) {
            case UNKNOWN:
                ivDownload.setImageResource(R.drawable.top_bar_download_idle_ic);
                break;
            case COMPLETED:
                ivDownload.setImageResource(R.drawable.top_bar_download_succ_ic);
                // For example, RUNNING then COMPLETED swaps the icon and plays the finish
                // animation, while PAUSED then COMPLETED only swaps the icon.
                if (lastDownloadStatus != Status.PAUSED) {
                    // 仅当上一状态不是暂停时显示下载完成动画
                    SvgaUtils.play(ivDownloadSvga, "video_downloaded.svga", 1, true);
                }
                break;
            default:
                // 其他状态，如下载中、等待中等
                ivDownload.setImageResource(R.drawable.top_bar_downloading_ic);

                // Only RUNNING and QUEUED play the downloading animation. PAUSED and other
                // in-progress states get the same icon with no animation.
                if (Status.RUNNING == status || Status.QUEUED == status) {
                    SvgaUtils.play(ivDownloadSvga, "video_downloading.svga", 0, true);
                }
                break;
        }
    }
}
