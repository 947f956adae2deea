/*
 * Dagger factory that builds an exercise View by pulling eight dependencies from their providers
 * and handing them to ExerciseViewFactory5.create. get resolves every provider again on each call,
 * so each call builds a fresh view from whatever the providers currently return; nothing is cached
 * between calls.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.answer.Answer;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvidedViewFactory implements Factory<View> {
    /**
     * The eight provider fields follow the parameter order of createView, which get uses when it
     * passes the resolved values; keep the constructor, create and createView lists in the same
     * order.
     */
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<Answer> answerProvider;
    public final Provider<Sheet> sheetProvider;
    public final Provider<NoteMarkFactory> noteMarkFactoryProvider;
    public final Provider<DataService> courseContextProvider;
    public final Provider<Activity> activityProvider;

    public ProvidedViewFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<Solution> solutionProvider, Provider<Answer> answerProvider, Provider<Sheet> sheetProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<DataService> courseContextProvider, Provider<Activity> activityProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionProvider = solutionProvider;
        this.answerProvider = answerProvider;
        this.sheetProvider = sheetProvider;
        this.noteMarkFactoryProvider = noteMarkFactoryProvider;
        this.courseContextProvider = courseContextProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    @Nullable
    public View get() {
        // The result may be null whenever ExerciseViewFactory5.create returns null, so code
        // receiving this View must allow for it.
        return createView(this.stringProvider.get(), this.exerciseProvider.get(), this.solutionProvider.get(), this.answerProvider.get(), this.sheetProvider.get(), this.noteMarkFactoryProvider.get(), this.courseContextProvider.get(), this.activityProvider.get());
    }

    /**
     * Static entry point equal to calling the constructor; it stores the providers without
     * resolving any of them.
     */
    public static ProvidedViewFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<Solution> solutionProvider, Provider<Answer> answerProvider, Provider<Sheet> sheetProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<DataService> courseContextProvider, Provider<Activity> activityProvider) {
        return new ProvidedViewFactory(stringProvider, exerciseProvider, solutionProvider, answerProvider, sheetProvider, noteMarkFactoryProvider, courseContextProvider, activityProvider);
    }

    @Nullable
    public static View createView(String str, Exercise exercise, Solution solution, Answer answer, Sheet sheet, NoteMarkFactory noteMarkFactory, DataService courseContext, Activity activity) {
        return ExerciseViewFactory5.create(str, exercise, solution, answer, sheet, noteMarkFactory, courseContext, activity);
    }
}
