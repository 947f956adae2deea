package unnamed;

import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter;

/**
 * Each get() takes a submitter from the provider and wraps it in a new adapter; nothing is cached
 * between calls.
 */
public final class ObjectiveSubmitterFactory implements Factory2<ObjectiveSubmitterAdapter> {

    public final ecd<ObjectiveSubmitter> submitterProvider;

    public ObjectiveSubmitterFactory(ecd<ObjectiveSubmitter> submitterProvider) {
        this.submitterProvider = submitterProvider;
    }

    @Override
    public ObjectiveSubmitterAdapter get() {
        return newInstance(this.submitterProvider.get());
    }

    public static ObjectiveSubmitterFactory create(ecd<ObjectiveSubmitter> submitterProvider) {
        return new ObjectiveSubmitterFactory(submitterProvider);
    }

    public static ObjectiveSubmitterAdapter newInstance(ObjectiveSubmitter submitter) {
        return new ObjectiveSubmitterAdapter(submitter);
    }
}
