/*
 * Opens the learn-record database on the first getInstance and answers whether a course's lesson
 * has a stored record. The single instance keeps one writable connection for the app's lifetime,
 * and hasLearned counts matching rows with greenDAO's query builder.
 */
package com.zenletia.galtabex.record;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.db.LessonRecordDbDao;
import com.zenletia.galtabex.lesson.db.StringLongTypeConverter;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The lessons learned on this device (table lessonrecord), read through LessonRecordDbDao.
 */
public class LearnRecordManager {

    /** The file the learn records are kept in. */
    public static final String DB_NAME = "lesson_record.db";

    private static LearnRecordManager instance;

    private final LessonRecordDbDao dao;

    private LearnRecordManager(Context context) {
        // The helper is at version 1; onCreate runs only when the database file is new and creates
        // the table if it is missing.
        Database db = new DatabaseOpenHelper(context, DB_NAME, 1) {
            @Override
            public void onCreate(Database db) {
                LessonRecordDbDao.createTable(db, true);
            }
        }.getWritableDb();
        dao = new LessonRecordDbDao(new DaoConfig(db, LessonRecordDbDao.class));
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized LearnRecordManager getInstance() {
        if (instance == null) {
            instance = new LearnRecordManager(KcApplicationDelegate.instance.getContext());
        }
        return instance;
    }

    /** Whether a record of this lesson of this course is stored. */
    public boolean hasLearned(String courseId, String lessonId) {
        // Both ids are converted with the same converter type the DAO's columns use, so the string
        // ids compare against the stored values.
        StringLongTypeConverter converter = new StringLongTypeConverter();
        // Counts rows rather than fetching them; any number above zero, duplicates included, means
        // learned.
        return dao.queryBuilder()
                .where(LessonRecordDbDao.Properties.CourseId.eq(converter.convertToDatabaseValue(courseId)),
                        LessonRecordDbDao.Properties.LessonId.eq(converter.convertToDatabaseValue(lessonId)))
                .count() > 0;
    }
}
