/*
 * Shows a bottom sheet with the user's teacher and a tabbed pager of syllabus phases. onCreate
 * reads the arguments from newInstance. onViewCreated then runs setupBottomSheet, which fixes the
 * sheet's height and expanded state and binds the views, and then populateContent. populateContent
 * fills the teacher card and builds one page per phase, opening on the phase that contains
 * taskStartDateTime. The TaskSelectListener goes to the pager adapter, so it must be set before
 * the view is created. Chat taps close the dialog and open a chat with the teacher.
 */
package com.vallenix.android.module.jingpinban.home.calendar;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.OwnTeacher;
import com.vallenix.android.module.jingpinban.home.data.Syllabus;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.ScreenUtils;
import unnamed.PrimeLectureCache;
import unnamed.AnalyticsLogger;
import unnamed.TimeUtils3;

public class StudyCalendarDialog extends BottomSheetDialogFragment {

    public Syllabus syllabus;

    /**
     * Handed to the pager adapter in populateContent; setting it after that point does not reach
     * the pages.
     */
    public TaskSelectListener taskSelectListener;

    public OwnTeacher ownTeacher;

    @BindView(R.id.tab)
    public TabLayout tab;

    @BindView(R.id.view_pager)
    public FbViewPager viewPager;

    @BindView(R.id.headmaster_icon)
    public ImageView headmasterIcon;

    @BindView(R.id.teacher_avatar)
    public ImageView teacherAvatar;

    @BindView(R.id.teacher_name)
    public TextView teacherName;

    @BindView(R.id.teacher_project)
    public TextView teacherProject;

    @BindView(R.id.new_msg_count)
    public TextView newMsgCount;

    @BindView(R.id.chat_icon)
    public ImageView chatIcon;

    @BindView(R.id.update_hint)
    public TextView updateHint;

    /**
     * Used to choose the starting phase, and also passed on to every page.
     */
    public long taskStartDateTime;
    public long userLectureId;

    /**
     * Only inflates here; the views are bound later in setupBottomSheet, once the dialog's sheet
     * exists.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jpb_study_calendar_dialog, container, false);
    }

    @SensorsDataInstrumented
    private void onChatClick(Teacher teacher, View v) {
        // Closes the sheet before opening the chat screen.
        dismiss();
        RouterUtils.openDefaultChat(requireActivity(), teacher.getUserId());
        AnalyticsLogger.trackById(60010070L, "course", PrimeLectureCache.getTiCourseByPrime(userLectureId));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Both syllabus and ownTeacher may be null; populateContent skips the section whose data is
     * missing.
     */
    public static StudyCalendarDialog newInstance(@Nullable Syllabus syllabus, long userLectureId, @Nullable OwnTeacher ownTeacher, long taskStartDateTime) {
        StudyCalendarDialog fragment = new StudyCalendarDialog();
        Bundle args = new Bundle();
        args.putSerializable("syllabus", syllabus);
        args.putLong("userLectureId", userLectureId);
        args.putParcelable("ownTeacher", ownTeacher);
        args.putLong("taskStartDateTime", taskStartDateTime);

        fragment.setArguments(args);
        return fragment;
    }

    public final void setupBottomSheet() {
        // Relies on the dialog made by BottomSheetDialogFragment, which is why this runs from
        // onViewCreated.
        final BottomSheetDialog d = (BottomSheetDialog) getDialog();
        // Makes the sheet container transparent so only the inflated layout's own background is
        // seen.
        d.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        FrameLayout bottomSheet = (FrameLayout) d.getDelegate().findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // The sheet height is 68% of the screen height; for example, a 2000px screen gives 1360px.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight()*0.68f);
        behavior .addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // keep the sheet expanded instead of letting the user drag it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // Opens fully at once rather than at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Binding must happen before populateContent, which fills these fields.
        ButterKnife.bind(this, getView());

        // Only a tab selection is reported; unselect and reselect do nothing.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AnalyticsLogger.trackById(60010071L, "course", PrimeLectureCache.getTiCourseByPrime(userLectureId));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void populateContent() {
        // Stays 0, the first page, when no phase contains taskStartDateTime.
        int initialLectureItemPosition = 0;
        if (ownTeacher != null) {
            // Without a teacher, the card keeps its layout defaults and the chat icon gets no
            // click handler.
            if (ownTeacher.getTeacher() != null) {
                Teacher teacher = ownTeacher.getTeacher();
                // Requests a 44dp avatar cropped to a circle, with a default picture shown while
                // it loads.
                Glide.with(getContext())
                        .load(teacher.getAvatarUrl(DensityUtils.dpToPx(44.0f), DensityUtils.dpToPx(44.0f)))
                        .apply(
                                new RequestOptions()
                                    .circleCrop()
                                    .placeholder(R.drawable.user_avatar_default)
                        )
                    .into(teacherAvatar);
                teacherName.setText(teacher.getName());
                teacherProject.setText(teacher.getBrief());
                chatIcon.setOnClickListener(v -> onChatClick(teacher, v));
            }

            int newMsgCountNum = ownTeacher.getNewMsgCount();
            // INVISIBLE keeps the badge's space in the layout.
            newMsgCount.setVisibility(newMsgCountNum > 0 ? View.VISIBLE : View.INVISIBLE);
            // Counts above 99 are capped, so 150 shows "99"; a count of 0 is still set as text but
            // hidden.
            newMsgCount.setText(newMsgCountNum > 99 ? "99" : String.valueOf(newMsgCountNum));
            headmasterIcon.setVisibility(ownTeacher.isInCharge() ? View.VISIBLE : View.INVISIBLE);
        }

        if (syllabus != null && syllabus.getPhases() != null) {
            updateHint.setText(syllabus.getLatestProcessHint());

            ArrayList<Syllabus.Phase> phases = new ArrayList<>();

            for (Syllabus.Phase phase : syllabus.getPhases()) {
                phases.add(phase);

                // A phase matches when taskStartDateTime is not before the start of its first day
                // and the task's day is not after its last day. For example, with phases on days
                // 1-7 and 8-14, a task on day 8 selects index 1. There is no break, so a later
                // matching phase wins over an earlier one.
                if (taskStartDateTime >= TimeUtils3.getDayStart(phase.getStartDayTime()) &&
                        TimeUtils3.getDayStart(taskStartDateTime) <= TimeUtils3.getDayStart(phase.getEndDayTime())) {
                    initialLectureItemPosition = phases.indexOf(phase);
                }
            }

            StudyCalendarPagerAdapter adapter = new StudyCalendarPagerAdapter(getChildFragmentManager(), userLectureId, phases, taskStartDateTime, taskSelectListener);
            viewPager.setAdapter(adapter);
            // Page 0 is already current, so only a later page needs setting.
            if (initialLectureItemPosition > 0) {
                viewPager.setCurrentItem(initialLectureItemPosition);
            }

            // Tabs take their titles and current page from the pager, so the adapter and current
            // item are set first.
            tab.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the 68% height from the new screen size, returning early if the dialog or its
        // sheet does not exist yet.
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        if (d == null) {
            return;
        }

        FrameLayout bottomSheet = (FrameLayout) d.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null){
            return;
        }
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getScreenHeight()*0.68f);
        // Reassigning the params makes the sheet lay out again with the new height.
        bottomSheet.setLayoutParams(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            syllabus = (Syllabus) getArguments().getSerializable("syllabus");
            userLectureId = getArguments().getLong("userLectureId");
            ownTeacher = (OwnTeacher) getArguments().getParcelable("ownTeacher");
            taskStartDateTime = getArguments().getLong("taskStartDateTime");
        }

        // Logs the dialog opening each time onCreate runs, with the course looked up from
        // userLectureId.
        AnalyticsLogger.trackById(60010069L, "course", PrimeLectureCache.getTiCourseByPrime(userLectureId));
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: setupBottomSheet binds the views that populateContent fills.
        setupBottomSheet();
        populateContent();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setTaskSelectListener(TaskSelectListener taskSelectListener) {
        this.taskSelectListener = taskSelectListener;
    }

    /**
     * This and the lifecycle overrides below only add analytics tracking after the normal
     * handling.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * CalendarListFragment calls this for a tapped task whose total count is above zero.
     */
    public interface TaskSelectListener {
        void onTaskSelected(Syllabus.TaskSet task);
    }
}
