/*
 * Carries what is needed to find one message again: a random value, time, sender, local database
 * id and conversation id. It also holds the message body and the ranges to highlight in it.
 * genHighlightMsg turns the body and ranges into colored text. The Parcelable methods move the
 * other fields between components. The highlight list is not written to the Parcel, so an instance
 * rebuilt from a Parcel renders its body without highlights.
 */
package com.vallenix.android.im.data.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.StringUtils4;

/**
 * 用于定位一条消息的附加信息.
 */
public class MessageLocatorExt extends BaseData implements Parcelable {
    /** 消息随机数. */
    private long msgRandom;
    /** 消息时间.*/
    private long msgTime;
    /** 消息发送者.*/
    private long sender;

    /**
     * 消息在本地数据库中的 id.
     */
    private long msgIdInDb;

    /** 消息正文.*/
    private String msgBodyString;

    /**
     * 消息所属会话.
     */
    private long conversationId;

    /** 未定位到消息时的提示. */
    public String notFoundTip;

    /**
     * 消息正文中需要高亮的区间.
     */
    private List<HighlightIndex> msgBodyStringHighlights;

    public MessageLocatorExt() {
    }

    /**
     * Returns "" for an empty body and the plain body when there are no ranges. Otherwise it adds
     * one foreground color span per valid range. The end index is exclusive: for the body "hello
     * world" (length 11), a range 6..11 colors "world". A range 6..12 is skipped because it runs
     * past the end, and so are empty or negative ranges.
     */
    public CharSequence genHighlightMsg(@ColorInt int color) {
        if (StringUtils4.isEmpty(msgBodyString)) {
            return "";
        }
        if (CollectionUtils2.isEmpty(msgBodyStringHighlights)) {
            return msgBodyString;
        }
        SpannableString spannableString = new SpannableString(msgBodyString);
        for (HighlightIndex index : msgBodyStringHighlights) {
            // The condition guards only the setSpan call that follows it. Invalid ranges are
            // therefore dropped without any error, and the remaining ranges are still applied.
            if (HighlightIndex.endOf(index) > HighlightIndex.startOf(index) &&
                    HighlightIndex.startOf(index) >= 0 && HighlightIndex.endOf(index) <= msgBodyString.length())
            spannableString.setSpan(
            new ForegroundColorSpan(color), HighlightIndex.startOf(index), HighlightIndex.endOf(index),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        return spannableString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: four longs, the body, the
        // conversation id, then the tip.
        dest.writeLong(msgRandom);
        dest.writeLong(msgTime);
        dest.writeLong(sender);
        dest.writeLong(msgIdInDb);
        dest.writeString(msgBodyString);
        dest.writeLong(conversationId);
        dest.writeString(notFoundTip);
    }

    /**
     * Builds a locator from identity fields alone. The body, tip, conversation id and highlights
     * stay null or 0; of these, only the conversation id has a setter.
     */
    public MessageLocatorExt(long msgRandom, long msgTime, long sender, long msgIdInDb) {
        this.msgRandom = msgRandom;
        this.msgTime = msgTime;
        this.sender = sender;
        this.msgIdInDb = msgIdInDb;
    }

    public MessageLocatorExt(Parcel parcel) {
        this.msgRandom = parcel.readLong();
        this.msgTime = parcel.readLong();
        this.sender = parcel.readLong();
        this.msgIdInDb = parcel.readLong();
        this.msgBodyString = parcel.readString();
        this.conversationId = parcel.readLong();
        this.notFoundTip = parcel.readString();
    }

    /**
     * Android uses this CREATOR to rebuild a locator. It delegates to the Parcel constructor.
     */
    public static final Creator<MessageLocatorExt> CREATOR = new Creator<MessageLocatorExt>() {
        @Override
        public MessageLocatorExt createFromParcel(Parcel source) {
            return new MessageLocatorExt(source);
        }

        @Override
        public MessageLocatorExt[] newArray(int size) {
            return new MessageLocatorExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getConversationId() {
        return conversationId;
    }

    public long getMsgRandom() {
        return msgRandom;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public long getSender() {
        return sender;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public String getMsgBodyString() {
        return msgBodyString;
    }

    public long getMsgIdInDb() {
        return msgIdInDb;
    }

    /**
     * A start/end character range within the body. The private constructor keeps code outside
     * MessageLocatorExt from creating ranges, and no setters exist. startOf and endOf read the
     * same fields as the getters and throw NullPointerException when given null.
     */
    public static class HighlightIndex extends BaseData {
        private int start;
        private int end;

        private HighlightIndex() {
        }

        public static int endOf(HighlightIndex self) {
            return self.end;
        }

        public static int startOf(HighlightIndex self) {
            return self.start;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }
    }

}
