// Stand-in for the TalkFun live-class SDK's HtShutUpSystemEntity (com.talkfun.sdk, not served by
// any registry here): the mute notice of a live room, carried in the SDK's system broadcasts. Only
// the members the kc app's FunTalkPlayerActivity reads are written.
package com.talkfun.sdk.module.system;

import android.os.Parcel;
import android.os.Parcelable;

public class HtShutUpSystemEntity implements Parcelable {

    /** 0: chat open again; any other value: muted. */
    private int status;
    /** The muted user's xid (single-user mutes). */
    private String xid;

    public HtShutUpSystemEntity(int status, String xid) {
        this.status = status;
        this.xid = xid;
    }

    protected HtShutUpSystemEntity(Parcel in) {
        status = in.readInt();
        xid = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public String getXid() {
        return xid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(xid);
    }

    public static final Creator<HtShutUpSystemEntity> CREATOR = new Creator<HtShutUpSystemEntity>() {
        @Override
        public HtShutUpSystemEntity createFromParcel(Parcel in) {
            return new HtShutUpSystemEntity(in);
        }

        @Override
        public HtShutUpSystemEntity[] newArray(int size) {
            return new HtShutUpSystemEntity[size];
        }
    };
}
