package unnamed;

import android.content.Context;

public class ExerciseLauncher {
    public static void launchAbilityExercise(Context context, String tiCourse, int categoryId, int abilityId, long exerciseId, int questionCount, String categoryName) {
        // Request code 10001 lets the caller match the result; collection and notes are turned
        // off.
        Router.getInstance().open(context, new ApiRequest.Builder().setUrl(TiCourseUrls.buildCourseUrl("/{tiCourse}/smart/ability/exercise/question", tiCourse)).putParam("exerciseMode", ExerciseModePref.getMode()).putParam("categoryId", categoryId).putParam("abilityId", abilityId).putParam("exerciseId", exerciseId).putParam("questionCount", questionCount).putParam("categoryName", categoryName).putParam("disableCollection", Boolean.TRUE).putParam("disableNote", Boolean.TRUE).setRequestCode(10001).build());
        ActivityStateHolder.putStateString("business.cet.common.ability.exercise.category.name", categoryName);
    }

    public static void launchExerciseById(Context context, String tiCourse, long exerciseId, int questionCount, String categoryName) {
        // categoryId and abilityId are sent as 0 when only the exercise id is known.
        launchAbilityExercise(context, tiCourse, 0, 0, exerciseId, questionCount, categoryName);
    }
}
