package com.zenletia.galtabex.data.db.model;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.db.CourseDb;
import com.zenletia.galtabex.lesson.db.CourseDbDao;
import com.zenletia.galtabex.lesson.db.LessonDb;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * The downloaded courses kept on this device (table coursecache), read and removed through
 * CourseDbDao.
 */
public class CourseDbModel {

    /** The file the course cache is kept in. */
    public static final String DB_NAME = "course_cache.db";

    private static CourseDbModel instance;

    private final CourseDbDao dao;

    private CourseDbModel(Context context) {
        Database db = new DatabaseOpenHelper(context, DB_NAME, 1) {
            @Override
            public void onCreate(Database db) {
                CourseDbDao.createTable(db, true);
            }
        }.getWritableDb();
        dao = new CourseDbDao(new DaoConfig(db, CourseDbDao.class));
    }

    public static class Factory {

        public static synchronized CourseDbModel create() {
            if (instance == null) {
                instance = new CourseDbModel(KcApplicationDelegate.instance.getContext());
            }
            return instance;
        }
    }

    /** All downloaded courses, the latest updated first. */
    public List<CourseDb> loadCourses() {
        return dao.queryBuilder().orderDesc(CourseDbDao.Properties.Utime).list();
    }

    public void deleteCourses(List<CourseDb> courses) {
        dao.deleteInTx(courses);
    }

    /**
     * Stores the user's course when it is not in the cache yet (no expiration: 0); its counts come
     * from refreshCourse.
     */
    public void saveCourse(long uid, String courseId, String title) {
        if (findCourse(uid, courseId) == null) {
            CourseDb course = new CourseDb();
            course.setLocaluid(uid);
            course.setCourseId(courseId);
            course.setTitle(title);
            course.setUtime(System.currentTimeMillis());
            dao.insert(course);
        }
    }

    /** The course of the user got a data packet: its row is marked updated now. */
    public void updatePacketId(long uid, String courseId) {
        updateCourse(uid, courseId, true);
    }

    /** Marks the user's course row updated now (touch), so it comes first in the cache list. */
    public void updateCourse(long uid, String courseId, boolean touch) {
        CourseDb course = findCourse(uid, courseId);
        if (course != null && touch) {
            course.setUtime(System.currentTimeMillis());
            dao.update(course);
        }
    }

    /** Counts the user's lessons of the course in the lesson cache again: all of them, and the finished ones. */
    public void refreshCourse(long uid, String courseId) {
        CourseDb course = findCourse(uid, courseId);
        if (course == null) {
            return;
        }
        List<LessonDb> lessons = LessonDbModel.Factory.getInstance().findLessons(uid, courseId);
        int downloaded = 0;
        for (LessonDb lesson : lessons) {
            if (lesson.getDownloadStatus() == 1) {
                downloaded++;
            }
        }
        course.setLessonCount(lessons.size());
        course.setDownloadedCount(downloaded);
        dao.update(course);
    }

    private CourseDb findCourse(long uid, String courseId) {
        List<CourseDb> courses = dao.queryBuilder().where(CourseDbDao.Properties.Localuid.eq(uid),
                CourseDbDao.Properties.CourseId.eq(courseId)).limit(1).list();
        return courses.isEmpty() ? null : courses.get(0);
    }
}
