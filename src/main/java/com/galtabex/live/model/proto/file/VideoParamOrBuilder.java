package com.galtabex.live.model.proto.file;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by VideoParam and its Builder, so callers can accept either.
 */
public interface VideoParamOrBuilder extends MessageOrBuilder {
    ByteString getPPS();

    ByteString getSPS();

    int getStreamId();

    int getTimeline();
}
