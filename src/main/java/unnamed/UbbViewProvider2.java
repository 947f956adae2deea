package unnamed;

import com.vallenix.android.ubb.UbbView;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UbbViewProvider2 implements Factory<UbbView.ImageProcessor2> {

    public final Provider<String> textProvider;

    public UbbViewProvider2(Provider<String> textProvider) {
        this.textProvider = textProvider;
    }

    public static UbbViewProvider2 create(Provider<String> textProvider) {
        return new UbbViewProvider2(textProvider);
    }

    public static UbbView.ImageProcessor2 createUbbView(String text) {
        return Preconditions.checkNotNullFromProvides(UbbListenerFactory.createListener(text));
    }

    @Override
    public UbbView.ImageProcessor2 get() {
        // Nothing is cached: each get() builds a new processor from the text current at that call.
        // A null result from UbbListenerFactory.createListener fails inside checkNotNullFromProvides.
        return createUbbView(textProvider.get());
    }
}
