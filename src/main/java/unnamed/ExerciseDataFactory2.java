/*
 * Implements Dagger's Factory for MaterialPresenter. Each get() call resolves all five providers
 * and passes their values to newInstance, which builds a new presenter. create is a static
 * shortcut for the constructor. newInstance takes a Sheet but does not pass it to the
 * MaterialPresenter constructor, yet sheetProvider.get() is still called on every get().
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.ubb.UbbView;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a new MaterialPresenter from five providers each time get() is called.
 */
public final class ExerciseDataFactory2 implements Factory<MaterialPresenter> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Sheet> sheetProvider;
    public final Provider<List<Material>> materialsProvider;
    public final Provider<UbbView.ImageProcessor2> ubbViewProvider;
    /**
     * Supplies the NoteMarkFactory that becomes the presenter's last constructor argument.
     */
    public final Provider<NoteMarkFactory> thirdProvider;

    public ExerciseDataFactory2(Provider<Exercise> exerciseProvider, Provider<Sheet> sheetProvider, Provider<List<Material>> materialsProvider, Provider<UbbView.ImageProcessor2> ubbViewProvider,
                                Provider<NoteMarkFactory> thirdProvider) {
        this.exerciseProvider = exerciseProvider;
        this.sheetProvider = sheetProvider;
        this.materialsProvider = materialsProvider;
        this.ubbViewProvider = ubbViewProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ExerciseDataFactory2 create(Provider<Exercise> exerciseProvider, Provider<Sheet> sheetProvider, Provider<List<Material>> materialsProvider, Provider<UbbView.ImageProcessor2> ubbViewProvider,
                                              Provider<NoteMarkFactory> thirdProvider) {
        return new ExerciseDataFactory2(exerciseProvider, sheetProvider, materialsProvider, ubbViewProvider, thirdProvider);
    }

    public static MaterialPresenter newInstance(Exercise exercise, Sheet sheet, List<Material> materials, UbbView.ImageProcessor2 processor, NoteMarkFactory noteMarkFactory) {
        // The presenter is built from the exercise, the materials, the image processor and the
        // NoteMarkFactory, in that argument order.
        return new MaterialPresenter(exercise, materials, processor, noteMarkFactory);
    }


    @Override
    public MaterialPresenter get() {
        // The providers are resolved in field order on each call, so a provider that creates new
        // objects yields new ones for every presenter.
        return newInstance(this.exerciseProvider.get(), this.sheetProvider.get(), this.materialsProvider.get(), this.ubbViewProvider.get(), this.thirdProvider.get());
    }
}
