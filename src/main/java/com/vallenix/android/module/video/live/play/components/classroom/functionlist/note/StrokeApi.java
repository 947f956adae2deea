/*
 * Retrofit GET for the note strokes of one episode over a page range. kePrefix is the first path
 * segment, and the episode and the start and end pages are query parameters. The reply wraps a
 * list of per-page strokes.
 */
package com.vallenix.android.module.video.live.play.components.classroom.functionlist.note;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StrokeApi {
    /**
     * 获取 note
     */
    @GET("{kePrefix}/v3/my/episodes/notes")
    Observable<BaseRsp<List<NotePage.PageStroke>>> fetchStrokes(
            @Path("kePrefix") String kePrefix,
            @Query("episode_id") long episodeId,
            @Query("start_page_num") long startPageNum,
            @Query("end_page_num") long endPageNum);
}
