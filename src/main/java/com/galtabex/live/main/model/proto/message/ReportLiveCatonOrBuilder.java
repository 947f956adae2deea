/*
 * Read accessors shared by a ReportLiveCaton message and its builder, exposing comm and proxy
 * sub-messages plus player buffer length, buffer time and duration as longs.
 */
package com.galtabex.live.main.model.proto.message;

public interface ReportLiveCatonOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    boolean hasComm();

    com.galtabex.live.main.model.proto.message.Reportcommon getComm();

    /**
     * On a builder this may return the nested comm builder, so callers can read comm without
     * building a copy.
     */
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

    boolean hasProxy();

    com.galtabex.live.main.model.proto.message.ReportProxy getProxy();

    com.galtabex.live.main.model.proto.message.ReportProxyOrBuilder getProxyOrBuilder();
}
