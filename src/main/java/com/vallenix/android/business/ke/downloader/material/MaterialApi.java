package com.vallenix.android.business.ke.downloader.material;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.MethodLabel2;
import io.reactivex.Single;
import unnamed.PathParam;
import unnamed.QueryParam;

public interface MaterialApi {
    /**
     * Looks up where a replay material can be downloaded. kePrefix and materialId fill the path;
     * the rest are sent as query parameters.
     */
    @MethodLabel2("/android/{kePrefix}/v3/livereplay/materials/{materialId}/path")
    Single<BaseRsp<Url>> fetchMaterialPath(@PathParam("kePrefix") String kePrefix, @PathParam("materialId") String materialId, @QueryParam("biz_type") int bizType, @QueryParam("biz_id") String bizId, @QueryParam("episode_id") long episodeId);

    /**
     * Response payload. MaterialDownloadTask reads only urls, never url.
     */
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
