package com.vallenix.android.moment.post.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.community.CommunityHelper;
import com.vallenix.android.moment.databinding.MomentCreatePostActivityBinding;
import com.vallenix.android.moment.db.MomentDatabase;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.MentionInputHelper2;
import unnamed.MomentDraftHelper;
import unnamed.MomentImageAdapter;
import unnamed.PlainTextSource;
import unnamed.PostContentUtils;
import unnamed.PostDraft;
import unnamed.Router;

/**
 * The post editor of /moment/post/create: text with @users and #topics (MentionInputHelper2), the
 * images a caller hands in, an optional issue note, and a submit through SubmitPostHelper, which
 * keeps a draft when the post fails. Back asks whether to keep the text as a draft; a draftId
 * reopens a kept draft.
 *
 * <p>Written because the moment route table names this activity for /moment/post/create and the
 * tree holds no source for it; built from MomentCreatePostActivityBinding, its sibling
 * CreatePostQuietActivity, SubmitPostHelper, CreatePostHelper, PostRequest, MomentDraftHelper, the
 * callers' route parameters, and the subclass CreatePostForHotSearchActivity, which overrides
 * reportPostEvent.
 */
@Route("/moment/post/create")
public class CreatePostActivity extends BaseActivity {

    @ViewBinding
    private MomentCreatePostActivityBinding binding;

    @RequestParam
    public CommunityInfo communityInfo;
    @RequestParam
    public String text;
    @RequestParam
    public String link;
    @RequestParam
    public String linkText;
    @RequestParam
    public List<String> images;
    @RequestParam
    public Topic topic;
    @RequestParam
    public int topicId;
    @RequestParam
    public String topicName;
    @RequestParam
    public int inputChannel;
    @RequestParam
    public String extraInfo;
    @RequestParam
    public String issueNotes;
    @RequestParam
    public String pageId;
    @RequestParam
    public long campCommunityId;
    @RequestParam
    public int draftId;

    public final BlockEditEngine engine = new BlockEditEngine();
    public MentionInputHelper2 editorHelper;
    public final SubmitPostHelper submitHelper = new SubmitPostHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<PostContentFrag> draftFrags = loadDraft();

        if (draftFrags != null) {
            engine.getBlocks().addAll(PostContentUtils.fragsToPlainDocument(draftFrags).getBlocks());
        }
        binding.content.setEngine(engine);
        editorHelper = new MentionInputHelper2(this, binding.content, engine);
        if (draftFrags == null) {
            // A topic object wins over a topicId/topicName pair; either is put first as a topic span.
            if (topic == null && topicId > 0 && !TextUtils.isEmpty(topicName)) {
                topic = new Topic();
                topic.setId(topicId);
                topic.setName(topicName);
            }
            if (topic != null && topic.getId() > 0) {
                editorHelper.getSelectedTopicIds().add(topic.getId());
                editorHelper.insertTopic(topic, false);
            }
            if (!TextUtils.isEmpty(text)) {
                engine.appendBlock(new PlainTextSource(text));
                binding.content.setEngine(engine);
            }
        }

        binding.issueNoteText.setVisibility(TextUtils.isEmpty(issueNotes) ? View.GONE : View.VISIBLE);
        binding.issueNoteText.setText(issueNotes);
        binding.vodPlayer.setVisibility(View.GONE);
        showImages();

        binding.atAndLabel.at.setOnClickListener(v -> {
            editorHelper.openUserPicker(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.atAndLabel.label.setOnClickListener(v -> {
            if (editorHelper.getSelectedTopicIds().size() >= 3) {
                ToastUtils.showShort(R.string.moment_most_topic_tip);
            } else {
                editorHelper.openTopicPicker(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.atAndLabel.draft.setOnClickListener(v -> {
            Router.getInstance().open(this, "/moment/post/draft");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.atAndLabel.richPost.setOnClickListener(v -> {
            Router.getInstance().open(this, new ApiRequest.Builder()
                    .setUrl("/moment/post/rich/create")
                    .putParam("communityInfo", communityInfo)
                    .putParam("campCommunityId", campCommunityId)
                    .putParam("pageId", pageId)
                    .build());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Submitting waits for a community, as in CreatePostQuietActivity; none closes the screen.
        CommunityHelper.INSTANCE
                .checkJoinCommunity(communityInfo, this::onCommunityInfoLoaded);
    }

    /**
     * Fills the route fields from the kept draft named by draftId; returns its text, or null when
     * there is no such draft.
     */
    private List<PostContentFrag> loadDraft() {
        if (draftId <= 0) {
            return null;
        }
        PostDraft draft = MomentDatabase.Companion.requireInstance().momentDao().get(draftId);
        if (draft == null) {
            return null;
        }
        communityInfo = draft.getCommunityInfo();
        images = draft.getPics();
        link = draft.getLink();
        linkText = draft.getLinkText();
        extraInfo = draft.getExtraInfo();
        inputChannel = draft.getInputChannel();
        topicId = draft.getTopicId();
        topicName = draft.getTopicName();
        topic = draft.getTopic();
        campCommunityId = draft.getCampCommunityId();
        pageId = draft.getPageId();
        issueNotes = draft.getIssueNotes();
        return draft.getContentFrags() != null ? draft.getContentFrags() : new ArrayList<>();
    }

    private void showImages() {
        if (images == null || images.isEmpty()) {
            binding.images.setVisibility(View.GONE);
            return;
        }
        binding.images.setVisibility(View.VISIBLE);
        binding.images.setLayoutManager(new GridLayoutManager(this, 3));
        binding.images.setAdapter(new MomentImageAdapter(images, 0, (urls, position) -> false));
    }

    private void onCommunityInfoLoaded(CommunityInfo info) {
        if (info == null) {
            finish();
            return;
        }
        communityInfo = info;
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                submit(info.getId());
            }
        });
    }

    /**
     * Image indexes are 1-based, in list order, as in CreatePostQuietActivity.
     */
    public final List<Image> buildImages() {
        List<Image> imageList = new ArrayList<>();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                Image image = new Image();
                image.setPath(images.get(i));
                image.setIndex(i + 1);
                imageList.add(image);
            }
        }
        return imageList;
    }

    public final PostDraft buildDraft() {
        return MomentDraftHelper.INSTANCE.buildPostDraft(
                PostContentUtils.documentToFrags(binding.content.getEngine()), buildImages(),
                communityInfo, topic, link, linkText, extraInfo, inputChannel, topicId, topicName,
                campCommunityId, pageId, issueNotes);
    }

    public final void submit(int communityId) {
        List<PostContentFrag> frags = PostContentUtils.documentToFrags(binding.content.getEngine());
        PostRequest request = submitHelper.buildRequest(frags, communityId, campCommunityId,
                inputChannel, link, linkText, extraInfo);
        List<Image> imageList = buildImages();
        if (submitHelper.submitPost(inputChannel, request, imageList, pageId, buildDraft(), true, null)) {
            // A kept draft that is being sent leaves the draft list; a failure stores it again.
            if (draftId > 0) {
                MomentDatabase.Companion.requireInstance().momentDao().removeById(draftId);
            }
            reportPostEvent();
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Reports that a post was sent from this page. The plain page reports nothing of its own;
     * CreatePostForHotSearchActivity reports the hot-search post event.
     */
    public void reportPostEvent() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3001 || requestCode == 3003) {
            editorHelper.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (communityInfo == null) {
            super.onBackPressed();
            return;
        }
        MomentDraftHelper.INSTANCE.checkAndSaveDraft(getSelf(), draftId, buildDraft(),
                super::onBackPressed);
    }
}
