/*
 * Dagger factory that builds a QuestionUIComposer from a MaterialQuestionComposer and an activity.
 * get() reads both providers and passes their values to provide(), which calls the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionUIComposerFactory implements Factory<QuestionUIComposer> {
  public final Provider<MaterialQuestionComposer> materialComposer;

  public final Provider<BaseActivity> activity;

  public QuestionUIComposerFactory(Provider<MaterialQuestionComposer> materialProvider,
                                   Provider<BaseActivity> activityProvider) {
    this.materialComposer = materialProvider;
    this.activity = activityProvider;
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static QuestionUIComposerFactory create(
          Provider<MaterialQuestionComposer> materialProvider,
          Provider<BaseActivity> activityProvider) {
    return new QuestionUIComposerFactory(materialProvider, activityProvider);
  }

  public static QuestionUIComposer provide(MaterialQuestionComposer materialComposer,
                                           BaseActivity activity) {
    return new QuestionUIComposer(materialComposer, activity);
  }

  @Override
  public QuestionUIComposer get() {
    // Each call reads both providers again and returns a new composer.
    return provide(materialComposer.get(), activity.get());
  }
}
