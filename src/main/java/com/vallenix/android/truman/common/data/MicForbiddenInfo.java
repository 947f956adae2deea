package com.vallenix.android.truman.common.data;

/**
 * One entry of the list LiveEngine.filterMic hands to the native engine (the users whose
 * microphone is forbidden); no Java code reads its members.
 */
public class MicForbiddenInfo {
}
