/*
 * Shows one phase of a study syllabus as a list of its date range, subject titles and daily tasks.
 * onCreate reads the arguments from newInstance, and onCreateView builds the adapter and list.
 * onActivityCreated requests the phase's subtasks and passes the response to populateList.
 * populateList flattens the response, highlights the first task on the same day as
 * taskStartDateTime and scrolls to it. A tap on a task goes through onTaskSelected to the
 * TaskSelectListener if one is set, and each tap is logged for analytics.
 */
package com.vallenix.android.module.jingpinban.home.calendar;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.home.data.Syllabus;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DateTimeUtils;
import unnamed.AnalyticsLogger;
import unnamed.PrimeLectureCache;
import unnamed.ViewExtensionsKtKt;
import unnamed.ShareUrls;

public class CalendarListFragment extends Fragment {

    @BindView(R.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.hint)
    public TextView hint;

    public CalendarListAdapter adapter;

    public Syllabus.Phase phase;

    /**
     * Read at tap time, so it may be set at any point; while it is null, taps only toast or log.
     */
    public StudyCalendarDialog.TaskSelectListener taskSelectListener;

    public long taskStartDateTime;

    /**
     * Kept across view recreation so the layout is inflated once per fragment instance.
     */
    public View rootView;

    public long userLectureId;

    /**
     * Keys must match those read in onCreate.
     */
    public static CalendarListFragment newInstance(long userLectureId, long taskStartDateTime, Syllabus.Phase phase) {
        CalendarListFragment fragment = new CalendarListFragment();
        Bundle args = new Bundle();
        args.putLong("user_lecture_id", userLectureId);
        args.putSerializable("phase", phase);
        args.putLong("taskStartDateTime", taskStartDateTime);
        fragment.setArguments(args);
        return fragment;
    }

    public final void populateList(Syllabus.PhaseWithSubTask phasedWithSubTask) {
        if (phasedWithSubTask != null) {
            // Stays 0 when no task matches; position 0 always holds the date range, so 0 also
            // means none found.
            int startPos = 0;
            Pair<Long, Long> dateRangePair = new Pair<>(phasedWithSubTask.getStartDayTime(), phasedWithSubTask.getEndDayTime());

            List<Object> items = new ArrayList<>();
            // The date range always comes first, even when the phase has no subjects.
            items.add(dateRangePair);

            if (CollectionUtils.isNotEmpty(phasedWithSubTask.getSubjects())) {
                for (Syllabus.Subject subject : phasedWithSubTask.getSubjects()) {
                    items.add(subject.getTitle());
                    // Each subject adds its title and then its tasks; for example, subjects A with
                    // 2 tasks and B with 1 task give [range, A, t1, t2, B, t3].
                    items.addAll(subject.getTasks());
                }
            } else {
                // The list still shows the date range alone, with the hint visible as well.
                hint.setVisibility(View.VISIBLE);
            }

            for (Object object : items) {
                if (!(object instanceof Syllabus.TaskSet)) {
                    continue;
                }

                Syllabus.TaskSet taskSet = (Syllabus.TaskSet) object;
                if (DateTimeUtils.isSameDay(taskStartDateTime, taskSet.getDayTime())) {
                    // The loop stops at the first task on the matching day; indexOf returns the
                    // first element equal to it.
                    startPos = items.indexOf(object);
                    break;
                }
            }
            // Data is set before the selection is marked so the position exists in the adapter.
            adapter.setData(items);

            if (startPos > 0) {
                adapter.setSelectedPosition(startPos);
                // setSelectedPosition does not redraw, so the row is notified explicitly.
                adapter.notifyItemChanged(startPos);

                /**
                 * 定位当前任务日期
                 */
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Puts the selected row 150dp below the list's top edge instead of flush against
                // it.
                layoutManager.scrollToPositionWithOffset(startPos, DensityUtils.dpToPx(150.0f));
            }
        } else {
            // A null response body shows only the hint, and the list stays empty.
            hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a phase there is nothing to request, so the list stays empty.
        if (phase == null) {
            return;
        }

        // Requests this phase's subjects and tasks for the user's lecture; the result arrives
        // through one of the callbacks below.
        ShareUrls.getShareConfig().getSyllabusPhase(userLectureId, phase.getId()).subscribe(new ApiObserverNew<BaseRsp<Syllabus.PhaseWithSubTask>>() {

            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                hint.setVisibility(View.VISIBLE);
                // The error message replaces the hint's layout text.
                hint.setText(e.getMessage());
            }

            @Override
            public void onData(BaseRsp<Syllabus.PhaseWithSubTask> taskSetBaseRsp) {
                populateList(taskSetBaseRsp.getData());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userLectureId = getArguments().getLong("user_lecture_id");
            phase = (Syllabus.Phase) getArguments().getSerializable("phase");
            taskStartDateTime = getArguments().getLong("taskStartDateTime");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.jpb_study_calendar_list_fragment, container, false);
        }

        // Binding runs on every call so the fields point at the views of the kept rootView.
        ButterKnife.bind(this, rootView);

        // A new adapter is made on each view creation; the lambda routes taps to onTaskSelected.
        adapter = new CalendarListAdapter().setTaskClickListener(task -> onTaskSelected(task));
        recyclerView.setAdapter(adapter);
        // Removes decorations left on the reused RecyclerView by an earlier onCreateView, so the
        // bottom offset is not added twice.
        ViewExtensionsKtKt.clearItemDecorations(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at position state.getItemCount() - 1 gets an extra 12dp bottom offset.
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dpToPx(12.0f);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        return rootView;
    }

    private void onTaskSelected(Syllabus.TaskSet task) {
        // A day with no task only shows a toast; the listener receives only tasks with a total
        // count above zero.
        if (task == null || task.getTotalCount() <= 0) {
            ToastUtils.showLong("当天暂无学习任务");
        } else if (taskSelectListener != null) {
            // 选中的是有task的某一天
            taskSelectListener.onTaskSelected(task);
        }

        // Logged on every tap, whichever branch ran.
        AnalyticsLogger.trackById(60010072L, "course", PrimeLectureCache.getTiCourseByPrime(userLectureId));
    }

    /**
     * This and the lifecycle overrides below only forward the event to the analytics fragment
     * tracker after the normal handling.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setTaskSelectListener(StudyCalendarDialog.TaskSelectListener taskSelectListener) {
        this.taskSelectListener = taskSelectListener;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    
}
