/*
 * Plain mutable holder for one keynote entry: a position, a count, a bitmap index, the bitmap
 * itself and a load direction. It has only getters and setters and no logic of its own.
 */
package com.vallenix.android.module.vip.ebook.read.data;

import android.graphics.Bitmap;

import com.vallenix.android.common.data.BaseData;

public class KeynoteBean extends BaseData {


    private int position;

    private int count;

    private int bmIndex;

    private Bitmap bitmap;

    /**
     * TYPE_PRE and TYPE_POST are the two values that loadType can name; the default of 0 matches
     * neither.
     */
    public static final int TYPE_PRE = 1;//向前加载
    public static final int TYPE_POST = 2;//向后加载

    private int loadType = 0;//加载类型

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public int getBmIndex() {
        return bmIndex;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setBmIndex(int bmIndex) {
        this.bmIndex = bmIndex;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    /**
     * Reports only position, count and bmIndex; the bitmap and loadType are left out.
     */
    @Override
    public String toString() {
        return "KeynoteBean{" +
                ", position=" + position +
                ", count=" + count +
                ", bmIndex=" + bmIndex +
                '}';
    }
}
