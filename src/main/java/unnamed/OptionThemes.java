/*
 * Fills the colour resource ids for cet option items in place. The question theme gets plain and
 * selected text and background colours. The solution map gets one entry for each of five solution
 * states.
 */
package unnamed;

import android.util.ArrayMap;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.option.OptionThemeData;
import com.vallenix.android.split.question.common.view.OptionButton;

/**
 * The colours (resource ids) of the cet option items: the answering theme, and per solution state
 * the colours an answered item shows, as CetOptionItemView's own default palette has them.
 */
public class OptionThemes {

    /**
     * Both arguments must be non-null and are changed in place. put replaces any earlier entry for
     * the same state, so calling this again gives the same result.
     */
    public static void fillThemes(ArrayMap<OptionButton.SolutionState, OptionThemeData> solutionThemes,
                                  OptionThemeData questionTheme) {
        // These four fields are overwritten. Any other fields of questionTheme keep the values
        // they had.
        questionTheme.textColor = R.color.option_single_text;
        questionTheme.backgroundColor = R.color.option_single_bg;
        questionTheme.selectedTextColor = R.color.option_single_question_text_selected;
        questionTheme.selectedBackgroundColor = R.color.option_single_question_bg_selected;

        // The correct and incorrect states differ only in their first colour id. Both take the
        // selected text colour id as their second.
        solutionThemes.put(OptionButton.SolutionState.SOLUTION_STATE_CORRECT,
                new OptionThemeData(R.color.option_solution_bg_correct, R.color.option_single_question_text_selected));
        solutionThemes.put(OptionButton.SolutionState.SOLUTION_STATE_INCORRECT,
                new OptionThemeData(R.color.option_solution_bg_incorrect, R.color.option_single_question_text_selected));
        // The last three states use the same pair of ids, so an option that is not picked looks
        // the same whether or not it was a correct choice in a multi-choice question.
        solutionThemes.put(OptionButton.SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED,
                new OptionThemeData(R.color.cet_exercise_option_solution_bg_percent, R.color.option_single_text));
        solutionThemes.put(OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED,
                new OptionThemeData(R.color.cet_exercise_option_solution_bg_percent, R.color.option_single_text));
        solutionThemes.put(OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_OPTION_PANEL,
                new OptionThemeData(R.color.cet_exercise_option_solution_bg_percent, R.color.option_single_text));
    }
}
