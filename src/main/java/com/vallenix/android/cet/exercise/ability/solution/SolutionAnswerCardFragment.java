/*
 * Shows an overlay answer card for an ability exercise as a grid with one cell per answered
 * question, warm-up answers first, each carrying a solution state and score ratio. When the
 * activity is created, it reads the course and exercise id from its arguments and observes the
 * report view model's state events. It then renders the report the view model already holds, or
 * asks it to load one and re-renders on every successful state. Tapping a cell removes the
 * fragment with an exit animation and forwards the cell index to the host if the host implements
 * OnIndexSelectedListener. Back presses are routed through the presenter to dismiss the card the
 * same way.
 */
package com.vallenix.android.cet.exercise.ability.solution;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.ability.report.ReportViewModel;
import com.vallenix.android.cet.exercise.common.AnswerCardAdapter;
import com.vallenix.android.cet.exercise.common.AnswerCardHelper;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.Acceptor;
import unnamed.BaseReportViewModel;
import unnamed.DensityUtils;
import unnamed.FragmentUtils;
import unnamed.ResourceStatus;
import unnamed.ScreenUtils;

public class SolutionAnswerCardFragment extends FbFragment {
    @BindView(R.id.answer_card_recycler)
    public RecyclerView recyclerView;
    /**
     * Kept so that onDestroy unregisters the same handler instance that was registered.
     */
    public FbActivity.BackPressHandler backListener;
    public BaseReportViewModel viewModel;
    public String tiCourse;
    public long exerciseId;
    /**
     * Holds the current decoration so a re-render removes it before adding a new one; otherwise
     * offsets would stack.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Only success states trigger rendering; other states leave the grid as it is.
     */
    private void onReportUpdated(ResourceStatus status) {
        if (status.isSuccess()) renderAnswerCards(this.viewModel.getReport());
    }

    /**
     * Removes itself first, then forwards the index; a host without the listener just sees the
     * card close.
     */
    private void onIndexClicked(Integer index) {
        FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);
        if (getActivity() != null && getActivity() instanceof OnIndexSelectedListener) {
            ((OnIndexSelectedListener) getActivity()).onIndexSelected(index);
        }
    }

    /**
     * These keys must match the ones read in onActivityCreated.
     */
    public static Bundle newArguments(String tiCourse, long exerciseId) {
        Bundle bundle = new Bundle();
        bundle.putString("ti.course.prefix", tiCourse);
        bundle.putLong("key.exercise.id", exerciseId);
        return bundle;
    }

    public final boolean hasPreExerciseReport(AbilityReport report) {
        return report != null && report.getPreExerciseReportVO() != null;
    }

    /**
     * Builds cells in the same order the solution pager uses, so a cell's index equals its page
     * position. Each cell also gets its column, index % columnCount. Example: with 5 columns, 2
     * warm-ups and 4 questions, question 1 has index 2 and column 2, and question 4 has index 5
     * and column 0.
     */
    public final void renderAnswerCards(AbilityReport report) {
        AnswerCardAdapter.ColumnSpacing spec = createLayoutSpec(recyclerView);
        int columnCount = spec.getColumnCount();
        // Zero columns would make the modulo below divide by zero, so nothing is rendered.
        if (columnCount == 0) return;
        List cardItems = new ArrayList();

        int index = 0;
        if (hasPreExerciseReport(report)) {
            // Every warm-up cell uses the same warm-up label string and the answer card text size
            // dimension.
            int textSize = (int) getContext().getResources().getDimension(R.dimen.cet_exercise_answer_card_text);
            for (ExerciseReport.Answer answer : report.getPreExerciseReportVO().getAnswers()) {
                cardItems.add(AnswerCardAdapter.createStatefulItem(getContext().getString(R.string.cet_exercise_warmup), AnswerCardHelper.getSolutionState(answer), AnswerCardHelper.getScoreRatio(answer, report.getPreExerciseReportVO()), index, index % columnCount).setTextSize(textSize));
                index += 1;
            }
        }

        // Exercise cells are numbered from 1 regardless of the warm-up count, while index keeps
        // counting across both groups.
        int number = 1;
        for (ExerciseReport.Answer answer : report.getExerciseReportVO().getAnswers()) {
            cardItems.add(AnswerCardAdapter.createStatefulItem(String.valueOf(number), AnswerCardHelper.getSolutionState(answer), AnswerCardHelper.getScoreRatio(answer, report.getExerciseReportVO()), index, index % columnCount));
            number += 1;
            index += 1;
        }
        this.setupAnswerCards(cardItems, this::onIndexClicked);
    }

    /**
     * Rebuilds the adapter, layout manager and decoration on every call, recomputing the column
     * count from the current padding.
     */
    public void setupAnswerCards(@NonNull List<AnswerCardAdapter.BaseItem> cardItems, Acceptor<Integer> listener) {
        AnswerCardAdapter.ColumnSpacing spec = createLayoutSpec(recyclerView);
        int columnCount = spec.getColumnCount();
        if (columnCount == 0) return;
        final AnswerCardAdapter adapter = new AnswerCardAdapter(listener);
        adapter.getItems().clear();
        adapter.getItems().addAll(cardItems);
        recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spec.getColumnCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 2 take one column each; every other type spans the full row.
                return adapter.getItemViewType(position) != 2 ? layoutManager.getSpanCount() : 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        if (this.itemDecoration != null) recyclerView.removeItemDecoration(this.itemDecoration);

        this.itemDecoration = (new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int type = adapter.getItemViewType(position);
                // Type 1 items get a 20 dp top offset at position 0 and 40 dp elsewhere; type 2
                // cells get 20 dp on top plus the spec's offset for the column stored in the item.
                if (type == 1) {
                    if (position == 0) {
                        outRect.top = DensityUtils.dpToPx(20.0F);
                    } else {
                        outRect.top = DensityUtils.dpToPx(40.0F);
                    }
                } else if (type == 2) {
                    outRect.top = DensityUtils.dpToPx(20.0F);
                    spec.applyOffset(outRect, ((AnswerCardAdapter.AnswerItem) adapter.getItem(position)).getPosition());
                }

            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
            }
        });
        recyclerView.addItemDecoration(this.itemDecoration);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.tiCourse = getArguments().getString("ti.course.prefix");
        this.exerciseId = getArguments().getLong("key.exercise.id");
        this.viewModel = createViewModel();
        this.viewModel.getStateEvents().observe(this, this::onReportUpdated);
        // A report the fragment-scoped view model already holds is drawn at once; otherwise
        // loading emits state events that render it through onReportUpdated.
        if (viewModel.getReport() != null) this.renderAnswerCards(viewModel.getReport());
        else this.viewModel.loadReport(this.tiCourse, this.exerciseId);
        this.backListener = this::dismissOnBack;
        // The handler is added here and removed in onDestroy, so the card intercepts back presses
        // only while it exists.
        this.presenter.addBackPressHandler(this.backListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.removeBackPressHandler(this.backListener);
    }

    /**
     * Available width is the screen width minus the recycler's left and right padding; together
     * with the item width resource and a 20 dp gap, ColumnSpacing provides the column count.
     */
    public AnswerCardAdapter.ColumnSpacing createLayoutSpec(RecyclerView rv) {
        return new AnswerCardAdapter.ColumnSpacing(
                ScreenUtils.getScreenWidth() - rv.getPaddingLeft() - rv.getPaddingRight(),
                this.getResources().getDimensionPixelOffset(R.dimen.answer_card_item_width),
                DensityUtils.dpToPx(20.0F)
        );
    }

    private boolean dismissOnBack() {
        FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);
        return true;
    }

    public BaseReportViewModel createViewModel() {
        return new ViewModelProvider(this).get(ReportViewModel.class);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_exercise_ability_solution_answer_card_fragment, container, false);
    }

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }
}
