// Stand-in for Tencent IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2, imsdk not served): connection
// and self-profile events. The stand-in SDK never connects, so it calls none of these.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
