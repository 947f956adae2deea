/*
 * Turns classroom exercise statistics into per-question items for StatisticsQuestionItemView. For
 * each question, buildQuestionItems parses the comma-separated correct and user answers with
 * parseIndexes, marks which options are correct and computes each option's share of all users.
 * isBlank decides when a string parses to an empty array.
 */
package unnamed;

import com.vallenix.android.module.video.common.components.classroom.exercise.data.Statistics;
import com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog.StatisticsQuestionItemView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsQuestionMapper {

    public static List<StatisticsQuestionItemView.QuestionStatistics> buildQuestionItems(Statistics statistics) {
        // A null input returns null rather than an empty list, so callers must handle both
        // results.
        if (statistics == null) {
            return null;
        }

        List<StatisticsQuestionItemView.QuestionStatistics> questionItems = new ArrayList<>();

        // 遍历所有题目
        for (int i = 0; i < statistics.getQuestionStats().size(); i++) {
            Statistics.QuestionStat statQ = statistics.getQuestionStats().get(i);

            // 正确答案
            String correctOptionString = statQ.getCorrectOption();
            // "0,2" becomes {0, 2}, and a blank or null string becomes an empty array.
            int[] correctOptions = parseIndexes(correctOptionString);

            // 用户选项
            int[] userOptions = new int[0];
            // Only the first answer whose question id matches is used. With no match, or no
            // answers at all, the user options stay empty.
            if (!CollectionUtils3.isEmpty(statistics.getUserAnswers())) {
                for (Statistics.UserAnswer answer : statistics.getUserAnswers()) {
                    if (answer.getQuestionId() == statQ.getQuestionId()) {
                        userOptions = parseIndexes(answer.getUserChoiceAnswer());
                        break;
                    }
                }
            }

            // 选项统计
            List<StatisticsQuestionItemView.OptionStat> statOptions = new ArrayList<>();
            for (Statistics.OptionStat statO : statQ.getOptionStats()) {
                boolean isOptionRight = ArrayUtils2.contains(correctOptions, statO.getIndex());
                float rate = 0;
                // A zero or negative total leaves every rate at 0 instead of dividing by it. For
                // example, 3 answers out of 12 users gives 0.25.
                if (statistics.getTotalUser() > 0) {
                    rate = statO.getAnswerCount() * 1.0F / statistics.getTotalUser();
                }
                statOptions.add(new StatisticsQuestionItemView.OptionStat(statO.getIndex(), isOptionRight, rate));
            }
            // 创建item
            StatisticsQuestionItemView.QuestionStatistics questionStatistics =
                    new StatisticsQuestionItemView.QuestionStatistics(
                            i,
                            statistics.getQuestionStats().size(),
                            statistics.getTotalUser(),
                            correctOptions,
                            userOptions,
                            statOptions
                    );
            questionItems.add(questionStatistics);
        }
        return questionItems;
    }

    public static int[] parseIndexes(String s) {
        int[] indexes;
        if (isBlank(s)) {
            indexes = new int[0];
        } else {
            String[] strings = s.split(",");
            indexes = new int[strings.length];
            for (int j = 0; j < strings.length; j++) {
                // Any piece that is not a plain integer, including one with surrounding spaces
                // such as " 2", makes parseInt throw NumberFormatException.
                indexes[j] = Integer.parseInt(strings[j]);
            }
        }
        return indexes;
    }

    public static boolean isBlank(String s) {
        return s == null || s.isEmpty() || s.trim().equals("");
    }
}
