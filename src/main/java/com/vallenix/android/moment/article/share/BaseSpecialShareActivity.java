/*
 * Runs a compose screen that publishes a post into a community along with a preview card of shared
 * content. Subclasses supply the card, add their own id to the request and decide what happens
 * after success. onCreate connects the editor to its engine and the mention helper, starts the
 * community lookup, pre-inserts any routed topic and builds the card. The publish button works
 * only after the lookup returns a community; a null result closes the screen instead. Tapping
 * publish builds a PostRequest, lets the subclass fill it and shows a progress dialog. It then
 * submits on an IO thread and handles the reply on the main thread.
 */
package com.vallenix.android.moment.article.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.community.CommunityHelper;
import com.vallenix.android.moment.post.create.PostRequest;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.InstanceProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MentionInputHelper2;
import unnamed.PostContentUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.VipFeatureFlags;

/**
 * 1、获取社区（获取不到则关闭页面）
 * 2、设置at，#
 * 3、设置标题栏（设置提交功能、提交请求对象）
 * 4、生成内容布局（文章、课程卡片）
 * 5、提交
 */
public abstract class BaseSpecialShareActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.content)
    public BlockEditText content;

    @BindView(R.id.special_content_container)
    public ViewGroup specialContentContainer;
    @BindView(R.id.label)
    public View labelGroup;

    /**
     * Injected by the router; a topic with id above 0 is inserted into the editor and counted as
     * already selected.
     */
    @RequestParam
    private Topic topic;

    public List<Integer> selectedTopicIds = new ArrayList<>();
    /**
     * One engine is shared by the editor view and the mention helper, so both read and change the
     * same document blocks.
     */
    public BlockEditEngine blockEditorEngine = new BlockEditEngine();

    /**
     * Created in onCreate; onActivityResult and both click handlers dereference it.
     */
    public MentionInputHelper2 editorHelper;

    /**
     * Called on each refreshContentView, and the previous view is removed first, so it should
     * return a fresh view every time.
     */
    public abstract View createContentView();

    /**
     * Runs on the main thread after the progress dialog is dismissed and the success toast is
     * shown.
     */
    public abstract void onPostPublished(Post post);

    /**
     * Runs after community id, content fragments and input channel are set and before submission,
     * so values set here win over those.
     */
    public abstract void fillRequest(PostRequest request);

    /**
     * Callback of the community check; with null info the publish listener is never installed and
     * the screen closes.
     */
    private void onCommunityLoaded(CommunityInfo communityInfo) {
        if (communityInfo == null) {
            finish();
            return;
        }
        setupPublishAction(communityInfo.getId());
    }

    public void refreshContentView() {
        // Clearing first keeps exactly one preview card in the container on repeated refreshes.
        specialContentContainer.removeAllViews();
        specialContentContainer.addView(createContentView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_base_special_share_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These two request codes go to the mention helper; every other code goes to the base
        // class.
        if (requestCode == 3001 || requestCode == 3003) {
            editorHelper.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views used just below must already be set when super.onCreate returns.
        super.onCreate(savedInstanceState);
        content.setEngine(blockEditorEngine);
        // The engine is attached to the editor before the helper is built on top of both.
        editorHelper = new MentionInputHelper2(this, content, blockEditorEngine);
        // Asynchronous; the publish action appears only when the callback delivers a community.
        loadCommunity();

        // 初始化话题
        if (topic != null && topic.getId() > 0) {
            // Adding the id here makes it count toward the three-topic limit checked in
            // onLabelClick.
            editorHelper.getSelectedTopicIds().add(topic.getId());
            editorHelper.insertTopic(topic, false);
        }

        refreshContentView();

        // The cursor is moved to the start only when the engine holds at least one block.
        if (content.getEngine().getBlocks().size() > 0) {
            content.setSelection(0);
        }
        KeyboardUtils.showSoftInput(content);

        labelGroup.setVisibility(VipFeatureFlags.isLivePkEnabled() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.label)
    public void onLabelClick() {
        // With three topics already selected, a tip toast replaces the picker, so the count never
        // grows past three through this button.
        if (editorHelper.getSelectedTopicIds().size() >= 3) {
            ToastUtils.showShort(R.string.moment_most_topic_tip);
        } else {
            editorHelper.openTopicPicker(false);
        }
    }

    public final void loadCommunity() {
        CommunityHelper.INSTANCE.checkJoinCommunity(null, this::onCommunityLoaded);
    }


    @OnClick(R.id.at)
    public void onAtClick() {
        editorHelper.openUserPicker(false);
    }


    public final void setupPublishAction(int communityId) {
        // Replaces any earlier title bar listener; communityId is captured for every later tap.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                // Empty editor text stops here with a toast, before any request is built.
                if (TextUtils.isEmpty(content.getText())) {
                    ToastUtils.showShort("帖子不能为空");
                    return;
                }
                final PostRequest postRequest = new PostRequest();
                postRequest.setCommunityId(communityId);
                List<PostContentFrag> frags = PostContentUtils.documentToFrags(content.getEngine());
                // Content fragments are set only when the conversion yields a non-empty list;
                // otherwise the request keeps its default.
                if (!CollectionUtils2.isEmpty(frags)) {
                    postRequest.setContentFrags(frags);
                }
                postRequest.setInputChannel(1);
                fillRequest(postRequest);
                // The dialog is dismissed in both observer callbacks below.
                dialogManager.show2(getSelf(), "正在发表");
                BaseSpecialShareActivity.this.submitPost(postRequest);
                KeyboardUtils.hideSoftInput(content);
            }
        });
    }

    public void submitPost(PostRequest postRequest) {
        // Work is subscribed on the IO scheduler and observed on the main thread, so dialog and
        // toast calls in the callbacks run on the UI thread.
        InstanceProvider.getInstance().createPost(postRequest, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Post>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        // On failure the screen stays open with the editor content intact, so
                        // publishing can be tried again.
                        dialogManager.dismissCurrent();
                        ToastUtils.showShort("发布失败");
                    }

                    @Override
                    public void onRspData(@NonNull Post post) {
                        dialogManager.dismissCurrent();
                        ToastUtils.showShort("发布成功");
                        onPostPublished(post);
                    }
                });
    }
}
