/*
 * Dagger factory that builds a MaterialQuestionComposer from four injected values: key, sheet,
 * solution data source and activity. create() wraps the providers, provide() builds a composer
 * directly from plain values, and get() reads every provider and passes its value to provide().
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MaterialQuestionComposerFactory implements Factory<MaterialQuestionComposer> {
    public final Provider<String> key;

    public final Provider<Sheet> sheet;

    public final Provider<SolutionDataSource3> uiBuilder;

    public final Provider<BaseActivity> activity;

    public MaterialQuestionComposerFactory(Provider<String> keyProvider,
                                           Provider<Sheet> sheetProvider, Provider<SolutionDataSource3> uiBuilderProvider,
                                           Provider<BaseActivity> activityProvider) {
        this.key = keyProvider;
        this.sheet = sheetProvider;
        this.uiBuilder = uiBuilderProvider;
        this.activity = activityProvider;
    }

    /**
     * Static entry point that just calls the constructor.
     */
    public static MaterialQuestionComposerFactory create(
            Provider<String> keyProvider, Provider<Sheet> sheetProvider,
            Provider<SolutionDataSource3> uiBuilderProvider,
            Provider<BaseActivity> activityProvider) {
        return new MaterialQuestionComposerFactory(keyProvider, sheetProvider, uiBuilderProvider, activityProvider);
    }

    public static MaterialQuestionComposer provide(String key,
                                                   Sheet sheet, SolutionDataSource3 uiBuilder, BaseActivity activity) {
        // Argument order must match the MaterialQuestionComposer constructor: key, sheet, data
        // source, activity.
        return new MaterialQuestionComposer(key, sheet, uiBuilder, activity);
    }

    @Override
    public MaterialQuestionComposer get() {
        // Each call asks every provider again and builds a new composer, so any sharing of
        // instances depends on the providers.
        return provide(key.get(), sheet.get(), uiBuilder.get(), activity.get());
    }
}
