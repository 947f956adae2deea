/*
 * Read access to the session id and optional point, shared by built messages and their builders.
 */
package com.galtabex.live.model.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface UpLaserPointerOrBuilder extends MessageOrBuilder {
    Point getPoint();

    PointOrBuilder getPointOrBuilder();

    String getSessionId();

    ByteString getSessionIdBytes();

    boolean hasPoint();
}
