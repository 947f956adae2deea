/*
 * Dagger factory whose get() delegates each time to IntSourceModule.provideIntSource, which may
 * return null. Its one shared instance lives in InstanceHolder and is created when that holder
 * class is first initialized.
 */
package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

public final class NullableIntSourceProvider implements Factory<Provider4<Integer>> {

    @Override
    @Nullable
    public Provider4<Integer> get() {
        return getIntSource();
    }

    public static NullableIntSourceProvider getInstance() {
        return InstanceHolder.instance();
    }

    @Nullable
    public static Provider4<Integer> getIntSource() {
        return IntSourceModule.provideIntSource();
    }

    public static final class InstanceHolder {

        public static final NullableIntSourceProvider INSTANCE = new NullableIntSourceProvider();

        public static NullableIntSourceProvider instance() {
            return INSTANCE;
        }
    }
}
