/*
 * Declares the getters that both a Meta message and its builder answer, so code can read clip,
 * audio and room fields from either.
 */
package com.galtabex.live.model.proto.file;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read view shared by Meta and its Builder, so callers can accept either.
 */
public interface MetaOrBuilder extends MessageOrBuilder {
    int getAudioCodec();

    int getAudioFrameSize();

    int getAudioSample();

    int getClipEnd();

    /**
     * The index runs from 0 to getClipListCount() minus 1.
     */
    ClipInterval getClipList(int index);

    int getClipListCount();

    List<ClipInterval> getClipListList();

    ClipIntervalOrBuilder getClipListOrBuilder(int index);

    List<? extends ClipIntervalOrBuilder> getClipListOrBuilderList();

    int getClipStart();

    int getDuration();

    String getRoomID();

    /**
     * The roomID string as UTF-8 bytes.
     */
    ByteString getRoomIDBytes();

    int getVersion();
}
