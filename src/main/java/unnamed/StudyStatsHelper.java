/*
 * Prepares study statistics from a BaseRsp<LearnData> response for display and builds the related
 * label texts. The fill methods each read one list from the LearnData, sort it by its yyyyMMdd int
 * date, and write display fields back onto the items: x-axis labels, popup texts, colors or
 * ratios. They also store minimum and maximum values on the LearnData, which chart code can read
 * afterwards. Each fill method uses one Calendar for the whole pass; parseDateToMillis overwrites
 * its year, month and day on every item. The remaining methods are standalone formatters for plain
 * and styled strings, one analytics event builder and two date helpers.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.RankingKindData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.LectureCountData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.QuestionCountData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.ScoreData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.SummaryData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.TodayTimeData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.WordCountData;
import com.vallenix.android.business.cet.common.exercise.data.TimeData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stateless holder of static helpers; the fill methods change the objects they are given instead
 * of returning new ones.
 */
public class StudyStatsHelper {

    /**
     * Replaces the LearnData's today-by-type list with at most four entries, in this order: type
     * 4, type 2, type 1, then one merged entry of type 5 that collects every other type. Each kept
     * entry gets its share of the day's total, a label with a time text, and a circle color. A
     * null response or null data leaves everything unchanged.
     */
    public static void fillTodayStudyTimeTypes(BaseRsp<LearnData> rsp) {
        if (rsp == null) {
            return;
        }

        LearnData data = rsp.getData();
        if (data == null) {
            return;
        }

        // A missing list is read as an empty one, so the total stays 0 and the result list ends up
        // empty.
        List<TodayTimeData> list = CollectionConverter.getOrDefault(data.getUserTodayStudyTimeTypeVOS(), new ArrayList<TodayTimeData>());
        long totalSecs = 0;
        // The total covers every non-null entry, including those later merged into the type-5
        // entry. This keeps the ratios of the kept entries summing to the whole day.
        for (int i = 0; i < list.size(); i++) {
            TodayTimeData todayTimeData = list.get(i);
            if (todayTimeData != null) {
                totalSecs += todayTimeData.getSecs();
            }
        }
        data.setLocalTodayStudyTime(totalSecs);

        TodayTimeData ablbTypeData = null;
        TodayTimeData kbsjdTypeData = null;
        TodayTimeData tlkcTypeData = null;
        // Unlike the type 4, 2 and 1 entries, the merged entry is a new object. Server entries
        // that already have type 5 are added into it as well.
        TodayTimeData otherTypeData = new TodayTimeData();
        otherTypeData.setType(5);
        for (TodayTimeData todayTimeData : list) {
            if (todayTimeData == null) {
                continue;
            }
            // If a type appears twice, the later entry replaces the earlier one in the output,
            // while both still count toward the total.
            if (todayTimeData.getType() == 4) {
                ablbTypeData = todayTimeData;
            } else if (todayTimeData.getType() == 2) {
                kbsjdTypeData = todayTimeData;
            } else if (todayTimeData.getType() == 1) {
                tlkcTypeData = todayTimeData;
            } else {
                otherTypeData.setSecs(otherTypeData.getSecs() + todayTimeData.getSecs());
            }
        }

        List<TodayTimeData> resultList = new ArrayList<>();
        if (ablbTypeData != null) {
            resultList.add(ablbTypeData);
        }
        if (kbsjdTypeData != null) {
            resultList.add(kbsjdTypeData);
        }
        if (tlkcTypeData != null) {
            resultList.add(tlkcTypeData);
        }
        // The merged entry is only shown when it has time. A day with only type 4, 2 and 1 entries
        // therefore produces no "其他" row.
        if (otherTypeData.getSecs() > 0) {
            resultList.add(otherTypeData);
        }

        for (int i = 0; i < resultList.size(); i++) {
            TodayTimeData todayTimeData = resultList.get(i);
            if (todayTimeData != null) {
                long secs = todayTimeData.getSecs();
                TimeData timeData = ExerciseTrackUtil.toTimeData(secs);

                // The share is a fraction from 0 to 1, for example 600 s out of 1800 s gives about
                // 0.333. When the total is 0 (or below) the share is 0, so there is no division by
                // zero.
                todayTimeData.setLocalRatio(totalSecs > 0 ? (float) (secs / (totalSecs * 1.0)) : 0f);

                int type = todayTimeData.getType();
                int circleColor;
                StringBuilder description = new StringBuilder();
                if (type == 4) {
                    circleColor = 0xFF5BE5A9;
                    description.append("听课：");
                } else if (type == 2) {
                    circleColor = 0xFFFFCB00;
                    description.append("背词：");
                } else if (type == 1) {
                    circleColor = 0xFFFF7526;
                    description.append("刷题：");
                } else {
                    circleColor = 0xFF6B8DFA;
                    description.append("其他：");
                }
                // Zero parts are left out: a TimeData of 1 hour, 0 minutes and 5 seconds gives
                // "1h5s". The time field at 0 or below falls back to "0s", so the label never ends
                // after the colon.
                if (timeData.hour > 0) {
                    description.append(timeData.hour);
                    description.append("h");
                }
                if (timeData.minute > 0) {
                    description.append(timeData.minute);
                    description.append("m");
                }
                if (timeData.second > 0) {
                    description.append(timeData.second);
                    description.append("s");
                }
                if (timeData.time <= 0) {
                    description.append("0s");
                }
                todayTimeData.setLocalDescription(description.toString());
                todayTimeData.setLocalCircleColor(circleColor);
            }
        }

        // The stored list now holds only the reordered entries; skipped null entries are gone.
        data.setUserTodayStudyTimeTypeVOS(resultList);
    }

    /**
     * Sorts the daily scores by date and labels each one. It also stores the lowest and highest
     * score on the LearnData, and 0 for both when the list is empty.
     */
    public static void fillDailyScores(BaseRsp<LearnData> rsp) {
        if (rsp == null) {
            return;
        }

        LearnData data = rsp.getData();
        if (data == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        List<ScoreData> list = CollectionConverter.getOrDefault(data.getUserDailyScoreVOS(), new ArrayList<ScoreData>());
        // The sort happens in place on the list returned by getOrDefault. The last element after
        // sorting is the one labelled "今日".
        Collections.sort(list, (o1, o2) -> compareScoreDates(o1, o2));
        int minScore = 0;
        int maxScore = 0;
        // Min and max start from the first score rather than 0. Otherwise a series of all-positive
        // scores would report a minimum of 0.
        if (CollectionUtils.isNotEmpty(list)) {
            ScoreData scoreData = list.get(0);
            minScore = scoreData.getScore();
            maxScore = scoreData.getScore();
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            ScoreData scoreData = list.get(i);
            if (scoreData == null) {
                continue;
            }
            // 求最小值
            minScore = Math.min(minScore, scoreData.getScore());
            // 求最大值
            maxScore = Math.max(maxScore, scoreData.getScore());

            // x轴描述
            boolean today = (i == list.size() - 1);
            // date yyyyMMdd
            int date = scoreData.getDate();
            // The Calendar keeps its current time of day, so only the date part changes. An
            // unparseable date yields 0 millis, which then formats as the epoch date.
            long timeInMillis = parseDateToMillis(calendar, date);
            // The label is chosen by position, not by comparing with the real current date. A
            // month of three and a day of five format as "3/05"; a new SimpleDateFormat is made on
            // each pass.
            String xDescription = today ? "今日" : (new SimpleDateFormat("M/dd", Locale.getDefault()).format(new Date(timeInMillis)));
            scoreData.setLocalXDescription(xDescription);

            // pop描述
            scoreData.setLocalPopDescription(String.valueOf(scoreData.getScore()));
        }
        data.setLocalMinScore(minScore);
        data.setLocalMaxScore(maxScore);
    }

    /**
     * Ascending by the yyyyMMdd int. Because that int grows with the calendar date, numeric order
     * is the same as date order.
     */
    public static int compareScoreDates(ScoreData o1, ScoreData o2) {
        return o1.getDate() - o2.getDate();
    }

    /**
     * Same pass as fillDailyScores, applied to study-summary items: sort by date, label the x
     * axis, and store the min and max study time. The popup text is a time string in h/m/s form
     * instead of a number.
     */
    public static void fillStudySummaries(BaseRsp<LearnData> rsp) {
        if (rsp == null) {
            return;
        }

        LearnData data = rsp.getData();
        if (data == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        List<SummaryData> list = CollectionConverter.getOrDefault(data.getUserStudySummaryVOS(), new ArrayList<SummaryData>());
        Collections.sort(list, (o1, o2) -> compareSummaryDates(o1, o2));
        long minStudyTime = 0;
        long maxStudyTime = 0;
        // Seeding from the first element means an empty list stores 0 for both bounds, and a
        // non-empty one stores its true lowest value.
        if (CollectionUtils.isNotEmpty(list)) {
            SummaryData summaryData = list.get(0);
            minStudyTime = summaryData.getStudyTime();
            maxStudyTime = summaryData.getStudyTime();
        }

        // studyTime的最小值
        for (int i = 0, size = list.size(); i < size; i++) {
            SummaryData summaryData = list.get(i);
            if (summaryData == null) {
                continue;
            }
            // 求最小值
            minStudyTime = Math.min(minStudyTime, summaryData.getStudyTime());
            // 求最大值
            maxStudyTime = Math.max(maxStudyTime, summaryData.getStudyTime());

            // x轴描述
            boolean today = (i == list.size() - 1);
            // date yyyyMMdd
            int date = summaryData.getDate();
            long timeInMillis = parseDateToMillis(calendar, date);
            String xDescription = today ? "今日" : (new SimpleDateFormat("M/dd", Locale.getDefault()).format(new Date(timeInMillis)));
            summaryData.setLocalXDescription(xDescription);

            // 学习时长 pop描述
            TimeData timeData = ExerciseTrackUtil.toTimeData(summaryData.getStudyTime());
            // Uses the same zero-skipping rule as the type labels in fillTodayStudyTimeTypes, with
            // "0s" when the time field is not positive.
            StringBuilder sb = new StringBuilder();
            if (timeData.hour > 0) {
                sb.append(timeData.hour);
                sb.append("h");
            }
            if (timeData.minute > 0) {
                sb.append(timeData.minute);
                sb.append("m");
            }
            if (timeData.second > 0) {
                sb.append(timeData.second);
                sb.append("s");
            }
            if (timeData.time <= 0) {
                sb.append("0s");
            }
            summaryData.setLocalPopDescription(sb.toString());
        }
        data.setLocalMinStudyTimeTime(minStudyTime);
        data.setLocalMaxStudyTimeTime(maxStudyTime);

    }

    /**
     * Comparator for SummaryData, used by fillStudySummaries; it orders by the int date field.
     */
    public static int compareSummaryDates(SummaryData o1, SummaryData o2) {
        return o1.getDate() - o2.getDate();
    }

    /**
     * Same pass for lecture time per day. Its popup text uses "min" for minutes and only shows
     * seconds when neither hours nor minutes produced any text.
     */
    public static void fillLectureTimes(BaseRsp<LearnData> rsp) {
        if (rsp == null) {
            return;
        }

        LearnData data = rsp.getData();
        if (data == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        List<LectureCountData> list = CollectionConverter.getOrDefault(data.getUserDailyLectureTimeVOS(), new ArrayList<LectureCountData>());
        Collections.sort(list, (o1, o2) -> compareLectureDates(o1, o2));
        long minLectureTime = 0;
        long maxLectureTime = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            LectureCountData lectureCountData = list.get(0);
            minLectureTime = lectureCountData.getLectureTime();
            maxLectureTime = lectureCountData.getLectureTime();
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            LectureCountData lectureCountData = list.get(i);
            if (lectureCountData == null) {
                continue;
            }
            // 求最小值
            minLectureTime = Math.min(minLectureTime, lectureCountData.getLectureTime());
            // 求最大值
            maxLectureTime = Math.max(maxLectureTime, lectureCountData.getLectureTime());

            // x轴描述
            boolean today = (i == list.size() - 1);
            // date yyyyMMdd
            int date = lectureCountData.getDate();
            long timeInMillis = parseDateToMillis(calendar, date);
            String xDescription = today ? "今日" : (new SimpleDateFormat("M/dd", Locale.getDefault()).format(new Date(timeInMillis)));
            lectureCountData.setLocalXDescription(xDescription);

            // 学习时长 pop描述
            TimeData timeData = ExerciseTrackUtil.toTimeData(lectureCountData.getLectureTime());
            // Seconds are dropped once an hour or minute part exists. For example, 1 hour, 0
            // minutes and 30 seconds gives "1h", while 0 hours, 0 minutes and 30 seconds gives
            // "30s".
            StringBuilder sb = new StringBuilder();
            if (timeData.hour > 0) {
                sb.append(timeData.hour);
                sb.append("h");
            }
            if (timeData.minute > 0) {
                sb.append(timeData.minute);
                sb.append("min");
            }
            // The length check replaces the time-field check used in the other fill methods. A
            // zero duration therefore prints the second field followed by "s".
            if (sb.length() <= 0) {
                sb.append(timeData.second);
                sb.append("s");
            }
            lectureCountData.setLocalPopDescription(sb.toString());
        }
        data.setLocalMinLectureTime(minLectureTime);
        data.setLocalMaxLectureTime(maxLectureTime);

    }

    /**
     * Comparator for LectureCountData by int date, used by fillLectureTimes.
     */
    public static int compareLectureDates(LectureCountData o1, LectureCountData o2) {
        return o1.getDate() - o2.getDate();
    }

    /**
     * Same pass for the number of words per day. The popup is the count followed by "个", and the
     * min and max word counts are stored on the LearnData.
     */
    public static void fillWordCounts(BaseRsp<LearnData> rsp) {
        if (rsp == null) {
            return;
        }

        LearnData data = rsp.getData();
        if (data == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        List<WordCountData> list = CollectionConverter.getOrDefault(data.getUserDailyWordCountVOS(), new ArrayList<WordCountData>());
        Collections.sort(list, (o1, o2) -> compareWordCountDates(o1, o2));
        int minWordCount = 0;
        int maxWordCount = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            WordCountData wordCountData = list.get(0);
            minWordCount = wordCountData.getWordCount();
            maxWordCount = wordCountData.getWordCount();
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            WordCountData wordCountData = list.get(i);
            if (wordCountData == null) {
                continue;
            }
            // 求最小值
            minWordCount = Math.min(minWordCount, wordCountData.getWordCount());
            // 求最大值
            maxWordCount = Math.max(maxWordCount, wordCountData.getWordCount());

            // x轴描述
            boolean today = (i == list.size() - 1);
            // date yyyyMMdd
            int date = wordCountData.getDate();
            long timeInMillis = parseDateToMillis(calendar, date);
            String xDescription = today ? "今日" : (new SimpleDateFormat("M/dd", Locale.getDefault()).format(new Date(timeInMillis)));
            wordCountData.setLocalXDescription(xDescription);

            // pop描述
            wordCountData.setLocalPopDescription(String.format(Locale.getDefault(), "%d个", wordCountData.getWordCount()));
        }
        data.setLocalMinWordCount(minWordCount);
        data.setLocalMaxWordCount(maxWordCount);
    }

    /**
     * Comparator for WordCountData by int date, used by fillWordCounts.
     */
    public static int compareWordCountDates(WordCountData o1, WordCountData o2) {
        return o1.getDate() - o2.getDate();
    }

    /**
     * Same pass for questions answered per day, with a second series for the correct-answer
     * percentage. The percentage is stored on each item and its min and max on the LearnData.
     */
    public static void fillQuestionCounts(BaseRsp<LearnData> rsp) {
        if (rsp == null) {
            return;
        }

        LearnData data = rsp.getData();
        if (data == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        List<QuestionCountData> list = CollectionConverter.getOrDefault(data.getUserDailyQuestionCountVOS(), new ArrayList<QuestionCountData>());
        Collections.sort(list, (o1, o2) -> compareQuestionDates(o1, o2));
        int minQuestionCount = 0;
        int maxQuestionCount = 0;
        int minRightRatioInt = 0;
        int maxRightRatioInt = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            QuestionCountData questionCountData = list.get(0);
            minQuestionCount = questionCountData.getQuestionCount();
            maxQuestionCount = questionCountData.getQuestionCount();
            // The ratio is multiplied by 100, the fraction is cut off and the result is capped at
            // 100: 0.756 gives 75 and 1.2 gives 100. The minimum bound is seeded from the same
            // value, so both start at the first day's percentage.
            maxRightRatioInt = (int) (100 * questionCountData.getRightRatio());
            maxRightRatioInt = maxRightRatioInt > 100 ? 100 : maxRightRatioInt;
            minRightRatioInt = maxRightRatioInt;
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            QuestionCountData questionCountData = list.get(i);
            if (questionCountData == null) {
                continue;
            }
            // 最小值
            minQuestionCount = Math.min(minQuestionCount, questionCountData.getQuestionCount());
            // 最大值
            maxQuestionCount = Math.max(maxQuestionCount, questionCountData.getQuestionCount());

            // x轴描述
            boolean today = (i == list.size() - 1);
            // date yyyyMMdd
            int date = questionCountData.getDate();
            long timeInMillis = parseDateToMillis(calendar, date);
            String xDescription = today ? "今日" : (new SimpleDateFormat("M/dd", Locale.getDefault()).format(new Date(timeInMillis)));
            questionCountData.setLocalXDescription(xDescription);

            // Uses the same truncation and cap as the seed. Only the upper side is capped, so a
            // negative ratio stays negative.
            int rightRatioInt = (int) (100 * questionCountData.getRightRatio());
            rightRatioInt = rightRatioInt > 100 ? 100 : rightRatioInt;
            maxRightRatioInt = Math.max(maxRightRatioInt, rightRatioInt);
            minRightRatioInt = Math.min(minRightRatioInt, rightRatioInt);
            // For 12 questions at 75, the popup reads "12道", a line break, then "正确率75%". The
            // doubled percent sign in the pattern prints a literal percent sign.
            questionCountData.setLocalPopDescription(
                    String.format(
                            Locale.getDefault(),
                            "%d道\n正确率%s%%",
                            questionCountData.getQuestionCount(),
                            rightRatioInt
                    )
            );
            questionCountData.setLocalRightRatioInt(rightRatioInt);
        }
        data.setLocalMinQuestionCount(minQuestionCount);
        data.setLocalMaxQuestionCount(maxQuestionCount);
        data.setLocalMaxRightRatioInt(maxRightRatioInt);
        data.setLocalMinRightRatioInt(minRightRatioInt);
    }

    /**
     * Comparator for QuestionCountData by int date, used by fillQuestionCounts.
     */
    public static int compareQuestionDates(QuestionCountData o1, QuestionCountData o2) {
        return o1.getDate() - o2.getDate();
    }

    /**
     * Reads an eight-digit yyyyMMdd int as year, month and day and sets them on the given
     * Calendar, which the caller owns and which is changed. The other Calendar fields, including
     * time of day, keep whatever they held.
     */
    public static long parseDateToMillis(Calendar calendar, int date) {
        String dateString = String.valueOf(date);
        String yearString, monthString, dayString;
        try {
            // A number with fewer than six digits makes substring throw, and a non-numeric part
            // makes parseInt throw. Both cases return 0 instead of throwing to the caller.
            yearString = dateString.substring(0, 4);
            monthString = dateString.substring(4, 6);
            dayString = dateString.substring(6);
            calendar.set(Calendar.YEAR, Integer.parseInt(yearString));
            // Calendar months count from 0, so the parsed month is lowered by one.
            calendar.set(Calendar.MONTH, Integer.parseInt(monthString) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayString));
        } catch (Exception e) {
            return 0;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Returns a new list holding only the rankings that have at least one user, where the first
     * user and its user VO are present. Later entries in each users list are not checked, and a
     * null input gives an empty list.
     */
    public static List<RankingKindData> filterValidRankings(List<RankingKindData> rankings) {
        List<RankingKindData> validRankings = new ArrayList<>();
        for (int i = 0; rankings != null && i < rankings.size(); i++) {
            RankingKindData rankingKindData = rankings.get(i);
            if (rankingKindData == null) {
                continue;
            }
            if (CollectionUtils.isEmpty(rankingKindData.getUsers())) {
                continue;
            }
            List<RankingKindData.UserDataWrapper> users = rankingKindData.getUsers();
            if (users.get(0) == null || users.get(0).getUserVO() == null) {
                continue;
            }
            validRankings.add(rankingKindData);
        }
        return validRankings;
    }

    /**
     * Negative counts are shown as 0, so the text is "累计签到" followed by the day count and "天".
     */
    public static CharSequence buildCheckInDaysText(int userCheckInDayCount) {
        StringBuilder stringBuilder = new StringBuilder();
        // 累计签到
        stringBuilder.append("累计签到");
        // n天
        stringBuilder.append(userCheckInDayCount < 0 ? 0 : userCheckInDayCount);
        stringBuilder.append("天");
        return stringBuilder;
    }

    /**
     * Shows whole minutes below one hour, and hours plus the leftover minutes from one hour up.
     * For example, 125 s gives "已学习2min" and 3700 s gives "已学习1h1min". Leftover seconds are
     * dropped, and the minutes part is printed even when it is 0.
     */
    public static CharSequence buildLearnedDurationText(long realStudyTime) {
        StringBuilder stringBuilder = new StringBuilder();
        // 已学习
        stringBuilder.append("已学习");
        // n小时->n分钟
        realStudyTime = realStudyTime < 0 ? 0 : realStudyTime;
        int minutes;
        if (realStudyTime < 3600) {
            minutes = (int) (realStudyTime / 60);
            stringBuilder.append(minutes);
            stringBuilder.append("min");
        } else {
            int hours = (int) (realStudyTime / 3600);
            minutes = (int) ((realStudyTime - hours * 3600) / 60);
            // nh{nmin}
            stringBuilder.append(hours);
            stringBuilder.append("h");
            stringBuilder.append(minutes);
            stringBuilder.append("min");
        }
        return stringBuilder;
    }

    /**
     * Values below 10000 print as they are. From 10000 up the value is divided by 10000 and
     * formatted with NumberFormatter.formatFixed to one digit, then "w" is added; for 25000 the
     * value passed in is 2.5.
     */
    public static CharSequence buildEnergyText(long plantStudyEnergy) {
        StringBuilder stringBuilder = new StringBuilder();
        // 获取能量
        stringBuilder.append("获取能量");
        // n->nw
        plantStudyEnergy = plantStudyEnergy < 0 ? 0 : plantStudyEnergy;
        if (plantStudyEnergy < 10000) {
            stringBuilder.append(plantStudyEnergy);
        } else {
            String power = NumberFormatter.formatFixed(1.d * plantStudyEnergy / 10000, 1);
            stringBuilder.append(String.format(Locale.getDefault(), "%sw", power));
        }
        return stringBuilder;
    }

    /**
     * Same arithmetic as buildLearnedDurationText with the prefix "学习". Here a zero minute part
     * after whole hours is left out, so 7200 s gives "学习2h".
     */
    public static CharSequence buildStudyDurationText(long realStudyTime) {
        StringBuilder stringBuilder = new StringBuilder();
        // 学习
        stringBuilder.append("学习");
        // n小时->n分钟
        realStudyTime = realStudyTime < 0 ? 0 : realStudyTime;
        int minutes;
        if (realStudyTime < 3600) {
            minutes = (int) (realStudyTime / 60);
            stringBuilder.append(minutes);
            stringBuilder.append("min");
        } else {
            int hours = (int) (realStudyTime / 3600);
            minutes = (int) ((realStudyTime - hours * 3600) / 60);
            // nh{nmin}
            stringBuilder.append(hours);
            stringBuilder.append("h");
            if (minutes > 0) {
                stringBuilder.append(minutes);
                stringBuilder.append("min");
            }
        }
        return stringBuilder;
    }

    /**
     * Styled form of buildLearnedDurationText: a grey prefix, a space carrying a SpaceSpan built
     * from dp2px(2), then each number and unit in the darker color. The bold flag picks the style
     * of the number and unit parts only.
     */
    public static CharSequence buildLearnedDurationSpan(long realStudyTime, boolean bold) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 已学习
        SpannableTextUtil.appendWithSpans(stringBuilder, "已学习", new ForegroundColorSpan(0xFF8A9095));
        SpannableTextUtil.appendWithSpans(stringBuilder, " ", new SpaceSpan(DensityUtils.dp2px(2.0F)));
        // n小时->n分钟
        realStudyTime = realStudyTime < 0 ? 0 : realStudyTime;
        int minutes;
        if (realStudyTime < 3600) {
            minutes = (int) (realStudyTime / 60);
            // Each appended piece gets new span objects from its own call, since one span instance
            // cannot mark two ranges of the same text.
            SpannableTextUtil.appendWithSpans(stringBuilder, String.valueOf(minutes), new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
            SpannableTextUtil.appendWithSpans(stringBuilder, "min", new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
        } else {
            int hours = (int) (realStudyTime / 3600);
            minutes = (int) ((realStudyTime - hours * 3600) / 60);
            // nh{nmin}
            SpannableTextUtil.appendWithSpans(stringBuilder, String.valueOf(hours), new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
            SpannableTextUtil.appendWithSpans(stringBuilder, "h", new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
            SpannableTextUtil.appendWithSpans(stringBuilder, String.valueOf(minutes), new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
            SpannableTextUtil.appendWithSpans(stringBuilder, "min", new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
        }
        return stringBuilder;
    }

    /**
     * Styled form of buildEnergyText, with the same 10000 threshold and "w" form, laid out like
     * buildLearnedDurationSpan.
     */
    public static CharSequence buildEnergySpan(long plantStudyEnergy, boolean bold) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 获取能量
        SpannableTextUtil.appendWithSpans(stringBuilder, "获取能量", new ForegroundColorSpan(0xFF8A9095));
        SpannableTextUtil.appendWithSpans(stringBuilder, " ", new SpaceSpan(DensityUtils.dp2px(2.0F)));
        // n->nw
        plantStudyEnergy = plantStudyEnergy < 0 ? 0 : plantStudyEnergy;
        if (plantStudyEnergy < 10000) {
            SpannableTextUtil.appendWithSpans(stringBuilder, String.valueOf(plantStudyEnergy), new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
        } else {
            String power = NumberFormatter.formatFixed(1.d * plantStudyEnergy / 10000, 1);
            SpannableTextUtil.appendWithSpans(stringBuilder, String.format(Locale.getDefault(), "%sw", power), new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
        }
        return stringBuilder;
    }

    /**
     * Styled check-in count: a grey prefix, a spacer, then the clamped count and "天" in the darker
     * color. Both branches append the count as decimal digits.
     */
    public static CharSequence buildCheckInDaysSpan(int userCheckInDayCount, boolean bold) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 累计签到
        SpannableTextUtil.appendWithSpans(stringBuilder, "累计签到", new ForegroundColorSpan(0xFF8A9095));
        SpannableTextUtil.appendWithSpans(stringBuilder, " ", new SpaceSpan(DensityUtils.dp2px(2.0F)));
        // n天
        userCheckInDayCount = userCheckInDayCount < 0 ? 0 : userCheckInDayCount;
        if (userCheckInDayCount < 10) {
            SpannableTextUtil.appendWithSpans(stringBuilder, String.format(Locale.getDefault(), "%s", userCheckInDayCount), new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
        } else {
            SpannableTextUtil.appendWithSpans(stringBuilder, String.valueOf(userCheckInDayCount), new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
        }
        SpannableTextUtil.appendWithSpans(stringBuilder, "天", new ForegroundColorSpan(0xFF3C464F), buildBoldStyleSpan(bold));
        return stringBuilder;
    }

    /**
     * Returns a new span on each call, because callers attach one per appended piece of text.
     */
    public static StyleSpan buildBoldStyleSpan(boolean bold) {
        return bold ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL);
    }

    /**
     * The title is sized at 19 dp and the sub text at 10 dp, both converted to pixels. Between
     * them is a space carrying a SpaceSpan built from dp2px(0).
     */
    public static CharSequence buildTitleSpan(String title, String sub) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // $title
        SpannableTextUtil.appendWithSpans(stringBuilder, title, new AbsoluteSizeSpan(DensityUtils.dp2px(19.0F)));
        SpannableTextUtil.appendWithSpans(stringBuilder, " ", new SpaceSpan(DensityUtils.dp2px(0.0F)));
        SpannableTextUtil.appendWithSpans(stringBuilder, sub, new AbsoluteSizeSpan(DensityUtils.dp2px(10.0F)));
        return stringBuilder;
    }

    /**
     * Sends one analytics event with the operation type, whether the page belongs to the signed-in
     * user, and the team status. A team counts only when teamData is present and its id is above
     * 0; without one, the signed-in user's own page reports "去加入" and another user's page reports
     * "无船队".
     */
    public static void trackHomePageOperation(long id, LearnData.TeamData teamData, String operationType) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder
                .obtain()
                .putString("operation_type", operationType);
        boolean isSelf = id == UserSession.getInstance().getUserId();
        if (isSelf) {
            builder.putString("user_home_page_type", "我的主页");
        } else {
            builder.putString("user_home_page_type", "他人主页");
        }
        if (teamData != null && teamData.getId() > 0) {
            builder.putString("user_team_type", "有船队");
        } else if (isSelf) {
            builder.putString("user_team_type", "去加入");
        } else {
            builder.putString("user_team_type", "无船队");
        }
        builder.submitRaw("yingyu_user_home_page_operation");
    }
    /**
     * Formats with one decimal in the default locale and drops a trailing ".0": 2.0 gives "2" and
     * 2.5 gives "2.5".
     */
    public static String formatOneDecimal(float value) {
        String result = String.format(Locale.getDefault(), "%.1f", value);
        if (result.endsWith(".0")) {
            return result.substring(0, result.indexOf("."));
        }
        return result;
    }

    //16.0h 8.0h
    public static String formatHoursOrCount(int value, int type) {
        // Negative input is clamped to 0 before either branch. Type 0 returns the plain count; any
        // other type treats the value as seconds and shows hours to one decimal, so 5400 gives
        // "1.5h".
        value = value > 0 ? value : 0;
        if (type == 0) return String.valueOf(value);
        if (value <= 0) return "0h";
        return String.format(Locale.getDefault(), "%.1fh", value * 1.0 / 3600);
    }

    /**
     * Durations under 60 s are raised to 60, so the result is never below "1". Under one hour it
     * returns whole minutes, for example 150 s gives "2". From one hour up it returns hours to one
     * decimal without a trailing ".0", for example 5400 gives "1.5" and 7200 gives "2".
     */
    public static String formatMinutesOrHours(long seconds) {
        seconds = seconds >= 60 ? seconds : 60;
        if (seconds < 3600) {
            return String.valueOf((int) (seconds / 60));
        }
        String result = String.format(Locale.getDefault(), "%.1f", seconds * 1.0f / 3600);
        if (result.endsWith(".0")) {
            return result.substring(0, result.indexOf("."));
        }
        return result;

    }

    /**
     * Shows only the largest non-zero part of the TimeData from toTimeData: hours if any, else
     * minutes, else seconds. A TimeData of 1 hour and 30 minutes therefore prints "1h".
     */
    public static String formatDuration(long duration) {
        TimeData timeData = ExerciseTrackUtil.toTimeData(duration);
        StringBuilder sb = new StringBuilder();
        if (timeData.hour > 0) {
            sb.append(timeData.hour);
            sb.append("h");
        } else if (timeData.minute > 0) {
            sb.append(timeData.minute);
            sb.append("m");
        } else {
            sb.append(timeData.second);
            sb.append("s");
        }
        return sb.toString();
    }

    public static int getCurrentYearMonth() {
        Calendar calendar = Calendar.getInstance();
        // Packs the current year and month as year × 100 + month. The month is raised by one
        // because Calendar months start at 0.
        return calendar.get(Calendar.YEAR) * 100 + (calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Expects a ten-character string with the year at positions 0–3, the month at 5–6 and the day
     * from 8 on; the characters at 4 and 7 are not checked. It returns a Calendar set to the day
     * before that date, keeping the current time of day. A null string, a wrong length or
     * non-numeric parts return null.
     */
    public static Calendar parseDateString(String dateString) {
        if (dateString == null || dateString.length() != 10) {
            return null;
        }
        String yearString = dateString.substring(0, 4);
        String monthString = dateString.substring(5, 7);
        String dayOfMonthString = dateString.substring(8);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Calendar.YEAR, Integer.parseInt(yearString));
            calendar.set(Calendar.MONTH, Integer.parseInt(monthString) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayOfMonthString));
            // The day is subtracted after the date fields are set, so rolling back from the first
            // of a month lands on the last day of the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            return calendar;
        } catch (Exception ignore) {

        }
        return null;
    }
}
