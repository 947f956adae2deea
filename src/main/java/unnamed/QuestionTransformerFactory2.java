/*
 * Dagger factory that supplies a Question-to-Question function. It takes the function from
 * QuestionSolutionMapper.getParentLookup on each get call.
 */
package unnamed;

import com.vallenix.android.business.question.data.Question;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionTransformerFactory2 implements Factory<androidx.arch.core.util.Function<Question, Question>> {
    public final QuestionSolutionMapper module;

    public QuestionTransformerFactory2(QuestionSolutionMapper module) {
        this.module = module;
    }

    public static QuestionTransformerFactory2 create(QuestionSolutionMapper module) {
        return new QuestionTransformerFactory2(module);
    }

    public static androidx.arch.core.util.Function<Question, Question> provideTransformer(
            QuestionSolutionMapper module) {
        // checkNotNull throws a NullPointerException if the module returns null, so consumers
        // never receive a null function.
        return Preconditions.checkNotNull(module.getParentLookup());
    }

    @Override
    public androidx.arch.core.util.Function<Question, Question> get() {
        return provideTransformer(module);
    }
}
