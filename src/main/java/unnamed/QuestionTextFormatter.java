/*
 * Turns question text written in [p], [b] and [color] tags into display text. buildQuestionText
 * chains the steps: it numbers choice questions, marks unanswered ones, adds the multiple-choice
 * tag and then bolds the first paragraph. Each step edits only the first match, through
 * replaceFirst. appendAnswerFeedback separately puts a correct-answer paragraph in front of
 * reading-question text.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;

public class QuestionTextFormatter {
    public static String boldParagraphs(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        // Only the first paragraph is bolded: "[p]A[/p][p]B[/p]" becomes
        // "[p][b]A[/b][/p][p]B[/p]".
        return content.replaceFirst("\\[p\\]", "[p][b]").replaceFirst("\\[/p\\]", "[/b][/p]");
    }

    public static String buildQuestionText(Question question, String prefix, boolean hasAnswer) {
        if (prefix == null) {
            prefix = "";
        }
        String ubbContent = QuestionUtils.getUbbText(question, false);
        boolean needSetContent = question != null && QuestionTextUtils.isChoiceType(question.getType());
        String markedContent = ubbContent;

        if (needSetContent) {
            if (CollectionUtils.isEmpty(ubbContent)) {
                // Empty content becomes one empty paragraph, giving the prefix a [p] to attach to.
                ubbContent = "[p][/p]";
            }
            // With prefix "3", "[p]What?[/p]" becomes "[p]3. What?[/p]"; when there is no answer,
            // the "(not answered)" note goes just before the first [/p].
            markedContent = ubbContent.replaceFirst("\\[p\\]", String.format("[p]%s. ", prefix));

            if (!hasAnswer) {
                markedContent = markedContent.replaceFirst("\\[/p\\]", "[color=#000000]（未作答）[/color][/p]");
            }
        }

        // Runs for every question type, with type 0 for a null question. The ". " left by the
        // prefix is where the multiple-choice tag lands: "[p]3.
        // [color=#FF8700](多选题)[/color]What?[/p]".
        markedContent = QuestionTextFormatter.markMultipleChoice(
                question != null ? question.getType() : 0,
                markedContent
        );
        return boldParagraphs(markedContent);
    }

    public static String formatChoiceLetters(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] choices = str.split(",");
        StringBuilder sb = new StringBuilder();
        for (String choice : choices) {
            try {
                // A piece that does not parse as an int, such as " 1" with a space, is dropped,
                // and the labels are joined with no separator.
                int value = Integer.parseInt(choice);
                sb.append(ChoiceUtils.getOptionLabel(value));
            } catch (Exception ignore) {
            }
        }
        return sb.toString();
    }

    /**
     * 添加 "(连线题)" 字样
     */
    public static String markLinkedQuestion(int type, String str) {
        if (QuestionTypeUtils.isMultiChoice(type) && str != null) {
            // Same steps as markMultipleChoice under the same isMultiChoice test, but with the 连线题
            // text and its own color.
            if (str.contains(". ")) {
                return str.replaceFirst("\\. ", ". [color=#FF7900](连线题)[/color]");
            }
            return str.replaceFirst("\\[p\\]", "[p][color=#FF7900](连线题)[/color]");
        }
        return str;
    }

    /**
     * 多选题 添加 "(多选题)" 字样
     */
    public static String markMultipleChoice(int type, String str) {
        if (QuestionTypeUtils.isMultiChoice(type) && str != null) {
            // Text with no ". " gets the tag right after its first [p]; null text comes back
            // unchanged.
            if (str.contains(". ")) {
                return str.replaceFirst("\\. ", ". [color=#FF8700](多选题)[/color]");
            }
            return str.replaceFirst("\\[p\\]", "[p][color=#FF8700](多选题)[/color]");
        }
        return str;
    }

    /**
     * 展示结果
     * 正确/错误
     */
    public static String appendAnswerFeedback(int type, String str, Answer rightAnswer, UserAnswer userAnswer) {
        if (!QuestionTypes.isReadingType(type)) {
            return str;
        }

        // 全对
        if (userAnswer != null
                && userAnswer.getAnswer() != null
                && userAnswer.getAnswer().isCorrect(rightAnswer)) {
            // A fully correct answer leaves the text unchanged; a missing, wrong or partly right
            // answer falls through.
            return str;
        }

        // 全错（或未作答） or 半对
        StringBuilder title2Sb = new StringBuilder();
        title2Sb.append("[p]");
        // rightAnswer, and any user answer, must be ChoiceAnswer instances or these casts throw.
        String rightChoice = ((ChoiceAnswer) rightAnswer).getChoice();
        rightChoice = QuestionTextFormatter.formatChoiceLetters(rightChoice);
        title2Sb.append(String.format("[color=#000000]正确答案：[/color][color=#02D978]%s[/color]", rightChoice));
        if (userAnswer != null && userAnswer.getAnswer() != null) {
            String userChoice = ((ChoiceAnswer) userAnswer.getAnswer()).getChoice();
            userChoice = QuestionTextFormatter.formatChoiceLetters(userChoice);
            title2Sb.append(String.format("\n[color=#000000]你的答案：[/color][color=#FC5D42]%s[/color]", userChoice));
        }
        title2Sb.append("[/p]");
        // The feedback paragraph, with the user's answer on a second line when there is one, goes
        // before the question text.
        return title2Sb.toString() + str;
    }
}
