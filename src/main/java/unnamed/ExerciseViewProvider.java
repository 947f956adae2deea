/*
 * Dagger Factory that builds a SolutionPagerController from five providers. get() pulls one value
 * from each provider in constructor order and hands them to newExerciseView, which calls the
 * controller's constructor. create is a static alternative to the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.MemberShipState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseViewProvider implements Factory<SolutionPagerController> {
  public final Provider<String> stringProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<SolutionRepository> solutionRepositoryProvider;

  public final Provider<MemberShipState> membershipProvider;

  public final Provider<BaseActivity> activityProvider;

  public ExerciseViewProvider(Provider<String> stringProvider, Provider<Exercise> exerciseProvider,
      Provider<SolutionRepository> solutionRepositoryProvider, Provider<MemberShipState> membershipProvider,
      Provider<BaseActivity> activityProvider) {
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
    this.solutionRepositoryProvider = solutionRepositoryProvider;
    this.membershipProvider = membershipProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SolutionPagerController get() {
    // All five providers are queried on every call, and a new controller is constructed each time.
    // Whether the arguments are shared between calls depends only on the providers.
    return newExerciseView(stringProvider.get(), exerciseProvider.get(), solutionRepositoryProvider.get(), membershipProvider.get(), activityProvider.get());
  }

  public static ExerciseViewProvider create(Provider<String> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<SolutionRepository> solutionRepositoryProvider,
      Provider<MemberShipState> membershipProvider, Provider<BaseActivity> activityProvider) {
    return new ExerciseViewProvider(stringProvider, exerciseProvider, solutionRepositoryProvider, membershipProvider, activityProvider);
  }

  /**
   * Lets callers build the controller from plain values without any providers.
   */
  public static SolutionPagerController newExerciseView(String s, Exercise exercise,
      SolutionRepository repository, MemberShipState membership, BaseActivity activity) {
    return new SolutionPagerController(s, exercise, repository, membership, activity);
  }

}
