/*
 * Renders an interview-quiz chat message as a card and handles taps on its action button.
 * bindContent inflates the card, fills the title, a three-line detail block and the button label,
 * attaches it to the container and registers the message action menu on it. A tap logs an
 * analytics event, then opens a teacher correction page or a student exercise page, but only once
 * the message has been sent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils;
import com.vallenix.android.module.im.common.message.data.FbIMCustomData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class InterviewQaViewHolder extends IMMessageViewHolder<InterviewQAMessage> {
    public InterviewQaViewHolder(@NonNull ViewGroup container) {
        super(container);
    }

    @Override
    public void bindContent(@NonNull ViewGroup container, @NonNull InterviewQAMessage message, @NonNull MessageItemStatus prevItemStatus, @NonNull MessageActionListener actionListener) {
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.im_message_item_content_interview_qa, container, false);
        final FbIMCustomData.InterviewQAInfo interviewQAInfo = message.getInterviewQAInfo();
        TextView title = root.findViewById(R.id.title);
        title.setText(interviewQAInfo.getInterviewQuiz().getTitle());
        TextView detail = root.findViewById(R.id.detail);
        // The three detail lines show question count, estimated duration and deadline; both times
        // are formatted through TimeFormatUtils.
        detail.setText(String.format("题目数量：%s\n预计用时：%s\n截止时间：%s",
                interviewQAInfo.getInterviewQuiz().getTotalQuestionNum(),
                TimeFormatUtils.formatDuration(interviewQAInfo.getInterviewQuiz().getExamTimeMils()),
                TimeFormatUtils.format(interviewQAInfo.getInterviewQuiz().getEndTime())));
        TextView action = root.findViewById(R.id.action);
        action.setText(message.getSummary());
        action.setOnClickListener(v -> onActionClicked(interviewQAInfo, message, v));
        container.addView(root);

        MessageActionMenuUtils.registerMessageActionMenu(root, message, actionListener);
    }

    @SensorsDataInstrumented
    private void onActionClicked(FbIMCustomData.InterviewQAInfo interviewQAInfo, InterviewQAMessage message, View v) {
        HashMap<String, String> additionalData = new HashMap<>();
        additionalData.put("status", String.valueOf(interviewQAInfo.getStatus()));
        // The status goes in as a string property, and the event fires before the send check, so
        // taps on unsent messages are still counted.
        AnalyticsTracker.getInstance().trackEventWithProperties(itemView.getContext(), "10014005", additionalData);

        // 消息未发送成功时不响应点击
        if (!FbIMMessageKt.isSendSucc(message)) {
            // The view click is recorded on both the early return and the normal path.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (ImModuleManager.isTeacher()) {
            Router.getInstance().open(itemView.getContext(), new ApiRequest.Builder().setUrl("/interview/qa/teacher/correction")
                            .putParam("exerciseId", interviewQAInfo.getExerciseId())
                    .build());
        } else {
            // Students get a path built from the prefix and exercise id: prefix abc and id 42 give
            // /abc/mnms/student/exercise/42.
            Router.getInstance().openUrl(itemView.getContext(), String.format("/%s/mnms/student/exercise/%s", interviewQAInfo.getKePrefix(), interviewQAInfo.getExerciseId()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
