package com.zenletia.galtabex.transfer;

import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands objects to the download works (download/work), whose input data carries only strings: the
 * objects are kept here under a key, and the work gets the key ("transfer_key").
 */
public final class TransferRegistry {

    /** What one work is handed: its object (a packet), its list (lessons or parts) and the course. */
    public static final class Entry {
        private final Object payload;
        private final List<?> dataList;
        private final Course course;

        Entry(Object payload, List<?> dataList, Course course) {
            this.payload = payload;
            this.dataList = dataList;
            this.course = course;
        }

        public Object payload() {
            return payload;
        }

        public List<?> dataList() {
            return dataList;
        }

        public Course course() {
            return course;
        }

        public String courseId() {
            return course == null ? null : course.getCourseId();
        }
    }

    private static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private TransferRegistry() {
    }

    /** Keeps the objects for a work; the key goes into the work's input data. */
    public static String put(Object payload, List<?> dataList, Course course) {
        String key = UUID.randomUUID().toString();
        entries.put(key, new Entry(payload, dataList, course));
        return key;
    }

    public static Entry get(String key) {
        return key == null ? null : entries.get(key);
    }
}
