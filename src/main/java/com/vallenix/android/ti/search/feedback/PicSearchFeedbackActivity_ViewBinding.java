/*
 * Binds the feedback activity's views by id and forwards clicks on five of them to its handlers.
 * Each clickable view gets a DebouncingOnClickListener and is also kept in a field, so unbind can
 * detach the listener later. The constructor must run after the activity's layout is inflated into
 * source. unbind then clears both the activity's view fields and this binder's own references.
 */
package com.vallenix.android.ti.search.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PicSearchFeedbackActivity_ViewBinding implements Unbinder {
    public PicSearchFeedbackActivity target;
    public View viewUpload1;
    public View viewDeleteImg1;
    public View viewUpload2;
    public View viewDeleteImg2;
    public View viewFeedback;

    @UiThread
    public PicSearchFeedbackActivity_ViewBinding(final PicSearchFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView fails if the view is not an ImageView. This makes a layout mismatch fail at
        // bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_upload1, "field 'ivUpload1' and method 'onIvUpload1Clicked'");
        target.ivUpload1 = Utils.castView(view, R.id.iv_upload1, "field 'ivUpload1'", ImageView.class);
        viewUpload1 = view;
        // ButterKnife's debouncing listener drops a second click arriving before the first has
        // been dispatched, so a double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIvUpload1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_img1, "field 'ivDeleteImg1' and method 'onIvDeleteImg1Clicked'");
        target.ivDeleteImg1 = Utils.castView(view, R.id.iv_delete_img1, "field 'ivDeleteImg1'", ImageView.class);
        viewDeleteImg1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIvDeleteImg1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload2, "field 'ivUpload2' and method 'onIvUpload2Clicked'");
        target.ivUpload2 = Utils.castView(view, R.id.iv_upload2, "field 'ivUpload2'", ImageView.class);
        viewUpload2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIvUpload2Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_img2, "field 'ivDeleteImg2' and method 'onIvDeleteImg2Clicked'");
        target.ivDeleteImg2 = Utils.castView(view, R.id.iv_delete_img2, "field 'ivDeleteImg2'", ImageView.class);
        viewDeleteImg2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIvDeleteImg2Clicked();
            }
        });
        // The text fields and the loading view get no click handler, so they are only assigned and
        // need no stored reference.
        target.etQuestionTrunk = Utils.findRequiredViewAsType(source, R.id.et_question_trunk, "field 'etQuestionTrunk'", EditText.class);
        target.etQuestionSource = Utils.findRequiredViewAsType(source, R.id.et_question_source, "field 'etQuestionSource'", EditText.class);
        target.etQuestionOther = Utils.findRequiredViewAsType(source, R.id.et_question_other, "field 'etQuestionOther'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onViewClicked'");
        target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", Button.class);
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked();
            }
        });
        target.loading = Utils.findRequiredView(source, R.id.fl_loading, "field 'loading'");
    }

    /**
     * Nulls the activity's fields first, then removes each stored view's click listener and
     * reference.
     */
    public void unbind() {
        // The target is read into a local before the field is cleared, so the fields can still be
        // nulled through it.
        PicSearchFeedbackActivity target = this.target;
        this.target = null;

        target.ivUpload1 = null;
        target.ivDeleteImg1 = null;
        target.ivUpload2 = null;
        target.ivDeleteImg2 = null;
        target.etQuestionTrunk = null;
        target.etQuestionSource = null;
        target.etQuestionOther = null;
        target.btnFeedback = null;
        target.loading = null;

        // Each anonymous DebouncingOnClickListener holds the activity. Detaching them keeps the activity from
        // being reached through its views.
        this.viewUpload1.setOnClickListener(null);
        this.viewUpload1 = null;
        this.viewDeleteImg1.setOnClickListener(null);
        this.viewDeleteImg1 = null;
        this.viewUpload2.setOnClickListener(null);
        this.viewUpload2 = null;
        this.viewDeleteImg2.setOnClickListener(null);
        this.viewDeleteImg2 = null;
        this.viewFeedback.setOnClickListener(null);
        this.viewFeedback = null;
    }
}
