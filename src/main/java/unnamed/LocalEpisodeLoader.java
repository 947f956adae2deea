/*
 * Loads an episode and its media metadata as one map keyed by the simple class names of Episode
 * and MediaMeta, falling back to downloaded data. Without connectivity, it serves the download
 * only when hasLocalReplayData() confirms a completed download whose target-format segment file
 * exists. With connectivity, it requests both items together, and any failure, including an
 * unsuccessful response, is replaced by the downloaded data, which may be empty. A final step
 * turns a map without an Episode entry into an error, so the subscriber receives either an episode
 * or an error.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.common.VideoLogicErrorException;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.taskqueue.request.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public final class LocalEpisodeLoader {

    /**
     * 加载 Episode 与 MediaMeta，无网络时使用本地已下载的数据。
     *
     * @param episodeId  episode id
     * @param kePrefix   课程前缀
     * @param userId     用户id
     * @param mediaMetaQ 指定的mediaMeta format query
     */
    public static Observable<Map<String, Object>> loadEpisodeWithMediaMeta(
            String kePrefix,
            long episodeId,
            String userId,
            int mediaMetaQ) {
        Observable<Map<String, Object>> dataObservable;
        // The connectivity check and the local-file check run when this method is called, not at
        // subscription; the downloaded data itself is read only when the offline Observable is
        // subscribed.
        if (!NetworkUtils.isConnected()) {
            if (hasLocalReplayData(kePrefix, episodeId)) {
                dataObservable = Observable.create(emitter -> {
                    emitter.onNext(getDownloadedEpisodeData(kePrefix, episodeId));
                    emitter.onComplete();
                });
            } else {
                return Observable.error(new VideoLogicErrorException("没有网络连接", null));
            }
        } else {
            // zip pairs one episode response with one media-meta response and fails as soon as
            // either request fails.
            dataObservable = Observable.zip(ApiServiceProvider.getApiService().getEpisode(
                    kePrefix, episodeId, mediaMetaQ, userId),
                    ApiServiceProvider.getApiService().getMediaMetas(kePrefix, episodeId, mediaMetaQ, userId),
                    (episodeBaseRsp, episodeMediaMetasBaseRsp) -> {
                        // Throwing here does not reach the subscriber directly; the exception goes
                        // to the onErrorReturn fallback below, just as a network error would.
                        if (!episodeBaseRsp.isSuccess() || episodeBaseRsp.getData() == null) {
                            throw new ApiRspContentException(episodeBaseRsp.getCode(),
                                    episodeBaseRsp.getMessage());
                        }
                        if (!episodeMediaMetasBaseRsp.isSuccess()
                                || episodeMediaMetasBaseRsp.getData() == null) {
                            throw new ApiRspContentException(episodeMediaMetasBaseRsp.getCode(),
                                    episodeMediaMetasBaseRsp.getMessage());
                        }

                        Map<String, Object> map = new HashMap<>();
                        map.put(Episode.class.getSimpleName(), episodeBaseRsp.getData());
                        map.put(MediaMeta.class.getSimpleName(),
                                episodeMediaMetasBaseRsp.getData());

                        return map;
                    }
            ).onErrorReturn(throwable -> {
                // The error is dropped and the downloaded data, possibly an empty map, is emitted
                // instead; the next step turns an empty map into an error.
                Map<String, Object> data = getDownloadedEpisodeData(kePrefix, episodeId);
                return data;
            });

        }
        // Applies to both the offline and the online path, and it is the only place where a
        // missing episode becomes a failure.
        return dataObservable.map(map -> {
            if (map.get(Episode.class.getSimpleName()) == null) {
                throw new ApiRspContentException(0, "课程加载失败，请重新尝试");
            } else {
                return map;
            }
        });
    }

    /**
     * 获得本地已下载的数据
     *
     * @param episodeId episode id
     * @param kePrefix  课程前缀
     * @return map 可能为空
     */
    public static Map<String, Object> getDownloadedEpisodeData(String kePrefix, long episodeId) {
        // Returns an empty map when no download record exists. Otherwise the stored media meta is
        // wrapped in a one-element list under the MediaMeta key.
        Map<String, Object> data = new HashMap<>();
        EpisodeDownloadMeta episodeDownloadMeta = DownloadMetaUtils.getEpisodeDownloadMeta(
                kePrefix, episodeId);
        if (episodeDownloadMeta != null) {
            Episode episode = episodeDownloadMeta.episode;
            MediaMeta mediaMeta = episodeDownloadMeta.mediaMeta;
            List<MediaMeta> mediaMetas = new ArrayList<>();
            mediaMetas.add(mediaMeta);
            data.put(Episode.class.getSimpleName(), episode);
            data.put(MediaMeta.class.getSimpleName(), mediaMetas);
        }
        return data;
    }

    /**
     * 是否存在已下载完成的回放数据(Episode + MediaMeta)，以目标清晰度的本地文件是否存在为准。
     *
     * @param episodeId 数字id
     * @param kePrefix  课程前缀
     * @return 是否已下载
     */
    public static boolean hasLocalReplayData(String kePrefix, long episodeId) {
        EpisodeDownloadMeta episodeDownloadMeta = DownloadMetaUtils.getEpisodeDownloadMeta(kePrefix,
                episodeId);
        // Only a completed download with both an episode and a media meta counts; any other status
        // returns false.
        if (episodeDownloadMeta != null
                && episodeDownloadMeta.getStatus() == Status.COMPLETED) {
            Episode episode = episodeDownloadMeta.episode;
            MediaMeta mediaMeta = episodeDownloadMeta.mediaMeta;
            if (episode != null && mediaMeta != null) {
                String targetFilePath = EpisodeFilePaths.getIndexedSegmentPath(
                        kePrefix,
                        episode.getId(),
                        episode.getReplayDataVersion(),
                        mediaMeta.getFormat());
                // The result depends only on the file for the recorded format. The loop below logs
                // the first other format it finds, for diagnosis, but never changes the result.
                boolean fileExists = FileUtils3.isFileExists(targetFilePath);
                if (!fileExists) {
                    // 目标清晰度不存在时，记录本地存在的其它清晰度
                    for (int availableFormat = 0; availableFormat <= 3; availableFormat++) {
                        String availableFilePath = EpisodeFilePaths.getIndexedSegmentPath(
                                kePrefix,
                                episode.getId(),
                                episode.getReplayDataVersion(),
                                availableFormat);
                        if (FileUtils3.isFileExists(availableFilePath)) {
                            Map<String, String> sw = new HashMap<>();
                            sw.put("episode_id", String.valueOf(episodeId));
                            sw.put("ke_prefix", kePrefix);
                            sw.put("target_format", String.valueOf(mediaMeta.getFormat()));
                            sw.put("exists_format", String.valueOf(availableFormat));
                            Logs.logger.error(ExternalMarker.create("hasLocalEpisodeAndMediaMeta", sw),
                                    "存在其它清晰度");
                            break;
                        }
                    }
                }
                return fileExists;
            }
        }
        return false;
    }
}
