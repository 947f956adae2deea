/*
 * Supplies SubjectiveMaterialsSwitcher objects through Dagger's Factory contract. create only
 * stores four providers. Each get() takes one value from every provider and passes them to
 * newInstance, which calls the switcher's constructor. Nothing is cached here, so whether
 * switchers share an exercise or adapters depends only on what the providers return. newInstance
 * can also be called directly with ready values, skipping the providers.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SubjectiveMaterialsSwitcher on every get() from the current values of its providers.
 */
public final class SubjectiveMaterialsSwitcherFactory implements Factory<SubjectiveMaterialsSwitcher> {
    /**
     * The providers are read on every get() and never at construction, so a provider bound to a
     * changing value gives each new switcher the value current at that moment.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<QuestionsAdapter2> questionsAdapterProvider;
    public final Provider<MaterialPagerAdapter2> materialsAdapterProvider;
    public final Provider<SubjectiveSolutionRenderer> inputControlUIProvider;

    public SubjectiveMaterialsSwitcherFactory(Provider<Exercise> exerciseProvider,
                                              Provider<QuestionsAdapter2> questionsAdapterProvider,
                                              Provider<MaterialPagerAdapter2> materialsAdapterProvider,
                                              Provider<SubjectiveSolutionRenderer> inputControlUIProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionsAdapterProvider = questionsAdapterProvider;
        this.materialsAdapterProvider = materialsAdapterProvider;
        this.inputControlUIProvider = inputControlUIProvider;
    }

    @Override
    public SubjectiveMaterialsSwitcher get() {
        // Providers are called in constructor-argument order: exercise, questions adapter,
        // materials adapter, renderer. If one throws, the build stops before the later providers
        // are called.
        return newInstance(exerciseProvider.get(), questionsAdapterProvider.get(),
                materialsAdapterProvider.get(), inputControlUIProvider.get());
    }

    public static SubjectiveMaterialsSwitcherFactory create(Provider<Exercise> exerciseProvider,
                                                            Provider<QuestionsAdapter2> questionsAdapterProvider,
                                                            Provider<MaterialPagerAdapter2> materialsAdapterProvider,
                                                            Provider<SubjectiveSolutionRenderer> inputControlUIProvider) {
        return new SubjectiveMaterialsSwitcherFactory(exerciseProvider, questionsAdapterProvider,
                materialsAdapterProvider, inputControlUIProvider);
    }

    public static SubjectiveMaterialsSwitcher newInstance(Exercise exercise, QuestionsAdapter2 questionsAdapter,
                                                          MaterialPagerAdapter2 materialsAdapter,
                                                          SubjectiveSolutionRenderer inputControlUI) {
        return new SubjectiveMaterialsSwitcher(exercise, questionsAdapter, materialsAdapter, inputControlUI);
    }
}
