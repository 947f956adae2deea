/*
 * Checks a text against an Exercise in a Context; DEFAULT delegates to
 * DefaultExerciseChecker.check.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.split.question.data.Exercise;

public interface ExerciseChecker {

    ExerciseChecker DEFAULT = DefaultExerciseChecker::check;

    boolean check(Context context, String text, Exercise exercise);
}
