// Stand-in for Huawei's push kit RemoteMessage (com.huawei.hms:push, not served): a pushed message; its data
// is a JSON object text. Parcelable, so it can ride in an Intent.
package com.huawei.hms.push;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteMessage implements Parcelable {
    private String messageId;
    private String data = "";

    public RemoteMessage() {
    }

    protected RemoteMessage(Parcel in) {
        messageId = in.readString();
        data = in.readString();
    }

    public String getMessageId() {
        return messageId;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(data);
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel in) {
            return new RemoteMessage(in);
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };
}
