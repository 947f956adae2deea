package com.vallenix.android.module.video.live.play.components.classroom.functionlist.note;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.EventStream;
import unnamed.GetRequest;
import unnamed.PathParam;
import unnamed.QueryParam;

/**
 * start_page_num and end_page_num are an inclusive range of zero-based page indices. Entries are
 * matched to pages by pageNum.
 */
public interface StrokeApi {
    /**
     * 获取 note
     */
    @GetRequest("{kePrefix}/v3/my/episodes/notes")
    EventStream<BaseRsp<List<NotePage.PageStroke>>> fetchStrokes(
            @PathParam("kePrefix") String kePrefix,
            @QueryParam("episode_id") long episodeId,
            @QueryParam("start_page_num") long startPageNum,
            @QueryParam("end_page_num") long endPageNum);
}
