/*
 * Holds the marks of one episode in a lecture's mark list, as parsed by Moshi from the response:
 * the episode, its id, the mark list and the total mark count. The PDF page renderer and the
 * expand flag are ignored by Moshi, so they are set on the client after parsing.
 */
package com.vallenix.android.ke.my.detail.mark;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;
import unnamed.PdfPageRenderer;

public class LectureMark extends BaseData {
    private Episode episode;
    /**
     * Not part of the JSON. It is set and read only through setPdfManager and getPdfManager.
     */
    @Json(ignore = true)
    private PdfPageRenderer keynoteManager;
    private long episodeId;
    private List<Mark> episodeMarks;
    private int totalMarkCount;
    /**
     * Not part of the JSON, so every parsed item starts collapsed with false.
     */
    @Json(ignore = true)
    private boolean expand;

    public Episode getEpisode() {
        return episode;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public List<Mark> getEpisodeMarks() {
        return episodeMarks;
    }

    public PdfPageRenderer getPdfManager() {
        return keynoteManager;
    }

    public int getTotalMarkCount() {
        return totalMarkCount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setPdfManager(PdfPageRenderer keynoteManager) {
        this.keynoteManager = keynoteManager;
    }

    public void setTotalMarkCount(int totalMarkCount) {
        this.totalMarkCount = totalMarkCount;
    }
}
