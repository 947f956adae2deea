/*
 * Feeds a RecyclerView with a comment thread, where position 0 holds the primary comment and later
 * positions hold replies, each bound as a Comment. updateItems keeps the page list in pageData.
 * The insert, remove, move and replace methods edit that list in place and send the matching item
 * notification, switching to a full refresh at the one-reply or no-reply edge. A reply matching
 * highlightCommentId is highlighted briefly the first time it binds at position 1.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentViewHolder;
import com.vallenix.android.moment.comment.data.Comment;
import com.vallenix.android.moment.comment.detail.PrimaryCommentViewHolder;
import com.vallenix.android.paging.LoadState;
import androidx.core.util.Consumer;

public class CommentListAdapter2 extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {

    public final int primaryViewType = 1;
    public final CommentViewHolder.CommentActionListener callback;
    public final Consumer<Comment> commentProvider;
    public final long highlightCommentId;
    /**
     * Set once the highlight has been shown, so later rebinds of the same row, for example after
     * scrolling, draw the normal background.
     */
    public boolean highlightDone;
    public Comment primaryComment;
    /**
     * The list handed to the last updateItems call. The mutation methods edit it directly before
     * notifying.
     */
    public ItemCallback<BaseData> pageData;

    public CommentListAdapter2(LoadMoreAdapter.OnLoadMoreListener loadmoreListener,
                               CommentViewHolder.CommentActionListener callback, Consumer<Comment> commentProvider, long highlightCommentId) {
        super(loadmoreListener);
        this.callback = callback;
        this.commentProvider = commentProvider;
        this.highlightCommentId = highlightCommentId;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int position, LoadState state) {
        super.bindLoadMoreFooter(holder, position, state);
        // Runs after super, so the footer ends up hidden whatever load state it was bound with.
        holder.itemView.setVisibility(View.GONE);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int relativeIndex) {
        Comment comment = (Comment) getItem(relativeIndex);
        if (holder instanceof PrimaryCommentViewHolder) {
            ((PrimaryCommentViewHolder) holder).bind(comment, callback, commentProvider, relativeIndex);
        } else if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).bindComment(null, primaryComment == null ? null : primaryComment.getSenderUser(), comment, callback, relativeIndex);
            int replyColor = comment.isTopComment() ? R.color.moment_fafafb : R.color.transparent;
            // Highlights only when the target reply sits at position 1 and no highlight has been
            // shown yet; the delayed task restores the reply color and divider after 3000 ms.
            // Example: id equal to highlightCommentId bound at position 1 gives the highlight now
            // and normal colors three seconds later; the same id bound at position 2 gets normal
            // colors at once.
            if (relativeIndex == 1 && !highlightDone && comment.getId() == highlightCommentId) {
                holder.itemView.postDelayed(() -> applyItemBackground(holder, replyColor), 3000L);
                holder.itemView.setBackgroundResource(R.drawable.moment_comment_hightlight);
                holder.itemView.findViewById(R.id.divider).setBackgroundResource(R.color.transparent);
                highlightDone = true;
            } else {
                holder.itemView.setBackgroundResource(replyColor);
                holder.itemView.findViewById(R.id.divider).setBackgroundResource(R.color.moment_comment_divider_dart);
            }
        }
    }

    public static void applyItemBackground(RecyclerView.ViewHolder holder, int replyColor) {
        holder.itemView.setBackgroundResource(replyColor);
        holder.itemView.findViewById(R.id.divider).setBackgroundResource(R.color.moment_comment_divider_dart);
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == primaryViewType) {
            return new PrimaryCommentViewHolder(parent, true);
        }
        return new CommentViewHolder(parent, true);
    }

    @Override
    public void updateItems(ItemCallback<BaseData> data) {
        super.updateItems(data);
        pageData = data;
    }

    /**
     * Returns 0 without inserting when there is no page list or it is empty; otherwise inserts
     * right after the primary comment and returns 1.
     */
    public int insertAfterPrimary(Comment newItem) {
        if (pageData == null || CollectionUtils.isEmptyList(pageData.items)) {
            return 0;
        }

        pageData.items.add(1, newItem);
        // A count of 1 means the new reply is the only one, so the whole list is redrawn instead
        // of animating one insertion.
        if (getContentCount() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(1);
        }
        return 1;
    }

    /**
     * index counts replies only, so it is shifted one past the primary comment: index 0 lands at
     * position 1.
     */
    public void insertComment(Comment newItem, int index) {
        pageData.items.add(index + 1, newItem);
        if (getContentCount() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(index + 1);
        }
    }

    /**
     * Unlike insertComment, index is passed straight to notifyItemChanged as an adapter position.
     */
    public void unsetTopComment(Comment oldItem, int index) {
        oldItem.setTopComment(false);
        notifyItemChanged(index);
    }

    public void removeItem(BaseData target) {
        if (pageData == null || pageData.items == null || target == null) {
            return;
        }

        // indexOf matches by equals and takes the first match; a target not in the list leaves
        // everything unchanged.
        int index = pageData.items.indexOf(target);
        if (index < 0) {
            return;
        }

        pageData.items.remove(index);
        if (getContentCount() == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(index);
        }
    }

    /**
     * Clears the flag on the current first reply before moving the target. Example: [P, A(top), B,
     * C] with C makes A lose its flag; C is removed, flagged and reinserted at position 1, giving
     * [P, C, A, B].
     */
    public void moveToTop(Comment targetItem) {
        if (getContentCount() > 0) {
            Comment topComment = (Comment) pageData.items.get(1);
            if (topComment.isTopComment()) {
                topComment.setTopComment(false);
                notifyItemChanged(1);
            }
        }

        removeItem(targetItem);
        targetItem.setTopComment(true);
        insertComment(targetItem, 0);
    }

    /**
     * Puts the passed instance at the position of the element equal to it, so an updated object
     * that compares equal replaces the stored one.
     */
    public void replaceItem(BaseData item) {
        if (pageData == null || pageData.items == null || item == null) {
            return;
        }

        int index = pageData.items.indexOf(item);
        if (index < 0) {
            return;
        }
        pageData.items.set(index, item);
        notifyItemChanged(index);
    }

    public final int getContentCount() {
        // Counts data items other than the primary comment at index 0.
        return getDataSize() - 1;
    }

    public void setPrimaryComment(Comment primaryComment) {
        this.primaryComment = primaryComment;
    }

    @Override
    public int getItemViewType(int relativeIndex) {
        // Position 0 always gets the primary type, which createItemViewHolder turns into a
        // PrimaryCommentViewHolder.
        if (relativeIndex == 0) {
            return primaryViewType;
        }
        return super.getItemViewType(relativeIndex);
    }
}
