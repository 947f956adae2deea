/*
 * Backs a swipeable list of lectures whose rows can reveal pin and hide actions. generateView
 * creates a MyLectureItemView for a row and fillValues binds the Lecture at that position, then
 * attaches the open, pin and hide click handlers. A toggle flips the flag on the Lecture in the
 * list first and then reports that Lecture to the LectureActionListener.
 */
package com.vallenix.android.module.yingyu.ke.mylecture.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

/**
 * 我买的课列表Adapter
 */
public class LectureListAdapter extends BaseSwipeAdapter {

    /**
     * Callbacks for row actions. The pin and hide callbacks receive a Lecture whose flag
     * fillValues has already changed.
     */
    public interface LectureActionListener {
        void onPin(Lecture lecture);

        void onUnpin(Lecture lecture);

        void onHide(Lecture lecture);

        void onUnhide(Lecture lecture);

        void onDetailOpen(Lecture lecture);
    }

    public final Activity activity;
    /**
     * 课列表
     */
    public List<Lecture> lectures;

    public final LectureActionListener actionListener;

    public final String pageSource;

    /**
     * The list starts empty, so getCount is 0 until lectures are added or prepended.
     */
    public LectureListAdapter(Activity activity, String pageSource, LectureActionListener listener) {
        this.activity = activity;
        this.lectures = new ArrayList<>();
        this.actionListener = listener;
        this.pageSource = pageSource;
    }

    @Override
    public void fillValues(int position, View convertView) {
        ((MyLectureItemView) convertView).bindLecture(getItem(position), pageSource);

        // click to lecture detail
        SwipeLayout swipe = convertView.findViewById(getSwipeLayoutResourceId(position));
        // Tapping the row surface opens the detail through the listener when one is set, then
        // reports the click to both trackers.
        swipe.getSurfaceView().setOnClickListener((v) -> {
            if (actionListener != null) {
                actionListener.onDetailOpen(getItem(position));
            }
            ViewStatistics.getInstance().reportClick(convertView, "coursecord.slide");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // pin toggle
        convertView.findViewById(R.id.stick_to_top_container).setOnClickListener((v) -> {
            // The item is looked up by the captured position when the click happens. If the list
            // changed since binding, the handler acts on whatever Lecture now sits at that index.
            // These calls need a non-null listener.
            if (getItem(position).isPinned()) {
                getItem(position).setPinned(false);
                actionListener.onUnpin(getItem(position));
            } else {
                getItem(position).setPinned(true);
                actionListener.onPin(getItem(position));
            }
            ViewStatistics.getInstance().reportClick(convertView.findViewById(R.id.stick_to_top_container), "toppingcourse");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // hide toggle
        convertView.findViewById(R.id.hide_lecture_container).setOnClickListener((v) -> {
            // The hidden flag is flipped on the Lecture before the listener is told, in the same
            // way as the pin toggle.
            if (getItem(position).isHidden()) {
                getItem(position).setHidden(false);
                actionListener.onUnhide(getItem(position));
            } else {
                getItem(position).setHidden(true);
                actionListener.onHide(getItem(position));
            }
            ViewStatistics.getInstance().reportClick(convertView.findViewById(R.id.hide_lecture_container), "hide.button");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return lectures == null ? 0 : lectures.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return new MyLectureItemView(activity);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when a lecture is prepended or removed.
        return position;
    }

    /**
     * None of the list-changing methods notify the view, so the caller must refresh after using
     * them.
     */
    public void addLectures(List<Lecture> lectures) {
        this.lectures.addAll(lectures);
    }

    public void clearLectures() {
        lectures.clear();
    }

    @Override
    public Lecture getItem(int position) {
        return lectures.get(position);
    }

    public void prependLecture(Lecture lecture) {
        lectures.add(0, lecture);
    }

    /**
     * Removes the first element equal to the argument by Lecture.equals, and does nothing if none
     * matches.
     */
    public void removeLecture(Lecture lecture) {
        lectures.remove(lecture);
    }
}
