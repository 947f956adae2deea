/*
 * Describes one recorded episode: a data version, its length in milliseconds and how many command,
 * video and RTP chunks it holds, plus an id and the raw meta text. Every field has a getter and a
 * setter, so instances can be changed freely after construction.
 */
package com.vallenix.android.truman.common.data;

public class EpisodeMeta {

    /**
     * The two version codes, 0 and 1, are declared here, but nothing in this class checks
     * dataVersion against them.
     */
    public static final int VERSION_INIT = 0;

    public static final int VERSION_NEW_RTP = 1;

    private long id;

    private int dataVersion;

    private long durationMs;

    private int cmdChunkCount;

    private int videoChunkCount;

    private int rtpChunkCount;

    private String originalMeta;

    /**
     * The parameter order puts rtpChunkCount before videoChunkCount, the reverse of the field
     * order. Id and originalMeta stay at 0 and null until their setters run.
     */
    public EpisodeMeta(int dataVersion, long durationMs, int cmdChunkCount, int rtpChunkCount, int videoChunkCount) {
        this.dataVersion = dataVersion;
        this.durationMs = durationMs;
        this.cmdChunkCount = cmdChunkCount;
        this.rtpChunkCount = rtpChunkCount;
        this.videoChunkCount = videoChunkCount;
    }

    public int getCmdChunkCount() {
        return cmdChunkCount;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public long getId() {
        return id;
    }

    public String getOriginalMeta() {
        return originalMeta;
    }

    public int getRtpChunkCount() {
        return rtpChunkCount;
    }

    public int getVideoChunkCount() {
        return videoChunkCount;
    }

    public void setCmdChunkCount(int cmdChunkCount) {
        this.cmdChunkCount = cmdChunkCount;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOriginalMeta(String originalMeta) {
        this.originalMeta = originalMeta;
    }

    public void setRtpChunkCount(int rtpChunkCount) {
        this.rtpChunkCount = rtpChunkCount;
    }

    public void setVideoChunkCount(int videoChunkCount) {
        this.videoChunkCount = videoChunkCount;
    }
}
