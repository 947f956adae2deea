/*
 * Holds the figures attached to a label (an id, a paper count and a difficulty value) and carries
 * them through an Android Parcel as three fixed-width values. writeToParcel writes id, paperCount
 * and difficulty in that order, and the Parcel constructor reads them back in the same order;
 * Label embeds it through writeParcelable.
 */
package com.vallenix.android.business.tiku.common.paper.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class LabelMeta extends BaseData implements Parcelable {

    private int id;
    private int paperCount;
    private double difficulty;

    public LabelMeta() {}

    public double getDifficulty() {
        return difficulty;
    }

    public int getId() {
        return id;
    }

    public int getPaperCount() {
        return paperCount;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaperCount(int paperCount) {
        this.paperCount = paperCount;
    }

    // 以下方法保证该类可序列化，Android上需要实现 Parcelable 接口

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(paperCount);
        dest.writeDouble(difficulty);
    }

    public static final Parcelable.Creator<LabelMeta> CREATOR = new Parcelable.Creator<LabelMeta>() {
        @Override
        public LabelMeta createFromParcel(Parcel in) {
            return new LabelMeta(in);
        }

        @Override
        public LabelMeta[] newArray(int size) {
            return new LabelMeta[size];
        }
    };

    /**
     * Reads must mirror writeToParcel exactly, because the values carry no tags; swapping the two
     * int reads would silently exchange id and paperCount.
     */
    public LabelMeta(Parcel in) {
        id = in.readInt();
        paperCount = in.readInt();
        difficulty = in.readDouble();
    }
}
