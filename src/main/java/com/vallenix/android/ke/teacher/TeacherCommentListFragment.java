/*
 * Shows a teacher's episode comments as an offset-paged list. The factory stores the teacher id in
 * the arguments, createContentView builds the list through the shared PagingView, and
 * onActivityCreated reads the id back, wires a TeacherCommentViewModel and CommentAdapter into
 * that helper and starts loading. The view model fetches each page from the word service and
 * reports it through the DataCallback, while the adapter requests further pages through the view
 * model's setLoading. rootView must be set by createContentView before onActivityCreated runs,
 * because the empty-state helper and the item decoration both use it.
 */
package com.vallenix.android.ke.teacher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CommentViewHolder2;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.EmptyStateHelper;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.WordServices;

public class TeacherCommentListFragment extends FbFragment {

    /**
     * Created with the fragment, so createContentView and onActivityCreated work on the same list,
     * adapter and view model holder.
     */
    public final PagingView<EpisodeComment, Integer, CommentViewHolder2> pagingHelper = new PagingView<>();
    public View rootView;

    public static TeacherCommentListFragment newCommentList(long teacherId) {
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", teacherId);

        TeacherCommentListFragment commentListFragment = new TeacherCommentListFragment();
        commentListFragment.setArguments(bundle);
        return commentListFragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = pagingHelper.createListView(inflater, container);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the method returns before binding, so no page is requested and no
        // empty-state helper is attached.
        if (getArguments() == null) {
            return;
        }

        // getLong yields 0 if the key is missing.
        long teacherId = getArguments().getLong("teacherId");
        TeacherCommentViewModel viewModel = new TeacherCommentViewModel(teacherId);
        // The adapter's load-more listener is the view model's setLoading, so reaching the end of
        // the list asks the view model for the next page.
        CommentAdapter adapter = new CommentAdapter(viewModel::setLoading);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        // Installed after binding, with the empty-comment drawable and text for the no-data state.
        pagingHelper.setStatusHandler(new EmptyStateHelper(rootView, R.drawable.ke_teacher_empty_comment, "暂无评论"));

        RecyclerView listView = rootView.findViewById(R.id.list_view);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Allocated once with the decoration and reused for every divider instead of on each
            // draw pass.
            public final Paint paint = new Paint();

            {
                paint.setColor(0xFFF2F2F5);
                paint.setStyle(Paint.Style.FILL);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);

                outRect.left = outRect.right = DensityUtils.dp2px(20.0F);
                // The first card gets 20dp above it and every later card 30dp, with 20dp insets on
                // both sides.
                outRect.top = DensityUtils.dp2px(position == 0 ? 20.0F : 30.0F);
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);

                // Divider above every item except the first and the last one
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    // state.getItemCount() counts adapter items rather than visible children, so
                    // only the real final item is skipped, not whichever child happens to be last
                    // on screen.
                    if (position == 0 || position == state.getItemCount() - 1) {
                        continue;
                    }

                    // The bar sits 15dp above each child's top, halfway into the 30dp gap from
                    // getItemOffsets, and is inset 15dp inside the padded edges; at 2x density a
                    // child with top 300px gets a 1px bar at y=270.
                    int padding = DensityUtils.dp2px(15.0F);
                    int left = padding + parent.getPaddingLeft();
                    int right = parent.getWidth() - parent.getPaddingRight() - padding;
                    int top = child.getTop() - padding;
                    c.drawRect(left, top, right, top + DensityUtils.dp2px(0.5F), paint);
                }
            }
        });
    }

    /**
     * Paging keys are offsets, counting how many comments have already been fetched.
     */
    public static class TeacherCommentViewModel extends PagingViewModel2<EpisodeComment, Integer> {

        public final long teacherId;

        public TeacherCommentViewModel(long teacherId) {
            this.teacherId = teacherId;
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer currentCursor, List<EpisodeComment> list) {
            // Advances by the page's actual length: cursor 0 with 20 comments returns 20, and an
            // empty page returns the same cursor.
            return currentCursor + list.size();
        }

        @Override
        public void loadPage(Integer cursor, int size, DataCallback<EpisodeComment> callback) {
            // HTTP errors reach callback.onFail after the base observer's own handling, and
            // received data goes straight to onSuccess.
            WordServices.getWordService().getEpisodeComments(teacherId, cursor, size).subscribe(new BaseRspObserver<List<EpisodeComment>>() {

                @Override
                public void onHttpError(int code, Throwable error) {
                    super.onHttpError(code, error);
                    callback.onFail(error);
                }

                @Override
                public void onRspData(@NonNull List<EpisodeComment> episodeComments) {
                    callback.onSuccess(episodeComments);
                }
            });
        }
    }

    public static class CommentAdapter extends LoadMoreAdapter<EpisodeComment, CommentViewHolder2> {

        public CommentAdapter(OnLoadMoreListener listener) {
            super(listener);
        }

        @Override
        public void bindItem(@NonNull CommentViewHolder2 holder, int position) {
            // Looks up the comment at this position and lets the shared comment holder render it.
            holder.bind(getItem(position));
        }

        @Override
        public CommentViewHolder2 createItemViewHolder(@NonNull ViewGroup parent, int position) {
            return new CommentViewHolder2(parent);
        }
    }

}
