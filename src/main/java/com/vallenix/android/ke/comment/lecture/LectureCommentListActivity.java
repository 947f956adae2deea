/*
 * Shows a paged list of comments for one lecture, opened through a route whose path supplies
 * kePrefix and lectureId. On creation it sets the title bar text, then gives a PagingHelper
 * builder the lifecycle owner, a page size of 10, the recycler view, a view model, an adapter and
 * a footer creator. Loading and display are then driven by the built helper rather than by this
 * class.
 */
package com.vallenix.android.ke.comment.lecture;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.databinding.LectureCommentListActivityBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.LectureCommentAdapter;
import unnamed.LectureCommentViewHolder;
import unnamed.PagingHelper;

@Route("/{kePrefix}/lecture/comment/{lectureId}")
public class LectureCommentListActivity extends BaseActivity {

    @PathVariable
    private String kePrefix;

    @PathVariable
    private int lectureId;

    @ViewBinding
    private LectureCommentListActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("课程评价");
        new PagingHelper.Builder<LectureComment, Integer, LectureCommentViewHolder>()
                .setLifecycleOwner(getSelf())
                .setPageSize(10)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(new LectureCommentListVM(kePrefix, lectureId))
                .setPagingAdapter(new LectureCommentAdapter())
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    // Overrides the default footer creator's empty text with this list's own
                    // message.
                    @Override
                    @NonNull
                    public String getEmptyText() {
                        return "暂无评价";
                    }
                })
                .build();
    }

}
