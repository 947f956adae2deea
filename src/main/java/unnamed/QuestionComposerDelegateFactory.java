package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the QuestionComposerDelegate the exercise components wire (its default composer over the
 * material composer and the activity); a new one on every get().
 */
public final class QuestionComposerDelegateFactory implements Factory<QuestionComposerDelegate> {
    public final Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
    public final Provider<BaseActivity> baseActivityProvider;

    public QuestionComposerDelegateFactory(Provider<MaterialQuestionComposer> materialQuestionComposerProvider, Provider<BaseActivity> baseActivityProvider) {
        this.materialQuestionComposerProvider = materialQuestionComposerProvider;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static QuestionComposerDelegateFactory create(Provider<MaterialQuestionComposer> materialQuestionComposerProvider, Provider<BaseActivity> baseActivityProvider) {
        return new QuestionComposerDelegateFactory(materialQuestionComposerProvider, baseActivityProvider);
    }

    public static QuestionComposerDelegate newInstance(MaterialQuestionComposer materialQuestionComposer, BaseActivity baseActivity) {
        return new QuestionComposerDelegate(materialQuestionComposer, baseActivity);
    }

    @Override
    public QuestionComposerDelegate get() {
        return newInstance(materialQuestionComposerProvider.get(), baseActivityProvider.get());
    }
}
