package com.vallenix.android.moment.question.share;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import butterknife.internal.Utils;


/**
 * Assigns ShareQuestionActivity's title bar, block editor, question card and the card's ViewStub
 * from the inflated layout, and clears them on unbind. Each lookup requires its id to exist, and
 * the typed lookups also check the view's class. questionPost is fetched untyped as a plain View,
 * since the activity only changes its visibility and hands it to QuestionPostViewHolder. unbind
 * nulls the target reference first and returns early on any later call.
 */
public class ShareQuestionActivity_ViewBinding implements Unbinder {
    public ShareQuestionActivity target;

    @UiThread
    public ShareQuestionActivity_ViewBinding(ShareQuestionActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", BlockEditText.class);
        target.questionPost = Utils.findRequiredView(source, R.id.question_post, "field 'questionPost'");
        // Looked up as a ViewStub, so this must run before the stub is inflated; after inflation
        // the stub is removed from the hierarchy.
        target.questionPostContent = Utils.findRequiredViewAsType(source, R.id.question_post_content, "field 'questionPostContent'", ViewStub.class);
    }

    @CallSuper
    public void unbind() {
        ShareQuestionActivity target = this.target;
        // A second unbind sees null here and leaves the already-cleared fields alone.
        if (target == null) {
            return;
        }
        this.target = null;

        target.titleBar = null;
        target.content = null;
        target.questionPost = null;
        target.questionPostContent = null;
    }
}
