/*
 * Answer card for exercises. When its view is created it looks for an ExerciseHost3 host, first
 * the parent fragment and then the activity. It uses the host's course and question ids to get an
 * activity-scoped CollectViewModel, loads favorite ids once and pushes them into the card. It then
 * takes the answer card model from the nearest ComposedDataSource and drives the submit button:
 * disabled once the exercise is submitted, otherwise wired to a submit confirmation. If no
 * exercise is loaded yet, it waits for the answers LiveData to report success.
 */
package com.vallenix.android.split.gwy.question.exercise.question;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.question.common.answercard.QuestionAnswerCardFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import io.reactivex.schedulers.Schedulers;
import unnamed.ComposedDataSource;
import unnamed.ExerciseHost3;
import unnamed.ExerciseQuestionHost;
import unnamed.CollectViewModel;
import unnamed.HostLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagedViewModel;
import unnamed.ResourceStatus;

public class AnswerCardFragment extends QuestionAnswerCardFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExerciseHost3 host = null;
        // The parent fragment wins when both it and the activity are hosts; with neither, the card
        // is left unbound and without favorites.
        if (getParentFragment() instanceof ExerciseHost3) {
            host = (ExerciseHost3) getParentFragment();
        } else if (getActivity() instanceof ExerciseHost3) {
            host = ((ExerciseHost3) getActivity());
        }
        if (host == null) {
            return;
        }
        String tiCourse = host.getTiCourse();
        List allQuestionIds = host.getQuestionIds();
        // Scoped to the activity, so the model and its loaded flag outlive this fragment's view;
        // the factory applies only on first creation.
        viewModel = new ViewModelProvider(getActivity(), new PagedViewModel.SourceViewModelFactory(tiCourse, allQuestionIds))
                .get(CollectViewModel.class);
        // The favorites request runs only while the shared model is not yet loaded.
        if (!viewModel.isLoaded()) {
            viewModel.loadFavoriteIds(allQuestionIds)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Set<Long>>(getViewLifecycleOwner()) {
                        @Override
                        public void onHttpError(int sc, Throwable error) {}

                        @Override
                        public void onData(@NonNull Set<Long> data) {
                            dispatchAnswerCards(AnswerCardFragment.this, data);
                        }
                    });
        }
        // Without a data source a toast is shown and binding stops; a favorites request started
        // above keeps running.
        ComposedDataSource composedDataSource = HostLocator.find(this, ComposedDataSource.class);
        if (composedDataSource == null) {
            ToastUtils.showLong("Illegal host activity");
            return;
        }
        answerCardModel = composedDataSource.getState2();
        bindAnswerCard(answerCardModel);
    }

    /**
     * Refreshes the card, then styles the title view as the submit button. A submitted exercise
     * gets fixed text, a fixed colour and a disabled button; otherwise a click opens the submit
     * confirmation. Subclasses call this first and then adjust the text.
     */
    public void refreshSubmitButton() {
        refreshAnswerCard();
        if (answerCardModel.getExercise() != null && answerCardModel.getExercise().isSubmitted()) {
            titleView.setText("已提交");
            titleView.setEnabled(false);
            titleView.setBackgroundColor(Color.parseColor("#B1C4F6"));
        } else {
            titleView.setOnClickListener(this::onSubmitClicked);
        }
    }

    private void onSubmitStateChanged(ResourceStatus resource) {
        if (resource.isSuccess()) {
            refreshSubmitButton();
        }
    }

    /**
     * With the exercise already present the button refreshes at once. Otherwise it refreshes on a
     * successful status from the answers LiveData, observed with the view lifecycle so it stops
     * with the view.
     */
    public final void bindAnswerCard(ExerciseQuestionHost host) {
        if (host.getExercise() != null) {
            refreshSubmitButton();
        } else {
            host.getAnswersLiveData().observe(getViewLifecycleOwner(), this::onSubmitStateChanged);
        }
    }

    public static void dispatchAnswerCards(AnswerCardFragment fragment,  Collection<Long> collectionIds) {
        fragment.updateAnswers(collectionIds);
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(View view) {
        // The confirmation gets the hosting activity and the card model; click tracking runs after
        // it.
        confirmSubmit(getFbActivity(), answerCardModel);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static AnswerCardFragment newInstance(boolean isViewMode) {
        return newInstance(isViewMode, false);
    }

    /**
     * isKE goes into createArguments; the one-argument newInstance passes false.
     */
    public static AnswerCardFragment newInstance(boolean isViewMode, boolean isKE) {
        AnswerCardFragment fragment = new AnswerCardFragment();
        fragment.setArguments(QuestionAnswerCardFragment.createArguments(isViewMode, isKE));
        return fragment;
    }
}
