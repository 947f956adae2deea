/*
 * Implements the dialog factory by holding six providers. On each create(questionId, index) it
 * reads every provider once and passes the values, followed by the question id and index, to
 * ImageInputDialog2's constructor. Nothing is cached here, so each dialog gets whatever the
 * providers return at that moment, and their scopes decide what dialogs share. The static create
 * mirrors the constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;

import javax.inject.Provider;

/**
 * Makes the shenlun image answer dialog (ImageInputDialog2) for one question: the screen-wide
 * pieces come from the providers, the question id and index from each call.
 */
public final class ImageInputUiFactory implements ImageInputDialog2.ImageInputDialogFactory {
    public final Provider<String> tiCourseProvider;
    public final Provider<ImageProcessor> imageProcessorProvider;
    /**
     * Handed to the dialog as its third argument.
     */
    public final Provider<StringCache> uploaderProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    /**
     * The wildcard accepts a provider of any UserAnswerState subtype.
     */
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;

    public ImageInputUiFactory(Provider<String> tiCourseProvider, Provider<ImageProcessor> imageProcessorProvider,
                               Provider<StringCache> uploaderProvider, Provider<FragmentActivity> activityProvider,
                               Provider<DialogManager> dialogManagerProvider,
                               Provider<? extends UserAnswerState> userAnswerStateProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.imageProcessorProvider = imageProcessorProvider;
        this.uploaderProvider = uploaderProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
    }

    public static ImageInputUiFactory create(Provider<String> tiCourseProvider, Provider<ImageProcessor> imageProcessorProvider,
                                             Provider<StringCache> uploaderProvider, Provider<FragmentActivity> activityProvider,
                                             Provider<DialogManager> dialogManagerProvider,
                                             Provider<? extends UserAnswerState> userAnswerStateProvider) {
        return new ImageInputUiFactory(tiCourseProvider, imageProcessorProvider, uploaderProvider, activityProvider,
                dialogManagerProvider, userAnswerStateProvider);
    }

    @Override
    public ImageInputDialog2 create(long questionId, int index) {
        // The argument order must follow ImageInputDialog2's constructor: course, image processor,
        // StringCache, activity, dialog manager, answer state, then question id and index. If two
        // same-typed values were swapped, it would still compile.
        return new ImageInputDialog2(tiCourseProvider.get(), imageProcessorProvider.get(), uploaderProvider.get(),
                activityProvider.get(), dialogManagerProvider.get(), userAnswerStateProvider.get(), questionId, index);
    }
}
