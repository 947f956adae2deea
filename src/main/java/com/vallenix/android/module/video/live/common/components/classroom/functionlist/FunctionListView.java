/*
 * A side panel that shows classroom records in a ViewPager2 with matching tabs. setup only stores
 * the context values and listeners. bindData must come after it, because it builds a new
 * ClassroomMarkAdapter and passes all those fields into it. A tap on the outer container hides the
 * panel, while the inner background only records the click. removeMark and updateMark forward to
 * the current adapter and depend on bindData having created it.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListViewBinding;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStrokeViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Objects;

import unnamed.Acceptor;
import unnamed.BitmapGetter;
import unnamed.ClassroomMarkAdapter;
import unnamed.EpisodeNoteHolder;
import unnamed.EpisodeSourceInfo;
import unnamed.ExerciseListViewHolder;
import unnamed.MarkListHolder;

public class FunctionListView extends FbLinearLayout {

    /**
     * Assigned in init. Every other method here that touches the layout reads it.
     */
    public VideoClassroomFunctionListViewBinding binding;

    public int courseType;
    public String courseId;
    public Episode episode;
    public EpisodeSourceInfo roomInfo;
    public BitmapGetter stateListener;
    public Acceptor<Long> seekCallback;
    public PageListener pageListener;
    public MarkListHolder.MarkItemHolder.MarkItemListener markListener;
    public ExerciseListViewHolder.ExerciseItemViewHolder.ExerciseItemListener exerciseListener;
    public EpisodeNoteHolder.DownloadListener2 noteListener;
    public StudentStrokeViewHolder.ActionListener strokeListener;

    public ClassroomMarkAdapter adapter;

    private ViewPager2.OnPageChangeCallback pageCallback;
    private TabLayoutMediator tabMediator;

    public FunctionListView(Context context) {
        super(context);
    }

    public FunctionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Passing true attaches the inflated layout straight into this view.
        binding = VideoClassroomFunctionListViewBinding.inflate(inflater, this, true);
        binding.container.setOnClickListener(this::onCloseClick);
        binding.backgroundContainer.setOnClickListener(FunctionListView::trackClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        setVisibility(GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each call rebuilds the pager. The old page callback and tab mediator are removed first.
     * Otherwise repeated loads would stack callbacks, so pageListener would fire once per load,
     * and a stale mediator would stay attached.
     */
    public void bindData(List<Mark> marks,
                         boolean supportExercise,
                         List<ClassroomExercise> exercises,
                         boolean padPencilEnabled,
                         Note note,
                         boolean supportNoteStroke) {
        if (pageCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (tabMediator != null) {
            tabMediator.detach();
        }
        adapter = new ClassroomMarkAdapter();
        binding.viewPager.setAdapter(adapter);
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                // requireNonNull throws if the selected page has no matching tab.
                Objects.requireNonNull(tab).select();
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageCallback);
        // The mediator creates one tab per adapter page and titles each one through
        // configureTabText with this call's exercise flag.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> configureTabText(supportExercise, tab, position));
        tabMediator.attach();

        // Every listener and context value stored by setup goes to the adapter here, so a call to
        // bindData before setup passes nulls.
        adapter.updateData(courseType, courseId, episode, roomInfo,
                marks, supportExercise, exercises, padPencilEnabled, note, supportNoteStroke,
                stateListener, seekCallback,
                markListener, exerciseListener, noteListener, strokeListener
        );
    }

    /**
     * Only stores references. Nothing is shown until bindData builds the adapter.
     */
    public void setup(int courseType,
                      @NonNull String courseId,
                      @NonNull Episode episode,
                      @NonNull EpisodeSourceInfo roomInfo,
                      @Nullable BitmapGetter stateListener,
                      @Nullable Acceptor<Long> seekCallback,
                      @NonNull PageListener pageListener,
                      @NonNull MarkListHolder.MarkItemHolder.MarkItemListener markListener,
                      @NonNull ExerciseListViewHolder.ExerciseItemViewHolder.ExerciseItemListener exerciseListener,
                      @NonNull EpisodeNoteHolder.DownloadListener2 noteListener,
                      @NonNull StudentStrokeViewHolder.ActionListener strokeListener) {
        this.courseType = courseType;
        this.courseId = courseId;
        this.episode = episode;
        this.roomInfo = roomInfo;
        this.stateListener = stateListener;
        this.seekCallback = seekCallback;
        this.pageListener = pageListener;
        this.markListener = markListener;
        this.exerciseListener = exerciseListener;
        this.noteListener = noteListener;
        this.strokeListener = strokeListener;
    }


    /**
     * Position 0 is the marks tab. Position 1 is the interactive-exercise tab only when exercises
     * are supported, and every other position is titled as notes. Example: without exercises,
     * positions 1 and 2 are both titled as notes.
     */
    public static void configureTabText(boolean supportExercise,
                                        TabLayout.Tab tab, int position) {
        String title = "笔记";
        if (position == 0) {
            title = "标记";
        } else if (position == 1) {
            if (supportExercise) {
                title = "互动题";
            }
        }
        tab.setText(title);
    }

    /**
     * Static so it can serve as a method reference for the background click, which records the
     * click without hiding the panel.
     */
    @SensorsDataInstrumented
    public static void trackClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses the adapter created by the latest bindData; before the first bindData the adapter is
     * null.
     */
    public void removeMark(Mark mark) {
        adapter.removeMark(mark);
    }

    public void updateMark(Mark mark) {
        adapter.updateMark(mark);
    }

    public interface PageListener {
        void onPageSelected(int position);
    }
}
