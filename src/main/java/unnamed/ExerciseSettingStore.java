package unnamed;

import com.vallenix.android.home.ti.menu.MenuInfo;

import java.util.Map;

import kotlin.Pair;

/**
 * The user's exercise settings kept on the device: how many questions a practice set of the
 * mistake report holds (15 until the user picks another count), and the home exercise setting
 * dialog's choices (question count, answer mode 0 practice / 1 recite, question years 0 = all,
 * site-wide correct-rate range in percent).
 */
public class ExerciseSettingStore {

    public static final ExerciseSettingStore instance = new ExerciseSettingStore();
    private static final String KEY = "exercise.practice.question.count";
    private static final String KEY_QUESTION_COUNT = "exercise.setting.question.count";
    private static final String KEY_TEST_MODE = "exercise.setting.test.mode";
    private static final String KEY_QUESTION_YEAR = "exercise.setting.question.year";
    private static final String KEY_CORRECT_RATE_MIN = "exercise.setting.correct.rate.min";
    private static final String KEY_CORRECT_RATE_MAX = "exercise.setting.correct.rate.max";

    public int getPracticeQuestionCount() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY), 15);
    }

    public void setPracticeQuestionCount(int count) {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY), count);
    }

    public static boolean hasSavedQuestionCount() {
        return getSavedQuestionCount() > 0;
    }

    public static int getSavedQuestionCount() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY_QUESTION_COUNT), 0);
    }

    public static int getDefaultQuestionCount() {
        return 15;
    }

    public static void saveQuestionCount(int count) {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY_QUESTION_COUNT), count);
    }

    public static int getTestMode() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY_TEST_MODE), 0);
    }

    public static void saveTestMode(int mode) {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY_TEST_MODE), mode);
    }

    public static int getQuestionYear() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY_QUESTION_YEAR), 0);
    }

    public static void saveQuestionYear(int year) {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY_QUESTION_YEAR), year);
    }

    public static Pair<Integer, Integer> getCorrectRateRange() {
        return new Pair<>(SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY_CORRECT_RATE_MIN), 0),
                SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY_CORRECT_RATE_MAX), 100));
    }

    public static void saveCorrectRateRange(Pair<Integer, Integer> range) {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY_CORRECT_RATE_MIN), range.getFirst());
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY_CORRECT_RATE_MAX), range.getSecond());
    }

    /**
     * The create-exercise query of a key point practice started from the home tree (sheet type 3,
     * as the home menu's practice): the saved question count (or the default), the saved year
     * scope, and the saved correct-rate range when the menu offers that filter (in 0-1).
     */
    public static Map<String, String> buildCreateParams(long keypointId, MenuInfo menuInfo) {
        Pair<Integer, Integer> range = menuInfo != null && menuInfo.correctRatioLimit == 1
                ? getCorrectRateRange() : new Pair<>(0, 0);
        return ExerciseApi8.ExerciseQueryParams.keypointParamsWithRatio(keypointId, 3,
                hasSavedQuestionCount() ? getSavedQuestionCount() : getDefaultQuestionCount(),
                getQuestionYear(), new Pair<>(range.getFirst() / 100.0, range.getSecond() / 100.0));
    }
}
