/*
 * Describes one paired smart pen. It holds the pen's identity, its connection details and the
 * user's chosen stroke colour and thickness. It is serializable, and two pens are equal when their
 * MAC addresses match.
 */
package com.vallenix.android.smartpen.manager;

import androidx.annotation.Nullable;

import java.io.Serializable;

import unnamed.FieldMarker2;

public class Pen implements Serializable {

    public String macAddress;
    public String model;
    public String firmwareVersion;
    public long latestConnectTime;
    public String alias = "示例智慧笔";
    public PenThickness penThickness = PenThickness.NORMAL;
    public PenColor penColor = PenColor.BLACK;

    /**
     * Transient, so serialization skips it and a deserialized Pen reads 0 until something sets it
     * again.
     */
    public transient int battery;

    @Nullable
    public com.bbb.bpen.model.Pen sdkPen;

    public enum PenColor {
        /**
         * Colours are ARGB ints with a full 0xff alpha byte; type is a small numeric code separate
         * from the ordinal.
         */
        BLACK(1, 0xff3c464f), RED(2, 0xffff430f), BLUE(3, 0xff3c7cfc);

        public @FieldMarker2 int type;
        public int color;

        PenColor(int type, int color) {
            this.type = type;
            this.color = color;
        }
    }

    public enum PenThickness {
        /**
         * Width is the stroke width in floats, rising from 0.3 to 0.5 as type goes from 1 to 3.
         */
        THIN(1, "细", 0.3f), NORMAL(2, "中", 0.4f), THICK(3, "粗", 0.5f);
        public @FieldMarker2 int type;
        public String desc;
        public float width;

        PenThickness(int type, String desc, float width) {
            this.type = type;
            this.desc = desc;
            this.width = width;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof Pen)) {
            return false;
        }
        // Only macAddress is compared, so two Pens differing in alias, colour or thickness still
        // count as equal.
        return Pen.this.macAddress.equals(((Pen) obj).macAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, with a null address hashing to 0, so Pens can
        // serve as set or map keys.
        return macAddress == null ? 0 : macAddress.hashCode();
    }
}
