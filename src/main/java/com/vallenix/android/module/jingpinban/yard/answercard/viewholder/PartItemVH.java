/*
 * Renders one row of an answer card as up to five numbered, colour-coded question buttons and
 * opens the matching question page when one is tapped. bindQuestions first makes all five slots
 * visible, hides the trailing slots the list does not fill, then passes each question with its
 * slot's button to bindQuestionButton. That method reads the shown number and the navigation
 * position from the AnswerCardManager singleton and sets a click listener. The listener calls
 * openQuestion, which routes to the question screen and reports the click to the analytics helper.
 */
package com.vallenix.android.module.jingpinban.yard.answercard.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCard;
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCardManager;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.Router;
import unnamed.ApiRequest;

public class PartItemVH extends RecyclerView.ViewHolder {

    /**
     * Outer slot views whose visibility bindQuestions toggles; hiding uses INVISIBLE rather than
     * GONE, so the remaining buttons keep their places in the row.
     */
    @BindView(R.id.question_container1)
    public View questionContainer1;

    @BindView(R.id.question_container2)
    public View questionContainer2;

    @BindView(R.id.question_container3)
    public View questionContainer3;

    @BindView(R.id.question_container4)
    public View questionContainer4;

    @BindView(R.id.question_container5)
    public View questionContainer5;

    /**
     * Buttons filled by bindQuestionButton; entry i of the question list goes to the button
     * numbered i + 1.
     */
    @BindView(R.id.question1)
    public RoundCornerButton question1;

    @BindView(R.id.question2)
    public RoundCornerButton question2;

    @BindView(R.id.question3)
    public RoundCornerButton question3;

    @BindView(R.id.question4)
    public RoundCornerButton question4;

    @BindView(R.id.question5)
    public RoundCornerButton question5;

    public PartItemVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jpb_yard_part_item_view, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * The row holds at most five questions. keyId, gardenId and paperPlayId are not read here and
     * are only passed on to build each button's navigation path.
     */
    public void bindQuestions(List<AnswerCard.QuestionResultInfo> questions, String keyId,
            long gardenId, long paperPlayId) {
        // Holders are reused across rows, so every slot is made visible again before any hiding;
        // without this, a row of five bound after a row of two would keep slots 3 to 5 hidden.
        questionContainer1.setVisibility(View.VISIBLE);
        questionContainer2.setVisibility(View.VISIBLE);
        questionContainer3.setVisibility(View.VISIBLE);
        questionContainer4.setVisibility(View.VISIBLE);
        questionContainer5.setVisibility(View.VISIBLE);
        // Hide the trailing slots that have no question, keeping the row layout
        if (questions.size() == 4) {
            questionContainer5.setVisibility(View.INVISIBLE);
        } else if (questions.size() == 3) {
            questionContainer4.setVisibility(View.INVISIBLE);
            questionContainer5.setVisibility(View.INVISIBLE);
        } else if (questions.size() == 2) {
            questionContainer3.setVisibility(View.INVISIBLE);
            questionContainer4.setVisibility(View.INVISIBLE);
            questionContainer5.setVisibility(View.INVISIBLE);
        } else if (questions.size() == 1) {
            questionContainer2.setVisibility(View.INVISIBLE);
            questionContainer3.setVisibility(View.INVISIBLE);
            questionContainer4.setVisibility(View.INVISIBLE);
            questionContainer5.setVisibility(View.INVISIBLE);
        }
        // Example: with three questions the branches above hide slots 4 and 5, and this loop binds
        // question1 to question3. A size of zero or more than five matches no branch, so all five
        // slots stay visible.
        for (int i = 0; i < questions.size(); i++) {
            AnswerCard.QuestionResultInfo questionResult = questions.get(i);
            switch (i) {
                case 0: {
                    bindQuestionButton(questionResult, question1, keyId, gardenId, paperPlayId);
                    break;
                }
                case 1: {
                    bindQuestionButton(questionResult, question2, keyId, gardenId, paperPlayId);
                    break;
                }
                case 2: {
                    bindQuestionButton(questionResult, question3, keyId, gardenId, paperPlayId);
                    break;
                }
                case 3: {
                    bindQuestionButton(questionResult, question4, keyId, gardenId, paperPlayId);
                    break;
                }
                case 4: {
                    bindQuestionButton(questionResult, question5, keyId, gardenId, paperPlayId);
                    break;
                }
                // List entries past the fifth land here and are not shown.
                default:
                    break;
            }
        }
    }

    public final void bindQuestionButton(AnswerCard.QuestionResultInfo questionResult,
            RoundCornerButton button, String keyId, long gardenId, long paperPlayId) {
        // The label is the question's zero-based index from AnswerCardManager plus one, so index 0
        // shows "1".
        button.setText(String.valueOf(
                AnswerCardManager.getInstance().getQuestionIndex(questionResult.questionId) + 1));
        // Right and wrong answers get white text on their own fill colours; any other state gets
        // black text on the unanswered fill.
        if (questionResult.isRight()) {
            button.setFillColor(itemView.getResources().getColor(R.color.jpb_garden_answer_right));
            button.setTextColor(itemView.getResources().getColor(R.color.white_default));
        } else if (questionResult.isWrong()) {
            button.setFillColor(itemView.getResources().getColor(R.color.jpb_garden_answer_wrong));
            button.setTextColor(itemView.getResources().getColor(R.color.white_default));
        } else {
            button.setFillColor(itemView.getResources().getColor(R.color.jpb_garden_answer_no));
            button.setTextColor(itemView.getResources().getColor(R.color.fb_black));
        }
        // A second lookup, getQuestionPosition, supplies the index sent to the question page; it
        // is read at bind time, so a tap uses the value from when the row was bound, not from when
        // it is tapped.
        int questionIndex =
                AnswerCardManager.getInstance().getQuestionPosition(questionResult.questionId);
        // Setting the listener replaces any listener left from an earlier binding of this recycled
        // holder.
        button.setOnClickListener(v -> openQuestion(keyId, gardenId, paperPlayId, questionIndex, v));
    }

    /**
     * Example: keyId "abc", gardenId 7 and paperPlayId 9 give the path "/abc/yard/question/7/9",
     * with the position sent as the "index" parameter and request code 1.
     */
    @SensorsDataInstrumented
    private void openQuestion(String keyId, long gardenId, long paperPlayId, int questionIndex,
            View v) {
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/yard/question/%d/%d", keyId, gardenId, paperPlayId))
                .setRequestCode(1)
                .putParam("index", questionIndex)
                .build();
        // The holder's own itemView supplies the context, so no extra reference has to be passed
        // in.
        Router.getInstance().open(itemView.getContext(), urlBuilder);

        // The tapped button is reported to the Sensors Data helper after the route has been
        // opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
