package com.vallenix.android.moment.post.richpost;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The body of a long (rich) post: its html content with the uploaded pictures' ids. */
public class RichPostRequest extends BaseData {
    public int communityId;
    public long campCommunityId;
    public int inputChannel;
    public String title;
    public String digest;
    public String content;
    public List<Long> picIds;
}
