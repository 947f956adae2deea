/*
 * Binds a list of Comment objects into rows of one layout through data binding. The factory method
 * returns the same kind of anonymous binder whatever the view type. That binder's bind step casts
 * the generic binding to the comment item binding, writes a formatted creation time into the time
 * view, and then hands the whole comment to the binding.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui.adapter;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingAdapter;
import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.CommentItemBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Comment;

public class CommentAdapter extends DataBindingAdapter<Comment>{

    private static final String TAG = "CommentAdapter";

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public e<Comment, ViewDataBinding> a(int viewType) {
        return new e<Comment,
                ViewDataBinding>() {


            @Override
            public int a() {
                return R.layout.frag_sell_lesson_comment_list_item_layout;
            }

            @Override
            public void a(ViewDataBinding binding) {

            }

            @Override
            public void a(Comment item, ViewDataBinding binding, int position) {
                Logger.debug(TAG, "item = " + item);
                // The cast relies on the layout returned above producing a CommentItemBinding; any
                // other layout would throw ClassCastException here.
                CommentItemBinding mCommentItemBinding = (CommentItemBinding) binding;
                // The pattern string is passed before the creation time here, the reverse of the
                // argument order used by the commentTime binding adapter in DetailCommentAdapter.
                mCommentItemBinding.timeView.setText(CountDownFormatter.format("MM.dd HH:mm", item.getCtime()));
                mCommentItemBinding.setComment(item);
            }
        };
    }
}
