/*
 * Keeps six providers and calls each of them again on every create(long, int), so each dialog gets
 * whatever instances the providers return at that moment. Only the question id and index vary per
 * call. The static create is a plain factory equal to the constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.split.exercise.sujective.input.ImageProcessor;

import javax.inject.Provider;

/**
 * Makes the split image answer dialog for one question (split twin of ImageInputUiFactory): the
 * screen-wide pieces come from the providers, the question id and index from each call.
 */
public final class AnswerInputFactoryDelegate implements ImageInputDialog.DialogFactory {
    public final Provider<String> tiCourseProvider;
    public final Provider<ImageProcessor> imageProcessorProvider;
    public final Provider<StringCache> pathCacheProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    /**
     * The wildcard accepts a provider of any UserAnswerRepository2 subtype; the dialog receives it
     * as the base type.
     */
    public final Provider<? extends UserAnswerRepository2> userAnswerStateProvider;

    public AnswerInputFactoryDelegate(Provider<String> tiCourseProvider, Provider<ImageProcessor> imageProcessorProvider,
                                      Provider<StringCache> pathCacheProvider, Provider<FragmentActivity> activityProvider,
                                      Provider<DialogManager> dialogManagerProvider,
                                      Provider<? extends UserAnswerRepository2> userAnswerStateProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.imageProcessorProvider = imageProcessorProvider;
        this.pathCacheProvider = pathCacheProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    /**
     * Same as the constructor; it differs from the interface method create(long, int) only by its
     * parameter list.
     */
    public static AnswerInputFactoryDelegate create(Provider<String> tiCourseProvider, Provider<ImageProcessor> imageProcessorProvider,
                                                    Provider<StringCache> pathCacheProvider, Provider<FragmentActivity> activityProvider,
                                                    Provider<DialogManager> dialogManagerProvider,
                                                    Provider<? extends UserAnswerRepository2> userAnswerStateProvider) {
        return new AnswerInputFactoryDelegate(tiCourseProvider, imageProcessorProvider, pathCacheProvider, activityProvider,
                dialogManagerProvider, userAnswerStateProvider);
    }

    @Override
    public ImageInputDialog create(long questionId, int questionIndex) {
        // The arguments must follow ImageInputDialog's constructor order, with the shared pieces
        // first and the question id and index last.
        return new ImageInputDialog(tiCourseProvider.get(), imageProcessorProvider.get(), pathCacheProvider.get(),
                activityProvider.get(), dialogManagerProvider.get(), userAnswerStateProvider.get(), questionId, questionIndex);
    }
}
