/*
 * Data model for one chat message: id, sender, send time and a list of content elements. Each
 * element pairs a type string, compared against the MSG_TYPE_* constants, with an
 * ImMessageContent. That content holds either custom-message fields (Data, Index, Desc, Ext) or
 * plain Text. ImMessageContent is also Parcelable, so it can travel in a Bundle or Intent. It
 * writes and reads its five fields in one fixed order.
 */
package com.vallenix.android.im.data.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * 一条消息.
 */
public class ImMessage extends BaseData {
    // 消息 id.
    private long id;
    /** 发送者. */
    private ImUserBrief sender;
    /** 发送时间. */
    private long sendTime;
    /** 消息内容. */
    private List<ImMessageElem> content;

    public List<ImMessageElem> getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public long getSendTime() {
        return sendTime;
    }

    public ImUserBrief getSender() {
        return sender;
    }

    public static class ImMessageElem extends BaseData {
        /**
         * 消息类型.
         *
         * @see ImMessageElem#MSG_TYPE_CUSTOM
         * @see ImMessageElem#MSG_TYPE_FACE
         * @see ImMessageElem#MSG_TYPE_TEXT
         */
        private String MsgType;
        /**
         * 消息内容，标识一个消息内容的数据模型.
         */
        private ImMessageContent MsgContent;

        /**
         * These are the values MsgType is compared against. By the field comments in
         * ImMessageContent, a TIMTextElem element uses Text, and a TIMCustomElem element uses the
         * custom fields.
         */
        public static final String MSG_TYPE_CUSTOM = "TIMCustomElem";
        public static final String MSG_TYPE_FACE = "TIMFaceElem";
        public static final String MSG_TYPE_TEXT = "TIMTextElem";

        public ImMessageContent getMsgContent() {
            return MsgContent;
        }

        public String getMsgType() {
            return MsgType;
        }
    }

    /**
     * One class serves every element type, so fields that do not belong to an element's type stay
     * null, or 0 for Index.
     */
    public static class ImMessageContent extends BaseData implements Parcelable {
        // 自定义消息.
        private String Data;
        private int Index;
        private String Desc;
        private String Ext;
        // 文本消息.
        private String Text;

        /**
         * The write order must match the Parcel constructor exactly: Data, Index, Desc, Ext, Text.
         * A new field has to be added at the same position in both places, or later values are
         * read into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Data);
            dest.writeInt(Index);
            dest.writeString(Desc);
            dest.writeString(Ext);
            dest.writeString(Text);
        }

        @Override
        public int describeContents() {
            // None of the fields holds a file descriptor, so no special content flags are
            // reported.
            return 0;
        }

        public ImMessageContent() {
        }

        public ImMessageContent(Parcel parcel) {
            Data = parcel.readString();
            Index = parcel.readInt();
            Desc = parcel.readString();
            Ext = parcel.readString();
            Text = parcel.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild instances from a Parcel. It delegates to
         * the Parcel constructor.
         */
        public static final Creator<ImMessageContent> CREATOR = new Creator<ImMessageContent>() {
            @Override
            public ImMessageContent createFromParcel(Parcel source) {
                return new ImMessageContent(source);
            }

            @Override
            public ImMessageContent[] newArray(int size) {
                return new ImMessageContent[size];
            }
        };

        public String getData() {
            return Data;
        }

        public String getDesc() {
            return Desc;
        }

        public String getExt() {
            return Ext;
        }

        public int getIndex() {
            return Index;
        }

        public String getText() {
            return Text;
        }
    }

}
