/*
 * Opens exercise, word, listening, report and browser screens by route. Each static method builds
 * a path, either with String.format around coursePrefix or with TiCourseUrls.buildCourseUrl on a
 * template holding {tiCourse}. It then attaches parameters to an ApiRequest.Builder and hands the
 * built request to the Router singleton through open, openFromFragment or openForResult. Several
 * short methods only fill in defaults and forward to a fuller one, so a change to a route or a
 * parameter key belongs in the method at the end of that chain. The recitedExercisePath template
 * is the only state kept.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.android.common.activity.FbActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ExerciseRouteHelper {
    /**
     * The path comes from the {tiCourse} template rather than String.format, and coursePrefix is
     * also sent as a parameter, so the opened screen receives it both in the route and in its
     * arguments.
     */
    public static void startCourseReport(Context context, String coursePrefix, long exerciseId, String explainVideos){
        String url = TiCourseUrls.buildCourseUrl("/{tiCourse}/report", coursePrefix);
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(url)
                .putParam("coursePrefix", coursePrefix)
                .putParam("exerciseId", exerciseId)
                .putParam("explainVideos",explainVideos)
                .build();
        Router.getInstance().open(context, builder);
    }

    /**
     * The route is the fixed /browser path; the target url travels only as a parameter, and
     * requestCode is attached to the request alongside the display flags.
     */
    public static void openBrowser(Context context, String url, String title, boolean hasTitleBar, boolean isFloatBar, boolean isLightMode, int requestCode){
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", url)
                .putParam("title", title)
                .putParam("hasTitleBar", hasTitleBar)
                .putParam("isFloatBar", isFloatBar)
                .putParam("isLightMode",isLightMode)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startWordExerciseQuestions(final Context context, String coursePrefix, int type, long id, int startIndex, int mode, int status, String ids, boolean disableCollection, boolean disableNote) {
        // Locale.US keeps the %d values in ASCII digits whatever the device locale is; for type 1
        // and id 42 the path ends in /questions/1/42. startIndex is sent under the key channel.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/word/exercise/questions/%d/%d", coursePrefix, type, id))
                .putParam("channel", startIndex)
                .putParam("questionIds", ids)
                .putParam("exerciseMode", mode)
                .putParam("exerciseStatus", status)
                .putParam("disableCollection", disableCollection)
                .putParam("disableNote", disableNote)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startWordList(final Context context, String coursePrefix, long bookId, String articleIdString) {
        // Shares its route with startWordListWithContents; the only difference is that this one
        // sends no wordContents parameter.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/word/word/list/%d", coursePrefix, bookId))
                .putParam("words", articleIdString)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startWordListWithContents(final Context context, String coursePrefix, long bookId, String articleIdString, String wordContents) {
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/word/word/list/%d", coursePrefix, bookId))
                .putParam("words", articleIdString)
                .putParam("wordContents", wordContents)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startWordPreview(Context context, String coursePrefix, int type, long id, int channel, int exerciseMode, int exerciseStatus, String ids) {
        // Uses the same type/id path layout as the word question route, under /word/preview, and
        // carries no collection or note flags.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/word/word/preview/%d/%d", coursePrefix, type, id))
                .putParam("channel", channel)
                .putParam("questionIds", ids)
                .putParam("exerciseMode", exerciseMode)
                .putParam("exerciseStatus", exerciseStatus)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startWordVideo(final Context context, String coursePrefix, int type, long id, int channel, int exerciseMode, int exerciseStatus) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/word/video/%d/%d", coursePrefix, type, id))
                .putParam("channel", channel)
                .putParam("exerciseMode", exerciseMode)
                .putParam("exerciseStatus", exerciseStatus)
                ;
        Router.getInstance().open(context, builder.build());
    }

    public static void startAbilityExercise(FbActivity context,
                                            String coursePrefix,
                                            long id,
                                            long paperId,
                                            int position,
                                            int exerciseMode,
                                            int status,
                                            boolean disableCollection,
                                            boolean disableNote) {
        // position is sent as channel, and id and paperId both go into the path with id first, so
        // id 7 and paperId 9 give /ability/exercise/questions/7/9.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/exercise/questions/%d/%d", coursePrefix, id, paperId))
                .putParam("channel", position)
                .putParam("exerciseMode", exerciseMode)
                .putParam("exerciseStatus", status)
                .putParam("disableCollection", disableCollection)
                .putParam("disableNote", disableNote)
                .build();
        Router.getInstance().open(context, builder);

    }

    public static void startAbilityExerciseReport(Context context,
                                                  String coursePrefix,
                                                  long id,
                                                  long paperId,
                                                  boolean isTimeUp,
                                                  int position,
                                                  int exerciseMode,
                                                  int deleteStatus,
                                                  String examSiteId,
                                                  boolean disableCollection,
                                                  boolean disableNote) {
        // The receiving screen reads these values under the keys given here, not under the Java
        // parameter names: isTimeUp arrives as fromExam, deleteStatus as exerciseStatus and
        // examSiteId as exerciseBizType.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/exercise/report/%d/%d", coursePrefix, id, paperId))
                .putParam("fromExam", isTimeUp)
                .putParam("channel", position)
                .putParam("exerciseMode",exerciseMode)
                .putParam("exerciseStatus", deleteStatus)
                .putParam("exerciseBizType", examSiteId)
                .putParam("disableCollection", disableCollection)
                .putParam("disableNote", disableNote)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startCommonExerciseVideo(final Context context, String coursePrefix, int type, long id, int channel, int exerciseMode, int exerciseStatus, String ids, boolean disableCollection, boolean disableNote) {
        // Sends the same keys as startCommonExerciseQuestions; only the video segment of the route
        // differs from the questions segment used there.
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/common/exercise/video/%d/%d", coursePrefix, type, id))
                .putParam("channel", channel)
                .putParam("questionIds", ids)
                .putParam("exerciseStatus", exerciseStatus)
                .putParam("disableCollection", disableCollection)
                .putParam("disableNote", disableNote)
                .putParam("exerciseMode", exerciseMode)
                ;
        Router.getInstance().open(context, builder.build());
    }

    public static void startListeningCaption(Context context, String coursePrefix, long materialId) {
        // The format string holds only %s, so the default locale passed here does not change the
        // path; the same is true of the other listening routes.
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/listening/training/caption", coursePrefix))
                .putParam("materialId", materialId)
                .build());
    }

    public static void startListeningPaper(Context context, String coursePrefix, long paperId, int requestCode) {
        // Unlike the other listening routes, this one carries a requestCode.
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/listening/training/paper", coursePrefix))
                .putParam("paperId", paperId)
                .setRequestCode(requestCode)
                .build());
    }

    public static void startListeningQuestion(Context context, String coursePrefix, long paperId, long materialId, int listeningStatus, int currentQuestionIndex) {
        // Shares the question route with startListeningQuestionRestart. This variant sends
        // materialId and listeningStatus, the other sends restartTraining instead, and both send
        // the current question index as channel.
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/listening/training/question", coursePrefix))
                .putParam("paperId", paperId)
                .putParam("listeningStatus", listeningStatus)
                .putParam("materialId", materialId)
                .putParam("channel", currentQuestionIndex)
                .build());
    }

    public static void startListeningQuestionRestart(Context context, String coursePrefix, long paperId, boolean restartTraining, int currentQuestionIndex) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/listening/training/question", coursePrefix))
                .putParam("paperId", paperId)
                .putParam("restartTraining", restartTraining)
                .putParam("channel", currentQuestionIndex)
                .build());
    }

    public static void startListeningReport(Context context, String coursePrefix, long materialId, long paperId, int currentQuestionIndex, boolean headPhoneConnected) {
        // headPhoneConnected is sent under the key fromListenMaterial.
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/listening/training/report", coursePrefix))
                .putParam("materialId", materialId)
                .putParam("paperId", paperId)
                .putParam("channel", currentQuestionIndex)
                .putParam("fromListenMaterial", headPhoneConnected)
                .build());
    }

    public static void startExercise(Context context, String coursePrefix, long pathId, int from, int channel, long exerciseId) {
        // from is sent under the key type; pathId goes into the path, while exerciseId goes as a
        // parameter.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/exercise/%d", coursePrefix, pathId))
                .putParam("channel", channel)
                .putParam("type", from)
                .putParam("exerciseId", exerciseId)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startNewExerciseReport(Context context, String coursePrefix, long exerciseId, int tab) {
        // tab is sent as channel; the format holds only %s, so the default locale does not affect
        // the path.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/ability/new/exercise/report", coursePrefix))
                .putParam("channel", tab)
                .putParam("exerciseId", exerciseId)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startCommonExerciseQuestions(final Context context, String coursePrefix, int type, long id, int channel, int exerciseMode, int exerciseStatus, String ids, boolean disableCollection, boolean disableNote) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/ability/common/exercise/questions/%d/%d", coursePrefix, type, id))
                .putParam("channel", channel)
                .putParam("questionIds", ids)
                .putParam("exerciseMode", exerciseMode)
                .putParam("disableCollection", disableCollection)
                .putParam("disableNote", disableNote)
                .putParam("exerciseStatus", exerciseStatus)
                ;
        Router.getInstance().open(context, builder.build());

    }

    public static void startNoteEdit(Context context, String coursePrefix, long questionId) {
        // Goes through openForResult with the bare path and no parameters. The request code is
        // fixed at 2000, so whatever handles the result must match that value.
        Router.getInstance().openForResult(context, String.format(Locale.US, "/%s/note/edit/%d", coursePrefix, questionId), 2000);
    }

    public static void startPaperSolution(Context context, String coursePrefix, int paperId, String title) {
        // The from parameter is always -1.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/paper/%d/solution", coursePrefix, paperId))
                .putParam("title", title)
                .putParam("from", -1)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startAbilityExerciseWithChannel(FbActivity context, String coursePrefix, long exId, long paperId, int channel, boolean disableCollection, boolean disableNote) {
        // Fills exerciseMode and status with 0 and forwards; channel becomes position, which
        // startAbilityExercise then sends as channel.
        startAbilityExercise(context, coursePrefix, exId, paperId, channel, 0, 0, disableCollection, disableNote);
    }

    public static void startAbilityExerciseReportWithChannel(Context context, String coursePrefix, long exId, long paperId, int channel, boolean disableCollection, boolean disableNote) {
        // First step of a chain. isTimeUp is false here, mode and status become 0 in
        // startAbilityExerciseReportWithStatus, and examSiteId becomes empty in
        // startAbilityExerciseReport, so this call ends with fromExam false and exerciseMode and
        // exerciseStatus 0.
        startAbilityExerciseReportWithTimeUp(context, coursePrefix, exId, paperId, false, channel, disableCollection, disableNote);
    }

    // isTimeUp is forwarded and sent as fromExam
    public static void startAbilityExerciseReportWithTimeUp(Context context, String coursePrefix, long exId, long paperId, boolean isTimeUp, int channel, boolean disableCollection, boolean disableNote) {
        // Sets mode and status to 0 before forwarding.
        startAbilityExerciseReportWithStatus(context, coursePrefix, exId, paperId, isTimeUp, channel, 0, 0, disableCollection, disableNote);
    }

    public static void startAbilityExerciseReportWithStatus(Context context, String coursePrefix, long exId, long paperId, boolean isTimeUp, int channel, int mode, int status, boolean disableCollection, boolean disableNote) {
        // Passes an empty string as examSiteId, which reaches the screen as the exerciseBizType
        // parameter.
        startAbilityExerciseReport(context, coursePrefix, exId, paperId, isTimeUp, channel, mode, status, "", disableCollection, disableNote);
    }

    public static void startExerciseQuestionsForSheet(Fragment context, String coursePrefix, long sheetId, int requestCode){
        // Defaults are an empty keypointName and a questionId of 0; the next step,
        // startExerciseQuestionsWithKeypoint, then sets disableAnim to false.
        startExerciseQuestionsWithKeypoint(context, coursePrefix, sheetId, "", 0L, requestCode);
    }

    public static void startExerciseQuestionsWithKeypoint(Fragment context, String coursePrefix, long sheetId,  String keypointName, long questionId, int requestCode){
        startExerciseQuestionsInFragment(context, coursePrefix, sheetId, keypointName, questionId, false, requestCode);
    }

    public static void startExerciseQuestionsInFragment(final Fragment context, String coursePrefix, long sheetId,  String keypointName, long questionId, boolean disableAnim, int requestCode){
        // The caller is a Fragment, so the request goes through openFromFragment. disableAnim is
        // sent as disableLrcTicks. from is fixed at -1, scratchEnable at true and
        // showSolutionButton at false whatever the caller passes.
        String url = TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/questions", coursePrefix);
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(url)
                .putParam("exerciseId", sheetId)
                .putParam("keypointName", keypointName)
                .putParam("from", -1)
                .putParam("questionId", questionId)
                .putParam("scratchEnable", Boolean.TRUE)
                .putParam("showSolutionButton", Boolean.FALSE)
                .putParam("disableLrcTicks", disableAnim)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().openFromFragment(context, builder);
    }

    public static void startExerciseQuestionsByPaper(final Context context, String coursePrefix, int paperId, int requestCode){
        // The paper selection travels as one JSON string under paramsMap, not as separate
        // parameters. All map values are strings, so paperId 42 gives a map with type "1" and
        // paperId "42", in whatever key order HashMap produces.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "1");
        paramMap.put("paperId", paperId + "");
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/questions", coursePrefix))
                .putParam("paramsMap", JsonUtil2.toJsonString(paramMap))
                .putParam("from", -1)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().open(context, builder);
    }

    /** The solution of a finished exercise, opened from a fragment for a result. */
    public static void startSolutionInFragment(final Fragment context, String coursePrefix, long exerciseId, int requestCode){
        // Sends no parameters besides requestCode; the exercise is identified only by the id in
        // the path.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/exercise/%d/solution", coursePrefix, exerciseId))
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().openFromFragment(context, builder);
    }

    public static void startExerciseQuestionsByPaperInFragment(final Fragment context, String coursePrefix, int paperId, int requestCode){
        // Builds the same JSON paramsMap as startExerciseQuestionsByPaper, plus showSolutionButton
        // "false" inside the map, and adds scratchEnable true as a separate parameter.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "1");
        paramMap.put("paperId", paperId + "");
        paramMap.put("showSolutionButton", "false");
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/questions", coursePrefix))
                .putParam("paramsMap", JsonUtil2.toJsonString(paramMap))
                .putParam("from", -1)
                .putParam("scratchEnable", Boolean.TRUE)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().openFromFragment(context, builder);
    }

    /**
     * Public, static and not final, so any code can reassign it, and startAbilitySpecialPractice
     * reads it on every call; TiCourseUrls.buildCourseUrl fills in the {tiCourse} token.
     */
    public static String recitedExercisePath = "/{tiCourse}/recited/exercise/question";

    public static void startSheetQuestionsInFragment(final Fragment context, String coursePrefix, long sheetId, int knowledgeId, String keypointName, int type, long questionId, int requestCode){
        // Numeric ids go into the JSON map as strings, with knowledgeId stored under keypointId,
        // while keypointName and questionId go as separate parameters. showSolutionButton is set
        // twice, once inside the map as the string "false" and once as a Boolean parameter, and
        // disableLrcTicks is fixed at true.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("sheetId", sheetId + "");
        paramMap.put("type", type + "");
        paramMap.put("showSolutionButton", "false");
        paramMap.put("keypointId", knowledgeId + "");

        String url = TiCourseUrls.buildCourseUrl("/{tiCourse}/exercise/questions", coursePrefix);
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(url)
                .putParam("paramsMap", JsonUtil2.toJsonString(paramMap))
                .putParam("keypointName", keypointName)
                .putParam("showSolutionButton", Boolean.FALSE)
                .putParam("disableLrcTicks", Boolean.TRUE)
                .putParam("from", -1)
                .putParam("scratchEnable", Boolean.TRUE)
                .putParam("questionId", questionId)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().openFromFragment(context, builder);
    }

    public static void startSheetQuestions(final Context context, String coursePrefix, long sheetId, int type){
        // Sends sheetId and type as separate parameters instead of a paramsMap and uses the plain
        // open call, so it needs no Fragment and sets no request code.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/exercise/questions", coursePrefix))
                .putParam("sheetId", sheetId)
                .putParam("type", type)
                .putParam("scratchEnable",Boolean.TRUE)
                .build();
        Router.getInstance().open(context, builder);
    }

    /**
     * categoryName must not be null, because the title is built with categoryName.concat, which
     * throws on null; the title is categoryName followed by a fixed suffix.
     */
    public static void startAbilitySpecialPractice(final Context context, String coursePrefix, long exerciseId, String questionIds, int categoryId , int abilityId, int questionCount, String categoryName){
        // exerciseMode is read from ExerciseModePref.getMode() at call time rather than passed in.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(TiCourseUrls.buildCourseUrl(recitedExercisePath, coursePrefix))
                .putParam("exerciseMode", ExerciseModePref.getMode())
                .putParam("questionIds", questionIds)
                .putParam("categoryId", categoryId)
                .putParam("abilityId", abilityId)
                .putParam("exerciseId", exerciseId)
                .putParam("questionCount",questionCount)
                .putParam("categoryName", categoryName)
                .putParam("title", categoryName.concat("专项练习"))
                .putParam("isAbility", Boolean.TRUE)
                .build();
        Router.getInstance().open(context, builder);
    }

    public static void startReport(Context context, String coursePrefix, long exerciseId, long materialId, String explainVideos, int channel,int taskId,int activityId,String exerciseBizType){
        // Like startCourseReport, except that it formats /%s/report directly rather than going
        // through the {tiCourse} template, and it adds channel, activityId, taskId,
        // exerciseBizType and materialId.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/report", coursePrefix))
                .putParam("coursePrefix", coursePrefix)
                .putParam("exerciseId", exerciseId)
                .putParam("explainVideos",explainVideos)
                .putParam("channel", channel)
                .putParam("activityId", activityId)
                .putParam("taskId", taskId)
                .putParam("exerciseBizType", exerciseBizType)
                .putParam("materialId", materialId)
                .build();
        Router.getInstance().open(context, builder);
    }
}
