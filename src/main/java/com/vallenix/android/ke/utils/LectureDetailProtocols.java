package com.vallenix.android.ke.utils;

import android.content.Context;

/**
 * Holds the protocol that may take over opening a lecture's detail page. With no protocol,
 * ActivityUtil opens the mine-detail page by url itself.
 */
public class LectureDetailProtocols {

    public interface Protocol {
        void openLectureDetail(Context context, String keCourse, long lectureId);
    }

    private static final LectureDetailProtocols INSTANCE = new LectureDetailProtocols();

    private Protocol protocol;

    public static LectureDetailProtocols getInstance() {
        return INSTANCE;
    }

    public Protocol getProtocol() {
        return protocol;
    }
}
