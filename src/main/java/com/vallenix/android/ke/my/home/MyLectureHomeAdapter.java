/*
 * Lists a user's lectures in a paged list where each row can be swiped open to reveal pin and hide
 * icons, and a tap on the row's surface triggers delete. Taps flip the lecture's pinned or hidden
 * flag in place and hand the lecture to the supplied listener, which performs the actual action.
 * Each interaction also sends a course click or show event tagged with the page id and tag given
 * at construction. Row-attach exposure events are sent only after setTrackExposure(true).
 */
package com.vallenix.android.ke.my.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.SimpleSwipeListener;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.MyLectureHomeItemViewBinding;
import com.vallenix.android.paging2.PagingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CourseTrackers;

public class MyLectureHomeAdapter extends PagingAdapter<Lecture, MyLectureHomeViewHolder> {
    public final LectureActionListener actionListener;
    public final String pageId, pageTag;
    /**
     * False by default, so no COURSE_CONTENT show event is sent on attach until
     * setTrackExposure(true) is called.
     */
    public boolean trackExposure;
    /**
     * Shared by every row, so the 500 ms swipe throttle applies across the whole list, not per
     * row.
     */
    public long lastClickTime = 0;

    /**
     * Receives the lecture after its flag has already been changed in memory, so isPinned or
     * isHidden reports the new state.
     */
    public interface LectureActionListener {
        void onPin(Lecture lecture);

        void onUnpin(Lecture lecture);

        void onDelete(Lecture lecture);

        void onHide(Lecture lecture);

        void onUnhide(Lecture lecture);
    }

    public MyLectureHomeAdapter(@NonNull String pageId, @Nullable String pageTag, @NonNull LectureActionListener actionListener) {
        this.pageId = pageId;
        this.pageTag = pageTag;
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public MyLectureHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyLectureHomeViewHolder holder = new MyLectureHomeViewHolder(parent);
        // The listener is attached once per holder and resolves the lecture at event time, because
        // a recycled holder may show a different row.
        holder.binding.swipeLayout.addSwipeListener(new SimpleSwipeListener() {

            @Override
            public void onOpen(SwipeLayout layout) {
                // The timestamp only moves when an open passes, so opens at 1000 and 1300 ms send
                // one event, and an open at 1600 ms sends another.
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                // 防止快速滑动重复触发
                lastClickTime = System.currentTimeMillis();
                int position = holder.getBindingAdapterPosition();
                Lecture lecture = getItem(position);
                if (lecture == null) {
                    return;
                }
                CourseTrackers.trackCourseClick(pageId, CourseTrackers.MY_COURSE, pageTag, CourseTrackers.SLIDE_COURSE);
                // A show event goes only for icons that are visible, labelled with the action a
                // tap would take: a pinned lecture shows CANCEL_TOP and an unpinned one shows TOP.
                if (holder.binding.stickToTopIcon.getVisibility() == View.VISIBLE) {
                    CourseTrackers.trackCourseShow(pageId, CourseTrackers.MY_COURSE, pageTag, lecture.isPinned() ? CourseTrackers.CANCEL_TOP : CourseTrackers.TOP);
                }
                if (holder.binding.hideLectureIcon.getVisibility() == View.VISIBLE) {
                    CourseTrackers.trackCourseShow(pageId, CourseTrackers.MY_COURSE, pageTag, lecture.isHidden() ? CourseTrackers.CANCEL_HIDE : CourseTrackers.HIDE);
                }
            }
        });
        holder.binding.stickToTopIcon.setOnClickListener(v -> onPinClicked(holder, v));
        holder.binding.hideLectureIcon.setOnClickListener(v -> onHideClicked(holder, v));
        // The surface is the row content above the swipe icons, so a plain tap on the row goes to
        // the delete callback.
        holder.binding.swipeLayout.getSurfaceView().setOnClickListener(v -> onDeleteClicked(holder, v));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyLectureHomeViewHolder holder, int position) {
        Lecture lecture = getItem(position);
        holder.bind(pageId, lecture);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyLectureHomeViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!trackExposure) {
            return;
        }
        CourseTrackers.trackCourseShow(pageId, CourseTrackers.MY_COURSE, pageTag, CourseTrackers.COURSE_CONTENT);
    }

    @SensorsDataInstrumented
    private void onPinClicked(MyLectureHomeViewHolder holder, View v) {
        // The position is read at click time rather than captured in onCreateViewHolder, since
        // rows move as pages load or items change.
        int position = holder.getBindingAdapterPosition();
        Lecture lecture = getItem(position);
        if (lecture == null) {
            // The click is still reported to the analytics SDK even when no lecture is found.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The flag is flipped before the listener runs, and the tracking below reads the new
        // state, so pinning sends TOP and unpinning sends CANCEL_TOP.
        if (lecture.isPinned()) {
            lecture.setPinned(false);
            actionListener.onUnpin(getItem(position));
        } else {
            lecture.setPinned(true);
            actionListener.onPin(getItem(position));
        }
        CourseTrackers.trackCourseClick(pageId, CourseTrackers.MY_COURSE, pageTag,
                lecture.isPinned() ? CourseTrackers.TOP : CourseTrackers.CANCEL_TOP);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHideClicked(MyLectureHomeViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        Lecture lecture = getItem(position);
        if (lecture == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Same flow as pinning: hiding flips the flag to true and sends HIDE, and unhiding sends
        // CANCEL_HIDE.
        if (lecture.isHidden()) {
            lecture.setHidden(false);
            actionListener.onUnhide(getItem(position));
        } else {
            lecture.setHidden(true);
            actionListener.onHide(getItem(position));
        }
        CourseTrackers.trackCourseClick(pageId, CourseTrackers.MY_COURSE, pageTag,
                lecture.isHidden() ? CourseTrackers.HIDE : CourseTrackers.CANCEL_HIDE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDeleteClicked(MyLectureHomeViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        Lecture lecture = getItem(position);
        if (lecture == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // No flag is changed here. The lecture is passed on as is, and the click is tracked as
        // COURSE_CONTENT.
        actionListener.onDelete(lecture);
        CourseTrackers.trackCourseClick(pageId, CourseTrackers.MY_COURSE, pageTag, CourseTrackers.COURSE_CONTENT);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTrackExposure(boolean b) {
        trackExposure = b;
    }
}
