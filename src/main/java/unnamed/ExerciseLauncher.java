/*
 * Opens exercise pages through the Router by building an ApiRequest. Its URL comes from
 * buildCourseUrl with a {tiCourse} path and the given course, and the page's inputs go in as
 * parameters. The ability exercise page is opened from a Context with request code 10001, and its
 * category name is also saved as a state string. The keypoint pages are opened from a fragment
 * with the caller's request code. launchExerciseById reuses the ability launcher with zero
 * category and ability ids.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint;

public class ExerciseLauncher {
    public static void launchAbilityExercise(Context context, String tiCourse, int categoryId, int abilityId, long exerciseId, int questionCount, String categoryName) {
        // Collection and notes are turned off for this page, and the exercise mode is read from
        // ExerciseModePref at launch rather than taken as an argument.
        Router.getInstance().open(context, new ApiRequest.Builder().setUrl(TiCourseUrls.buildCourseUrl("/{tiCourse}/smart/ability/exercise/question", tiCourse)).putParam("exerciseMode", ExerciseModePref.getMode()).putParam("categoryId", categoryId).putParam("abilityId", abilityId).putParam("exerciseId", exerciseId).putParam("questionCount", questionCount).putParam("categoryName", categoryName).putParam("disableCollection", Boolean.TRUE).putParam("disableNote", Boolean.TRUE).setRequestCode(10001).build());
        // Saved under a fixed key after the page is requested, so other code can read the category
        // name by that key.
        ActivityStateHolder.putStateString("business.cet.common.ability.exercise.category.name", categoryName);
    }

    public static void launchExerciseById(Context context, String tiCourse, long exerciseId, int questionCount, String categoryName) {
        launchAbilityExercise(context, tiCourse, 0, 0, exerciseId, questionCount, categoryName);
    }

    /**
     * The favourite questions of a keypoint, browsed with their solutions
     * (BrowseSolutionActivity's ids are a JSON array).
     */
    public static void launchCollection(Fragment fragment, String tiCourse, QKeypoint keypoint, boolean isAbility, int exerciseMode, int requestCode) {
        // Unlike launchNote, this page also receives the caller's exerciseMode.
        Router.getInstance().openFromFragment(fragment, new ApiRequest.Builder().setUrl(TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/collections", tiCourse)).putParam("ids", JsonUtil2.toJson(keypoint.getQuestionIds())).putParam("title", keypoint.getName()).putParam("isAbility", isAbility).putParam("exerciseMode", exerciseMode).setRequestCode(requestCode).build());
    }

    /** The questions of a keypoint that have notes, browsed with their solutions. */
    public static void launchNote(Fragment fragment, String tiCourse, QKeypoint keypoint, boolean isAbility, int requestCode) {
        Router.getInstance().openFromFragment(fragment, new ApiRequest.Builder().setUrl(TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/notes", tiCourse)).putParam("ids", JsonUtil2.toJson(keypoint.getQuestionIds())).putParam("title", keypoint.getName()).putParam("isAbility", isAbility).setRequestCode(requestCode).build());
    }

    /**
     * The wrong questions of a keypoint, practised again (the wrong practice page's questionIds are
     * comma-separated); removeAfterCorrect takes a question off once it is answered right.
     */
    public static void launchError(Fragment fragment, String tiCourse, QKeypoint keypoint, boolean isAbility, boolean removeAfterCorrect, int requestCode) {
        // Besides the question ids, the keypoint's own id is passed, which the collection and note
        // pages do not get.
        Router.getInstance().openFromFragment(fragment, new ApiRequest.Builder().setUrl(TiCourseUrls.buildCourseUrl("/{tiCourse}/question/wrong/practice", tiCourse)).putParam("keypointId", keypoint.getId()).putParam("questionIds", LongListUtils.joinLongList(keypoint.getQuestionIds())).putParam("title", keypoint.getName()).putParam("isAbility", isAbility).putParam("removeAfterCorrect", removeAfterCorrect).setRequestCode(requestCode).build());
    }
}
