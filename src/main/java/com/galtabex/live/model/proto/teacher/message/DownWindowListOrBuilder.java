/*
 * Read-only view of the window list and error code shared by DownWindowList and its Builder, so
 * callers can read either without knowing which one they hold.
 */
package com.galtabex.live.model.proto.teacher.message;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface DownWindowListOrBuilder extends
        MessageOrBuilder {

    List<Window>
    getWindowListList();
    Window getWindowList(int index);
    int getWindowListCount();
    List<? extends WindowOrBuilder>
    getWindowListOrBuilderList();
    WindowOrBuilder getWindowListOrBuilder(
            int index);

    int getErrorCode();
}
