/*
 * A dialog that lets the user report one of three issues with a word's phrase and sends the report
 * to the server. bindOptionButtons tags the buttons 1 to 3, so selectedIndex 0 means nothing is
 * chosen. Each option click goes through selectOption, which restyles every button. Submit shows
 * the loading view and calls submitIssue, which reports wordId, phraseText, sourceId and the
 * chosen index through PhraseIssueApi for the course type. When the response arrives, the dialog
 * dismisses itself and shows a confirmation through the activity's dialog manager. Tapping the
 * outer container dismisses the dialog, while bodyPanel's listener only tracks the click, so taps
 * inside the panel are consumed before they reach the container.
 */
package com.vallenix.android.business.cet.common.word.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonWordPhraseIssueDialogBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtil2;
import unnamed.CollectionUtils;
import unnamed.CommonDialog;
import unnamed.PhraseIssueApi;

public class WordPhraseIssueDialog extends BaseDialog {

    @ViewBinding
    private CetCommonWordPhraseIssueDialogBinding binding;
    /**
     * Set only when the context is an FbActivity. submitIssue and both response handlers read it.
     */
    public FbActivity activity;
    public String courseType;
    public String wordId;
    public String phraseText;
    public int sourceId;
    /**
     * Zero means nothing is chosen. Otherwise it holds the tag of the last button clicked.
     */
    public int selectedIndex;

    public WordPhraseIssueDialog(@NonNull Context context, DialogManager dialogManager,
            String courseType, String wordId, String phraseText, int sourceId) {
        super(context, dialogManager, null);

        // activity remains null when context is not an FbActivity.
        if (context instanceof FbActivity) {
            this.activity = (FbActivity) context;
        }
        this.courseType = courseType;
        this.wordId = wordId;
        this.phraseText = phraseText;
        this.sourceId = sourceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoundCornerButton[] optionBtns =
                new RoundCornerButton[] {binding.issue1, binding.issue2, binding.issue3};
        bindOptionButtons(optionBtns);
        binding.submit.setOnClickListener(this::onSubmitClick);
        binding.loadingView.setIndeterminateTintList(ColorStateList.valueOf(0x66ff8700));
        binding.container.setOnClickListener(this::onCancelClick);
        binding.bodyPanel.setOnClickListener(WordPhraseIssueDialog::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onOptionClick(RoundCornerButton[] optionBtns, View view) {
        // The tag is the Integer set in bindOptionButtons, so the cast unboxes it to the 1-based
        // option number.
        int index = (int) view.getTag();
        selectOption(optionBtns, index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCloseClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        // Without a choice, only a toast asking the user to pick an issue is shown, and no request
        // is sent.
        if (selectedIndex > 0) {
            binding.loadingView.setVisibility(View.VISIBLE);
            submitIssue();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ToastUtils.showShort("请选择上报的问题哦");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void showSuccessDialog(Context context, DialogManager dialogManager) {
        // Nothing is shown if the context has finished or no dialog manager is given.
        if (ActivityUtil2.isActivityFinished(context) || dialogManager == null) {
            return;
        }
        new CommonDialog.DialogBuilder(context)
                .setDialogManager(dialogManager)
                .setTitle("提交成功")
                .setMessage("感谢你对示例学堂的反馈，\n我们会尽快改正这个问题哦")
                .setButtonText("朕知道了")
                .build()
                .show();
    }

    public final void bindOptionButtons(RoundCornerButton... optionBtns) {
        if (CollectionUtils.isEmpty(optionBtns)) {
            return;
        }

        for (int i = 0; i < optionBtns.length; i++) {
            RoundCornerButton btn = optionBtns[i];
            // Tags are 1-based so that 0 stays free to mean no selection. For example, the third
            // button gets tag 3.
            btn.setTag(i + 1);

            // Each listener captures the whole array, so selectOption can restyle every button,
            // not just the clicked one.
            optionBtns[i].setOnClickListener(v -> onOptionClick(optionBtns, v));
        }
    }

    public final void selectOption(RoundCornerButton[] optionBtns, int index) {
        if (CollectionUtils.isEmpty(optionBtns)) {
            return;
        }
        // The index is stored without checking it against the tags. A value that matches no tag
        // deselects every button but is still kept.
        selectedIndex = index;

        for (RoundCornerButton button : optionBtns) {
            // Exactly one button matches a valid index, and all others get the unselected colours.
            boolean selected = ((int) button.getTag()) == index;
            button.setBgColor(selected ? 0xffffebd9 : 0xffffffff);
            button.setTextColor(button.getResources().getColor(
                    selected ? R.color.yingyu_orange : R.color.fb_black));
        }
    }

    public final void submitIssue() {
        // submit to server
        if (ActivityUtil2.isActivityFinished(activity)) {
            return;
        }

        // Repeats the check from onSubmitClick for callers that invoke submitIssue directly.
        if (selectedIndex <= 0) {
            ToastUtils.showShort("请选择要上报的问题哦");
            return;
        }

        // The four values and the index go to the API for this course type. Both callbacks dismiss
        // this dialog and then show the confirmation through the activity's third dialog manager.
        PhraseIssueApi.forCourse(courseType).report(wordId, phraseText, sourceId, selectedIndex).subscribe(
                new BaseApiObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onHttpError(int httpStatus, Throwable cause) {
                        super.onHttpError(httpStatus, cause);
                        dismiss();
                        showSuccessDialog(activity, activity.getDialogManager3());
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> baseRsp) {
                        dismiss();
                        showSuccessDialog(activity, activity.getDialogManager3());
                    }
                }
        );
    }
}
