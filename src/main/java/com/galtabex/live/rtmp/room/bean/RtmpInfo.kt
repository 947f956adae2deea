package com.galtabex.live.rtmp.room.bean

/**
 * The answer of [RtmpRequest.getRtmpInfo] (the bypass stream's pull address). No code reads its
 * fields, so none are declared.
 */
class RtmpInfo
