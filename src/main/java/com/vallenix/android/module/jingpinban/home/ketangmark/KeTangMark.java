/*
 * Data holder for one mark list item. The fields `episode`, `episodeId`, `totalMarkCount`,
 * `setTask` and `task` are bound by Moshi. The three `@Json(ignore = true)` fields are skipped by
 * Moshi and only get values through their setters at runtime.
 */
package com.vallenix.android.module.jingpinban.home.ketangmark;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.common.Task;

import java.util.List;

import com.squareup.moshi.Json;
import unnamed.PdfPageRenderer;

public class KeTangMark extends BaseData {

    private Episode episode;
    private long episodeId;
    private int totalMarkCount;

    private Task setTask;
    private Task task;

    /**
     * Moshi skips this field, so it stays null after parsing until `setEpisodeMarks` is called.
     */
    @Json(ignore = true)
    private List<Mark> episodeMarks;

    @Json(ignore = true)
    private PdfPageRenderer keynoteManager;

    /**
     * This flag is UI state only; it is false after parsing and changes only through `setExpand`.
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

    /**
     * The accessor pair `getPdfManager`/`setPdfManager` reads and writes the field
     * `keynoteManager`; the names differ but it is the same value.
     */
    public PdfPageRenderer getPdfManager() {
        return keynoteManager;
    }

    public Task getSetTask() {
        return setTask;
    }

    public Task getTask() {
        return task;
    }

    public int getTotalMarkCount() {
        return totalMarkCount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setEpisodeMarks(List<Mark> episodeMarks) {
        this.episodeMarks = episodeMarks;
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
