package com.zenletia.galtabex.data.db.model;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.db.LessonDb;
import com.zenletia.galtabex.lesson.db.LessonDbDao;
import com.zenletia.galtabex.lesson.db.IDownloadLesson;
import com.zenletia.galtabex.lesson.db.StringLongTypeConverter;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * The lessons downloaded or queued for download on this device (table lessoncache), read through
 * LessonDbDao.
 */
public class LessonDbModel {

    /** The file the lesson cache is kept in. */
    public static final String DB_NAME = "lesson_cache.db";

    private static LessonDbModel instance;

    private final LessonDbDao dao;

    private LessonDbModel(Context context) {
        Database db = new DatabaseOpenHelper(context, DB_NAME, 1) {
            @Override
            public void onCreate(Database db) {
                LessonDbDao.createTable(db, true);
            }
        }.getWritableDb();
        dao = new LessonDbDao(new DaoConfig(db, LessonDbDao.class));
    }

    public static class Factory {

        public static synchronized LessonDbModel getInstance() {
            if (instance == null) {
                instance = new LessonDbModel(KcApplicationDelegate.instance.getContext());
            }
            return instance;
        }
    }

    /** The stored lesson with this id, or null when there is none. */
    public LessonDb findLesson(String lessonId) {
        List<LessonDb> lessons = dao.queryBuilder()
                .where(LessonDbDao.Properties.LessonId.eq(new StringLongTypeConverter().convertToDatabaseValue(lessonId)))
                .limit(1).list();
        return lessons.isEmpty() ? null : lessons.get(0);
    }

    /** Stores the lessons, replacing a stored row of the same id. */
    public void insertLessons(List<LessonDb> lessons) {
        dao.insertOrReplaceInTx(lessons);
    }

    /** The stored lessons of this user. */
    public List<LessonDb> findLessons(long uid) {
        return dao.queryBuilder().where(LessonDbDao.Properties.Localuid.eq(uid)).list();
    }

    /** The lesson partly downloaded (unfinished, with bytes on disk), the earliest added first. */
    public LessonDb current() {
        List<LessonDb> lessons = dao.queryBuilder().where(LessonDbDao.Properties.DownloadStatus.notEq(1),
                LessonDbDao.Properties.DownloadedSize.gt(0))
                .orderAsc(LessonDbDao.Properties.Ctime).limit(1).list();
        return lessons.isEmpty() ? null : lessons.get(0);
    }

    /** The user's latest added lesson whose download has not finished, or null. */
    public LessonDb latestLesson(long uid) {
        List<LessonDb> lessons = dao.queryBuilder().where(LessonDbDao.Properties.Localuid.eq(uid),
                LessonDbDao.Properties.DownloadStatus.notEq(1))
                .orderDesc(LessonDbDao.Properties.Ctime).limit(1).list();
        return lessons.isEmpty() ? null : lessons.get(0);
    }

    /** Stores the size downloaded so far of the user's lesson. */
    public void updateSize(long uid, String lessonId, long size) {
        LessonDb row = findLesson(uid, lessonId);
        if (row != null) {
            row.setDownloadedSize(size);
            dao.update(row);
        }
    }

    /** Stores the lesson's download state; touch also marks the row updated now. */
    public void updateLesson(long uid, IDownloadLesson lesson, int status, boolean touch) {
        LessonDb row = findLesson(uid, lesson.getLessonId());
        if (row != null) {
            row.setDownloadStatus(status);
            if (touch) {
                row.setUtime(System.currentTimeMillis());
            }
            dao.update(row);
        }
    }

    public void setStatus(long uid, IDownloadLesson lesson, int status) {
        updateLesson(uid, lesson, status, false);
    }

    /** The user's lessons of the course. */
    public List<LessonDb> findLessons(long uid, String courseId) {
        return dao.queryBuilder().where(LessonDbDao.Properties.Localuid.eq(uid),
                LessonDbDao.Properties.CourseId.eq(new StringLongTypeConverter().convertToDatabaseValue(courseId))).list();
    }

    private LessonDb findLesson(long uid, String lessonId) {
        List<LessonDb> lessons = dao.queryBuilder().where(LessonDbDao.Properties.Localuid.eq(uid),
                LessonDbDao.Properties.LessonId.eq(new StringLongTypeConverter().convertToDatabaseValue(lessonId)))
                .limit(1).list();
        return lessons.isEmpty() ? null : lessons.get(0);
    }
}
