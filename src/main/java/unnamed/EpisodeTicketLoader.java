/*
 * Loads what a player needs to start an episode and returns it as a map keyed by the simple class
 * names of Episode, Ticket and, on the download path, EpisodeMeta. The online flows fetch the
 * episode, check its playStatus, and then either zip a ticket request with a server-config request
 * or fetch episode meta. When there is no connection, or when the meta fetch fails, a downloaded
 * copy is read through hasCachedEpisode and getCachedEpisodeMap. Network-backed chains do their
 * work on the io scheduler and are observed on the Android main thread, and failures arrive as
 * VideoLogicErrorException or ApiRspContentException.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadWorker;
import com.vallenix.android.module.video.common.VideoLogicErrorException;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.android.truman.common.data.ServerConfig;
import com.vallenix.android.truman.common.data.Ticket;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EpisodeTicketLoader {
    /**
     * Fails at once, before any request, when NetworkUtils.isConnected() is false. Otherwise it fetches the
     * episode and hands it to loadPlayableEpisode, and a failed response or null data becomes
     * ApiRspContentException. Work runs on the io scheduler and results arrive on the main
     * scheduler.
     */
    public static Observable<Map<String, Object>> loadTicketMap(@NonNull String cacheInstance, final long episodeId, final String bizId, int bizType, @Nullable final String configParam) {
        if (!NetworkUtils.isConnected()) {
            return Observable.error(new VideoLogicErrorException("没有网络连接", null));
        }
        // getEpisode takes bizType before bizId, which is the reverse of this method's parameter
        // order.
        return ApiServiceProvider.getApiService().getEpisode(cacheInstance, episodeId, bizType, bizId).flatMap(rsp -> {
            if (!rsp.isSuccess() || rsp.getData() == null) {
                throw new ApiRspContentException(rsp.getCode(), rsp.getMessage());
            }
            return loadPlayableEpisode(cacheInstance, rsp.getData(), configParam);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only playStatus 1 proceeds. Values 0, 2, 3 and 4 each fail with their own
     * VideoLogicErrorException, and any other value fails with the generic one. The status check
     * comes before the NetworkUtils.isConnected() check, so a wrong status is reported even when that check
     * would fail.
     */
    public static Observable<Map<String, Object>> loadPlayableEpisode(@NonNull final String cacheInstance, @NonNull final Episode episode, @Nullable final String configParam) {
        if (episode.getPlayStatus() != 1) {
            int playStatus = episode.getPlayStatus();
            if (playStatus != 0) {
                if (playStatus != 2) {
                    if (playStatus != 3) {
                        if (playStatus != 4) {
                            return Observable.error(new VideoLogicErrorException("未知的课程状态", episode));
                        }
                        return Observable.error(new VideoLogicErrorException("直播课已过期", episode));
                    }
                    return Observable.error(new VideoLogicErrorException("直播结束", episode));
                }
                return Observable.error(new VideoLogicErrorException("课程正在准备中，稍后可回放收看", episode));
            }
            return Observable.error(new VideoLogicErrorException("课程尚未开始", episode));
        } else if (!NetworkUtils.isConnected()) {
            return Observable.error(new VideoLogicErrorException("没有网络连接", episode));
        } else {
            // The request keys come from the fetched episode, not from the caller's original
            // arguments.
            final long id = episode.getId();
            final String bizId = episode.getBizId();
            final int bizType = episode.getBizType();
            // zip emits only after both the ticket response and the config response arrive, and an
            // error from either request ends the stream. The combiner checks the ticket response
            // first, so when both are bad only the ticket's code and message are reported.
            return Observable.zip(BaseApiServices.create().getTicket(cacheInstance, id, bizId, bizType), BaseApiServices.create().getServerConfig(cacheInstance, id, bizId, bizType, configParam), (rsp, configRsp) -> {
                if (!rsp.isSuccess() || rsp.getData() == null) {
                    throw new ApiRspContentException(rsp.getCode(), rsp.getMsg());
                } else if (!configRsp.isSuccess() || configRsp.getData() == null) {
                    throw new ApiRspContentException(configRsp.getCode(), configRsp.getMsg());
                } else {
                    Ticket data = rsp.getData();
                    ServerConfig serverConfig = configRsp.getData();
                    // fillTicket runs before the server config is attached. The map carries the
                    // same Episode instance the caller passed in.
                    TicketFactory.fillTicket(data);
                    data.setServer(serverConfig);
                    // Readers look up values by these simple names, for example "Episode" and
                    // "Ticket".
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put(Episode.class.getSimpleName(), episode);
                    hashMap.put(Ticket.class.getSimpleName(), data);
                    return hashMap;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * When NetworkUtils.isConnected() is false, a downloaded copy is returned as it is, with no status
     * check, and with no copy the call fails. Otherwise the fresh episode goes through
     * loadDownloadedEpisode.
     */
    public static Observable<Map<String, Object>> loadEpisodeOrCache(@NonNull final String cacheInstance, final long episodeId, String bizId, int bizType) {
        if (!NetworkUtils.isConnected()) {
            if (hasCachedEpisode(cacheInstance, episodeId)) {
                // Observable.just builds the cached map at call time rather than at subscription,
                // and emits it on the subscribing thread because no scheduler is set.
                return Observable.just(getCachedEpisodeMap(cacheInstance, episodeId));
            }
            return Observable.error(new VideoLogicErrorException("没有网络连接", null));
        }
        return ApiServiceProvider.getApiService().getEpisode(cacheInstance, episodeId, bizType, bizId).flatMap(rsp -> {
            if (!rsp.isSuccess() || rsp.getData() == null) {
                throw new ApiRspContentException(rsp.getCode(), rsp.getMessage());
            }
            return loadDownloadedEpisode(cacheInstance, rsp.getData());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only playStatus 3 proceeds here, while loadPlayableEpisode accepts only 1, so the two paths
     * take disjoint statuses. Status 1 fails here with its own message, 0, 2 and 4 each get
     * theirs, and any other value gets the generic one. The status is checked before connectivity.
     */
    public static Observable<Map<String, Object>> loadDownloadedEpisode(@NonNull final String cacheInstance, @NonNull final Episode episode) {
        if (episode.getPlayStatus() != 3) {
            int playStatus = episode.getPlayStatus();
            if (playStatus != 0) {
                if (playStatus != 1) {
                    if (playStatus != 2) {
                        if (playStatus != 4) {
                            return Observable.error(new VideoLogicErrorException("未知的课程状态", episode));
                        }
                        return Observable.error(new VideoLogicErrorException("直播课已过期", episode));
                    }
                    return Observable.error(new VideoLogicErrorException("课程正在准备中，稍后可回放收看", episode));
                }
                return Observable.error(new VideoLogicErrorException("正在直播中，直播结束后可回放收看", episode));
            }
            return Observable.error(new VideoLogicErrorException("课程尚未开始", episode));
        }
        final long id = episode.getId();
        final String bizId = episode.getBizId();
        final int bizType = episode.getBizType();
        // When there is no network, a downloaded copy is returned if one exists. Otherwise the
        // call fails with the episode attached.
        if (!NetworkUtils.isConnected()) {
            if (hasCachedEpisode(cacheInstance, id)) {
                return Observable.just(getCachedEpisodeMap(cacheInstance, id));
            }
            return Observable.error(new VideoLogicErrorException("没有网络连接", episode));
        }
        // create wraps the blocking fetchEpisodeMeta call so that it runs on the io scheduler at
        // subscription. It emits one response and then completes, and an exception thrown inside
        // becomes an error that reaches the fallback below.
        return Observable.<BaseRsp<EpisodeMeta>>create(emitter -> {
            // bizId is passed as a number only when it is non-empty and all digits. For example,
            // "1024" becomes 1024L, while null, "" or "ab12" become 0L. The raw string is passed
            // as well.
            emitter.onNext(EpisodeDownloadWorker.fetchEpisodeMeta(cacheInstance, !TextUtils.isEmpty(bizId) && TextUtils.isDigitsOnly(bizId) ? Long.parseLong(bizId) : 0L, id, bizId, bizType, false));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).flatMap(rsp -> {
            // A successful response is accepted even when its data is null, in which case the
            // EpisodeMeta key maps to null.
            if (rsp.isSuccess()) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put(Episode.class.getSimpleName(), episode);
                // Unlike the online ticket path, this ticket is built locally from the id with no
                // request.
                hashMap.put(Ticket.class.getSimpleName(), TicketFactory.createTicket(id));
                hashMap.put(EpisodeMeta.class.getSimpleName(), rsp.getData());
                return Observable.just(hashMap);
            }
            return Observable.error(new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
        }).onErrorResumeNext(th -> {
            // Fall back to the downloaded copy when loading fails
            if (hasCachedEpisode(cacheInstance, id)) {
                return Observable.just(getCachedEpisodeMap(cacheInstance, id));
            }
            // With no downloaded copy, the original error is passed on, whether it came from the
            // fetch itself or from a non-success response.
            return Observable.error(th);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns an empty map, not null, when there is no download record or the record lacks its
     * episode or its meta. loadEpisodeOrCache and loadDownloadedEpisode call hasCachedEpisode
     * first to avoid that case.
     */
    public static Map<String, Object> getCachedEpisodeMap(String cacheInstance, long episodeId) {
        EpisodeMeta episodeMeta;
        HashMap hashMap = new HashMap();
        EpisodeDownloadMeta episodeDownloadMeta = DownloadMetaUtils.getEpisodeDownloadMeta(cacheInstance, episodeId);
        if (episodeDownloadMeta != null) {
            Episode episode = episodeDownloadMeta.episode;
            // Both the episode and the episodeMeta must be present; a record with only one of them
            // adds nothing to the map.
            if (episode != null && (episodeMeta = episodeDownloadMeta.episodeMeta) != null) {
                hashMap.put(Episode.class.getSimpleName(), episode);
                hashMap.put(EpisodeMeta.class.getSimpleName(), episodeMeta);
                hashMap.put(Ticket.class.getSimpleName(), TicketFactory.createTicket(episodeId));
            }
        }
        return hashMap;
    }

    public static boolean hasCachedEpisode(String cacheInstance, long episodeId) {
        EpisodeDownloadMeta episodeDownloadMeta = DownloadMetaUtils.getEpisodeDownloadMeta(cacheInstance, episodeId);
        // This is true under the same condition that makes getCachedEpisodeMap fill its map. Each
        // of the two methods reads the download record separately.
        return (episodeDownloadMeta == null || episodeDownloadMeta.episode == null || episodeDownloadMeta.episodeMeta == null) ? false : true;
    }

    public static Observable<Map<String, Object>> loadEpisodeTicket(@NonNull String cacheInstance, long episodeId, String bizId, int bizType) {
        // Passes a null configParam, which loadPlayableEpisode forwards to getServerConfig.
        return loadTicketMap(cacheInstance, episodeId, bizId, bizType, null);
    }

    public static Observable<Map<String, Object>> loadEpisode(@NonNull String cacheInstance, @NonNull Episode episode) {
        return loadPlayableEpisode(cacheInstance, episode, null);
    }
}
