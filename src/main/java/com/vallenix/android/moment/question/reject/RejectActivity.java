/*
 * Lets the user reject the question named by the questionId path segment. The user picks one
 * reason from a two-column single-choice grid and may add a note, which is held to 30 by a length
 * filter. The reason list is built locally, its initially selected item seeds selectedReason, and
 * the grid's selection callback keeps that field current. Submitting sends the question id, the
 * reason code and the note through RejectApi. Success closes the screen with RESULT_OK; failure
 * leaves it open with a toast.
 */
package com.vallenix.android.moment.question.reject;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.selectable.SelectableGroup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.LengthInputFilter;
import unnamed.RejectApi;
import unnamed.RejectReasonViewHolderFactory;
import unnamed.HexCodec;
import unnamed.ValueHolder;

@Route("/moment/question/reject/{questionId}")
public class RejectActivity extends BaseActivity {
    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.reject_reason_group)
    public SelectableGroup<RejectReason> rejectReasonGroup;
    @BindView(R.id.submit)
    public TextView submitView;
    @PathVariable
    private long questionId;

    /**
     * Also used in the filter's message, where String.format gives 最多输入30字.
     */
    public final int maxLength = 30;
    /**
     * Set in onCreate from the prebuilt list, then replaced on each grid selection; onSubmitClick
     * reads it.
     */
    public RejectReason selectedReason;

    @Override
    public int getLayoutId() {
        return R.layout.moment_question_reject_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Two columns with multi-select and deselect turned off. The height and spacing come from
        // passing 52.5 and 20.0 through HexCodec.floatToIntHalfUp.
        SelectableGroup.Config rejectReasonGroupConfig = new SelectableGroup.Config.Builder()
                .setSpanCount(2)
                .setItemHeight(HexCodec.floatToIntHalfUp(52.5f))
                .setItemSpacing(HexCodec.floatToIntHalfUp(20.0f))
                .setMultiSelectable(false)
                .setDeselectable(false)
                .build();

        // The selection callback receives the picked reason and a selection list, and only the
        // reason is kept.
        rejectReasonGroup.setup(
                new RejectReasonViewHolderFactory(R.layout.moment_question_reject_item_view),
                this::setSelectedReason,
                rejectReasonGroupConfig
        );

        List<RejectReason> rejectReasons = createReasons();
        // createReasons marks the first reason selected, so this loop picks it. The fallback
        // covers a list with none selected and needs at least one element.
        for (RejectReason rejectReason : rejectReasons) {
            if (rejectReason.isSelected()) {
                selectedReason = rejectReason;
                break;
            }
        }
        if (null == selectedReason) {
            selectedReason = rejectReasons.get(0);
            rejectReasons.get(0).setSelected(true);
        }
        rejectReasonGroup.setData(rejectReasons);

        LengthInputFilter lengthInputFilter = new LengthInputFilter(maxLength, String.format("最多输入%s字", maxLength));
        editText.setFilters(new InputFilter[]{lengthInputFilter});

        submitView.setOnClickListener(this::onSubmitClick);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        ValueHolder valueHolder = new ValueHolder();
        // The note text travels in a ValueHolder via setKey, and an empty field still submits.
        valueHolder.setKey(editText.getText().toString());
        submitReject(questionId, selectedReason.getReason(), valueHolder);
        // The click is reported to analytics right after the request starts, not when it
        // completes.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final List<RejectReason> createReasons() {
        List<RejectReason> rejectReasons = new ArrayList<>();

        // This order is the display order in the grid, and each entry carries one of
        // RejectReason's codes 1 to 4.
        RejectReason reason = new RejectReason(RejectReason.REJECT_REASON_BLUR, "问题模糊");
        reason.setSelected(true);
        rejectReasons.add(reason);

        RejectReason reason2 = new RejectReason(RejectReason.REJECT_REASON_ILLEGAL, "涉及法规");
        rejectReasons.add(reason2);

        RejectReason reason3 = new RejectReason(RejectReason.REJECT_REASON_UNKNOWN, "问题不熟悉");
        rejectReasons.add(reason3);

        RejectReason reason4 = new RejectReason(RejectReason.REJECT_REASON_OTHER, "其他原因");
        rejectReasons.add(reason4);

        return rejectReasons;
    }

    private void setSelectedReason(RejectReason reason, List<RejectReason> selectedReasonList) {
        selectedReason = reason;
    }

    public final void submitReject(long questionId, int reason, ValueHolder value) {
        RejectApi.getInstance().submitReject(questionId, reason, value)
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onRspData(@NonNull Boolean isSuccess) {
                        // Only a true response closes the screen. False keeps it open so the user
                        // can submit again.
                        if (isSuccess) {
                            ToastUtils.showShort("提交成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort("提交失败");
                        }
                    }
                });
    }
}
