/*
 * Dagger factory for SolutionViewFactory3. Each get() reads both providers afresh, so the scope of
 * those providers decides whether the dialog factory and the solution list are shared between
 * controllers. The static create() only wraps the constructor.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionViewFactory3 (the shenlun manual-review image input control) on every get(), over
 * the image dialog factory and the exercise's solutions.
 */
public final class ImageInputControllerFactory implements Factory<SolutionViewFactory3> {
    public final Provider<ImageInputDialog2.ImageInputDialogFactory> dialogFactoryProvider;
    public final Provider<List<Solution>> solutionsProvider;

    public ImageInputControllerFactory(Provider<ImageInputDialog2.ImageInputDialogFactory> dialogFactoryProvider,
                                       Provider<List<Solution>> solutionsProvider) {
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.solutionsProvider = solutionsProvider;
    }

    public static ImageInputControllerFactory create(Provider<ImageInputDialog2.ImageInputDialogFactory> dialogFactoryProvider,
                                                     Provider<List<Solution>> solutionsProvider) {
        return new ImageInputControllerFactory(dialogFactoryProvider, solutionsProvider);
    }

    @Override
    public SolutionViewFactory3 get() {
        // The dialog factory comes first and the solutions second, matching SolutionViewFactory3's
        // constructor.
        return new SolutionViewFactory3(dialogFactoryProvider.get(), solutionsProvider.get());
    }
}
