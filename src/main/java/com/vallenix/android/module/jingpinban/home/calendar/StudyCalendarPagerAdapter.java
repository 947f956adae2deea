/*
 * Supplies one fragment page per syllabus phase, with the phase titles as tab labels. Every page
 * gets the same course id, selected phase id and task listener, which are passed in at
 * construction.
 */
package com.vallenix.android.module.jingpinban.home.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.module.jingpinban.home.data.Syllabus;

import java.util.List;

public class StudyCalendarPagerAdapter extends FragmentPagerAdapter {
    public final long courseId;
    public List<Syllabus.Phase> phases;
    public long phaseId;
    public StudyCalendarDialog.TaskSelectListener listener;

    public StudyCalendarPagerAdapter(FragmentManager fm, long courseId, @NonNull List<Syllabus.Phase> phases, long phaseId, StudyCalendarDialog.TaskSelectListener listener) {
        super(fm);
        this.courseId = courseId;
        this.phases = phases;
        this.phaseId = phaseId;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is a new CalendarListFragment for the phase at this position. The listener is
        // attached after creation, so the fragment can report task selections back to the dialog.
        CalendarListFragment fragment = CalendarListFragment.newInstance(courseId, phaseId, phases.get(position));
        fragment.setTaskSelectListener(listener);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count and the titles both index the same phases list, so each position maps to
        // one phase.
        return phases.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return phases.get(position).getTitle();
    }
}
