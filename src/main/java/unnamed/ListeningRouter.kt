/*
 * Builds router requests that open listening, exercise and interest-editing routes for a course.
 * Most openers first pass a path template with tiCourse to TiCourseUrls.buildCourseUrl. They then
 * branch on what the given context actually is: Activity, Fragment or View. Each branch first lets
 * ActivityUtil2 veto the navigation, then attaches parameters through AnswerParamBuilder and hands
 * the request to the Router singleton, using openFromFragment for fragments. preloadRowingImage
 * and openInterestEdit are the exceptions: they open directly, with no host check. The object
 * keeps no state between calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItemGroup

object ListeningRouter {

    /**
     * Opens the rowing preload-image route straight through UriRouter, with no host check and no
     * parameters, so it does not pass through Router or AnswerParamBuilder like the other openers.
     */
    @JvmStatic
    fun preloadRowingImage(context: Context, tiCourse: String) {
        // Every method here except openInterestEdit turns its template into a URL this way,
        // passing the template and tiCourse to TiCourseUrls.buildCourseUrl.
        val path = TiCourseUrls.buildCourseUrl("/{tiCourse}/rowing/preload/image", tiCourse)
        UriRouter.open(context, path)
    }

    @JvmStatic
    fun openScanListening(
        context: Context,
        tiCourse: String,
        paperId: Long = 0L,
        materialId: Long = 0L,
        location: String = "",
        showExercise: Boolean = false,
        showSolutionButton: Boolean = false,
        isPaperMaterial: Boolean = false,
        autoShowCheckAnswerDialog: Boolean = false,
        checkAnswerCompositeSource: String = "",
    ) {
        val path = TiCourseUrls.buildCourseUrl("/{tiCourse}/scan/listening", tiCourse)
        // The host may be an activity, a fragment or a view
        when (val target: Any = context) {
            is Activity -> {
                // When ActivityUtil2.isUnavailable reports the activity as unusable, the method
                // simply returns before any request is built, and the caller gets no signal that
                // nothing was opened.
                if (ActivityUtil2.isUnavailable(context)) {
                    return
                }
                // All three branches build the same parameter set in the same order; only the host
                // handed to the router differs: the activity itself, the fragment, or the view's
                // context.
                Router.getInstance()
                    .open(
                        context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("isPaperMaterial", isPaperMaterial)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", showSolutionButton)
                            .build(),
                    )
            }

            is Fragment -> {
                // This branch validates the smart-cast fragment itself, not a Context, through
                // ActivityUtil2.isFragmentInvalid.
                if (ActivityUtil2.isFragmentInvalid(target)) {
                    return
                }
                // Fragments go through openFromFragment rather than open, so the router receives
                // the fragment instead of a Context.
                Router.getInstance()
                    .openFromFragment(
                        target,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("isPaperMaterial", isPaperMaterial)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", showSolutionButton)
                            .build(),
                    )
            }

            is View -> {
                // Views get their own validity check before their context is borrowed for
                // navigation.
                if (ActivityUtil2.isViewInvalid(target)) {
                    return
                }
                // The view's context stands in as the host for Router.open, so the request is
                // opened from whatever context the view carries.
                Router.getInstance()
                    .open(
                        target.context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("isPaperMaterial", isPaperMaterial)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", showSolutionButton)
                            .build(),
                    )
            }
        }
    }

    /**
     * Uses the same host dispatch as openScanListening, for the
     * /{tiCourse}/listening/training/caption route. Unlike that method, it takes neither
     * isPaperMaterial nor showSolutionButton from the caller.
     */
    @JvmStatic
    fun openListeningCaption(
        context: Context,
        tiCourse: String,
        paperId: Long = 0L,
        materialId: Long = 0L,
        location: String = "",
        showExercise: Boolean = false,
        autoShowCheckAnswerDialog: Boolean = false,
        checkAnswerCompositeSource: String = "",
    ) {
        // Only the template differs from the scan route; tiCourse is combined with it the same
        // way.
        val path = TiCourseUrls.buildCourseUrl("/{tiCourse}/listening/training/caption", tiCourse)
        when (val target: Any = context) {
            is Activity -> {
                if (ActivityUtil2.isUnavailable(context)) {
                    return
                }
                // showSolutionButton is always sent as true here, whichever branch runs, so
                // callers cannot hide the solution button on this route.
                Router.getInstance()
                    .open(
                        context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }

            is Fragment -> {
                if (ActivityUtil2.isFragmentInvalid(target)) {
                    return
                }
                // The fragment request carries exactly the same seven parameters as the activity
                // one, in the same order.
                Router.getInstance()
                    .openFromFragment(
                        target,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }

            is View -> {
                if (ActivityUtil2.isViewInvalid(target)) {
                    return
                }
                // The view branch mirrors the others, with target.context as the host.
                Router.getInstance()
                    .open(
                        target.context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }
        }
    }

    /**
     * Opens /{tiCourse}/listen/section/training/material with the same caller parameters as
     * openListeningCaption, plus a tabIndex the caller cannot set.
     */
    @JvmStatic
    fun openListenSectionMaterial(
        context: Context,
        tiCourse: String,
        paperId: Long = 0L,
        materialId: Long = 0L,
        location: String = "",
        showExercise: Boolean = false,
        autoShowCheckAnswerDialog: Boolean = false,
        checkAnswerCompositeSource: String = "",
    ) {
        val path = TiCourseUrls.buildCourseUrl("/{tiCourse}/listen/section/training/material", tiCourse)
        // tabIndex is 1 on every call, and it goes into all three branches.
        val tabIndex = 1
        when (val target: Any = context) {
            is Activity -> {
                if (ActivityUtil2.isUnavailable(context)) {
                    return
                }
                // The parameter order matches the other branches: tabIndex comes right after
                // location, and showSolutionButton is forced to true last.
                Router.getInstance()
                    .open(
                        context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("tabIndex", tabIndex)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }

            is Fragment -> {
                if (ActivityUtil2.isFragmentInvalid(target)) {
                    return
                }
                // This is the same request as the activity branch, with the fragment as the host.
                Router.getInstance()
                    .openFromFragment(
                        target,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("tabIndex", tabIndex)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }

            is View -> {
                if (ActivityUtil2.isViewInvalid(target)) {
                    return
                }
                // This is the same request again, hosted by the view's context after the view
                // check.
                Router.getInstance()
                    .open(
                        target.context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("showExercise", showExercise)
                            .addParam("location", location)
                            .addParam("tabIndex", tabIndex)
                            .addParam("autoShowCheckAnswerDialog", autoShowCheckAnswerDialog)
                            .addParam("checkAnswerCompositeSource", checkAnswerCompositeSource)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }
        }
    }

    fun openInterestEdit(
        context: Context,
        tiCourse: String,
        group: InterestItemGroup?,
    ) {
        // The URL is formed from tiCourse alone: tiCourse "abc" gives "/abc/examine/edit".
        Router.getInstance()
            .open(
                context,
                ApiRequest.Builder()
                    .setUrl(String.format("/%s/examine/edit", tiCourse))
                    .putParam("interest", group)
                    .build(),
            )
    }

    fun openExerciseQuestions(
        context: Context,
        tiCourse: String,
        exerciseId: Long = 0L,
        sheetId: Long = 0L,
        paperId: Long = 0L,
        questionId: Long = 0L,
        keypointId: Long = 0L,
        materialId: Long = 0L,
        exerciseFlag: Int = 0,
        sheetType: Int = 0,
        keypointName: String? = "",
    ) {
        val path = TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/questions", tiCourse)
        // A non-zero exerciseFlag discards exerciseId. Flag 1 with exerciseId 42 gives 0, while
        // flag 0 with exerciseId 42 keeps 42.
        val adjustExerciseId = if (exerciseFlag != 0) 0L else exerciseId
        // The map is created fresh on each call and filled only in the branch without a usable
        // exerciseId. The when runs at most one branch, so the map is filled at most once.
        val paramsMap = hashMapOf<String, String>()
        // As in the listening openers, a Context that is not an Activity matches no branch, and
        // the method ends without navigating.
        when (val target: Any = context) {
            is Activity -> {
                if (ActivityUtil2.isUnavailable(context)) {
                    return
                }
                Router.getInstance()
                    .open(
                        context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("keypointId", keypointId)
                            .apply {
                                // Only a positive adjusted id takes this path, which adds
                                // exerciseId and from = -1 and omits paramsMap. An id of 0 or
                                // below, including one zeroed by exerciseFlag, falls to the else
                                // branch.
                                if (adjustExerciseId > 0) {
                                    addParam("exerciseId", adjustExerciseId)
                                    addParam("from", -1)
                                } else {
                                    // Each value is stored as its decimal string, and sheetType is
                                    // written under both "sheetType" and "type". For example,
                                    // sheetId 7 and sheetType 2 give "7" and "2".
                                    paramsMap["materialId"] = materialId.toString()
                                    paramsMap["sheetId"] = sheetId.toString()
                                    paramsMap["sheetType"] = sheetType.toString()
                                    paramsMap["type"] = sheetType.toString()
                                    paramsMap["keypointId"] = keypointId.toString()
                                    paramsMap["materialId"] = materialId.toString()
                                    // JsonUtil2.toJsonString turns the map into a single string
                                    // parameter. It sits alongside the paperId, materialId and
                                    // keypointId already added at the top level, so those ids are
                                    // sent in both places.
                                    addParam("paramsMap", JsonUtil2.toJsonString(paramsMap))
                                }
                            }
                            .addParam("keypointName", keypointName)
                            .addParam("questionId", questionId)
                            .addParam("scratchEnable", true)
                            .addParam("showSolutionButton", false)
                            .addParam("disableLrcTicks", true)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
                return
            }

            is Fragment -> {
                // The fragment variant validates the fragment, then opens the same request through
                // openFromFragment.
                if (ActivityUtil2.isFragmentInvalid(target)) {
                    return
                }
                Router.getInstance()
                    .openFromFragment(
                        target,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("keypointId", keypointId)
                            .apply {
                                // This is the same choice as in the activity branch: a positive
                                // adjusted id sends exerciseId and from, and anything else sends
                                // the JSON map.
                                if (adjustExerciseId > 0) {
                                    addParam("exerciseId", adjustExerciseId)
                                    addParam("from", -1)
                                } else {
                                    // Each branch fills the map from the same arguments, so the
                                    // JSON is the same whichever host is used.
                                    paramsMap["materialId"] = materialId.toString()
                                    paramsMap["sheetId"] = sheetId.toString()
                                    paramsMap["sheetType"] = sheetType.toString()
                                    paramsMap["type"] = sheetType.toString()
                                    paramsMap["keypointId"] = keypointId.toString()
                                    paramsMap["materialId"] = materialId.toString()
                                    addParam("paramsMap", JsonUtil2.toJsonString(paramsMap))
                                }
                            }
                            .addParam("keypointName", keypointName)
                            .addParam("questionId", questionId)
                            .addParam("scratchEnable", true)
                            .addParam("showSolutionButton", false)
                            .addParam("disableLrcTicks", true)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
                return
            }

            is View -> {
                // The view branch checks the view before its context is used as the host.
                if (ActivityUtil2.isViewInvalid(target)) {
                    return
                }
                Router.getInstance()
                    .open(
                        target.context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("keypointId", keypointId)
                            .apply {
                                // The view branch makes the same exerciseId-or-paramsMap choice as
                                // the other two branches.
                                if (adjustExerciseId > 0) {
                                    addParam("exerciseId", adjustExerciseId)
                                    addParam("from", -1)
                                } else {
                                    paramsMap["materialId"] = materialId.toString()
                                    paramsMap["sheetId"] = sheetId.toString()
                                    paramsMap["sheetType"] = sheetType.toString()
                                    paramsMap["type"] = sheetType.toString()
                                    paramsMap["keypointId"] = keypointId.toString()
                                    paramsMap["materialId"] = materialId.toString()
                                    addParam("paramsMap", JsonUtil2.toJsonString(paramsMap))
                                }
                            }
                            .addParam("keypointName", keypointName)
                            .addParam("questionId", questionId)
                            .addParam("scratchEnable", true)
                            .addParam("showSolutionButton", false)
                            .addParam("disableLrcTicks", true)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }
        }
    }

    /**
     * Matches openExerciseQuestions in parameters, exerciseFlag handling and request shape; only
     * the route differs, /{tiCourse}/exercise/paper/listen/question. The two methods share no
     * code, so a change to one does not carry over to the other.
     */
    fun openPaperListenQuestion(
        context: Context,
        tiCourse: String,
        exerciseId: Long = 0L,
        sheetId: Long = 0L,
        paperId: Long = 0L,
        questionId: Long = 0L,
        keypointId: Long = 0L,
        materialId: Long = 0L,
        exerciseFlag: Int = 0,
        sheetType: Int = 0,
        keypointName: String? = "",
    ) {
        val path = TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/paper/listen/question", tiCourse)
        // Example: exerciseFlag 2 with exerciseId 10 gives 0, so the request carries paramsMap
        // instead of exerciseId.
        val adjustExerciseId = if (exerciseFlag != 0) 0L else exerciseId
        val paramsMap = hashMapOf<String, String>()
        when (val target: Any = context) {
            is Activity -> {
                if (ActivityUtil2.isUnavailable(context)) {
                    return
                }
                Router.getInstance()
                    .open(
                        context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("keypointId", keypointId)
                            .apply {
                                // With exerciseFlag 0 and exerciseId 10, the call reaches this
                                // branch and adds exerciseId 10 and from -1, with no paramsMap.
                                if (adjustExerciseId > 0) {
                                    addParam("exerciseId", adjustExerciseId)
                                    addParam("from", -1)
                                } else {
                                    // With sheetId 3, sheetType 2, keypointId 5 and materialId 9,
                                    // the map holds materialId "9", sheetId "3", sheetType "2",
                                    // type "2" and keypointId "5" before it is serialised.
                                    paramsMap["materialId"] = materialId.toString()
                                    paramsMap["sheetId"] = sheetId.toString()
                                    paramsMap["sheetType"] = sheetType.toString()
                                    paramsMap["type"] = sheetType.toString()
                                    paramsMap["keypointId"] = keypointId.toString()
                                    paramsMap["materialId"] = materialId.toString()
                                    addParam("paramsMap", JsonUtil2.toJsonString(paramsMap))
                                }
                            }
                            .addParam("keypointName", keypointName)
                            .addParam("questionId", questionId)
                            .addParam("scratchEnable", true)
                            .addParam("showSolutionButton", false)
                            .addParam("disableLrcTicks", true)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
                return
            }

            is Fragment -> {
                // The fragment route is skipped entirely when ActivityUtil2.isFragmentInvalid
                // rejects the fragment.
                if (ActivityUtil2.isFragmentInvalid(target)) {
                    return
                }
                Router.getInstance()
                    .openFromFragment(
                        target,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("keypointId", keypointId)
                            .apply {
                                // The fragment branch makes the same choice, from the same
                                // adjusted id.
                                if (adjustExerciseId > 0) {
                                    addParam("exerciseId", adjustExerciseId)
                                    addParam("from", -1)
                                } else {
                                    paramsMap["materialId"] = materialId.toString()
                                    paramsMap["sheetId"] = sheetId.toString()
                                    paramsMap["sheetType"] = sheetType.toString()
                                    paramsMap["type"] = sheetType.toString()
                                    paramsMap["keypointId"] = keypointId.toString()
                                    paramsMap["materialId"] = materialId.toString()
                                    addParam("paramsMap", JsonUtil2.toJsonString(paramsMap))
                                }
                            }
                            .addParam("keypointName", keypointName)
                            .addParam("questionId", questionId)
                            .addParam("scratchEnable", true)
                            .addParam("showSolutionButton", false)
                            .addParam("disableLrcTicks", true)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
                return
            }

            is View -> {
                // The view branch is skipped when the view fails its check; otherwise the view's
                // context hosts the request.
                if (ActivityUtil2.isViewInvalid(target)) {
                    return
                }
                Router.getInstance()
                    .open(
                        target.context,
                        AnswerParamBuilder(ApiRequest.Builder().setUrl(path))
                            .addParam("paperId", paperId)
                            .addParam("materialId", materialId)
                            .addParam("keypointId", keypointId)
                            .apply {
                                // The view branch makes the same choice again, so every host
                                // produces an identical parameter set.
                                if (adjustExerciseId > 0) {
                                    addParam("exerciseId", adjustExerciseId)
                                    addParam("from", -1)
                                } else {
                                    paramsMap["materialId"] = materialId.toString()
                                    paramsMap["sheetId"] = sheetId.toString()
                                    paramsMap["sheetType"] = sheetType.toString()
                                    paramsMap["type"] = sheetType.toString()
                                    paramsMap["keypointId"] = keypointId.toString()
                                    paramsMap["materialId"] = materialId.toString()
                                    addParam("paramsMap", JsonUtil2.toJsonString(paramsMap))
                                }
                            }
                            .addParam("keypointName", keypointName)
                            .addParam("questionId", questionId)
                            .addParam("scratchEnable", true)
                            .addParam("showSolutionButton", false)
                            .addParam("disableLrcTicks", true)
                            .addParam("showSolutionButton", true)
                            .build(),
                    )
            }
        }
    }
}
