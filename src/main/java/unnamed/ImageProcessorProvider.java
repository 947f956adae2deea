/*
 * Dagger factory for ImageProcessor. It keeps one provider per constructor argument. get()
 * resolves them in field order and passes them to the static create, which calls the
 * ImageProcessor constructor positionally. of wraps the constructor, and create serves callers
 * that already hold the values.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.exercise.utils.ResourceCleaner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageProcessorProvider implements Factory<ImageProcessor> {
    /**
     * Supplies the processor's first String argument, which is passed through unchanged.
     */
    public final Provider<String> sessionId;
    public final Provider<ResourceCleaner> resourceCleaner;
    public final Provider<StringCache> stringCache;
    public final Provider<FragmentActivity> activity;
    public final Provider<ResultLauncher> resultLauncher;
    public final Provider<DialogManager> dialogManager;

    /**
     * Stores the providers without null checks. A missing provider surfaces only on get().
     */
    public ImageProcessorProvider(
            final Provider<String> provider,
            final Provider<ResourceCleaner> provider2,
            final Provider<StringCache> provider3,
            final Provider<FragmentActivity> provider4,
            final Provider<ResultLauncher> provider5,
            final Provider<DialogManager> provider6) {
        this.sessionId = provider;
        this.resourceCleaner = provider2;
        this.stringCache = provider3;
        this.activity = provider4;
        this.resultLauncher = provider5;
        this.dialogManager = provider6;
    }

    public static ImageProcessorProvider of(
            final Provider<String> provider,
            final Provider<ResourceCleaner> provider2,
            final Provider<StringCache> provider3,
            final Provider<FragmentActivity> provider4,
            final Provider<ResultLauncher> provider5,
            final Provider<DialogManager> provider6) {
        // Same argument order as the constructor.
        return new ImageProcessorProvider(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static ImageProcessor create(
            final String string,
            final ResourceCleaner resourceCleaner,
            final StringCache stringCache,
            final FragmentActivity fragmentActivity,
            final ResultLauncher resultLauncher,
            final DialogManager dialogManager) {
        // Positions must match the ImageProcessor constructor exactly, since no argument is
        // renamed or reordered.
        return new ImageProcessor(string, resourceCleaner, stringCache, fragmentActivity, resultLauncher, dialogManager);
    }

    @Override
    public ImageProcessor get() {
        // Each call resolves all six providers and builds a new ImageProcessor. Nothing is cached.
        return create(this.sessionId.get(), this.resourceCleaner.get(), this.stringCache.get(), this.activity.get(), this.resultLauncher.get(), this.dialogManager.get());
    }
}
