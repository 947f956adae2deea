package com.galtabex.live.model.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by DownUserVideoBlock and its Builder, so callers can accept either.
 */
public interface DownUserVideoBlockOrBuilder extends MessageOrBuilder {
    ByteString getData();

    int getFlags();

    int getStreamId();
}
