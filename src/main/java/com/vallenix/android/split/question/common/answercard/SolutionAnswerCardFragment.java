/*
 * Shows the answer card while reviewing solutions, and can list only wrongly answered questions.
 * onActivityCreated restores the onlyError flag, registers a back-press handler and takes the
 * ExerciseDataSource from the QuestionSuiteHost. If the exercise is not loaded yet, it waits for
 * progress value 1. bindAnswerCard posts setupRecycler, which lets AnswerCardHelper size the grid,
 * build items through createAdapter and slide the card in. Picking a cell moves the exercise host
 * to that index and hides the card; taps on the content area, the close button and back also hide
 * it.
 */
package com.vallenix.android.split.question.common.answercard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.split.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ExerciseDataSource;
import unnamed.CollectViewModel;
import unnamed.HostLocator;
import unnamed.Mapper;
import unnamed.PagedViewModel;
import unnamed.ExerciseHost3;
import unnamed.QuestionSuiteHost;
import unnamed.ViewHelper;

public class SolutionAnswerCardFragment extends FbFragment {

    @BindView(R.id.answer_card_recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.content_container)
    public ViewGroup sceneRoot;

    @BindView(R.id.content_group)
    public View contentGroup;

    public ExerciseDataSource exerciseDataSource;

    /**
     * When true, buildItems drops every question that was not answered wrongly.
     */
    public boolean onlyError;

    public FbActivity.BackPressHandler backPressHandler;

    public static SolutionAnswerCardFragment newInstance(boolean onlyError) {
        SolutionAnswerCardFragment fragment = new SolutionAnswerCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("only.error", onlyError);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads arguments first, then saved state; the flag stays false when neither exists.
        Bundle args = getArguments();
        if (args == null) {
            args = savedInstanceState;
        }
        if (args != null) {
            onlyError = args.getBoolean("only.error");
        }

        backPressHandler = () -> onBackPressed();
        getFbActivity().addBackPressHandler(backPressHandler);

        // The host must provide a QuestionSuiteHost. The result is dereferenced without a null check.
        QuestionSuiteHost axis = HostLocator.find(this, QuestionSuiteHost.class);

        exerciseDataSource = axis.getQuestionSuiteView();

        // Binds at once when the exercise is already loaded, otherwise waits for the progress
        // update below.
        if (exerciseDataSource.getExercise() != null) {
            bindAnswerCard(createCallback());
        } else {
            exerciseDataSource.observeProgress().observe(getViewLifecycleOwner(), this::onStatusChanged);
        }
        AnalyticsTracker.trackById(10030024L, "source", "解析过程");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backPressHandler != null) {
            getFbActivity().removeBackPressHandler(backPressHandler);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so the flag survives when the fragment is recreated without arguments.
        outState.putBoolean("only.error", onlyError);

        super.onSaveInstanceState(outState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        container.setOnClickListener(SolutionAnswerCardFragment::onRootClick);
        View view = inflater.inflate(R.layout.split_solution_answer_card_fragment, container, false);
        new ViewHelper(view)
                .setOnClickListener(R.id.content_container, this::onContentClick)
                .setOnClickListener(R.id.close, this::onCloseClick);
        return view;
    }

    /**
     * True only when the store holds true for the id; a null store or a missing value gives false
     * without unboxing null.
     */
    public static Boolean isAnswered(CollectViewModel favoriteStore, Long questionId) {
        return favoriteStore != null && favoriteStore.getValue(questionId) != null && favoriteStore.getValue(questionId);
    }

    @SensorsDataInstrumented
    public static void onRootClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onContentClick(View view) {
        hideCard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        hideCard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean onBackPressed() {
        hideCard();
        return true;
    }

    /**
     * Returns null without an activity. The CollectViewModel comes from the activity's
     * ViewModelProvider, so fragments of the same activity share one instance and the factory is
     * used only when it is first created. Its values drive each cell's hasAnswer flag.
     */
    private AnswerCardAdapter createAdapter(Integer columnCount) {
        if (getActivity() == null) {
            return null;
        }
        ExerciseHost3 exerciseUI = HostLocator.find(this, ExerciseHost3.class);
        CollectViewModel viewModel = new ViewModelProvider(getActivity(), new PagedViewModel.SourceViewModelFactory(exerciseUI.getTiCourse(), exerciseDataSource.getQuestionIds())).get(CollectViewModel.class);
        Function<Long, Boolean> hasAnswer = questionId -> isAnswered(viewModel, questionId);
        return new SolutionAnswerCardAdapter(
                AnswerCardHelper.buildItems(exerciseDataSource, columnCount, onlyError),
                index -> onCardSelected(exerciseUI, index), hasAnswer
        );
    }

    private void onCardSelected(ExerciseHost3 exerciseUI, Integer index) {
        exerciseUI.setCurrentIndex(index);
        hideCard();
        AnalyticsTracker.trackById(10030025L,
                "source", "解析过程");
    }

    private void onStatusChanged(Integer progress) {
        // Any other progress value is ignored, so the card binds only on value 1.
        if (1 == progress.intValue()) {
            bindAnswerCard(createCallback());
        }
    }

    public final void hideCard() {
        AnswerCardHelper.hideCard(this, sceneRoot, contentGroup);
    }

    public Mapper<Integer, AnswerCardAdapter> createCallback() {
        return this::createAdapter;
    }

    public final void bindAnswerCard(Mapper<Integer, AnswerCardAdapter> callback) {
        // Posting delays setup until the recycler has been measured, since setupGrid reads its
        // width.
        recyclerView.post(() -> setupRecycler(callback));
    }

    private void setupRecycler(Mapper<Integer, AnswerCardAdapter> callback) {
        AnswerCardHelper.setupGrid(recyclerView, callback);
        AnswerCardHelper.showCard(sceneRoot, contentGroup, recyclerView);
    }
}
