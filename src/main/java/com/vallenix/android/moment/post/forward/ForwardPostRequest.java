/*
 * Holds the fields of a forward request. updateWithPost fills the post ids and community from the
 * post being forwarded, and the setters fill the comment flag, content fragments, input channel
 * and university flag.
 */
package com.vallenix.android.moment.post.forward;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.util.List;

public class ForwardPostRequest extends BaseData {

    private int communityId;
    private boolean addComment;
    private long parentPostId;
    private long originPostId;
    /**
     * Stays 1 unless setInputChannel is called.
     */
    private int inputChannel = 1;
    private List<PostContentFrag> content;
    private boolean intoUniversity;

    public void updateWithPost(Post post) {
        // When forwarding a forward, the origin is the root post and the parent is the post being
        // forwarded. Forwarding post 20, itself a forward of post 10, gives origin 10 and parent
        // 20. Forwarding post 10 directly gives 10 for both.
        this.originPostId = post.getOriginPost() != null ? post.getOriginPost().getId() : post.getId();
        this.parentPostId = post.getId();
        this.communityId = post.getCommunityId();
    }

    public void setAddComment(boolean addComment) {
        this.addComment = addComment;
    }

    public void setContent(List<PostContentFrag> content) {
        this.content = content;
    }

    public void setInputChannel(int inputChannel) {
        this.inputChannel = inputChannel;
    }

    public void setIntoUniversity(boolean intoUniversity) {
        this.intoUniversity = intoUniversity;
    }
}
