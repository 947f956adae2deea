/*
 * Shares an article into a community. The preview is a ForwardArticleView bound to the routed
 * article, and the request carries the article id. After publishing, either a check-in dialog
 * appears and the screen closes when it is dismissed, or the screen closes at once.
 */
package com.vallenix.android.moment.article.share;

import android.content.DialogInterface;
import android.view.View;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.home.feed.viewholder.ForwardArticleView;
import com.vallenix.android.moment.post.create.PostRequest;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.CheckInTaskDialog;

@Route("/moment/share/article")
public class ShareArticleActivity extends BaseSpecialShareActivity {

    /**
     * Injected by the router; both createContentView and fillRequest dereference it, so it must be
     * present when the screen opens.
     */
    @RequestParam
    private Article article;

    @Override
    public View createContentView() {
        final ForwardArticleView forwardArticleView = new ForwardArticleView(this);
        forwardArticleView.bind(article);
        return forwardArticleView;
    }

    @Override
    public void onPostPublished(Post post) {
        // When the server marks the check-in task as complete, closing is deferred until the
        // dialog goes away.
        if (post.isCompleteCheckInTask()) {
            BaseDialog baseDialog = new CheckInTaskDialog(this, 5);
            // Dismissing the dialog by any means ends the activity.
            baseDialog.setOnDismissListener(this::finishOnDismiss);
            baseDialog.show();
        } else {
            finish();
        }
    }

    private void finishOnDismiss(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    public void fillRequest(PostRequest postRequest) {
        postRequest.setArticleId(article.getId());
    }

}
