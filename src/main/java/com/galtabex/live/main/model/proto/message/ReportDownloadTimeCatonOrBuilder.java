/*
 * Read accessors shared by a ReportDownloadTimeCaton message and its builder: comm and proxy
 * sub-messages, play type, file type, url and a duration.
 */
package com.galtabex.live.main.model.proto.message;

public interface ReportDownloadTimeCatonOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    boolean hasComm();

    com.galtabex.live.main.model.proto.message.Reportcommon getComm();

    com.galtabex.live.main.model.proto.message.ReportcommonOrBuilder getCommOrBuilder();

    long getPlayType();

    /**
     * Like hasComm, this tells an unset proxy apart from the default instance that getProxy
     * returns in that case.
     */
    boolean hasProxy();

    com.galtabex.live.main.model.proto.message.ReportProxy getProxy();

    com.galtabex.live.main.model.proto.message.ReportProxyOrBuilder getProxyOrBuilder();

    java.lang.String getFiletype();

    com.google.protobuf.ByteString
        getFiletypeBytes();

    java.lang.String getUrl();

    com.google.protobuf.ByteString
        getUrlBytes();

    long getDuration();
}
