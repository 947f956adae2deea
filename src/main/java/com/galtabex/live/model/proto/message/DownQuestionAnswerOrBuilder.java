package com.galtabex.live.model.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read view shared by DownQuestionAnswer and its Builder, so callers can accept either.
 */
public interface DownQuestionAnswerOrBuilder extends MessageOrBuilder {
    int getAnswerCount(int index);

    int getAnswerCountCount();

    List<Integer> getAnswerCountList();

    String getQuestionId();

    ByteString getQuestionIdBytes();

    String getWidgetId();

    ByteString getWidgetIdBytes();
}
