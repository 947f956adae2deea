/*
 * Supplies ObjectiveSubmitterAdapter objects as a Dagger Factory: get() resolves the single
 * ObjectiveSubmitter provider and wraps the result through newInstance, while create and
 * newInstance offer the same construction statically.
 */
package unnamed;

import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObjectiveSubmitterFactory implements Factory<ObjectiveSubmitterAdapter> {

    public final Provider<ObjectiveSubmitter> submitterProvider;

    public ObjectiveSubmitterFactory(Provider<ObjectiveSubmitter> submitterProvider) {
        this.submitterProvider = submitterProvider;
    }

    @Override
    public ObjectiveSubmitterAdapter get() {
        // The provider is queried on every call, so each adapter wraps whatever submitter the
        // provider returns at that moment.
        return newInstance(this.submitterProvider.get());
    }

    public static ObjectiveSubmitterFactory create(Provider<ObjectiveSubmitter> submitterProvider) {
        return new ObjectiveSubmitterFactory(submitterProvider);
    }

    public static ObjectiveSubmitterAdapter newInstance(ObjectiveSubmitter submitter) {
        return new ObjectiveSubmitterAdapter(submitter);
    }
}
