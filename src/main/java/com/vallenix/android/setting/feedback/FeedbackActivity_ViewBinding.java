package com.vallenix.android.setting.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;

import unnamed.fti;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.titleBar = fti.d(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.feedbackText = fti.d(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
        target.imageList = fti.d(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
        target.addPhoto = fti.d(source, R.id.add_photo, "field 'addPhoto'", TextView.class);
        target.contactText = fti.d(source, R.id.contact_text, "field 'contactText'", EditText.class);
        target.submitFeedback = fti.d(source, R.id.submit_feedback, "field 'submitFeedback'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields stops the activity from holding its views after unbind.
        target.titleBar = null;
        target.feedbackText = null;
        target.imageList = null;
        target.addPhoto = null;
        target.contactText = null;
        target.submitFeedback = null;

    }
}
