/*
 * Supplies ExerciseSuiteViewFactory instances through the Dagger Factory contract. Fifteen
 * providers are captured at construction. get resolves each one in parameter order and hands the
 * results to newInstance, which calls the ExerciseSuiteViewFactory constructor. Nothing is cached
 * here, so every get builds a new ExerciseSuiteViewFactory. Whether its dependencies are shared
 * between calls depends on how the injected providers are scoped.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState;
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CetQuestionUiFactory
        implements Factory<ExerciseSuiteViewFactory> {
    /**
     * Providers are held instead of resolved values, so no dependency is looked up until get runs.
     */
    public final Provider<BaseActivity> activity;

    public final Provider<DialogManager> dialogManager;

    public final Provider<ChapterSuiteList> chapterSuiteList;

    public final Provider<UserAnswerRepository2> userAnswerRepository;

    public final Provider<ExerciseState> exerciseState;

    public final Provider<AnswerStateManager> answerStateManager;

    public final Provider<OptionExcludeStorage> storage;

    public final Provider<CetFavoriteUI> favoriteUi;

    public final Provider<MarkController> markController;

    public final Provider<QuestionCollectStore> questionCollectStore;

    /**
     * Despite its name, this supplies a CollectViewModel, which get passes as the eleventh
     * argument.
     */
    public final Provider<CollectViewModel> favoriteStateStore;

    public final Provider<CetEnglishPositionState> positionState;

    public final Provider<CetAnswerCardUI> answerCardUi;

    public final Provider<ChapterQuestionNavigator> chapterQuestionNavigator;

    public final Provider<AnswerHolder> answerHolder;

    /**
     * The Nth provider is stored in the field that get passes as the Nth argument of newInstance.
     * The parameter order here, in create and in newInstance must therefore stay aligned with the
     * ExerciseSuiteViewFactory constructor.
     */
    public CetQuestionUiFactory(Provider<BaseActivity> provider, Provider<DialogManager> provider2, Provider<ChapterSuiteList> provider3, Provider<UserAnswerRepository2> provider4, Provider<ExerciseState> provider5, Provider<AnswerStateManager> provider6, Provider<OptionExcludeStorage> provider7, Provider<CetFavoriteUI> provider8, Provider<MarkController> provider9, Provider<QuestionCollectStore> provider10, Provider<CollectViewModel> provider11, Provider<CetEnglishPositionState> provider12, Provider<CetAnswerCardUI> provider13, Provider<ChapterQuestionNavigator> provider14, Provider<AnswerHolder> provider15) {
        this.activity = provider;
        this.dialogManager = provider2;
        this.chapterSuiteList = provider3;
        this.userAnswerRepository = provider4;
        this.exerciseState = provider5;
        this.answerStateManager = provider6;
        this.storage = provider7;
        this.favoriteUi = provider8;
        this.markController = provider9;
        this.questionCollectStore = provider10;
        this.favoriteStateStore = provider11;
        this.positionState = provider12;
        this.answerCardUi = provider13;
        this.chapterQuestionNavigator = provider14;
        this.answerHolder = provider15;
    }

    /**
     * Only forwards to the constructor; no provider is called yet, so building this factory
     * creates none of the dependencies.
     */
    public static CetQuestionUiFactory create(Provider<BaseActivity> provider, Provider<DialogManager> provider2, Provider<ChapterSuiteList> provider3, Provider<UserAnswerRepository2> provider4, Provider<ExerciseState> provider5, Provider<AnswerStateManager> provider6, Provider<OptionExcludeStorage> provider7, Provider<CetFavoriteUI> provider8, Provider<MarkController> provider9, Provider<QuestionCollectStore> provider10, Provider<CollectViewModel> provider11, Provider<CetEnglishPositionState> provider12, Provider<CetAnswerCardUI> provider13, Provider<ChapterQuestionNavigator> provider14, Provider<AnswerHolder> provider15) {
        return new CetQuestionUiFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Builds the product from dependencies the caller has already resolved, bypassing the
     * providers entirely. The arguments are passed through in exactly the constructor's order.
     */
    public static ExerciseSuiteViewFactory newInstance(BaseActivity baseActivity, DialogManager dialogManager2, ChapterSuiteList chapterSuiteList, UserAnswerRepository2 userAnswerRepository2, ExerciseState exerciseState, AnswerStateManager answerStateManager, OptionExcludeStorage optionExcludeStorage, CetFavoriteUI cetFavoriteUI, MarkController markController, QuestionCollectStore questionCollectStore, CollectViewModel favoriteStateStore, CetEnglishPositionState cetEnglishPositionState, CetAnswerCardUI cetAnswerCardUI, ChapterQuestionNavigator chapterQuestionNavigator, AnswerHolder answerHolder) {
        return new ExerciseSuiteViewFactory(baseActivity, dialogManager2, chapterSuiteList, userAnswerRepository2, exerciseState, answerStateManager, optionExcludeStorage, cetFavoriteUI, markController, questionCollectStore, favoriteStateStore, cetEnglishPositionState, cetAnswerCardUI, chapterQuestionNavigator, answerHolder);
    }

    @Override
    public ExerciseSuiteViewFactory get() {
        // Each call invokes every provider once, left to right as the arguments are evaluated. A
        // provider that throws therefore stops construction before any later provider is
        // consulted.
        return newInstance(this.activity.get(), this.dialogManager.get(), this.chapterSuiteList.get(), this.userAnswerRepository.get(), this.exerciseState.get(), this.answerStateManager.get(), this.storage.get(), this.favoriteUi.get(), this.markController.get(), this.questionCollectStore.get(), this.favoriteStateStore.get(), this.positionState.get(), this.answerCardUi.get(), this.chapterQuestionNavigator.get(), this.answerHolder.get());
    }
}
