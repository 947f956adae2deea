/*
 * Dagger Factory that passes the provided string to UbbListenerFactory.createListener.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UbbViewProvider implements Factory<UbbView.ImageProcessor2> {
    public final Provider<String> source;

    public UbbViewProvider(Provider<String> source) {
        this.source = source;
    }

    @Override
    public UbbView.ImageProcessor2 get() {
        return parseUbb(source.get());
    }

    public static UbbViewProvider create(Provider<String> source) {
        return new UbbViewProvider(source);
    }

    public static UbbView.ImageProcessor2 parseUbb(String source) {
        // Preconditions.checkNotNull turns a null listener into an exception instead of returning
        // it.
        return Preconditions.checkNotNull(UbbListenerFactory.createListener(source));
    }
}
