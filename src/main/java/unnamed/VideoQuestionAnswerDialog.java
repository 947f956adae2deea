/*
 * A dialog that plays back the outcome of a video quiz answer. onCreate sets up the window,
 * inflates the view binding and makes a tap anywhere on the root dismiss the dialog. showResult
 * checks the user's choices against the question and picks the animation, the sound and the title
 * from that one flag, then fills in the answer text. The binding is created only in onCreate, so
 * showResult needs the dialog to be created first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.question.QuestionComponent;
import com.vallenix.android.module.video.live.common.databinding.VideoQuestionAnswerDialogBinding;
import com.vallenix.android.truman.common.data.Question;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VideoQuestionAnswerDialog extends BaseDialog {
    /**
     * Null until onCreate runs.
     */
    public VideoQuestionAnswerDialogBinding binding;

    public VideoQuestionAnswerDialog(FbActivity activity, Listener listener) {
        super(activity, activity.getDialogManager3(), listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils5.setupWindow(getWindow());
        binding = VideoQuestionAnswerDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(this::onRootClick);
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        // Dismisses first, then reports the click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showResultFromList(Question question, List<Integer> userAnswer) {
        // The list is converted with CollectionUtils2.toIntArray and then goes through the same
        // path as an array.
        showResult(question, CollectionUtils2.toIntArray(userAnswer));
    }

    public void showResult(Question question, int[] userAnswer) {
        boolean right = question.isCorrectAnswer(userAnswer);
        // A single flag drives the SVGA file, the sound and the title, so all three always agree
        // with each other.
        SvgaUtils.play(binding.answerResultAnim,
                right ? "video_question_right.svga" : "video_question_wrong.svga",
                1, false, null,
                SVGAImageView.FillMode.Forward);
        SoundHelper.play(getContext(), right ? R.raw.video_question_answer_correct : R.raw.video_question_answer_wrong);

        binding.answerTitle.setText(right ? "回答正确" : "回答错误");
        TextView answerResult = binding.answerResult;
        // The answer text is built from the text view, the question and the chosen options
        // together.
        answerResult.setText(QuestionComponent.buildAnswerText(answerResult, question, userAnswer));
    }
}
