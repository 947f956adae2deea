/*
 * Builds a vertical stack of up to three parts from text given at construction: the question, the
 * material, and an answer section made of a bordered label followed by the answer text. Each part
 * is added only when its text is non-empty. Each part after the first gets a 15dp top gap, and the
 * answer always sits 6dp below its label.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

/**
 * createView reads the three text fields and the context and builds a new layout on each call.
 */
public class ExerciseContentView extends AbstractBaseComponent {
    public Context context;

    public String  questionText;
    public String materialText;
    public String answerText;

    /**
     * Any of the three texts may be null or empty; that part is then left out.
     */
    public ExerciseContentView(Context context, String questionText, String materialText, String answerText) {
        this.context = context;

        this.questionText = questionText;
        this.materialText = materialText;
        this.answerText = answerText;
    }

    @Override
    public View createView() {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The question uses a static UBB view at size 16 with 5 line spacing.
        if (!TextUtils.isEmpty(questionText)) {
            UbbView view= QuestionViews.createStaticUbbView(context);
            view.setTextSize(DimenUtils.toPx(context,16));
            view.setLineSpacing(DimenUtils.toPx(context,5));
            view.setTextColor(context.getResources().getColor(R.color.cet_exercise_question));
            view.setUbb(questionText);
            linearLayout.addView(view);
        }

        // The material is drawn like the question, but at size 15 and in its own colour.
        if (!TextUtils.isEmpty(materialText)) {
            UbbView view= QuestionViews.createStaticUbbView(context);
            view.setTextSize(DimenUtils.toPx(context,15));
            view.setLineSpacing(DimenUtils.toPx(context,5));
            view.setTextColor(context.getResources().getColor(R.color.cet_exercise_question_material));
            view.setUbb(materialText);
            linearLayout.addView(view);
            // The gap is added only when the question came first, so the first visible part never
            // starts with an empty margin. The margin is set after addView because only then does
            // the view carry the LinearLayout's margin-capable params.
            if (linearLayout.getChildCount() > 1) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = DimenUtils2.dpToPx(15);
            }
        }

        // The answer section has a fixed-text label, drawn as a rounded button with a 1-width
        // stroke and fixed colours, followed by the answer text.
        if (!TextUtils.isEmpty(answerText)) {
            RoundCornerButton titleTextView = new RoundCornerButton(context);
            titleTextView.setStrokeWidth(1);
            titleTextView.setCornerRadius(DimenUtils2.dpToPx(2));
            titleTextView.setStrokeColor(0xFF5EAAFF);
            titleTextView.setTextColor(0xFF2B99FF);
            titleTextView.setTextSize(12);
            titleTextView.setText("答题大纲");
            titleTextView.setGravity(Gravity.CENTER);

            // The label is given an explicit 56 by 19 dp size. LinearLayout converts these params
            // to its own margin-capable type when the label is added, which is what makes the cast
            // below valid.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DimenUtils2.dpToPx(56), DimenUtils2.dpToPx(19));
            linearLayout.addView(titleTextView, lp);
            // As with the material, the label gets the 15dp gap only when something is above it.
            if (linearLayout.getChildCount() > 1) {
                ((ViewGroup.MarginLayoutParams) titleTextView.getLayoutParams()).topMargin = DimenUtils2.dpToPx(15);
            }

            // The answer uses createUbbView, not the static variant used for the question and
            // material.
            UbbView view= QuestionViews.createUbbView(context);
            view.setTextSize(DimenUtils.toPx(context,15));
            view.setLineSpacing(DimenUtils.toPx(context,5));
            view.setTextColor(context.getResources().getColor(R.color.cet_exercise_question));
            view.setUbb(answerText);
            // The answer always follows its label, so its 6dp top margin is set unconditionally.
            linearLayout.addView(view);
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = DimenUtils2.dpToPx(6);
        }

        return linearLayout;
    }
}
