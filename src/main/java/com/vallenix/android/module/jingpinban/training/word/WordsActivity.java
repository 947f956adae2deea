/*
 * Screen listing the word groups of one training, opened through a route with a numeric
 * userTrainingId. onCreate first requests a WordsStat summary. Only when that arrives does it
 * create WordsViewModel and WordsPagingAdapter, bind them to the PagingView, and set the title.
 * The view model pages word groups from the server and puts a placeholder at the start of the
 * first page, so adapter position 0 becomes the HeadVH progress header. Rows below are numbered by
 * position, and tapping one opens the word-book preview route with the group's zero-based index. A
 * scroll listener fades in a white title bar over the first 50dp of scrolling.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.LinkedList;
import java.util.List;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.DataCallback;
import unnamed.DimenUtils;
import unnamed.EmptyStateView;
import unnamed.FastScrollHelper;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.Router;
import unnamed.ShareUrls;
import unnamed.WindowStyleUtils;

@Route("/jingpinban/training/{userTrainingId:\\d+}/words")
public class WordsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public View titleBar;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    @PathVariable
    private long userTrainingId;
    /**
     * Created with the activity but bound to views only inside the stats callback. Until then the
     * list has no adapter.
     */
    public PagingView<WordBook.WordPair, Integer, RecyclerView.ViewHolder> pager = new PagingView<>();

    @Override
    public int getLayoutId() {
        return R.layout.jpb_words_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.setImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.useWhiteStatusBarIcons(getWindow());

        // Pull-to-refresh stays disabled. It is disabled again after the pager is bound in onData.
        ptrFrameLayout.setEnabled(false);

        back.setOnClickListener(this::onBackClick);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Alpha grows linearly with scroll offset and is capped at 1. For example, an
                // offset of 25dp gives 0.5, and 50dp or more gives a fully white bar and an opaque
                // title. The 1f factor makes this a float division.
                float alpha = Math.min(1, recyclerView.computeVerticalScrollOffset() * 1f / DimenUtils.dp2px(50));
                titleBar.setBackgroundColor(Color.argb((int) (alpha * 0xff), 0xff, 0xff, 0xff));
                title.setAlpha(alpha);
                // Past half opacity the status bar switches to dark icons and the back button
                // drops its white tint, so both stay visible on the lighter bar. At 0.5 or below
                // they stay white.
                if (alpha > 0.5f) {
                    WindowStyleUtils.useDarkStatusBarIcons(getWindow());
                    back.setImageTintList(null);
                } else {
                    WindowStyleUtils.useWhiteStatusBarIcons(getWindow());
                    back.setImageTintList(ColorStateList.valueOf(0xffffffff));
                }
            }
        });

        // The stats request gates the whole list. If it fails, onData does not run, so the pager,
        // adapter and title are never set up.
        ShareUrls.getShareConfig()
                .getWordsStat(userTrainingId)
                .subscribe(new ApiObserver<BaseRsp<WordsStat>>(this) {
                    @Override
                    public void onData(BaseRsp<WordsStat> rsp) {
                        // The pager is bound to the container before the adapter and status
                        // handler are given to it.
                        pager.bindViews(findViewById(R.id.words_list_container));

                        WordsViewModel vm = new WordsViewModel(userTrainingId);
                        // The adapter's load-more callback goes to the view model's setLoading.
                        // The click callback receives an index already shifted past the header.
                        WordsPagingAdapter adapter = new WordsPagingAdapter(vm::setLoading,
                                rsp.getData(),
                                (idx) -> openPreview(idx));
                        adapter.attachToRecyclerView(recyclerView);
                        // Uses the stock empty-state handling, then replaces its message and image
                        // with the "wait for the teacher to push more words" text.
                        pager.setStatusHandler(new EmptyStateView(findViewById(R.id.pull_refresh_container),
                                findViewById(R.id.loading),
                                findViewById(R.id.hint)) {
                            @Override
                            public void showEmptyState(View container) {
                                super.showEmptyState(container);
                                showMessage(container, "更多词汇请等待老师推送", R.drawable.list_empty);
                            }
                        });
                        // Binds the adapter and starts loading only after attachToRecyclerView has
                        // installed the spacing decoration and set the adapter.
                        pager.bindAdapterAndLoad(WordsActivity.this, vm, adapter);

                        ptrFrameLayout.setEnabled(false);

                        // Puts the bar into the same state the scroll listener gives at offset 0:
                        // title hidden and back icon white.
                        title.setAlpha(0);
                        back.setImageTintList(ColorStateList.valueOf(0xffffffff));
                        title.setText(rsp.getData().getTitle());
                    }
                });
    }

    /**
     * wordPairIndex is zero-based because the adapter has already subtracted the header row. The
     * URL embeds userTrainingId, and lectureWords is always sent as true.
     */
    private void openPreview(int wordPairIndex) {
        Router.getInstance().open(this,
                new ApiRequest.Builder()
                        .setUrl(String.format("/jingpinban/training/%s/wordbook/preview", userTrainingId))
                        .putParam("index", wordPairIndex)
                        .putParam("lectureWords", true)
                        .build());
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // finish only schedules the activity to close, so the click is still tracked afterwards.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Pages word groups for one training. Keys are item offsets, starting at 0. The first page
     * gets one extra leading placeholder for the header row, and total includes it.
     */
    public static class WordsViewModel extends PagingViewModel2<WordBook.WordPair, Integer> {

        /**
         * A single shared instance used as the first item of every first page. Its contents are
         * never shown, because the header binds from WordsStat.
         */
        public static final WordBook.WordPair placeholderPair = new WordBook.WordPair();

        public final long userTrainingId;
        /**
         * Server total plus one for the placeholder, set only when the first page loads. For a
         * server total of 45 it is 46. Page 0 gives 21 items, then 41, then 46, and loading stops
         * when the count is no longer below 46.
         */
        public int total;

        public WordsViewModel(long userTrainingId) {
            this.userTrainingId = userTrainingId;
        }

        @Override
        public void loadPage(Integer page, int size, DataCallback<WordBook.WordPair> callback) {
            ShareUrls.getShareConfig()
                    .getLectureWordGroups(userTrainingId, page, size)
                    .subscribe(new ApiObserver<BaseRsp<List<WordBook.WordPair>>>() {
                        @Override
                        public void onData(BaseRsp<List<WordBook.WordPair>> rsp) {
                            List<WordBook.WordPair> pairs;
                            // The boxed key is compared with equals, so the check does not depend
                            // on Integer identity.
                            if (page.equals(getInitialKey())) {
                                total = rsp.getTotal() + 1;
                                // A new LinkedList receives the placeholder first and then the
                                // response data. The response list itself is not changed.
                                pairs = new LinkedList<>();
                                // 占位项，对应列表头部
                                pairs.add(placeholderPair);
                                pairs.addAll(rsp.getData());
                            } else {
                                pairs = rsp.getData();
                            }
                            callback.onSuccess(pairs);
                        }

                        @Override
                        public void handleApiException(ApiException exception) {
                            callback.onFail(exception);
                        }
                    });
        }

        @Override
        public boolean hasMore(List<WordBook.WordPair> wordPairs, List<WordBook.WordPair> newData, int size) {
            // Only the loaded count and total are used, and newData and size are ignored. total is
            // 0 before the first page succeeds.
            return wordPairs.size() < total;
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer curKey, List<WordBook.WordPair> wordPairs) {
            // The next key is the offset after the pairs just loaded; the first page's placeholder
            // is not counted. For example, key 0 with 21 items gives 20, then 20 with 20 gives 40.
            return curKey == 0 ? wordPairs.size() - 1 : curKey + wordPairs.size();
        }
    }

    /**
     * Load-more list with a progress header at position 0 and one numbered row per word group.
     * attachToRecyclerView must be used to install it, because it also adds the overlap spacing
     * and creates the fast-scroll helper.
     */
    public static class WordsPagingAdapter extends LoadMoreAdapter<WordBook.WordPair, RecyclerView.ViewHolder> {
        /**
         * Called with the row's position minus one, which is the group's index without the header.
         */
        public final Consumer<Integer> clickListener;
        public final WordsStat stat;
        /**
         * Null until attachToRecyclerView first runs. createItemViewHolder skips fast scroll while
         * it is null.
         */
        public FastScrollHelper fastScrollHelper;

        /**
         * Rows get -11dp at top and bottom, so neighbours overlap by 22dp. Position 0 gets top 0
         * and bottom -10dp. The last row gets 17dp above and 30dp below. When a single row is both
         * first and last, the last-row values win because they are applied second.
         */
        public final RecyclerView.ItemDecoration spacingDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DimenUtils.dp2px(-11);
                outRect.top = DimenUtils.dp2px(-11);

                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = 0;
                    outRect.bottom = DimenUtils.dp2px(-10);
                }

                if (pos == getItemCount() - 1) {
                    outRect.top = DimenUtils.dp2px(17);
                    outRect.bottom = DimenUtils.dp2px(30);
                }
            }
        };

        public WordsPagingAdapter(LoadMoreAdapter.OnLoadMoreListener callback,
                                  WordsStat stat,
                                  Consumer<Integer> clickListener) {
            super(callback);

            this.stat = stat;
            this.clickListener = clickListener;
        }

        @Override
        public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder viewHolder, int position, LoadState loadState) {
            super.bindLoadMoreFooter(viewHolder, position, loadState);
            // Only in these two finished states does the footer hint get restyled. Otherwise the
            // base footer binding is left as it is.
            if (loadState == LoadState.LOAD_FINISHED_WITH_CONTENT ||
                    loadState == LoadState.INIT_LOAD_FINISHED_WITHOUT_CONTENT) {
                TextView no_more_text = viewHolder.itemView.findViewById(R.id.paging_no_more_hint);
                // With 10 groups studied out of 12 the hint asks the user to wait for more words.
                // Once studyCount reaches total the hint is blank.
                boolean finished = stat.getStudyCount() >= stat.getTotal();
                // Skipped when the footer view has no such child.
                if (no_more_text != null) {
                    no_more_text.setText(finished ? "" : "更多词汇请等待老师推送");
                    no_more_text.setTextColor(0xff9ca3b8);
                    no_more_text.setTextSize(13);
                    no_more_text.setGravity(Gravity.CENTER);
                }
            }
        }

        @Override
        public void bindItem(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // The head holder is bound once in createItemViewHolder, so a change to stat after
            // that is not shown.
            if (viewHolder instanceof HeadVH) {
                // 头部在创建时已绑定
            } else {
                // getItem includes the placeholder at 0, so the row at position n shows the n-th
                // group and uses n as its visible number.
                WordBook.WordPair pair = getItem(position);
                TextView textView = (TextView) viewHolder.itemView;
                SpanUtils spanUtils = new SpanUtils()
                        .append(String.valueOf(position))
                        .setForegroundColor(textView.getResources().getColor(R.color.fb_hint))
                        .append("\t\t");
                for (WordBook.Word word : pair.getWords()) {
                    spanUtils.append(word.getName())
                            .appendSpace(DimenUtils.dp2px(20));
                }
                textView.setText(spanUtils.create());
                // The listener is replaced on every bind so that it captures this row's current
                // position.
                textView.setOnClickListener(v -> onItemClick(position, v));
            }
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, View view) {
            // Row 1 opens index 0, matching the group order in the preview.
            clickListener.accept(position - 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Fast scroll is attached only when more than 20 rows exist and the helper has been
            // created. It is posted to run after the current layout pass, and this can happen once
            // for every holder created.
            if (getItemCount() > 20 && fastScrollHelper != null) {
                parent.post(() -> updateFastScroll(parent));
            }
            if (viewType == 1) {
                HeadVH vh = new HeadVH(parent);
                // The header is bound here, not in bindItem.
                vh.bind(stat);
                return vh;
            }
            // The row layout's root must be a RoundCornerButton for this cast to succeed. bindItem
            // later treats the same view as a TextView.
            RoundCornerButton button = (RoundCornerButton) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jpb_words_item, parent, false);
            return new RecyclerView.ViewHolder(button) {
            };
        }

        private void updateFastScroll(ViewGroup parent) {
            fastScrollHelper.attachToRecyclerView((RecyclerView) parent);
        }

        public void attachToRecyclerView(RecyclerView recyclerView) {
            // The helper is created once, so later calls reuse it.
            if (fastScrollHelper == null) {
                // Both thumbs use the same state-list drawable resource, loaded twice. Both tracks
                // are transparent.
                StateListDrawable dshVertical = (StateListDrawable) recyclerView.getResources().getDrawable(R.drawable.jpb_fast_scroll_drawable);
                ColorDrawable dvhVertical = new ColorDrawable(Color.TRANSPARENT);
                StateListDrawable dshHorizontal = (StateListDrawable) recyclerView.getResources().getDrawable(R.drawable.jpb_fast_scroll_drawable);
                ColorDrawable dvhHorizontal = new ColorDrawable(Color.TRANSPARENT);
                fastScrollHelper = new FastScrollHelper(dshVertical, dvhVertical, dshHorizontal, dvhHorizontal);
            }
            // Removing before adding keeps a single copy of the spacing decoration when this runs
            // more than once.
            recyclerView.removeItemDecoration(spacingDecoration);
            recyclerView.addItemDecoration(spacingDecoration);
            recyclerView.setAdapter(this);
        }

        @Override
        public int getItemViewType(int position) {
            // 基类保留的条目类型，原样返回
            if (-19870812 == super.getItemViewType(position)) {
                return -19870812;
            }
            if (position == 0) {
                // Position 0 is the header. createItemViewHolder builds a HeadVH for type 1.
                return 1;
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * Header row showing the training title, a percentage, a proportional progress bar and the
     * number of groups studied.
     */
    public static class HeadVH extends RecyclerView.ViewHolder {
        @BindView(R.id.words_progress)
        public View wordProgress;
        @BindView(R.id.progress_text)
        public TextView progressText;
        @BindView(R.id.title)
        public TextView titleView;
        @BindView(R.id.sub_title)
        public TextView subTitleView;

        public HeadVH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jpb_words_head, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(WordsStat stat) {
            int studyCount = stat.getStudyCount();
            float progress = stat.getProgress();
            // Treats progress as a fraction and truncates it. For example, 0.375 shows "37%". The
            // %% prints a literal percent sign.
            progressText.setText(String.format("%s%%", (int) (progress * 100)));

            // The bar width follows progress only when its params are ConstraintLayout params.
            // setLayoutParams re-applies them so the new percentage takes effect in layout.
            if (wordProgress.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) wordProgress.getLayoutParams()).matchConstraintPercentWidth = progress;
                wordProgress.setLayoutParams(wordProgress.getLayoutParams());
            }

            titleView.setText(stat.getTitle());

            // A two-part label in white: the "progress:" prefix at alpha 128 (about 50%) and
            // "studied N groups" at alpha 201 (about 79%).
            subTitleView.setText(new SpanUtils()
                    .append("学习进度：")
                    .setForegroundColor(Color.argb(128, 255, 255, 255))
                    .append(String.format("已学%s组", studyCount))
                    .setForegroundColor(Color.argb(201, 255, 255, 255))
                    .create());
        }
    }
}
