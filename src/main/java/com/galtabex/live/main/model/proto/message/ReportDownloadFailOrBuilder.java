/*
 * Read accessors shared by a ReportDownloadFail message and its builder, covering comm, url, play
 * type and fail description.
 */
package com.galtabex.live.main.model.proto.message;

public interface ReportDownloadFailOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * When this is false, getComm returns a default instance, so check it before trusting that
     * value.
     */
    boolean hasComm();

    com.galtabex.live.main.model.proto.message.Reportcommon getComm();

    com.galtabex.live.main.model.proto.message.ReportcommonOrBuilder getCommOrBuilder();

    java.lang.String getUrl();

    com.google.protobuf.ByteString
        getUrlBytes();

    long getPlayType();

    java.lang.String getFailDescribe();

    com.google.protobuf.ByteString
        getFailDescribeBytes();
}
