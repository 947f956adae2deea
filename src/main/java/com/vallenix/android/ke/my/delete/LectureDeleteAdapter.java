/*
 * Adapter for swipeable lecture rows, each with a delete icon behind its surface view. Every
 * holder gets three handlers: a swipe-open listener that only sends analytics, a delete-icon click
 * and a surface click. The two clicks look up the current item and hand it to the
 * LectureActionListener. Attach events report a course "show" only while userVisible is true, and
 * the owning fragment keeps that flag updated.
 */
package com.vallenix.android.ke.my.delete;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.MyLectureDeleteItemViewBinding;
import com.vallenix.android.paging2.PagingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CourseTrackers;
import unnamed.MyLectureItemViewHolder;

public class LectureDeleteAdapter extends PagingAdapter<Lecture, MyLectureItemViewHolder> {
    /**
     * Set through setUserVisible; it gates the show events in onViewAttachedToWindow.
     */
    public boolean userVisible;
    public final String kePrefix;
    public final String prevPage;
    public final LectureActionListener listener;
    /**
     * A single timestamp shared by every holder, so the 500 ms throttle applies across the whole
     * adapter, not per row.
     */
    public long lastClickTime = 0L;

    public LectureDeleteAdapter(@NonNull String kePrefix, @Nullable String prevPage,
                                @NonNull LectureActionListener listener) {
        super();
        this.kePrefix = kePrefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyLectureItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final MyLectureItemViewHolder holder = new MyLectureItemViewHolder(viewGroup);
        holder.binding.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                // ignore repeated opens within 500 ms
                long current = System.currentTimeMillis();
                // Example: an open at 1000 ms is tracked, one at 1300 ms is ignored, and one at
                // 1600 ms is tracked, since 1600 − 1000 = 600. Ignored opens do not move
                // lastClickTime.
                if (current - lastClickTime < 500L) {
                    return;
                }
                lastClickTime = current;
                // The position is resolved when the event fires, not when the holder is created,
                // because recycled holders show different items over time.
                int position = holder.getBindingAdapterPosition();
                Lecture lecture = getItem(position);
                if (lecture == null) {
                    return;
                }
                CourseTrackers.trackCourseClick(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.SLIDE_COURSE);
            }
        });
        holder.binding.deleteLectureIcon.setOnClickListener(v -> onDeleteClick(holder, v));
        holder.binding.swipeLayout.getSurfaceView().setOnClickListener(v -> onContentClick(holder, v));
        return holder;
    }

    @SensorsDataInstrumented
    private void onDeleteClick(MyLectureItemViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        Lecture lecture = getItem(position);
        if (lecture == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        listener.deleteLecture(lecture);
        holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onContentClick(MyLectureItemViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        Lecture lecture = getItem(position);
        if (lecture == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        listener.openLecture(lecture);
        CourseTrackers.trackCourseClick(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_CONTENT);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyLectureItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!userVisible) {
            return;
        }
        CourseTrackers.trackCourseShow(kePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_CONTENT);
    }

    @Override
    public void onBindViewHolder(@NonNull MyLectureItemViewHolder holder, int position) {
        // The course prefix is passed along so each row can render within its course set.
        holder.bindLecture(kePrefix, getItem(position));
    }

    public void setUserVisible(boolean visible) {
        userVisible = visible;
    }

    /**
     * Implemented by MyLectureDeleteFragment, which owns the confirm dialog and navigation.
     */
    public interface LectureActionListener {

        void deleteLecture(Lecture lecture);

        void openLecture(Lecture lecture);
    }
}
