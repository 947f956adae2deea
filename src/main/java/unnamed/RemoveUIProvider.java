/*
 * Dagger Factory that builds a RemoveUI from six providers. get() reads one value from each
 * provider in the constructor's parameter order and forwards them to newRemoveUI, which calls the
 * RemoveUI constructor. create is a static equivalent of the constructor.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.split.exercise.objective.exercise.practice.wrong.RemoveUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveUIProvider implements Factory<RemoveUI> {
  public final Provider<String> stringProvider;

  public final Provider<ChapterQuestionSuite> practiceContextProvider;

  public final Provider<ViewPagerSync> routerProvider;

  public final Provider<PracticeQuestionsAdapter> adapterProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<BaseActivity> activityProvider;

  public RemoveUIProvider(Provider<String> stringProvider,
      Provider<ChapterQuestionSuite> practiceContextProvider, Provider<ViewPagerSync> routerProvider,
      Provider<PracticeQuestionsAdapter> adapterProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider) {
    this.stringProvider = stringProvider;
    this.practiceContextProvider = practiceContextProvider;
    this.routerProvider = routerProvider;
    this.adapterProvider = adapterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RemoveUI get() {
    // All six providers are read on each call and a new RemoveUI is returned every time. Any
    // sharing of the string, question suite, ViewPagerSync, adapter, dialog manager or activity
    // comes from the providers.
    return newRemoveUI(stringProvider.get(), practiceContextProvider.get(), routerProvider.get(), adapterProvider.get(), dialogManagerProvider.get(), activityProvider.get());
  }

  public static RemoveUIProvider create(Provider<String> stringProvider,
      Provider<ChapterQuestionSuite> practiceContextProvider, Provider<ViewPagerSync> routerProvider,
      Provider<PracticeQuestionsAdapter> adapterProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider) {
    return new RemoveUIProvider(stringProvider, practiceContextProvider, routerProvider, adapterProvider, dialogManagerProvider, activityProvider);
  }

  /**
   * Constructs RemoveUI straight from values, for callers that already hold them rather than
   * providers.
   */
  public static RemoveUI newRemoveUI(String s, ChapterQuestionSuite practiceContext,
      ViewPagerSync router, PracticeQuestionsAdapter adapter, DialogManager dialogManager,
      BaseActivity activity) {
    return new RemoveUI(s, practiceContext, router, adapter, dialogManager, activity);
  }

}
