/*
 * Retrofit declaration of the request that resolves where a live-replay material can be
 * downloaded. The reply holds both a single url and a list of urls. MaterialDownloadTask reads
 * only the list.
 */
package com.vallenix.android.business.ke.downloader.material;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Single;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MaterialApi {
    /**
     * kePrefix and materialId fill the path segments. bizType, bizId and episodeId go out as query
     * parameters, and Single emits the one parsed reply.
     */
    @GET("/android/{kePrefix}/v3/livereplay/materials/{materialId}/path")
    Single<BaseRsp<Url>> fetchMaterialPath(@Path("kePrefix") String kePrefix, @Path("materialId") String materialId, @Query("biz_type") int bizType, @Query("biz_id") String bizId, @Query("episode_id") long episodeId);

    public static class Url extends BaseData {
        private String url;
        private List<String> urls;

        public String getUrl() {
            return this.url;
        }

        public List<String> getUrls() {
            return this.urls;
        }
    }
}
