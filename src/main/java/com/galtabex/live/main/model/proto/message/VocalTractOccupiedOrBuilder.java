/*
 * Read-only accessors shared by VocalTractOccupied and its Builder, so code can read comm and play
 * type from either one.
 */
package com.galtabex.live.main.model.proto.message;

import com.google.protobuf.MessageOrBuilder;

public interface VocalTractOccupiedOrBuilder extends
        MessageOrBuilder {

    /**
     * Reportcommon comm = 1;
     */
    Reportcommon getComm();

    /**
     * Reportcommon comm = 1;
     */
    ReportcommonOrBuilder getCommOrBuilder();

    /**
     * int64 play_type = 6;
     */
    long getPlayType();

    /**
     * Reportcommon comm = 1;
     */
    boolean hasComm();
}
