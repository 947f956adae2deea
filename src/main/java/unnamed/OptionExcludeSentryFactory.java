package unnamed;

import dagger.internal.Factory;

/**
 * The exercise's option-exclusion sentry (the components' TimerState / OptionExcludeState); a new one on every get(), memoized by the components.
 */
public final class OptionExcludeSentryFactory implements Factory<OptionExcludeSentry> {

    public static OptionExcludeSentryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OptionExcludeSentry newInstance() {
        return new OptionExcludeSentry();
    }

    @Override
    public OptionExcludeSentry get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OptionExcludeSentryFactory INSTANCE = new OptionExcludeSentryFactory();
    }
}
