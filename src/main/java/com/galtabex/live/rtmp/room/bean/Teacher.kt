package com.galtabex.live.rtmp.room.bean

/**
 * A teacher of a [Good]. No code reads its fields, so none are declared; Gson skips the served ones.
 */
class Teacher
