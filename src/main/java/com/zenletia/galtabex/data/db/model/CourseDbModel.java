package com.zenletia.galtabex.data.db.model;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.db.CourseDb;
import com.zenletia.galtabex.lesson.db.CourseDbDao;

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
}
