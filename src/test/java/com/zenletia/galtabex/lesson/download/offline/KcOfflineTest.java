/*
 * Seeds the course cache database and checks both the offline screen and the download manager
 * against it. The test reaches the private dao field of CourseDbModel by reflection, empties the
 * table and inserts two courses: one with 10 of 10 lessons downloaded, one with 2 of 6. The
 * offline list must show both courses. The manager, opened from the intent that the edit entry
 * starts, must show only the unfinished one.
 */
package com.zenletia.galtabex.lesson.download.offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.data.db.model.CourseDbModel;
import com.zenletia.galtabex.lesson.db.CourseDb;
import com.zenletia.galtabex.lesson.db.CourseDbDao;
import com.zenletia.galtabex.lesson.download.presenter.CoursePresenter;
import com.zenletia.galtabex.lesson.download.presenter.DownloadManagerPresenter;
import com.zenletia.galtabex.lesson.download.ui.DownloadFragment;
import com.zenletia.galtabex.lesson.download.ui.DownloadManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The offline downloads screen lists the courses in the device's course cache; its edit entry opens
 * the download manager, which lists the courses whose lessons are still downloading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcOfflineTest {

    @Test
    public void offlineListsCachedCoursesAndManagerTheUnfinishedOnes() throws Exception {
        CourseDbModel model = CourseDbModel.Factory.create();
        // Reflection ties the test to the field name dao and its CourseDbDao type; a rename fails
        // here with NoSuchFieldException.
        Field daoField = CourseDbModel.class.getDeclaredField("dao");
        daoField.setAccessible(true);
        CourseDbDao dao = (CourseDbDao) daoField.get(model);
        // Emptying the table first makes the counts below depend only on the two rows inserted
        // here.
        dao.deleteAll();
        // The arguments are id, title, lesson count, downloaded count and utime. This course is
        // complete; the next one has 4 lessons left.
        dao.insert(course("7", "行测系统班", 10, 10, 2));
        dao.insert(course("8", "申论精讲班", 6, 2, 1));

        OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        // Runs queued main-thread tasks so the fragment's list is loaded before its adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment list = (DownloadFragment) offline.getSupportFragmentManager().findFragmentById(R.id.content_container);
        CoursePresenter courses = (CoursePresenter) list.getPresenter();
        assertEquals(2, courses.getAdapter().getItemCount());
        // Position 0 holds the course inserted first, which also has the larger utime, so this
        // check does not tell insertion order from utime order.
        assertEquals("行测系统班", courses.getAdapter().getItem(0).getTitle());

        // The edit entry is found by its text resource, not by id. If no view shows that text,
        // findByText returns null and the next line throws.
        View edit = findByText(offline.getWindow().getDecorView(), offline.getString(R.string.frag_download_lesson_title_btn_edit));
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Intent next = shadowOf(offline).getNextStartedActivity();
        assertEquals(DownloadManagerActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent keeps any extras the offline screen put on it.
        DownloadManagerActivity manager = Robolectric.buildActivity(DownloadManagerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManagerPresenter downloading = (DownloadManagerPresenter) manager.getPresenter();
        // Only the course with 2 of 6 lessons downloaded counts as unfinished, so exactly one row
        // is expected.
        assertEquals(1, downloading.getAdapter().getItemCount());
        assertEquals("申论精讲班", downloading.getAdapter().getDatas().get(0).getTitle());
    }

    private static CourseDb course(String id, String title, int lessons, int downloaded, long utime) {
        CourseDb course = new CourseDb();
        course.setCourseId(id);
        course.setTitle(title);
        course.setLessonCount(lessons);
        course.setDownloadedCount(downloaded);
        course.setUtime(utime);
        return course;
    }

    /**
     * Returns the first TextView, searching depth-first, whose text has the same characters, or
     * null if there is none. contentEquals also matches styled text.
     */
    private static View findByText(View view, CharSequence text) {
        if (view instanceof android.widget.TextView && text.toString().contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
