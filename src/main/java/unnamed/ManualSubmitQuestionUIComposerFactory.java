/*
 * Supplies ManualSubmitQuestionUIComposer instances through the Dagger Factory interface. get
 * draws a MaterialQuestionComposer and a BaseActivity from the two held providers and passes them
 * to newInstance, which constructs a fresh composer on every call. create builds the factory from
 * the providers, and newInstance can be called directly when both dependencies are already at
 * hand.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.ManualSubmitQuestionUIComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ManualSubmitQuestionUIComposerFactory implements Factory<ManualSubmitQuestionUIComposer> {

    public final Provider<MaterialQuestionComposer> composerProvider;
    public final Provider<BaseActivity> activityProvider;

    public ManualSubmitQuestionUIComposerFactory(Provider<MaterialQuestionComposer> composerProvider,
                                                 Provider<BaseActivity> activityProvider) {
        this.composerProvider = composerProvider;
        this.activityProvider = activityProvider;
    }

    public static ManualSubmitQuestionUIComposerFactory create(Provider<MaterialQuestionComposer> composerProvider,
                                                               Provider<BaseActivity> activityProvider) {
        return new ManualSubmitQuestionUIComposerFactory(composerProvider, activityProvider);
    }

    public static ManualSubmitQuestionUIComposer newInstance(MaterialQuestionComposer composer,
                                                             BaseActivity activity) {
        return new ManualSubmitQuestionUIComposer(composer, activity);
    }

    @Override
    public ManualSubmitQuestionUIComposer get() {
        // Both providers are read on each call, so whatever scope they carry decides whether the
        // composer and activity are shared.
        return newInstance(this.composerProvider.get(), this.activityProvider.get());
    }
}
