/*
 * Downloads one replay chunk as a Runnable and reports progress through ReplayListener. run
 * fetches that chunk's data from the API. When the server's replay version is newer than
 * localReplayVersion, it wipes the episode's files and adopts that version. It then skips the work
 * if the export file exists, or tries each remote URL in turn until one succeeds. cancel reaches
 * only the DownloadTask2 in downloadTask, which run replaces for every URL.
 */
package unnamed;

import com.vallenix.android.business.ke.data.ChunkData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载
 */
public class ReplayChunkDownloader implements Runnable {
    public final String cacheKey;
    public final long ownerId;
    public final long episodeId;
    /**
     * Not final: run raises it to the server's version and passes it when building the export
     * path.
     */
    public int localReplayVersion;
    public final int subjectId;
    public final String chunkType;
    public final int chunkId;
    public final String chunkName;
    public final ReplayListener listener;

    /**
     * Null until the first URL attempt, so a cancel before then does nothing.
     */
    public DownloadTask2 downloadTask;

    public ReplayChunkDownloader(String cacheKey, long ownerId, long episodeId, int localReplayVersion, int subjectId,
                                 String chunkType, int chunkId, String chunkName, ReplayListener listener) {
        this.cacheKey = cacheKey;
        this.ownerId = ownerId;
        this.episodeId = episodeId;
        this.localReplayVersion = localReplayVersion;
        this.subjectId = subjectId;
        this.chunkType = chunkType;
        this.chunkId = chunkId;
        this.chunkName = chunkName;
        this.listener = listener;
    }

    public void cancel() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    @Override
    public void run() {
        try {
            List<Integer> chunkIds = new ArrayList<>();
            chunkIds.add(chunkId);
            // Sends a one-element id list joined with ','. blockingFirst holds this thread until
            // the response arrives, and only the first ChunkData is used after that.
            List<ChunkData> chunkDataList = ApiService2.getApi().getChunkList(
                    cacheKey, ownerId, episodeId, chunkType, subjectId, chunkName,
                    StringUtils4.join(chunkIds, ',')
            ).blockingFirst().getData();

            // An empty list is reported as complete with nothing downloaded.
            if (chunkDataList.size() <= 0) {
                listener.onDownloadComplete(episodeId, chunkId, chunkName);
                return;
            } else {
                // 如果当前分片录播版本发生改变，强制全部重新下载
                if (chunkDataList.get(0).getReplayVersion() > localReplayVersion) {
                    listener.onDownloadStart(episodeId, chunkId, chunkName);
                    File downloadedEpisodeFile = new File(EpisodeFilePaths.getEpisodeDir(cacheKey, episodeId));
                    // Removes the whole episode directory, not just this chunk, before the newer
                    // version is adopted.
                    if (downloadedEpisodeFile.exists()) {
                        FileUtils3.deleteFileOrDir(downloadedEpisodeFile);
                    }
                    listener.onReplayVersion(chunkDataList.get(0).getReplayVersion());
                    localReplayVersion = chunkDataList.get(0).getReplayVersion();
                }

                // An existing export file counts as done, and no URL is contacted.
                String exportFile = SdcardGuardedExporter.exportFile(cacheKey, episodeId, localReplayVersion, chunkName, chunkId);
                if (new File(exportFile).exists()) {
                    listener.onDownloadComplete(episodeId, chunkId, chunkName);
                    return;
                }

                for (String remoteUrl : chunkDataList.get(0).getUrls()) {
                    downloadTask = new DownloadTask2(remoteUrl, exportFile);
                    try {
                        int result = downloadTask.download();
                        // Results 1 and 2 count as success; any other result moves on to the next
                        // URL without calling onFail.
                        if (1 == result || 2 == result) {
                            listener.onDownloadComplete(episodeId, chunkId, chunkName);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(e);
                        ClientReporter.report(1,
                                episodeId, String.format("%s_%s", chunkId, chunkName), remoteUrl);
                        LogFacade.log(2, episodeId, chunkName, chunkId, remoteUrl, e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail(e);
            LogFacade.log(1, episodeId, chunkName, chunkId, "", e);
        }

        // Reached after every URL has been tried without success, or after the outer catch, so
        // onDownloadComplete is called on every path, even after onFail.
        listener.onDownloadComplete(episodeId, chunkId, chunkName);
    }


    /**
     * 录播下载监听
     */
    public interface ReplayListener {
        /**
         * 开始下载
         */
        void onDownloadStart(long episodeId, int ke_chunk_idex, String ke_chunk_type);

        /**
         * 结束下载
         */
        void onDownloadComplete(long episodeId, int ke_chunk_idex, String ke_chunk_type);

        /**
         *  传过去最新录播版本
         * @param versionId 录播版本id
         */
        void onReplayVersion(int versionId);

        /**
         * 下载失败
         */
        void onFail(Exception e);
    }
}
