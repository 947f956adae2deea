/*
 * Read accessors shared by a ReportLiveCatonFinish message and its builder; the fields match
 * ReportLiveCatonOrBuilder: comm, player buffer length, buffer time, duration and proxy.
 */
package com.galtabex.live.main.model.proto.message;

public interface ReportLiveCatonFinishOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    boolean hasComm();

    com.galtabex.live.main.model.proto.message.Reportcommon getComm();

    com.galtabex.live.main.model.proto.message.ReportcommonOrBuilder getCommOrBuilder();

    /**
     * <pre>
     *播放器缓冲长度
     * </pre>
     */
    long getPlayerBufferLength();

    /**
     * <pre>
     *缓冲时间
     * </pre>
     */
    long getBufferTime();

    /**
     * <pre>
     *持续多久
     * </pre>
     */
    long getDuration();

    /**
     * True only when a proxy was set; otherwise getProxy yields a default instance.
     */
    boolean hasProxy();

    com.galtabex.live.main.model.proto.message.ReportProxy getProxy();

    com.galtabex.live.main.model.proto.message.ReportProxyOrBuilder getProxyOrBuilder();
}
