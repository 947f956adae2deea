/*
 * Groups integer codes for video type, video data format, device type and network type. As
 * interface fields they are implicitly public, static and final.
 */
package com.vallenix.android.truman.common;

public interface TrumanConstant {

    // video type
    int VIDEO_TYPE_LIVE = 1;
    int VIDEO_TYPE_REPLAY = 2;
    int VIDEO_TYPE_TEST = 7;

    int VIDEO_DATA_TYPE_YUV = 0;
    int VIDEO_DATA_TYPE_RGB = 1;

    // device type
    int DEVICE_TYPE_ANDROID = 2;

    // network type
    int NETWORK_TYPE_4G = 1;
    int NETWORK_TYPE_3G = 2;
    int NETWORK_TYPE_WIFI = 3;
    int NETWORK_TYPE_ETHERNET = 4;
    int NETWORK_TYPE_UNKNOWN = 5;
    int NETWORK_TYPE_5G = 6;
}
