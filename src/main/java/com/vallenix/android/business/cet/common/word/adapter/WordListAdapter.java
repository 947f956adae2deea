/*
 * A base adapter for a swipeable list of collected words, backed by the public words list; each
 * word supplies its own view type. Paging is driven by checkLoadMore, which calls loadMoreListener
 * once when a row near the end of a long list is bound, guarded by the loadingMore and noMore
 * flags. Deleting goes through buildRemoveAction: its listener calls the course API and removes
 * the row once a response arrives, with errors mapped to an empty response. setShowTranslate
 * pushes one reveal flag onto every word and then redraws all rows.
 */
package com.vallenix.android.business.cet.common.word.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.data.SuspensionWord;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtil2;
import unnamed.AnalyticsTracker;
import unnamed.LoadMoreViewHolder;
import unnamed.PhraseIssueApi;
import unnamed.RecyclerSwipeAdapter;

public abstract class WordListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    public String keyword;
    public String cacheKey;
    public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
    public TranslateViewHolder.TranslateActionListener deleteListener;
    public WordViewHolder.WordSelectListener selectListener;
    public int viewMode = 0;
    public boolean loadingMore;
    public boolean noMore;
    /**
     * The only data source for the item count and view types; positions given to removeWord index
     * into this list.
     */
    public List<SuspensionWord> words = new ArrayList<>();
    public boolean editing = false;
    public boolean showTranslate;

    public List<SuspensionWord> getWords() {
        return words;
    }

    public int getViewMode() {
        return viewMode;
    }

    public boolean isShowTranslate() {
        return showTranslate;
    }

    /**
     * Overwrites each word's own reveal state, so words revealed one by one are reset to this
     * global flag.
     */
    public void setShowTranslate(boolean showTranslate) {
        this.showTranslate = showTranslate;
        for (SuspensionWord word : words) {
            word.setLocalShowTranslate(showTranslate);
        }
        notifyDataSetChanged();
    }

    public void setDeleteListener(TranslateViewHolder.TranslateActionListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemClickListener(WordViewHolder.WordItemClickListener itemClickListener) {
        throw null;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is stored on each SuspensionWord, so a subclass creating holders must
        // handle every value that can appear there.
        return words.get(position).getLocalViewType();
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row returns the same id, so each item layout must contain a SwipeLayout with the
        // id swipe.
        return R.id.swipe;
    }

    // 列表超过 10 项时，展示到倒数第 4 项触发加载更多
    public void checkLoadMore(int position) {
        // For example, with 20 items the request fires only when position 16 is bound; a list of
        // 10 or fewer items never asks for more.
        int itemCount = getItemCount();
        if (itemCount > 10 && position == itemCount - 4) {
            if (loadingMore || noMore) {
                return;
            }
            // The flag is set before the listener is called, so binding the same row again does
            // not request a second page while one is still loading.
            loadingMore = true;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * Turns any error into an empty BaseRsp, so the observer's onData still runs and the row is
     * removed.
     */
    public static BaseRsp fallbackOnError(Throwable e) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * The word id is read when the request is built, so position must still index words at that
     * moment.
     */
    private void removeWord(String tag, Context context, int position) {
        // 请求移除单词
        PhraseIssueApi.forCourse(cacheKey)
                .deleteWord(words.get(position).getId(), tag)
                .onErrorReturn(WordListAdapter::fallbackOnError)
                .subscribe(new ApiObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        // If the hosting screen has been destroyed by the time the response
                        // arrives, the list is left untouched.
                        if (ActivityUtil2.isDestroyed(context)) {
                            return;
                        }
                        // The size check covers a list that shrank while the request was in
                        // flight; the whole list is then redrawn instead of notifying a single
                        // removal.
                        if (words.size() > position) {
                            words.remove(position);
                        }
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * For view type 2, an analytics event is sent when the action is built, not when a delete
     * happens. The returned listener captures context and deleteTag for every later delete.
     */
    public WordViewHolder.WordDeleteListener buildRemoveAction(Context context, int localViewType, String deleteTag) {
        if (localViewType == 2) {
            AnalyticsTracker.trackById(50020199L);
        }
        return position -> removeWord(deleteTag, context, position);
    }
}
