package com.galtabex.live.model.bean

/**
 * The protocol version of a live message (LiveAction.getVer).
 */
enum class DownMsgType {
    VER1,
    VER2
}
