/*
 * Shows a lecture's hot comments in a list for a detail tab. When the activity is created, the
 * fragment reads the lecture id and key prefix from its arguments and asks the service for the
 * comments. Once they arrive, it installs a CommentAdapter built from them. The adapter always
 * shows one more row than there are comments. That row is a centred placeholder when the list is
 * empty, otherwise a footer whose click opens the full comment page for the same prefix and
 * lecture and records analytics.
 */
package com.vallenix.android.ke.sale.detail.tab.comment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.LectureCommentViewHolder;
import unnamed.Router;
import unnamed.ServiceLocator9;

public class LectureCommentListFragment extends FbFragment {
    /**
     * Kept so onActivityCreated can attach the layout manager, and later the adapter, to the view
     * built in createContentView.
     */
    private RecyclerView recyclerView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        // The 12dp top padding with clipping turned off lets rows scroll up through the padded
        // strip instead of being cut off at its edge.
        recyclerView.setPadding(0, DensityUtils.dp2px(12), 0, 0);
        recyclerView.setClipToPadding(false);
        this.recyclerView = recyclerView;
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both arguments must be set by whoever creates the fragment. They are reused for the
        // request, the adapter and the footer's route.
        long lectureId = getArguments().getLong("lecture_id");
        String keyPrefix = getArguments().getString("KE_PREFIX");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Until the response arrives the list has a layout manager but no adapter, so it shows
        // nothing. Only a successful response sets the adapter.
        ServiceLocator9.getService().getHotLectureComments(keyPrefix, lectureId)
                .subscribe(new BaseRspObserver<List<LectureComment>>(this) {
                    @Override
                    public void onRspData(@NonNull List<LectureComment> comments) {
                        recyclerView.setAdapter(new CommentAdapter(keyPrefix, lectureId, comments));
                    }
                });
    }

    /**
     * Pairs the comment list with the prefix and lecture id that the footer needs to build its
     * link.
     */
    public static class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final String keyPrefix;
        public final long lectureId;
        public final List<LectureComment> comments;
        /**
         * View types for the two extra rows. They only need to differ from each other and from the
         * default 0 that comment rows get from super.getItemViewType.
         */
        public final int typeEmpty = 11;
        public final int typeMore = 12;

        public CommentAdapter(String keyPrefix, long lectureId, List<LectureComment> commentList) {
            this.keyPrefix = keyPrefix;
            this.lectureId = lectureId;
            this.comments = commentList;
        }


        // One extra row: the empty placeholder, or the "more" footer after the comments
        @Override
        public int getItemCount() {
            if (CollectionUtils.isEmpty(comments)) {
                return 1;
            } else {
                return comments.size() + 1;
            }
        }

        @Override
        public int getItemViewType(int pos) {
            // For example, with three comments the count is 4. Positions 0 to 2 fall through to
            // the default type, and position 3, the last one, is the footer.
            if (CollectionUtils.isEmpty(comments)) {
                return typeEmpty;
            } else {
                if (pos >= getItemCount() - 1) {
                    return typeMore;
                }
                return super.getItemViewType(pos);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
            // Placeholder and footer holders are plain ViewHolders, so only comment rows are
            // bound. This keeps comments.get from being called with the footer's position, which
            // is one past the list's end.
            if (holder instanceof LectureCommentViewHolder) {
                ((LectureCommentViewHolder) holder).bind(comments.get(pos));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == typeEmpty) {
                return createEmptyHolder(parent);
            }
            if (viewType == typeMore) {
                return createMoreHolder(parent);
            }
            // Any other type, including the default 0, becomes a comment row.
            return new LectureCommentViewHolder(parent);
        }

        @NonNull
        public final RecyclerView.ViewHolder createEmptyHolder(@NonNull ViewGroup parent) {
            // Empty-state text with an icon above it, padded 90dp top and bottom so it fills a
            // large block of the list.
            TextView textView = new TextView(parent.getContext());
            textView.setText("暂无评价");
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.fb_smoke));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.list_empty, 0, 0);
            textView.setCompoundDrawablePadding(DensityUtils.dp2px(30));
            textView.setPadding(DensityUtils.dp2px(25), DensityUtils.dp2px(90), DensityUtils.dp2px(25), DensityUtils.dp2px(90));

            // The placeholder spans the full list width.
            textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @NonNull
        public final RecyclerView.ViewHolder createMoreHolder(@NonNull ViewGroup parent) {
            TextView textView = new TextView(parent.getContext());
            textView.setText("查看更多");
            textView.setTextSize(12);
            textView.setTextColor(com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.fb_hint));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
            textView.setCompoundDrawablePadding(DensityUtils.dp2px(5));
            textView.setPadding(DensityUtils.dp2px(25), DensityUtils.dp2px(25), DensityUtils.dp2px(25), DensityUtils.dp2px(25));
            // Only the footer is clickable, and its listener uses the adapter's prefix and lecture
            // id.
            textView.setOnClickListener(this::onMoreClick);

            // The frame fills the row width so that the wrap-content text can be centred
            // horizontally inside it.
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setLayoutParams(layoutParams);

            frameLayout.addView(textView);
            return new RecyclerView.ViewHolder(frameLayout) {
            };
        }

        @SensorsDataInstrumented
        private void onMoreClick(View v) {
            // Locale.US keeps %d in ASCII digits. For example, prefix "abc" and lecture 42 give
            // "/abc/lecture/comment/42".
            Router.getInstance().open(v.getContext(),  String.format(Locale.US,
                    "/%s/lecture/comment/%d", keyPrefix, lectureId));
            // Records a fixed event id for the footer click, then reports the clicked view to the
            // click-tracking helper.
            AnalyticsTracker.trackById(20012016L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
