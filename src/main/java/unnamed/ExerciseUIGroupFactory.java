package unnamed;

import dagger.internal.Factory;

/**
 * An empty ExerciseUIGroup (no child renderers) on every get(); the components memoize it.
 */
public final class ExerciseUIGroupFactory implements Factory<ExerciseUIGroup> {

    public static ExerciseUIGroupFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExerciseUIGroup newInstance() {
        return new ExerciseUIGroup();
    }

    @Override
    public ExerciseUIGroup get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ExerciseUIGroupFactory INSTANCE = new ExerciseUIGroupFactory();
    }
}
