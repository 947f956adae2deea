/*
 * Runs a search-as-you-type word lookup. Text edits and touches on the input area send a
 * course-scoped request; its results are formatted on an IO thread and shown in a RecyclerView of
 * suggestions. The Enter or Search key, or a tap on a suggestion, submits the text to
 * searchListener instead. searchState is shared by all these paths: typing and touching set it to
 * 1, submitting sets it to 2, and a response that arrives outside states 0 and 1 is dropped. Call
 * setBinding, setTiCourse, setLifecycleProvider and setSearchListener before init, because init
 * and the first search read those fields.
 */
package com.vallenix.android.module.yingyu.ti.search.word;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.module.yingyu.ti.databinding.CetSearchWordHomeActivityBinding;
import com.vallenix.android.module.yingyu.ti.databinding.CetSearchWordHomeItemBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionConverter;
import androidx.core.util.Consumer;
import unnamed.DefaultHostDataProvider;
import io.reactivex.disposables.Disposable;
import unnamed.HostDataProvider;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoadMoreViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CollectionUtils;
import unnamed.SimpleTextWatcher;
import unnamed.ViewUtils3;
import unnamed.PhraseIssueApi;
import unnamed.WordTextUtils;
import io.reactivex.schedulers.Schedulers;

public class CetSearchWordLogic {
    /**
     * Shared with the adapter through the provider set in init. It carries tiCourse, and its
     * header and footer counts decide whether setWords adds placeholder rows.
     */
    public final HostData hostData = new HostData();
    public final WordAdapter adapter = new WordAdapter();
    public CetSearchWordHomeActivityBinding binding;
    public String tiCourse;
    public Consumer<String> searchListener;
    // 0-default 1-editing 2-submitted; suggestions are only shown in 0 and 1
    public int searchState = 0;
    /**
     * Holds the subscription of the request in flight, added through doOnSubscribe. A new search,
     * a clear and a submit each dispose and empty it, so at most the latest query can still
     * deliver.
     */
    public final List<Disposable> disposables = new ArrayList<>();

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        @ViewBinding
        public CetSearchWordHomeItemBinding binding;

        public WordViewHolder(@NonNull ViewGroup itemView) {
            super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.cet_search_word_home_item, itemView, false));
            this.binding = CetSearchWordHomeItemBinding.bind(this.itemView);
        }

        public void bind(Word value, HostDataProvider hostDataProvider, OnWordClickListener listener) {
            if (value == null || hostDataProvider == null) {
                return;
            }

            hostDataProvider.getHostData();

            // The position is captured when the row is bound, so a click reports the adapter
            // position as of that bind.
            int localIdx = getBindingAdapterPosition();
            String key = WordTextUtils.getWordText(value);
            binding.wordView.setText(key);
            binding.explainView.setText(value.getLocalReadingExplainFormat());
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onWordClick(value, localIdx);
                }

                // The analytics type uses the word label when WordTextUtils.isWord accepts the row
                // text, and the phrase label otherwise.
                boolean isWord = WordTextUtils.isWord(key);
                AnalyticsEventBuilder.obtain()
                        .putString("wordsearch_type", isWord ? "单词" : "短语")
                        .submitRaw("yywordsearch_query_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public interface OnWordClickListener {
        void onWordClick(Word value, int idx);
    }

    /**
     * Each row in words is either a real result or a synthetic placeholder. A placeholder of view
     * type 1 goes first when headerCount is above zero, and one of view type 3 goes last when
     * footerCount is above zero.
     */
    public static class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<Word> words = new ArrayList<>();
        public HostDataProvider hostDataProvider;
        public OnWordClickListener onWordClickListener;

        public LoadMoreViewHolder.OnLoadMoreListener loadMoreListener;
        /**
         * While loading is true no further load-more is triggered. loadFinished also stops
         * triggers and is passed to the footer row so it can show the end state.
         */
        public boolean loading;
        public boolean loadFinished;

        public WordAdapter() {
        }

        @NonNull
        public HostData getHostData() {
            return this.getHostDataProvider().getHostData();
        }

        @NonNull
        public HostDataProvider getHostDataProvider() {
            // Falls back lazily to a DefaultHostDataProvider, so getHostData returns an object
            // even if setHostDataProvider was never called.
            if (this.hostDataProvider == null) {
                this.hostDataProvider = new DefaultHostDataProvider();
            }

            return this.hostDataProvider;
        }

        public void setHostDataProvider(@NonNull HostDataProvider value) {
            this.hostDataProvider = value;
        }

        public void setOnWordClickListener(@NonNull OnWordClickListener value) {
            this.onWordClickListener = value;
        }

        /**
         * Builds a new list rather than mutating the old one, then refreshes the whole list. For
         * example, with headerCount 1, footerCount 1 and 5 results there are 7 rows, and positions
         * 0 and 6 are placeholders. A null input counts as empty, so the same settings still give
         * 2 rows.
         */
        public void setWords(@Nullable List<Word> value) {
            if (value == null) {
                value = new ArrayList<>();
            }

            words = new ArrayList<>();

            if (this.getHeaderCount() > 0) {
                Word item = new Word();
                item.setLocalViewType(1);
                words.add(item);
            }

            List<Word> contentItems = value;
            words.addAll(contentItems);

            if (this.getFooterCount() > 0) {
                Word item = new Word();
                item.setLocalViewType(3);
                words.add(item);
            }

            notifyDataSetChanged();
        }

        public int getFooterCount() {
            return this.getHostData().footerCount;
        }

        public int getHeaderCount() {
            return this.getHostData().headerCount;
        }

        @Override
        public int getItemCount() {
            return this.words.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from each Word's own localViewType. Placeholders set 1 or 3, and
            // results keep whatever value they carry.
            return this.words.get(position).getLocalViewType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int idx) {
            final HostData data = getHostData();
            // Writes the current row count into the shared HostData on every bind. The header and
            // footer counts are read from that same object and written back, so they don't change
            // here.
            data.itemCount = this.getItemCount();
            data.footerCount = this.getFooterCount();
            data.headerCount = this.getHeaderCount();

            // getHostData() above has already filled in hostDataProvider, so the field handed to
            // the row is non-null.
            if (holder instanceof WordViewHolder) {
                ((WordViewHolder) holder).bind(words.get(idx), hostDataProvider, onWordClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(loadFinished);
            }

            // Load-more fires only when the list has more than 20 rows, at the moment the row four
            // from the end is bound. With 25 rows that is index 21, and a list of 20 or fewer
            // never triggers it. The flags are set before the listener runs, so a bind during the
            // callback cannot fire it again.
            int itemCount = this.getItemCount();
            if (itemCount > 20 && idx == itemCount - 4 &&
                    !loading && !this.loadFinished) {
                this.loading = true;
                this.loadFinished = false;
                if (this.loadMoreListener != null) {
                    this.loadMoreListener.onLoadMore();
                }
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 3 is the load-more footer. Every other type, including the header placeholder,
            // gets a word row.
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new WordViewHolder(parent);
            }
        }
    }

    /**
     * The camera button shows only for empty text. The suggestion list and clear button show only
     * when text is present. The question panel is hidden once there is text, but an empty string
     * does not bring it back.
     */
    public final void updateInputState(String text) {
        boolean hasText = CollectionUtils.isNotEmpty(text);
        boolean isEmpty = CollectionUtils.isEmpty(text);

        ViewUtils3.setVisibleOrGone(binding.topActionCameraView, isEmpty);
        ViewUtils3.setVisibleOrGone(binding.topActionCameraSpace, isEmpty);

        ViewUtils3.setVisibleOrGone(binding.wordRecyclerView, hasText);
        ViewUtils3.setVisibleOrGone(binding.topActionClearView, hasText);
        ViewUtils3.setVisibleOrGone(binding.topActionClearSpace, hasText);
        if (CollectionUtils.isNotEmpty(text)) {
            ViewUtils3.setVisibleOrGone(binding.questionPanel, false);
        }
    }

    /**
     * InputLayout reports touches before its children do. A finger down anywhere on the input
     * therefore moves to the editing state and searches the current text again.
     */
    public final void initInputListeners() {
        binding.inputLayout.setMotionEventListener(event -> {
            if (event == null) {
                return;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                String text = binding.inputView.getText().toString().trim();
                this.updateInputState(text);

                ViewUtils3.setVisibleOrGone(binding.questionPanel, false);
                // Shows the list even when updateInputState just hid it for empty text. In that
                // case search("") leaves it empty.
                ViewUtils3.setVisibleOrGone(binding.wordRecyclerView, true);

                searchState = 1;
                this.search(text);

                boolean isWord = WordTextUtils.isWord(text);
                AnalyticsEventBuilder.obtain()
                        .putString("wordsearch_type", isWord ? "单词" : "短语")
                        .submitRaw("yywordsearch_query");
            }
        });
        binding.inputView.setOnKeyListener((view, keyCode, event) -> {
            // Key codes 66 and 84 are Android's Enter and Search. Checking for ACTION_UP submits
            // once per press. Empty text shows a toast and consumes the key.
            if (KeyEvent.ACTION_UP == event.getAction() && (66 == keyCode || 84 == keyCode)) {
                String text = binding.inputView.getText().toString().trim();
                if (CollectionUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入要查询的关键词");
                    return true;
                }

                // Setting state 2 before disposing makes sure a suggestion response already on its
                // way is filtered out rather than shown over the submitted search.
                searchState = 2;
                if (searchListener != null) {
                    searchListener.accept(text);
                }

                this.disposeRequests();
                this.hideKeyboard();
            }

            // A valid submit still returns false, so the key also reaches the input view's default
            // handling.
            return false;
        });
    }

    @SensorsDataInstrumented
    private void onClearClick(View view) {
        // setText also fires the text watcher, which runs search with empty text and hides the
        // list. The calls below then show the list again, now empty.
        binding.inputView.setText("");
        this.updateInputState("");

        ViewUtils3.setVisibleOrGone(binding.questionPanel, false);
        ViewUtils3.setVisibleOrGone(binding.wordRecyclerView, true);

        this.disposeRequests();
        adapter.setWords(new ArrayList<>());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initTextListeners() {
        // The clear action is bound to the spacer view topActionClearSpace, not to
        // topActionClearView.
        binding.topActionClearSpace.setOnClickListener(this::onClearClick);
        binding.inputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Every change starts a search and resets the state to editing, including setText
                // calls made by code such as onWordSelected.
                searchState = 1;
                String text = s.toString().trim();
                updateInputState(text);
                search(text);
            }
        });
    }

    public final void disposeRequests() {
        for (Disposable v : disposables) {
            v.dispose();
        }
        disposables.clear();
    }

    /**
     * Disposes the previous request first, so only the newest query can fill the list. Empty text
     * clears the list without making a request.
     */
    public final void search(String text) {
        disposeRequests();
        if (CollectionUtils.isEmpty(text)) {
            adapter.setWords(new ArrayList<>());
            return;
        }

        // Errors become an empty response instead of an error signal. Formatting runs on an IO
        // thread, and results are delivered on the main thread only while searchState is 0 or 1.
        PhraseIssueApi.forCourse(tiCourse)
                .searchWords(text)
                .compose(CollectionConverter.apiTransformer())
                .compose(o -> o.doOnSubscribe(disposables::add))
                .onErrorReturn(throwable -> new BaseRsp<>())
                .observeOn(Schedulers.io())
                .map(rsp -> {
                    // Null data is treated as an empty list, and null entries are skipped.
                    for (Word v : CollectionConverter.defaultIfNull(rsp.getData(), new ArrayList<Word>())) {
                        if (v == null) {
                            continue;
                        }

                        // Each result gets its reading and explanation text formatted here with a
                        // two-space separator, so the row binding only has to display it.
                        v.setLocalReadingExplainFormat(WordTextUtils.formatReadingExplain(v, "  "));
                    }

                    return rsp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rsp -> searchState == 1 || searchState == 0)
                .subscribe(new BaseApiObserver<BaseRsp<List<Word>>>(lifecycleProvider) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<List<Word>> baseRsp) {
                        ViewUtils3.setVisibleOrGone(binding.wordRecyclerView, true);
                        ViewUtils3.setVisibleOrGone(binding.questionPanel, false);

                        List<Word> searchResult = CollectionConverter.defaultIfNull(baseRsp.getData(), new ArrayList<>());

                        adapter.setWords(searchResult);
                    }
                });
    }

    public void onWordSelected(Word value, int localIdx) {
        String text = WordTextUtils.getWordText(value);

        // This setText triggers the text watcher, which sets state 1 and starts a search. Setting
        // state 2 and disposing afterwards cancels that search, so the order below matters.
        binding.inputView.setText(text);

        searchState = 2;
        if (searchListener != null) {
            searchListener.accept(text);
        }

        this.disposeRequests();
        this.hideKeyboard();
    }

    public void init(Bundle savedInstanceState) {
        // The listeners are attached before the adapter.
        this.initTextListeners();
        this.initInputListeners();

        hostData.tiCourse = tiCourse;
        RecyclerView mRecyclerView = binding.wordRecyclerView;

        // The adapter is pointed at this object's hostData, so tiCourse and the header and footer
        // counts come from a single shared object.
        adapter.setHostDataProvider(this::getHostData);

        adapter.setOnWordClickListener(this::onWordSelected);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    private HostData getHostData() {
        return hostData;
    }

    public void hideKeyboard() {
        // Focus is cleared before the keyboard is hidden, so the input no longer holds focus once
        // the keyboard is down.
        binding.inputView.clearFocus();
        KeyboardUtils.hideSoftInput(binding.inputView);
    }

    public void setBinding(CetSearchWordHomeActivityBinding value) {
        binding = value;
    }

    public void setLifecycleProvider(LifecycleOwner value) {
        lifecycleProvider = value;
    }

    public void setSearchListener(Consumer<String> value) {
        searchListener = value;
    }

    public void setTiCourse(String ti) {
        tiCourse = ti;
    }

    /**
     * Passed to BaseApiObserver each time a search subscribes, so it must be set before the first
     * search.
     */
    public LifecycleOwner lifecycleProvider;
}
