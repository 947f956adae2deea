/*
 * Shows a dialog with statistics for each question of a classroom exercise, one page per question
 * in a ViewPager2, with a dots indicator under it. show maps a Statistics object into
 * QuestionStatistics items and hands them to updateStatistics. updateStatistics installs a fresh
 * QuestionAdapter, attaches the indicator, then notifies the change so the indicator builds one
 * dot per item. Tapping the background or the close button dismisses the dialog.
 */
package com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.Statistics;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseStatisticsDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CollectionUtils3;
import unnamed.DialogHelper2;
import unnamed.StatisticsQuestionMapper;
import unnamed.ViewUtils5;

// 问题统计情况
public class StatisticsDialog extends BaseDialog {
    public static void show(final FbActivity activity, Statistics statistics, final AtomicReference<Dialog> dialogRef) {
        if (statistics == null) {
            return;
        }
        // DialogHelper2 receives the shared dialogRef and a factory that builds the dialog through
        // create; the statistics are pushed only if the returned dialog is showing.
        StatisticsDialog dialog = DialogHelper2.showDialogOnce(dialogRef, StatisticsDialog.class, listener -> create(activity, listener));
        if (dialog.isShowing()) {
            dialog.updateStatistics(StatisticsQuestionMapper.buildQuestionItems(statistics));
        }
    }

    public VideoClassroomExerciseStatisticsDialogBinding binding;

    public static class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder2> {
        public List<StatisticsQuestionItemView.QuestionStatistics> items;

        public void setItems(List<StatisticsQuestionItemView.QuestionStatistics> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null or empty items list counts as zero pages, so onBindViewHolder is not reached
            // before setItems has supplied data.
            return !CollectionUtils3.isEmpty(items) ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionViewHolder2 holder, int position) {
            holder.bind(items.get(position));
        }

        @NonNull
        @Override
        public QuestionViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionViewHolder2(parent);
        }
    }

    /**
     * Order matters here. attachTo returns false unless the pager already has an adapter, and the
     * observer it registers must exist before notifyDataSetChanged so that onChanged calls
     * resetDots with the new item count.
     */
    public void updateStatistics(List<StatisticsQuestionItemView.QuestionStatistics> items) {
        QuestionAdapter adapter = new QuestionAdapter();
        binding.viewPager.setAdapter(adapter);//ViewPager2
        binding.dotsIndicator.attachTo(binding.viewPager);//指示器
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils5.setupWindow(getWindow());
        binding = VideoClassroomExerciseStatisticsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        // Giving summaryBg its own click listener makes it consume taps, so touches on it do not
        // fall through to the root listener that dismisses the dialog.
        binding.summaryBg.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public StatisticsDialog(FbActivity activity, BaseDialog.Listener listener) {
        super(activity, activity.getDialogManager3(), listener);
    }

    /**
     * The AlertDialog2.AlertListener is passed on as the BaseDialog.Listener that the constructor
     * expects.
     */
    public static StatisticsDialog create(FbActivity activity, AlertDialog2.AlertListener listener) {
        return new StatisticsDialog(activity, listener);
    }

}
