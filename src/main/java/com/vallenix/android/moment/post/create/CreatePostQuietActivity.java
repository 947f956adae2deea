/*
 * Creates a post without showing an editor. onCreate asks CommunityHelper to check joining the
 * community held in the request-parameter fields. The callback either finishes on a null community
 * or builds a PostRequest from topic, text, link, extra info and image keys and sends it through
 * CreatePostHelper. On success the post goes back to the caller as JSON with RESULT_OK; on an HTTP
 * error the activity dismisses the current dialog and finishes.
 */
package com.vallenix.android.moment.post.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.CommunityInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.community.CommunityHelper;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonUtil2;

@Route("/moment/post/create/quiet")
public class CreatePostQuietActivity extends BaseActivity {

    @RequestParam
    private CommunityInfo communityInfo;
    @RequestParam
    private String text;
    @RequestParam
    private String link;
    @RequestParam
    private String linkText;
    @RequestParam
    private List<String> images;
    @RequestParam
    private String topic;
    @RequestParam
    private int inputChannel;
    @RequestParam
    private String extraInfo;


    /**
     * Callback for checkJoinCommunity. A null community ends the activity with no request sent;
     * otherwise the post targets that community's id.
     */
    private void onCommunityInfoLoaded(CommunityInfo communityInfo) {
        if (communityInfo == null) {
            finish();
        } else {
            // The images request parameter is passed through as the list of image keys.
            createPost(communityInfo.getId(), images);
        }
    }

    public final void createPost(int communityId, List<String> imageKeys) {
        PostRequest postRequest = new PostRequest();
        postRequest.setCommunityId(communityId);

        // Fragments keep insertion order, so a topic always comes before the text: topic "abc" and
        // text "hi" give ["#abc# " type 3, "hi" type 1].
        List<PostContentFrag> frags = new LinkedList<>();
        if (!TextUtils.isEmpty(topic)) {
            PostContentFrag postContentFrag = new PostContentFrag();
            postContentFrag.setDisplay(String.format("#%s# ", topic));
            postContentFrag.setType(3);
            frags.add(postContentFrag);
        }
        if (!TextUtils.isEmpty(text)) {
            PostContentFrag postContentFrag = new PostContentFrag();
            postContentFrag.setDisplay(text);
            postContentFrag.setType(1);
            frags.add(postContentFrag);
        }
        // A positive inputChannel is kept, and it is the only case where a tail link is attached;
        // zero or negative becomes channel 1 and any link is dropped.
        if (inputChannel > 0) {
            postRequest.setInputChannel(inputChannel);
            if (!TextUtils.isEmpty(link)) {
                // The tail is set only when link is non-empty, and an empty linkText falls back to
                // a fixed default label.
                postRequest.setPostTailInfo(TextUtils.isEmpty(linkText) ? "查看详情" : linkText, link);
            }
        } else {
            postRequest.setInputChannel(1);
        }

        postRequest.setContentFrags(frags);
        postRequest.setExtraInfo(extraInfo);

        // Image indexes are 1-based in key order: keys [a, b] become (a, 1) and (b, 2).
        List<Image> imageList = new LinkedList<>();
        if (CollectionUtils.isNotEmpty(imageKeys)) {
            for (int i = 0; i < imageKeys.size(); i++) {
                Image image = new Image();
                image.setPath(imageKeys.get(i));
                image.setIndex(i + 1);
                imageList.add(image);
            }
        }

        CreatePostHelper.INSTANCE.post(postRequest, imageList, "").subscribe(new BaseRspObserver<Post>() {
            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                dialogManager.dismissCurrent();
                finish();
            }

            @Override
            public void onRspData(@NonNull Post post) {
                dialogManager.dismissCurrent();
                Intent result = new Intent();
                // The caller reads the post as a JSON string from the extra keyed by the Post
                // class name.
                result.putExtra(Post.class.getName(), JsonUtil2.toJsonString(post));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommunityHelper.INSTANCE.checkJoinCommunity(communityInfo, this::onCommunityInfoLoaded);
    }
}
