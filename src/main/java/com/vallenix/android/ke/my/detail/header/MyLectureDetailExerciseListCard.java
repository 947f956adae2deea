/*
 * Shows a card listing a lecture's unfinished exercises, with a coloured count in the title.
 * bindExerciseSummary stores the source page and lecture, writes the count text, wires the title
 * row to open the full exercise list and hands the exercises to ExerciseAdapter, which binds each
 * row through ExerciseItemViewHolder. Each row's button starts that exercise, and clicks and the
 * card's exposure are reported to LectureTracker with the same source page and lecture. onShown
 * reads lecture, so bindExerciseSummary has to be called before the card is shown.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailExerciseListCardBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailExerciseListItemViewBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseSummary;
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.CollectionUtils2;
import unnamed.EmptyHandler;
import unnamed.LectureTracker;
import unnamed.ListDividerDecoration;

public class MyLectureDetailExerciseListCard extends FbLinearLayout implements EmptyHandler {

    public MyLectureDetailExerciseListCardBinding binding;
    public ExerciseAdapter adapter;
    /**
     * Set by bindExerciseSummary and read by onShown and the title click for tracking.
     */
    public String sourcePage;
    public Lecture lecture;


    public MyLectureDetailExerciseListCard(Context context) {
        super(context);
    }

    public MyLectureDetailExerciseListCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailExerciseListCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        // Fixed value for this card; the live list card returns 1.
        return 2;
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        super.init(context, layoutInflater, attrs);
        binding = MyLectureDetailExerciseListCardBinding.inflate(layoutInflater, this, true);
        // Full width, with height wrapping the title and rows.
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter = new ExerciseAdapter();
        binding.exerciseList.setAdapter(adapter);
        binding.exerciseList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.exerciseList.addItemDecoration(new ListDividerDecoration(binding.titleContainer.getContext()));
    }

    @Override
    public void onShown() {
        // Needs the lecture stored by bindExerciseSummary, since its title and id go into the
        // unfinished.exercise exposure event.
        LectureTracker.trackExposure(sourcePage, lecture.getTitle(), lecture.getId(), -1L, "unfinished.exercise");
    }

    public void bindExerciseSummary(@NonNull String sourcePage,
                                    Lecture lecture,
                                    @NonNull ExerciseSummary exerciseSummary) {
        this.sourcePage = sourcePage;
        this.lecture = lecture;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The template has four characters before the count and two after it, which the span below
        // relies on.
        builder.append(String.format("待完成 %s 项", exerciseSummary.getUnfinishedCount()));
        // Colours only the count: start 4 skips the leading text and space, and length minus 2
        // drops the trailing space and unit. Example: a count of 12 gives an 8-character string,
        // so the span covers positions 4 to 6, the digits 12.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FD4656")), 4, builder.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.unfinishedExerciseCount.setText(builder);
        // The lambda captures this call's page and lecture, so a later bind replaces it with the
        // new ones.
        binding.titleContainer.setOnClickListener(v -> onExerciseAllClick(sourcePage, lecture, v));
        adapter.setData(sourcePage, lecture, exerciseSummary.getUserLectureExercises());
    }

    @SensorsDataInstrumented
    private void onExerciseAllClick(String sourcePage, Lecture lecture, View v) {
        // Opens the full exercise list for this lecture, then records an exercise.all click before
        // the analytics view click.
        openExerciseList(binding.titleContainer.getContext(), sourcePage, lecture.getId());
        LectureTracker.trackClick(sourcePage, lecture.getTitle(), lecture.getId(), -1L, "exercise.all");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static, so it can be called without a card; it passes straight through to ExerciseUtil.
     */
    public static void openExerciseList(Context context, String sourcePage, long lectureId) {
        ExerciseUtil.openLectureExercise(context, sourcePage, lectureId);
    }

    /**
     * Holds the page, lecture and list from the last setData and binds one row per exercise.
     */
    public static class ExerciseAdapter extends RecyclerView.Adapter<ExerciseItemViewHolder> {

        public String sourcePage;
        public Lecture lecture;
        public List<LectureExercise> exercises = new ArrayList<>();

        @NonNull
        @Override
        public ExerciseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExerciseItemViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ExerciseItemViewHolder holder, int position) {
            holder.bindExercise(sourcePage, lecture, exercises.get(position));
        }

        @Override
        public int getItemCount() {
            // Reports no rows when CollectionUtils2 treats the list as empty, before size is read.
            return CollectionUtils2.isEmpty(exercises) ? 0 : exercises.size();
        }

        public void setData(String sourcePage, Lecture lecture, List<LectureExercise> exercises) {
            this.sourcePage = sourcePage;
            this.lecture = lecture;
            // The caller's list reference is stored as given, and notifyDataSetChanged rebinds
            // every row against it.
            this.exercises = exercises;
            notifyDataSetChanged();
        }
    }

    public static class ExerciseItemViewHolder extends BindingViewHolder<MyLectureDetailExerciseListItemViewBinding> {

        public ExerciseItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureDetailExerciseListItemViewBinding.class);
        }

        /**
         * Runs on every bind of a recycled holder, so the click listener is replaced each time to
         * point at the current exercise.
         */
        public void bindExercise(@NonNull String sourcePage,
                                 @NonNull Lecture lecture,
                                 @NonNull LectureExercise exercise) {
            binding.title.setText(exercise.getTitle());
            binding.time.setText(ExerciseUtil.formatDurationHm(exercise.getSuggestTime()));
            binding.date.setText(ExerciseUtil.formatDateRange(exercise.getStartTime(), exercise.getEndTime()));
            binding.toExercise.setOnClickListener(v -> onTodoExerciseClick(sourcePage, exercise, lecture, v));
        }

        @SensorsDataInstrumented
        public static void onTodoExerciseClick(String sourcePage,
                                               LectureExercise exercise,
                                               Lecture lecture,
                                               View v) {
            ExerciseUtil.startExercise(v.getContext(), sourcePage, exercise);
            LectureTracker.trackClick(sourcePage, lecture.getTitle(), lecture.getId(), -1L, "exercise.todo");

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
