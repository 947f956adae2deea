// Stand-in for Tencent IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2, imsdk not served): connection
// and self-profile events. The IM service stand-in is in-process: no connection
// changes, kicks or expiries come, so the stand-in SDK calls none of these.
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
