/*
 * Starts material downloads for episodes on a task queue keyed by episode id. Each stage is
 * reported with a toast and a local broadcast carrying the material id under
 * "key_download_material_id". startDownload turns away an episode whose id the queue still knows,
 * then queues a MaterialDownloadTask on the shared HTTP client and announces the start. The
 * listener later reports success or failure.
 */
package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.material.MaterialDownloadTask;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.downloader.api.DownloadException;
import com.vallenix.taskqueue.request.Status;

import okhttp3.OkHttpClient;

public class MaterialDownloader {
    public final OkHttpClient httpClient = NetworkManager.getInstance().getClient();
    public final TaskQueue taskQueue = new TaskQueue();

    public void startDownload(String ouputPath, String kePrefix, Episode episode, String materialId, String materialUrl) {
        // Any status other than UNKNOWN counts as busy, and the key is the episode, not the
        // material, so a second material of the same episode is refused while the first is still
        // known to the queue.
        if (isDownloading(episode)) {
            ToastUtils.showShort(episode.getTitle() + "正在下载中");
            return;
        }
        // Queued under the episode id, the same key that isDownloading looks up.
        new QueuedTask(this.taskQueue, new MaterialDownloadTask(this.httpClient, ouputPath, kePrefix, episode, materialId, materialUrl), episode.getId()).enqueue(new DownloadListener() {
            @Override
            public void onFailure(DownloadException2 e) {
                MaterialDownloader.this.notifyFail(episode, materialId, e);
                LogFacade2.log(episode.getId(), materialId, materialUrl, e);
            }

            @Override
            public void onSuccess() {
                MaterialDownloader.this.notifySuccess(episode, materialId);
            }
        });
        notifyStart(episode, materialId);
    }

    public boolean isDownloading(Episode episode) {
        return this.taskQueue.getStatus(episode.getId()) != Status.UNKNOWN;
    }

    public final void notifyStart(Episode episode, String materialId) {
        ToastUtils.showShort(episode.getTitle() + "开始下载");
        sendBroadcast(materialId, "action_download_material_add");
    }

    public final void notifyFail(Episode episode, String materialId, DownloadException2 e) {
        // A DownloadException cause carries its own message, which is shown as is; any other
        // failure shows a generic failure toast with the episode title.
        if (e.getCause() instanceof DownloadException) {
            ToastUtils.showShort(e.getCause().getMessage());
        } else {
            ToastUtils.showShort(episode.getTitle() + "下载失败");
        }
        sendBroadcast(materialId, "action_download_material_fail");
    }

    public final void notifySuccess(Episode episode, String materialId) {
        ToastUtils.showShort(episode.getTitle() + " 下载成功");
        sendBroadcast(materialId, "action_download_material_succ");
    }

    /**
     * Sent through LocalBroadcastHelper with the application's base context; receivers match on
     * the action and read the material id extra.
     */
    public final void sendBroadcast(String materialId, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("key_download_material_id", materialId);
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication().getBaseContext()).send(intent);
    }
}
