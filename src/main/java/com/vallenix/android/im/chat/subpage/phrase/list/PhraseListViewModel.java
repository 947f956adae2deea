/*
 * Loads phrases page by page for the paging base class, using an item offset as the page key.
 * requestPhrases uses the search endpoint when a keyword is set and the plain list endpoint
 * otherwise. It reads keyword on every call, so changing it and retrying starts a fresh query. The
 * last DataCallback handed to loadPage is kept so deletePhrase and updatePhrase can edit the
 * loaded items in memory and republish them without a request.
 */
package com.vallenix.android.im.chat.subpage.phrase.list;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.im.chat.subpage.phrase.Phrase;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.GroupApi2;
import unnamed.ItemCallback;
import unnamed.PagingViewModel2;
import unnamed.PhoneTimeErrorObserver;
import unnamed.StringUtils5;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class PhraseListViewModel extends PagingViewModel2<Phrase, Integer> {

    /**
     * Null or empty selects the plain list; otherwise every page request is a search.
     */
    public String keyword;
    /**
     * Replaced on each loadPage; until a page has loaded, deletePhrase and updatePhrase return -1
     * and change nothing.
     */
    public DataCallback<Phrase> callback;

    public final Observable<BaseRsp<List<Phrase>>> requestPhrases(int key, int size) {
        if (StringUtils5.isEmpty(keyword)) {
            return GroupApi2.getInstance().getPhrases(key, size);
        } else {
            return GroupApi2.getInstance().searchPhrases(keyword, key, size);
        }
    }

    public int deletePhrase(Phrase phrase) {
        if (phrase == null) {
            return -1;
        }
        ItemCallback<Phrase> data = getPagingData().getValue();
        if (data == null || CollectionUtils2.isEmpty(data.items) || callback == null) {
            return -1;
        }
        // Items are matched by id, and only the first match is affected. The return value is its
        // former index, or -1 when no item matches.
        for (int i = 0; i < data.items.size(); i++) {
            Phrase p = data.items.get(i);
            if (p.getId() == phrase.getId()) {
                // Removing during the loop is fine here because the method returns at once.
                data.items.remove(p);
                callback.onSuccess(data.items);
                return i;
            }
        }
        return -1;
    }

    public int updatePhrase(Phrase phrase) {
        if (phrase == null) {
            return -1;
        }
        ItemCallback<Phrase> data = getPagingData().getValue();
        if (data == null || CollectionUtils2.isEmpty(data.items) || callback == null) {
            return -1;
        }
        for (int i = 0; i < data.items.size(); i++) {
            Phrase p = data.items.get(i);
            if (p.getId() == phrase.getId()) {
                // Updates the existing object in place through clone, so the item keeps its
                // position in the list.
                p.clone(phrase);
                callback.onSuccess(data.items);
                return i;
            }
        }
        return -1;
    }

    @Override
    public Integer getNextKey(Integer key, List<Phrase> pageData) {
        // Worked example: a key of 20 with a 10-item page gives 30, a null key with 10 items gives
        // 10, and an empty page leaves the key unchanged.
        int nextOffset = key == null ? 0 : key;
        nextOffset = nextOffset + (CollectionUtils.isNotEmpty(pageData) ? pageData.size() : 0);
        return nextOffset;
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<Phrase> callback) {
        // Stored before the request is made, so later in-memory edits report through the callback
        // of the most recent load.
        this.callback = callback;
        requestPhrases(key, pageSize)
                .flatMap(PhraseListViewModel::unwrapPhrases)
                .subscribe(new PhraseListObserver<>(callback));
    }

    /**
     * Unwraps the response body to the list the observer passes to the callback.
     */
    private static ObservableSource unwrapPhrases(BaseRsp response) throws Exception {
        List<Phrase> phrases = (List<Phrase>) response.getData();
        return Observable.just(phrases);
    }

    public void refreshIfEmpty() {
        // Also covers a paging LiveData that has not been created yet or holds no value.
        if (getPagingData() == null
                || getPagingData().getValue() == null
                || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    public void search(String keyWord) {
        // An unchanged keyword returns early, which avoids a redundant reload.
        if (StringUtils5.isEqual(keyword, keyWord)) {
            return;
        }
        this.keyword = keyWord;
        // requestPhrases reads the new keyword when retry reloads the list.
        retry();
    }

    @Override
    public Integer getInitialKey() {
        // The first page starts at offset 0, which matches the null-key case in getNextKey.
        return 0;
    }

    /**
     * Forwards each list to the paging callback and passes errors on after the base observer's own
     * handling.
     */
    public static class PhraseListObserver<T> extends PhoneTimeErrorObserver<List<T>> {

        public final DataCallback<T> callback;

        public PhraseListObserver(@NonNull DataCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onNext(List<T> response) {
            super.onNext(response);
            callback.onSuccess(response);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            callback.onError(e);
        }
    }

    /**
     * Ignores modelClass and always builds a PhraseListViewModel.
     */
    public static class PhraseListViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new PhraseListViewModel();
        }
    }
}
