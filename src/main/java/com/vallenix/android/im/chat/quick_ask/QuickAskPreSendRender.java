/*
 * Collects quick-ask parameters from the hosting activity's intent extras and, when the required
 * ones are present, shows a dialog where the user types a question and sends it. The renderer
 * builds a QuickAskData from its injected fields and hands it to the dialog. The dialog keeps its
 * send button disabled until the text is non-empty. On send it writes the text into the model's
 * askContent, dismisses itself and posts the model through submitQuestion. submitQuestion opens a
 * progress dialog from the activity's dialog manager before the request and closes it in onFinish,
 * so those two calls stay paired.
 */
package com.vallenix.android.im.chat.quick_ask;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.QuickAskApiFactory;
import unnamed.Router;
import unnamed.ViewHelper2;
import unnamed.WindowStyleUtils;

public class QuickAskPreSendRender {
    public final FbActivity activity;

    public QuickAskPreSendRender(FbActivity activity) {
        this.activity = activity;
        // Injection runs in the constructor, so the @RequestParam fields below are filled before
        // showPreSendDialog reads them.
        Router.getInstance().inject(activity.getIntent().getExtras(), this);
    }

    @RequestParam
    private long userPrimeLectureId;
    @RequestParam
    private long teacherId;
    @RequestParam
    private String tiCourse;
    @RequestParam
    private long tikuId;
    @RequestParam
    private int tikuIdType;
    @RequestParam
    private long questionId;
    @RequestParam
    private String quickType;


    public void showPreSendDialog() {
        // Returns without a dialog when any of these four values is still 0 or null, the Java
        // defaults for an unset field. tikuId, tikuIdType and quickType are not checked and may be
        // passed on as 0 or null.
        if (teacherId == 0 || tiCourse == null || questionId == 0 || userPrimeLectureId == 0) {
            return;
        }

        QuickAskData model = new QuickAskData(
                teacherId, tiCourse, tikuId, tikuIdType, questionId, userPrimeLectureId, quickType);
        QuickAskPreSendDialog dialog = new QuickAskPreSendDialog(activity, model);
        dialog.show();
    }

    public static class QuickAskPreSendDialog extends BaseDialog {
        public final FbActivity activity;

        public final QuickAskData model;

        public QuickAskPreSendDialog(@NonNull FbActivity activity, QuickAskData model) {
            super(activity, activity.getDialogManager3(), null, R.style.ImQuickAskDialog);
            this.activity = activity;
            this.model = model;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View root = LayoutInflater.from(activity).inflate(R.layout.im_quick_ask_pre_send_view, null);
            setContentView(root);
            WindowStyleUtils.applyStyle(getWindow());
            ViewHelper2 vh = new ViewHelper2(root);
            EditText content = (EditText) vh.getView(R.id.quick_ask_content);
            // Send starts disabled, and the lambda captures the EditText so the click reads the
            // text at tap time rather than at creation.
            vh.setOnClickListener(R.id.quick_ask_cancel, this::onCancelClick)
                    .setOnClickListener(R.id.quick_ask_send, v -> onSendClick(content, v))
                    .setEnabled(R.id.quick_ask_send, false);
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing "hello" shows "5/200" and enables send, and clearing the box disables
                    // it again. The 200 only appears in the label, because no length limit is
                    // enforced here.
                    vh.setText(R.id.quick_ask_content_length, String.format("%s/200", s.length()))
                            .setEnabled(R.id.quick_ask_send, s.length() > 0);
                }
            });
        }

        @SensorsDataInstrumented
        private void onCancelClick(View v) {
            // Cancel only dismisses, and nothing is sent.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onSendClick(EditText content, View v) {
            // askContent is set on the shared model before submitting, so the request carries the
            // typed text. dismiss then hides the keyboard and the dialog before the progress
            // dialog appears.
            model.askContent = content.getText().toString();
            dismiss();

            submitQuestion(activity, model);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Static, so any caller holding an activity and a filled model can submit without this
         * dialog.
         */
        public static void submitQuestion(FbActivity activity, QuickAskData model) {
            AnalyticsTracker.trackById(10060017L, "quick_ask_tiku_id", model.tikuId);

            // The progress dialog opened here is closed in onFinish below.
            activity.getDialogManager3().show2(activity, "");
            QuickAskApiFactory.createDefault().postQuestion(model)
                    .subscribe(new ApiObserverNew<BaseRsp<JSONObject>>(activity) {
                        @Override
                        public void onData(BaseRsp<JSONObject> data) {
                            ToastUtils.showShort("提问成功");

                            AnalyticsEventBuilder.obtain()
                                    .putNumber("primelecture_id", model.userPrimeLectureId)
                                    .putString("tiku_prefix", model.tikuPrefix)
                                    .putString("quiz_type", "1".equals(model.quickType) ? "辅导老师" : "直播名师")
                                    .submitRaw("fb_primelecture_quiz_send");

                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            activity.getDialogManager3().dismissCurrent();
                        }
                    });
        }

        @Override
        public void dismiss() {
            // Hides the keyboard while the window is still attached. Both the cancel and send
            // paths pass through here.
            KeyboardUtils.hideSoftInput(getWindow());
            super.dismiss();
        }
    }
}
