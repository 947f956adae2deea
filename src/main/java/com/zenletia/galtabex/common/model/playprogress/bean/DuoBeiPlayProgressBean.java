/*
 * Holds one play-progress sample: a server time plus current and total playback times.
 */
package com.zenletia.galtabex.common.model.playprogress.bean;

/**
 * 播放进度bean
 */
public class DuoBeiPlayProgressBean {
    public long serverTime;
    public int currentTime;
    public int totalTime;
}
