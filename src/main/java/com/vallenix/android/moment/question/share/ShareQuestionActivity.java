/*
 * Lets the user write a post that shares a question into a community. onCreate asks
 * CommunityHelper to check community membership, installs a block editor engine, and shows the
 * question card. The publish action is wired only after the callback delivers a non-null
 * community; a null result closes the screen. Publishing checks that the editor has text, builds a
 * PostRequest from the community id, the editor blocks and the question id, then creates the post
 * on the IO scheduler and handles the result on the main thread. A progress dialog stays up until
 * an HTTP error or a successful response.
 */
package com.vallenix.android.moment.question.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.community.CommunityHelper;
import com.vallenix.android.moment.post.create.PostRequest;
import com.vallenix.android.moment.post.question.QuestionPostViewHolder;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils2;
import unnamed.InstanceProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PostContentUtils;

@Route({"/moment/share/question"})
public class ShareQuestionActivity extends BaseActivity {

    @RequestParam
    public CommunityInfo communityInfo;

    @RequestParam
    public Question question;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.content)
    public BlockEditText content;
    @BindView(R.id.question_post)
    public View questionPost;
    @BindView(R.id.question_post_content)
    public ViewStub questionPostContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs asynchronously through a callback, so the title bar has no publish listener until
        // onCommunityInfoLoaded receives a community.
        CommunityHelper.INSTANCE.checkJoinCommunity(communityInfo, this::onCommunityInfoLoaded);

        // The engine is set before any publishing, because documentToFrags later reads the
        // document back out of content.getEngine().
        content.setEngine(new BlockEditEngine());

        showQuestionPost(question);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_share_question_activity;
    }

    // The parameter shadows the field of the same name; only the delivered value decides whether
    // the screen stays open.
    private void onCommunityInfoLoaded(CommunityInfo communityInfo) {
        if (communityInfo == null) {
            finish();
            return;
        }

        setupPublishButton(communityInfo.getId());
    }

    // communityId is captured by the anonymous listener, so each publish uses the id that was
    // known when the button was set up.
    public void setupPublishButton(int communityId) {
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();

                // Empty text shows a toast and stops before any request or dialog is created.
                if (TextUtils.isEmpty(content.getText())) {
                    ToastUtils.showShort("帖子不能为空");
                    return;
                }

                PostRequest request = new PostRequest();
                request.setCommunityId(communityId);

                // Blocks are attached only when the conversion yields a non-empty list; otherwise
                // the request carries no content fragments.
                List<PostContentFrag> blocks = PostContentUtils.documentToFrags(content.getEngine());
                if (!CollectionUtils2.isEmpty(blocks)) {
                    request.setContentFrags(blocks);
                }

                request.setInputChannel(1);

                // The question is optional; without one the post goes out with no question id,
                // matching the hidden card from showQuestionPost.
                if (question != null) {
                    request.setQuestionId(question.getId());
                }

                // The dialog shown here must be dismissed on every outcome the observer reports,
                // or it stays on screen.
                ShareQuestionActivity.this.dialogManager.show2(ShareQuestionActivity.this.getSelf(), "正在发表");

                // The network call runs on the IO scheduler, while the callbacks below touch
                // dialogs and toasts, which is why results are observed on the main thread.
                InstanceProvider.getInstance().createPost(request, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseRspObserver<Post>(ShareQuestionActivity.this) {
                            @Override
                            public void onHttpError(int errorType, Throwable exception) {
                                // super runs first so the base observer's own error handling still
                                // happens before the dialog is dismissed.
                                super.onHttpError(errorType, exception);
                                ShareQuestionActivity.this.dialogManager.dismissCurrent();
                            }

                            @Override
                            public void onRspData(@NonNull Post post) {
                                // On success the screen dismisses the dialog, shows a toast and
                                // closes.
                                ShareQuestionActivity.this.dialogManager.dismissCurrent();
                                ToastUtils.showShort("发布成功");
                                finish();
                            }
                        });
            }
        });
    }

    // A null question hides the whole card; otherwise it is made visible and bound through
    // QuestionPostViewHolder.
    public void showQuestionPost(Question question) {
        if (question == null) {
            questionPost.setVisibility(View.GONE);
            return;
        }
        questionPost.setVisibility(View.VISIBLE);

        // A ViewStub loses its parent once it is inflated, and inflating it again throws, so the
        // parent check limits inflation to once even if this method is called repeatedly.
        if (questionPostContent.getParent() != null) {
            questionPostContent.inflate();
        }
        new QuestionPostViewHolder(questionPost).bind(question);
    }
}
