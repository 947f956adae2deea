/*
 * Contract for rendering a question's answer into a ViewGroup from a possibly null existing answer
 * and an editable flag, with consumers for answers and boolean status values.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;

public abstract class AnswerRenderer {
    public abstract void render(ViewGroup viewGroup, Question question, @Nullable Answer answer, boolean editable, ValueConsumer<Answer> answerConsumer, ValueConsumer<Boolean> statusConsumer);
}
