/*
 * Pages through a training's word pairs, one group per page. onCreate sets an immersive window
 * with a transparent, light status bar and loads the pairs through loadWordPairs. That method
 * picks the lecture or training source from lectureWords and unwraps the response to a list; an
 * HTTP error or an empty list closes the screen. showWordPairs wires a ViewPager2 to
 * PairPagerAdapter, whose pages are each a vertical RecyclerView of one pair's words. It keeps the
 * QuestionIndexView label and count matched to the selected page, drives the next button, and
 * jumps to initIndex after layout. Scrolling the current page fades the index view's shadow.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.question.common.view.QuestionIndexView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import io.reactivex.Observable;
import unnamed.ShareUrls;
import unnamed.WindowStyleUtils;
import io.reactivex.ObservableSource;

/**
 * 单词本预览
 */
@Route("/jingpinban/training/{userTrainingId:\\d+}/wordbook/preview")
public class WordPreviewActivity extends BaseActivity {
    @PathVariable
    private long userTrainingId;
    /**
     * Request flag that picks the lecture word groups over the training word book as the source.
     */
    @RequestParam
    private boolean lectureWords;

    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(R.id.question_index)
    public QuestionIndexView questionIndexView;

    @BindView(R.id.next)
    public View nextWord;

    /**
     * Taken from the index request parameter; a zero-based page jumped to once the pager is laid
     * out.
     */
    @RequestParam(alternate = "index")
    private int initIndex;

    public static class PairViewHolder extends RecyclerView.ViewHolder {

        /**
         * The passed parent only supplies a context: each page's item view is a new RecyclerView.
         */
        public PairViewHolder(@NonNull ViewGroup itemView) {
            super(new RecyclerView(itemView.getContext()));
        }

        /**
         * Sets a new layout manager and a new adapter on every bind, so a recycled page rebuilds
         * its list for the new pair.
         */
        public void bindPair(WordBook.WordPair pair) {
            RecyclerView view = (RecyclerView) this.itemView;
            view.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false));
            WordPreviewAdapter wordPreviewAdapter = new WordPreviewAdapter(pair);
            wordPreviewAdapter.attachToRecyclerView(view);
        }
    }

    public static class PairPagerAdapter extends RecyclerView.Adapter<PairViewHolder> {
        @NonNull
        public final List<WordBook.WordPair> pairs;

        public final QuestionIndexView indexView;

        public PairPagerAdapter(@NonNull List<WordBook.WordPair> pairs, QuestionIndexView indexView) {
            this.pairs = pairs;
            this.indexView = indexView;
        }

        @NonNull
        @Override
        public PairViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new PairViewHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull PairViewHolder pairViewHolder, int position) {
            // ViewPager2 requires its pages to fill it and throws otherwise, so each page is
            // forced to match the parent on both axes.
            pairViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));

            pairViewHolder.bindPair(pairs.get(position));

            // The position tag lets attachPageScrollListener find this page with findViewWithTag;
            // the boxed Integer is matched by equals.
            pairViewHolder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return pairs.size();
        }

        /**
         * Finds the selected page's RecyclerView by its position tag; if that page is not bound
         * yet, this returns null and nothing is attached. The direct onScrolled call with 0,0 sets
         * the shadow to the page's current offset at once. Removing the listener before adding it
         * keeps it from being attached twice to the same list.
         */
        public void attachPageScrollListener(ViewPager2 viewPager, int currentItem) {
            this.currentRecyclerView = viewPager.findViewWithTag(currentItem);
            if (currentRecyclerView != null) {
                scrollListener.onScrolled(currentRecyclerView, 0,0);
                currentRecyclerView.removeOnScrollListener(scrollListener);
                currentRecyclerView.addOnScrollListener(scrollListener);
            }
        }

        public RecyclerView currentRecyclerView;

        /**
         * Listeners left on earlier pages still fire, but the currentRecyclerView check ignores
         * them. Alpha is the scroll offset divided by 40dp, capped at 1: an offset of 20dp gives
         * 0.5, and 40dp or more gives 1.
         */
        public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (currentRecyclerView != recyclerView) {
                    return;
                }

                float scroll = recyclerView.computeVerticalScrollOffset();
                indexView.setShadowAlpha(Math.min(scroll*1.0f / DimenUtils.dp2px(40), 1f));
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.jpb_word_preview_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps two pages on each side of the current one built.
        viewPager.setOffscreenPageLimit(2);

        WindowStyleUtils.applyImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());

        Observable<List<WordBook.WordPair>> wordPairs = loadWordPairs(userTrainingId);
        wordPairs
                .subscribe(new BaseApiObserver<List<WordBook.WordPair>>() {
                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        finish();
                    }

                    @Override
                    public void onApiData(List<WordBook.WordPair> wordBookBaseRsp) {
                        // A null or empty list means nothing to show, so a toast appears and the
                        // screen closes.
                        if (CollectionUtils.isEmpty(wordBookBaseRsp)) {
                            ToastUtils.showShort("没有需要学习的词语");
                            finish();
                        } else {
                            showWordPairs(wordBookBaseRsp);
                        }
                    }
                });
    }

    /**
     * Both branches produce a list of pairs. The lecture source is called with fixed arguments 0
     * and 10000 and its data taken as the list; the training source's word book is unwrapped to
     * its groups.
     */
    public final Observable<List<WordBook.WordPair>> loadWordPairs(long userTrainingId) {
        if (lectureWords) {
            return ShareUrls.getShareConfig().getLectureWordGroups(userTrainingId, 0, 10000)
                    .flatMap(rsp -> wrapWordPairs(rsp));
        } else {
            return ShareUrls.getShareConfig().getTrainingWordBooks(userTrainingId)
                    .flatMap(rsp -> extractWordPairs(rsp));
        }
    }

    /**
     * Uses a raw BaseRsp and an unchecked cast; the data is taken to be the list of pairs itself.
     */
    public static ObservableSource wrapWordPairs(BaseRsp rsp) throws Exception {
        return Observable.just((List<WordBook.WordPair>) rsp.getData());
    }

    /**
     * A null book or null groups become an empty list, which onApiData then treats as nothing to
     * study.
     */
    public static ObservableSource extractWordPairs(BaseRsp rsp) throws Exception {
        if (rsp.getData() == null || ((WordBook)rsp.getData()).getWordGroups() == null) {
            return Observable.just(Collections.emptyList());
        } else {
            return Observable.just(((WordBook)rsp.getData()).getWordGroups());
        }
    }

    public void showWordPairs(List<WordBook.WordPair> pairs) {
        PairPagerAdapter adapter = new PairPagerAdapter(pairs, questionIndexView);
        viewPager.setAdapter(adapter);
        // On each page change the label is rebuilt from the one-based group number in Chinese
        // numerals: position 0 gives 第一组, position 11 gives 第十二组. The scroll listener then moves
        // to that page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                questionIndexView.setContent(
                        String.format("第%s组",
                                ChineseNumeral.toChineseNumeral(position+1)),
                        adapter.getItemCount(),
                        position,
                        QuestionIndexView.Mode.QUESTION);

                adapter.attachPageScrollListener(viewPager, position);
            }
        });
        // Sets the label for the first group up front, before any page-change callback has run.
        questionIndexView.setContent(
                String.format("第%s组",
                        ChineseNumeral.toChineseNumeral(1)),
                adapter.getItemCount(),
                0,
                QuestionIndexView.Mode.QUESTION);
        nextWord.setOnClickListener(v -> {
            onNextClicked(adapter, v);
        });
        // Posting delays the jump until the pager has handled the new adapter; false makes the
        // jump instant instead of animated.
        viewPager.post(() -> {
            scrollToInitialIndex();
        });
    }

    @SensorsDataInstrumented
    private void onNextClicked(PairPagerAdapter adapter, View v) {
        // On the last page, a toast shows and the pager stays put. The click is tracked on both
        // paths.
        if (viewPager.getCurrentItem() + 1 >= adapter.getItemCount()) {
            ToastUtils.showShort("已经到最后一组");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void scrollToInitialIndex() {
        viewPager.setCurrentItem(initIndex, false);
    }

    public static class ChineseNumeral {
        /* 阿拉伯数字对应的中文数字 */
        public static final String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        /* 阿拉伯数字对应的中文数字的进制 */
        public static final String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

        /**
         * 将数字转换为中文数字
         *
         * @param number 正整数
         * @return 对应的中文数字
         */

        public static String toChineseNumeral(int number) {
            // Builds the text from the lowest digit up, adding digit plus unit, then collapses
            // zeros with the replacements. For 105: 五, 零十, 一百 give 一百零十五, and 零[千百十] turns it into
            // 一百零五. For 10: 一十零 becomes 一十 once the trailing 零 is dropped. Zero or a negative
            // number skips the loop and gives an empty string. An int has at most 10 digits, so
            // the 12-entry units array is never overrun.
            int unit = 0;
            StringBuffer returnValue = new StringBuffer();
            while (number > 0) {
                returnValue.insert(0, (digits[(number % 10)] + units[unit]));
                number /= 10;
                unit++;
            }
            return returnValue.toString()
                    .replaceAll("零[千百十]", "零")
                    .replaceAll("零+万", "万")
                    .replaceAll("零+亿", "亿")
                    .replaceAll("亿万", "亿零")
                    .replaceAll("零+", "零")
                    .replaceAll("零$", "");
        }
    }
}
