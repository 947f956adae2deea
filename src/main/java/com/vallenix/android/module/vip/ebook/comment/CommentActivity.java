/*
 * Screen for writing a star rating and a text review of one book, identified by the bookId route
 * variable, with the rating bar prefilled from the score request parameter. initViews wires the
 * rating bar, two input filters (one dropping emoji-like characters, one capping length at
 * MAX_INPUT_COUNT with a toast), a live "count/max" counter and the submit button. Submitting
 * requires a non-zero score; it shows a progress dialog, sends the comment, and on success returns
 * RESULT_OK and closes, which CommentListActivity uses to reload. Pressing back with any text
 * typed asks for confirmation before leaving.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ServiceProvider2;

@Route(value = {"/ebook/comment/create/{bookId}"})
public class CommentActivity extends BaseActivity {

    @PathVariable
    public int bookId;
    // An int field that starts at 0 unless set, and a 0 score blocks submission until the user
    // picks stars.
    @RequestParam
    public int score;

    @BindView(R.id.score_bar)
    public RatingBar scoreBar;
    @BindView(R.id.input_view)
    public EditText commentInputView;
    @BindView(R.id.input_length)
    public TextView commentNumberView;
    @BindView(R.id.submit)
    public View submitView;

    // Single limit shared by the length filter, its toast text and the counter's "/140" suffix.
    private static final int MAX_INPUT_COUNT = 140;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        AnalyticsTracker.trackById(40011625L);
    }

    @Override
    public void onBackPressed() {
        Editable editable = commentInputView.getEditableText();
        // Any character at all, including a lone space, counts as unsaved input and triggers the
        // exit dialog.
        if (editable.toString().length() > 0) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_ebook_comment_activity;
    }

    public final void initViews() {
        scoreBar.setScore(score);
        scoreBar.setOnScoreChanged(this::onScoreChanged);

        // Filters run in array order, each seeing the previous one's output, so text rejected here
        // reaches the length filter as an empty insertion and cannot cause the limit toast.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) ->
                filterEmoji(source, start, end, dest, dstart, dend);
        commentInputView.setFilters(new InputFilter[]{
                inputFilter,
                new InputFilter.LengthFilter(MAX_INPUT_COUNT) {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // Length the field would have after the edit: inserted chars plus current
                        // length minus the replaced range; e.g. 138 existing chars and a 5-char
                        // paste with nothing selected gives 143, so the toast shows and the base
                        // filter keeps only the 2 chars that fit.
                        int inputCount = (end - start) + dest.length() - (dend - dstart);
                        if (inputCount > MAX_INPUT_COUNT) {
                            ToastUtils.showShort(String.format(getString(R.string.vip_comment_max_input_count), MAX_INPUT_COUNT));
                        }

                        return super.filter(source, start, end, dest, dstart, dend);
                    }
                }
        });
        commentInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 units, the same unit the length filter limits, so the counter
                // never exceeds 140.
                int count = s.toString().length();
                // Builds e.g. "12/140" with only the current count in a fixed highlight color.
                commentNumberView.setText(SpanUtils.with(commentNumberView)
                        .append(count + "").setForegroundColor(0xFF3C7CFC)
                        .append("/" + MAX_INPUT_COUNT)
                        .create());
            }
        });
        submitView.setOnClickListener(this::onSubmitClick);
    }

    private void onScoreChanged(float score) {
        // Checks the bar's current score, but the event records the callback's value; nothing is
        // tracked while the bar reads 0.
        if (scoreBar.getScore() > 0) {
            AnalyticsTracker.trackById(40011626L, "score", score);
        }
    }

    // Returns "" to discard the whole inserted span if any char in it is a surrogate (half of a
    // pair outside the basic plane) or an OTHER_SYMBOL; returns null to accept the insertion
    // unchanged. So pasting "ok" followed by one surrogate pair inserts nothing, not just "ok".
    public static CharSequence filterEmoji(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE
                    || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        float score = scoreBar.getScore();
        // 0 means no stars chosen; the click is still tracked on this early-return path as well as
        // after submitting.
        if (score == 0) {
            ToastUtils.showShort(R.string.vip_please_score_for_book);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        submitComment();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void submitComment() {
        float score = scoreBar.getScore();
        String comment = commentInputView.getEditableText().toString();
        // The progress dialog is dismissed in handleError; on success the activity finishes
        // instead.
        getDialogManager3().show2(this, getString(R.string.submitting));
        // The cast truncates any fractional rating, e.g. 3.5 is sent as 3.
        ServiceProvider2.getService().createComment(comment, bookId, (int) score).subscribe(new ApiObserverNew<BaseRsp<Boolean>>(this) {
            @Override
            public void onData(BaseRsp<Boolean> data) {
                ToastUtils.showShort(R.string.submit_success);
                // CommentListActivity reloads its list and header only when it receives RESULT_OK.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                getDialogManager3().dismissCurrent();
            }
        });
        // Tracked as soon as the request is sent, before success or failure is known.
        AnalyticsTracker.trackById(40011627L);
    }

    public final void showExitDialog() {
        // Only the positive button closes the screen; the negative one just dismisses the dialog
        // and keeps the draft.
        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setMessage(getString(R.string.vip_comment_exit_tip))
                .setNegativeText(getString(R.string.vip_continue_edit))
                .setPositiveText(getString(R.string.vip_exit))
                .setManager(getDialogManager3())
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        finish();
                    }
                })
                .build()
                .show();
    }

}
