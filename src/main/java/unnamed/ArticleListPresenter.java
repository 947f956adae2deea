/*
 * Pages the audio articles of a play list, starting from articles the caller added. The first
 * page, with a null key, loads after the last added article and puts the added ones in front. Each
 * later page loads after its key, which is the last item of the previous page. Every load goes
 * through load, which queries AudioRepeatPlayManager from one anchor article in a direction. It
 * posts the reported total to changeObservable and passes only the audio list on. Paging ends at
 * the first empty page.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.bean.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio play list's pages: the articles added as its start, then the audio articles after the
 * last one shown, loaded through AudioRepeatPlayManager. The key is the article the next page
 * follows; the change observable carries the list's total count.
 */
public class ArticleListPresenter extends PagingViewModel2<Article, Article> {

    /**
     * Direction codes passed to loadArticles: NEXT for paging forward, PREVIOUS for the pull down.
     */
    private static final int DIRECTION_NEXT = 1;
    private static final int DIRECTION_PREVIOUS = 2;

    /**
     * Added articles in insertion order; the last one anchors the first page.
     */
    private final List<Article> articles = new ArrayList<>();
    /**
     * Receives each load's total count through setValue, which must run on the main thread.
     */
    private final MutableLiveData<Integer> changeObservable = new MutableLiveData<>();

    /**
     * Null articles are ignored, so the list never holds null.
     */
    public void addArticle(Article article) {
        if (article != null) {
            articles.add(article);
        }
    }

    public void clearArticles() {
        articles.clear();
    }

    public void refreshList() {
        refresh();
    }

    public void loadMore(boolean retry) {
        setLoading(retry);
    }

    public LiveData<Integer> getChangeObservable() {
        return changeObservable;
    }

    @Override
    public Article getInitialKey() {
        return null;
    }

    @Override
    public Article getNextKey(Article currentKey, List<Article> currentData) {
        // An empty page keeps the old key. If a page ends with article X, the next load starts
        // after X.
        return currentData.isEmpty() ? currentKey : currentData.get(currentData.size() - 1);
    }

    @Override
    public boolean hasMore(List<Article> currentList, List<Article> newItems, int pageSize) {
        // Page size plays no part: any non-empty page allows another load.
        return !newItems.isEmpty();
    }

    @Override
    public void loadPage(Article key, int pageSize, DataCallback<Article> callback) {
        // The first page starts after the last added article and shows the added ones first.
        final boolean first = key == null;
        // For example, with A and B added, the first load starts after B and the page is A, B,
        // then the loaded items.
        Article from = first ? (articles.isEmpty() ? null : articles.get(articles.size() - 1)) : key;
        // With nothing added, the first page is empty, which also ends paging.
        if (from == null) {
            callback.onSuccess(new ArrayList<>());
            return;
        }
        load(from, DIRECTION_NEXT, new DataCallback<Article>() {
            @Override
            public void onSuccess(List<Article> items) {
                List<Article> page = new ArrayList<>();
                if (first) {
                    // The added articles lead only the first page; later pages hold loaded items
                    // alone.
                    page.addAll(articles);
                }
                page.addAll(items);
                callback.onSuccess(page);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        }, null);
    }

    /**
     * The audio articles before the given one, for the list's pull down.
     */
    public void loadPreviousArticles(Article first, DataCallback<Article> callback, LifecycleOwner lifecycle) {
        // The result goes straight to the caller and does not pass through the paging keys.
        load(first, DIRECTION_PREVIOUS, callback, lifecycle);
    }

    private void load(Article from, int direction, DataCallback<Article> callback, LifecycleOwner lifecycle) {
        AudioRepeatPlayManager.getInstance().loadArticles(from, from.getId(), from.getPrimeLectureId(), from.getColumnId(),
                from.getScore(), direction, new AudioRepeatPlayManager.ArticlePageCallback<Article>() {
                    @Override
                    public void onPage(List<Article> items, List<Article> audios, int total) {
                        changeObservable.setValue(total);
                        // The second list, audios, is what the callback receives; items is
                        // ignored.
                        callback.onSuccess(audios);
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        callback.onError(th);
                    }
                }, lifecycle);
    }
}
