/*
 * Drives the answer card of a jam exercise. When the view is created, it finds the host's data
 * source and loads favorite ids into a view model scoped to the activity. It then wires the card
 * to the host's exercise model, either at once or once that model reports a successful load.
 * Wiring binds the submit click to the title view and ties the view's enabled state to the model's
 * status LiveData.
 */
package com.vallenix.android.split.gwy.mkds.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.question.common.answercard.QuestionAnswerCardFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Set;

import unnamed.CollectViewModel;
import unnamed.ComposedDataSource;
import unnamed.ExerciseQuestionHost;
import unnamed.HostLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagedViewModel;
import unnamed.ResourceStatus;
import io.reactivex.schedulers.Schedulers;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

public class AnswerCardFragment extends QuestionAnswerCardFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a ComposedDataSource host, the fragment stays unwired: no favorites load and no
        // submit handler is set.
        ComposedDataSource exerciseHost = HostLocator.find(this, ComposedDataSource.class);
        if (exerciseHost == null) {
            return;
        }
        String prefix = exerciseHost.getTiCourse();
        List<Long> favoriteIds = exerciseHost.getQuestionIds();
        // Scoped to the activity, so fragments of the same activity that ask for CollectViewModel
        // share one instance and its loaded flag.
        ViewModelProvider provider = new ViewModelProvider(getActivity(),
                new PagedViewModel.SourceViewModelFactory(prefix, favoriteIds));
        viewModel = provider.get(CollectViewModel.class);
        if (!viewModel.isLoaded()) {
            // Favorites load only once per shared model. The request runs on the io scheduler and
            // results come back on the main thread, bound to the view lifecycle.
            viewModel.loadFavoriteIds(favoriteIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Set<Long>>(getViewLifecycleOwner()) {
                        @Override
                        public void onHttpError(int errorCode, Throwable e) {

                        }

                        @Override
                        public void onData(@NonNull Set<Long> longs) {
                            AnswerCardFragment.this.updateAnswers(longs);
                        }
                    });
        }
        // setupAnswerCard later casts this model to ExerciseViewModel, so the host must supply
        // one.
        answerCardModel = exerciseHost.getState2();
        setupViewModel(answerCardModel);
    }

    /**
     * Requires statusLiveData to already hold a value, because that value is unboxed to set the
     * initial enabled state. Old observers are removed first, so repeated calls (for example, from
     * more than one success status) leave a single observer.
     */
    public final void setupAnswerCard() {
        titleView.setOnClickListener(this::onSubmitClick);
        refreshAnswerCard();
        ExerciseViewModel exerciseViewModel = (ExerciseViewModel) answerCardModel;
        updateSubmitEnabled(exerciseViewModel.statusLiveData.getValue().intValue());
        exerciseViewModel.statusLiveData.removeObservers(getViewLifecycleOwner());
        exerciseViewModel.statusLiveData.observe(getViewLifecycleOwner(), this::updateSubmitEnabled);
    }

    /**
     * A non-null exercise means loading has finished, so the card is wired now. Otherwise wiring
     * waits for a success status on the answers LiveData.
     */
    public final void setupViewModel(ExerciseQuestionHost host) {
        if (host.getExercise() != null) {
            setupAnswerCard();
        } else {
            host.getAnswersLiveData().observe(this.getViewLifecycleOwner(), this::onResultChanged);
        }
    }

    private void onResultChanged(ResourceStatus resourceStatus) {
        if (resourceStatus.isSuccess()) {
            setupAnswerCard();
        }
    }

    // Submitting is only possible while the jam status is 20
    public final void updateSubmitEnabled(int status) {
        boolean enabled = 20 == status;
        titleView.setEnabled(enabled);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        // Tourists get a login prompt instead of the submit confirmation, and the click is tracked
        // on both paths.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        QuestionAnswerCardFragment.confirmSubmit(getFbActivity(), answerCardModel);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static AnswerCardFragment newInstance(boolean embeddedMode) {
        AnswerCardFragment fragment = new AnswerCardFragment();
        fragment.setArguments(QuestionAnswerCardFragment.createDefaultArguments(embeddedMode));
        return fragment;
    }
}
