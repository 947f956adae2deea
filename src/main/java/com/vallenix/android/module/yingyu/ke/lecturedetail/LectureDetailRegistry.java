package com.vallenix.android.module.yingyu.ke.lecturedetail;

/**
 * Holds the listener of the lecture detail screen that is showing; the screen sets it on create
 * and clears it on destroy.
 */
public class LectureDetailRegistry {

    public interface LectureDetailListener {
    }

    private static final LectureDetailRegistry INSTANCE = new LectureDetailRegistry();

    private LectureDetailListener listener;

    public static LectureDetailRegistry getInstance() {
        return INSTANCE;
    }

    public void setListener(LectureDetailListener listener) {
        this.listener = listener;
    }
}
