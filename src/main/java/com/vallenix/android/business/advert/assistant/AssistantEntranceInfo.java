/*
 * Parcelable model of an assistant entrance. It holds a link and its type, a picture, static
 * picture, start and loop URLs, a show flag, a colored text and a message. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel is read back by
 * position. The nested ColoredText is parceled as its own Parcelable. The string constants are
 * entrance codes, and EMPTY_ENTRANCE_INFO is a shared empty response.
 */
package com.vallenix.android.business.advert.assistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

public class AssistantEntranceInfo extends BaseData implements android.os.Parcelable {

    /**
     * Entrance codes are kept as strings, not numbers.
     */
    public static final String ENTRANCE_HOME = "14";
    public static final String MODEL_TEST_REPORT = "15";
    public static final String GUFEN_REPORT = "16";
    public static final String ENTRANCE_REGISTER = "18";
    public static final String ENTRANCE_ASSISTANT = "81";

    private String link;
    private int linkType;
    private String picUrl;// 图片
    private boolean show;// 是否展示
    private ColoredText text;// 文本
    private String startUrl;
    private String loopUrl;
    private String staticPicUrl;// 静态图片地址
    private String msg;

    /**
     * A single static empty response, shared by every use instead of being created per call.
     */
    public static final BaseRsp<AssistantEntranceInfo> EMPTY_ENTRANCE_INFO = new BaseRsp<>();

    public AssistantEntranceInfo() {
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back exactly. Adding a
     * field means adding it at the same position in both places, or every later field is read
     * wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.link);
        dest.writeInt(this.linkType);
        dest.writeString(this.picUrl);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
        // writeParcelable also records a null text, and the reader then gets null back.
        dest.writeParcelable(this.text, flags);
        dest.writeString(this.startUrl);
        dest.writeString(this.loopUrl);
        dest.writeString(this.staticPicUrl);
        dest.writeString(this.msg);
    }

    /**
     * Reads fields in the same order as writeToParcel. Any nonzero byte counts as true for show.
     */
    public AssistantEntranceInfo(Parcel in) {
        this.link = in.readString();
        this.linkType = in.readInt();
        this.picUrl = in.readString();
        this.show = in.readByte() != 0;
        // ColoredText's class loader is passed so its CREATOR can be found when the text is read
        // back.
        this.text = in.readParcelable(ColoredText.class.getClassLoader());
        this.startUrl = in.readString();
        this.loopUrl = in.readString();
        this.staticPicUrl = in.readString();
        this.msg = in.readString();
    }

    /**
     * The Android Parcelable mechanism looks up this CREATOR field by name to rebuild instances
     * and arrays.
     */
    public static final Creator<AssistantEntranceInfo> CREATOR = new Creator<AssistantEntranceInfo>() {
        @Override
        public AssistantEntranceInfo createFromParcel(Parcel source) {
            return new AssistantEntranceInfo(source);
        }

        @Override
        public AssistantEntranceInfo[] newArray(int size) {
            return new AssistantEntranceInfo[size];
        }
    };

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLoopUrl() {
        return loopUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getStartUrl() {
        return startUrl;
    }

    public String getStaticPicUrl() {
        return staticPicUrl;
    }

    public ColoredText getText() {
        return text;
    }

    public boolean isShow() {
        return show;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLoopUrl(String loopUrl) {
        this.loopUrl = loopUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStartUrl(String startUrl) {
        this.startUrl = startUrl;
    }

    public void setStaticPicUrl(String staticPicUrl) {
        this.staticPicUrl = staticPicUrl;
    }

    public void setText(ColoredText text) {
        this.text = text;
    }

    /**
     * A text with its color string. content and color are parceled in that order.
     */
    public static class ColoredText extends BaseData implements android.os.Parcelable {
        private String content;
        private String color;

        public ColoredText() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.color);
        }

        /**
         * Reads content, then color, matching writeToParcel.
         */
        public ColoredText(Parcel in) {
            this.content = in.readString();
            this.color = in.readString();
        }

        public static final Creator<ColoredText> CREATOR = new Creator<ColoredText>() {
            @Override
            public ColoredText createFromParcel(Parcel source) {
                return new ColoredText(source);
            }

            @Override
            public ColoredText[] newArray(int size) {
                return new ColoredText[size];
            }
        };

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }
    }
}
