/*
 * Fills each item_live_comment row from a Comment: the username goes in tvNick and the comment
 * text in tvMessage.
 */
package com.zalbezo.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbezo.app.R;
import com.zalbezo.app.model.Comment;

/** The live comments: name and text of each. */
public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    private final int type;

    public CommentAdapter(int type) {
        super(R.layout.item_live_comment);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        helper.setText(R.id.tvNick, item.getUsername());
        // A comment without a data payload shows an empty message instead of failing.
        helper.setText(R.id.tvMessage, item.getData() != null ? item.getData().getText() : "");
    }
}
