/*
 * Shows an exercise report as a grid answer card and closes itself when the user picks a question
 * or presses back. onActivityCreated reads the course prefix, exercise id and all-question flag
 * from the arguments, builds a ReportViewModel for them and observes its report. Each emitted
 * report goes to showAnswerCard, which sizes the grid columns from the screen width and installs a
 * fresh adapter, layout manager and item decoration. A click on an answer removes the fragment and
 * forwards the position to the hosting activity through AnswerCardListener. The back-press handler
 * registered in onActivityCreated is removed again with the same instance in onDestroy.
 */
package com.vallenix.android.cet.exercise.solution;

import android.content.res.Configuration;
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

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.common.AnswerCardAdapter;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.exercise.report.ReportViewModel;
import com.vallenix.android.common.activity.FbActivity;

import unnamed.DensityUtils;
import unnamed.ExerciseReportAdapter;
import unnamed.FragmentUtils;
import unnamed.AnalyticsTracker;
import unnamed.ScreenUtils;

public class SolutionAnswerCardFragment extends CetFragment {
    /**
     * Filled by SolutionAnswerCardFragment_ViewBinding from the view with id answer_card_recycler,
     * and set back to null on unbind.
     */
    @BindView(R.id.answer_card_recycler)
    public RecyclerView recyclerView;
    public String coursePrefix;
    public long exerciseId;
    public boolean allQuestion;
    public ReportViewModel viewModel;

    /**
     * Kept between reports so the previous decoration can be removed before a new one is added;
     * RecyclerView adds up the offsets of every attached decoration, so they would otherwise
     * stack.
     */
    public RecyclerView.ItemDecoration decoration;
    /**
     * Held as a field because removeBackPressHandler in onDestroy needs the exact instance
     * registered here; a new method reference would be a different object.
     */
    public FbActivity.BackPressHandler backCallback;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_solution_answer_card_fragment,
                container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        coursePrefix = getArguments().getString("ti.course.prefix");
        exerciseId = getArguments().getLong("key.exercise.id");
        allQuestion = getArguments().getBoolean("key.all.question");

        viewModel = new ViewModelProvider(this, new ReportViewModel.ReportViewModelFactory(coursePrefix,
                exerciseId)).get(ReportViewModel.class);
        // The fragment is the lifecycle owner, so reports arrive only while it is active, and
        // every emission rebuilds the whole card.
        viewModel.getReportLiveData().observe(this, this::showAnswerCard);
        backCallback = this::onBackPressed;
        presenter.addBackPressHandler(backCallback);
        // Records the entry event with a type attribute.
        AnalyticsTracker.trackById(50010451L, "type", "查看解析时进入");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recyclerView.requestLayout();
        // Posted so the reload runs after the pending layout. showAnswerCard reads the screen
        // width on every call, so the next report gets a column count for the new configuration.
        recyclerView.post(this::reloadReport);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.removeBackPressHandler(backCallback);
    }

    private boolean onBackPressed() {
        FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);
        return true;
    }

    private void reloadReport() {
        viewModel.requestReport();
    }

    /**
     * The fragment is removed before the activity is told. A host that does not implement
     * AnswerCardListener receives no selection.
     */
    private void onAnswerCardClick(Integer position) {
        FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);
        if (getActivity() != null && getActivity() instanceof AnswerCardListener) {
            ((AnswerCardListener) getActivity()).onItemSelected(position);
        }
        AnalyticsTracker.trackById(50010452L);
    }

    public final void showAnswerCard(ExerciseReport report) {
        // Columns are fitted into the screen width minus the recycler's left and right padding,
        // using the item width dimension and a 20dp gap.
        AnswerCardAdapter.ColumnSpacing columnSpacing = new AnswerCardAdapter.ColumnSpacing(
                ScreenUtils.getScreenWidth() - recyclerView.getPaddingLeft()
                        - recyclerView.getPaddingRight(),
                getResources().getDimensionPixelOffset(R.dimen.answer_card_item_width),
                DensityUtils.dpToPx(20.0F));
        // When no column fits, the report is ignored and any earlier adapter, layout manager and
        // decoration stay in place.
        if (columnSpacing.getColumnCount() == 0) {
            return;
        }

        ExerciseReportAdapter adapter = new ExerciseReportAdapter(this::onAnswerCardClick);
        adapter.loadReport(report, columnSpacing.getColumnCount(), false, allQuestion);
        recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnSpacing.getColumnCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // View type 2 takes one column and any other type fills the whole row, so with 5
                // columns a type 1 row is 5 spans wide.
                return type == 2 ? 1 : layoutManager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }
        decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int viewType = adapter.getItemViewType(position);
                // Type 1 rows get 20dp of top space at the start of the list and 40dp everywhere
                // else.
                if (viewType == 1) {
                    if (position == 0) {
                        outRect.top = DensityUtils.dpToPx(20.0F);
                    } else {
                        outRect.top = DensityUtils.dpToPx(40.0F);
                    }
                } else if (viewType == 2) {
                    outRect.top = DensityUtils.dpToPx(20.0F);
                    // The cast relies on every type 2 item being an AnswerItem. The item's own
                    // position decides the horizontal offset that ColumnSpacing writes into
                    // outRect.
                    AnswerCardAdapter.AnswerItem item = (AnswerCardAdapter.AnswerItem) adapter.getItem(position);
                    columnSpacing.applyOffset(outRect, item.getPosition());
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
        };
        recyclerView.addItemDecoration(decoration);
    }

    public interface AnswerCardListener {
        void onItemSelected(int index);
    }
}
