/*
 * Shows a lesson's comments with the current user's own comment pinned at the top and drawn with
 * its own layout. setMyComment stores that comment and flags it as the user's. setDatas and
 * addDatas then put it in front of the incoming data, and getItemViewType chooses each row's
 * layout from that flag. The pinned comment is only inserted when data arrives through setDatas or
 * addDatas, so it takes effect on the next such call. Two static binding adapters format comment
 * times and load image URIs for the layouts.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui.adapter;

import android.content.Context;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.TextView;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.MyCommentItemBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonComment;

import java.util.ArrayList;
import java.util.List;

public class DetailCommentAdapter extends DataBindingAdapter<LessonComment> {

    private static final String TAG = "DetailCommentAdapter";

    /**
     * The user's own comment, kept so that every full reload can put it back at index 0; it stays
     * null until setMyComment is called.
     */
    private LessonComment myComment;

    /**
     * These values are returned by getItemViewType and switched on in the binder factory.
     */
    public static final int TYPE_MY_COMMENT = 0;
    public static final int TYPE_COMMENT = 1;

    public DetailCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public void setDatas(List<? extends LessonComment> datas) {
        // Example: with myComment set and three server comments, the adapter ends up with four
        // items and myComment at index 0. The caller's list is copied into a new list, not
        // modified.
        if (myComment != null) {
            List<LessonComment> arrayList = new ArrayList<>();
            arrayList.add(myComment);
            arrayList.addAll(datas);
            super.setDatas(arrayList);
        } else {
            super.setDatas(datas);
        }
    }


    /**
     * Scans the current items for the mycomment flag so that addDatas does not pin a second copy;
     * an empty list returns false.
     */
    private boolean hasMyComment() {
        List<LessonComment> datas = getDatas();
        for (LessonComment bean : datas) {
            if (bean.isMycomment()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addDatas(List<? extends LessonComment> datas) {
        // If the pinned comment is absent, for example because setMyComment ran after the first
        // page, the whole list is rebuilt as myComment, then the existing items, then the new
        // page, replacing the data instead of appending.
        if (myComment != null && !hasMyComment()) {
            List<LessonComment> arrayList = new ArrayList<>();
            arrayList.add(myComment);
            arrayList.addAll(getDatas());
            arrayList.addAll(datas);
            super.setDatas(arrayList);
        } else {
            super.addDatas(datas);
        }
    }

    @Override
    public e<LessonComment, ViewDataBinding> a(int viewType) {
        switch (viewType) {
            case TYPE_MY_COMMENT:
                return new e<LessonComment, ViewDataBinding>() {

                    @Override
                    public int a() {
                        return R.layout.layout_detail_lesson_mycomment_item;
                    }

                    @Override
                    public void a(ViewDataBinding binding) {

                    }

                    @Override
                    public void a(LessonComment item, ViewDataBinding binding, int position) {
                        MyCommentItemBinding commentItemBinding = (MyCommentItemBinding) binding;
                        commentItemBinding.setComment(item);
                    }
                };
            case TYPE_COMMENT:
                return new e<LessonComment, ViewDataBinding>() {
                    @Override
                    public int a() {
                        return R.layout.layout_detail_lesson_comment_item;
                    }

                    @Override
                    public void a(ViewDataBinding binding) {

                    }

                    @Override
                    public void a(LessonComment item, ViewDataBinding binding, int position) {
                    }
                };
        }
        // Reached for any view type other than the two constants above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows each item's flag, not its position, so any item flagged as mine gets
        // the own-comment layout wherever it sits.
        return !getItem(position).isMycomment()? TYPE_COMMENT: TYPE_MY_COMMENT;
    }

    /**
     * The flag is set on the object that was passed in, so the caller's instance changes too; a
     * null argument throws NullPointerException on the second line.
     */
    public void setMyComment(LessonComment myComment) {
        this.myComment = myComment;
        this.myComment.setMycomment(true);
    }

    /**
     * Layouts reach this through the commentTime attribute, passing the raw long creation time.
     */
    @BindingAdapter(value = "commentTime")
    public static void setCommentTime(TextView target, long ctime) {
        Logger.debug(TAG, "time = " + ctime);
        target.setText(CountDownFormatter.format(ctime, "MM.dd HH:mm"));
    }

    /**
     * A null or empty URI is skipped, so the view keeps whatever image it already had, which in a
     * recycled row can be the previous item's.
     */
    @BindingAdapter(value = "draweeUri")
    public static void setDraweeUri(SimpleDraweeView target, String uri) {
        if (!TextUtils.isEmpty(uri)) {
            target.setImageURI(uri);
        }
    }
}
