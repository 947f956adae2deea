package com.galtabex.live.model.proto.file;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by ClipInterval and its Builder, so callers can accept either.
 */
public interface ClipIntervalOrBuilder extends MessageOrBuilder {
    int getClipBegin();

    int getClipEnd();
}
