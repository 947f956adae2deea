package com.vallenix.android.truman.common.data;

/**
 * One decoded video frame in YUV planes, with where it is to be drawn. Position values are
 * fractions of the target view, as the renderer scales them.
 */
public class YUVData {

    public Frame frame;
    public Position position;

    public YUVData(Frame frame, Position position) {
        this.frame = frame;
        this.position = position;
    }

    /** The Y, U and V planes of a width x height frame, turned by rotation degrees. */
    public static class Frame {
        public int width;
        public int height;
        public int rotation;
        public byte[] y;
        public byte[] u;
        public byte[] v;

        public Frame(int width, int height, int rotation, byte[] y, byte[] u, byte[] v) {
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.y = y;
            this.u = u;
            this.v = v;
        }
    }

    public static class Position {
        public float x;
        public float y;
        public int width;
        public int height;

        public Position(float x, float y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
