package com.galtabex.live.model.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by External and its Builder, so callers can accept either.
 */
public interface ExternalOrBuilder extends MessageOrBuilder {
    ByteString getBody();

    int getExternalProtocolId();
}
