/*
 * Shows a translation reasoning question as a horizontal strip of SVG thumbnails above a pager of
 * full-size SVG pages, with numbered option buttons under each fill-in page. Pages are indexed
 * with the main SVGs first and the filling SVGs after them, and that one index picks the
 * thumbnail, the pager page and the blank in BlankFillingState. Both adapters share one
 * ReasoningSvgLoader, which caches documents and holds the answer state. Tapping a thumbnail moves
 * the pager, and the pager's page change moves the thumbnail highlight. Choosing an option stores
 * the target's answer text, redraws labels and reports a rebuilt answer.
 */
package com.vallenix.android.question.common.view.graphics;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ChoiceLabelPainter;
import unnamed.CollectionUtils;
import unnamed.AnswerMarkerDrawer;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.TranslationSvgBinder;
import androidx.core.util.Consumer;
import androidx.arch.core.util.Function;
import unnamed.FileUtils3;
import unnamed.GraphicsReasoningTypes;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.SvgText;
import unnamed.DownloadListener;
import unnamed.ShapeListener;
import unnamed.ShapeOverlay;
import unnamed.StringUtils4;
import unnamed.SvgDocument;
import unnamed.SvgFileUtils;
import unnamed.SvgNode;

public class TranslationReasoningQuestionView extends FbFrameLayout {
    private RecyclerView recyclerView;
    /**
     * Both adapters are rebuilt on every setData call and stay null until the first one, hence the
     * null checks in the callbacks.
     */
    private ReasoningItemAdapter itemAdapter;
    private ReasoningSvgPagerAdapter pagerAdapter;
    /**
     * Gets the accessory in setData and reports through a DownloadListener when its SVGs are
     * ready; its success only triggers a rebind of both adapters.
     */
    private final TranslationSvgBinder helper = new TranslationSvgBinder(this);

    /**
     * Receives an answer rebuilt from the whole state after every option toggle; may stay null.
     */
    private Consumer<Answer> answerChangeCallback;
    private Runnable nextQuestionCallback;

    /**
     * Keeps the thumbnail highlight in step with the pager, including swipes that do not start
     * from a thumbnail tap.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (itemAdapter != null) {
                itemAdapter.setSelectedIndex(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public TranslationReasoningQuestionView(Context context) {
        super(context);
    }

    public TranslationReasoningQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslationReasoningQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.question_translation_reasoning_view, this);
        recyclerView = findViewById(R.id.reasoning_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item but the first gets a 15dp left gap, so space appears only between
                // thumbnails and not before the first one.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dpToPx(15.0F);
                }
            }
        });
        // A tap only forwards to the callback set through setNextQuestionCallback, plus click
        // tracking.
        findViewById(R.id.next_question).setOnClickListener(this::onNextQuestionClick);
    }

    public void setData(TranslationReasoningSVGAccessory data, BlankFillingAnswer answer) {
        // When the helper reports onSuccess, both adapters rebind. That calls getDocument again for
        // every page not yet cached.
        helper.bindSvgs(data, new DownloadListener() {
            @Override
            public void onSuccess() {
                if (itemAdapter != null) {
                    itemAdapter.notifyDataSetChanged();
                }
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(DownloadException2 error) {
            }
        });

        // A null or empty main list counts as zero pages; the filling list is read directly, so it
        // must not be null.
        int mainSvgCount = CollectionUtils.isNotEmpty(data.getMainSvgs()) ? data.getMainSvgs().size() : 0;
        BlankFillingState state = new BlankFillingState();
        // Blanks start at index mainSvgCount, so blank numbers equal the pager indices of the
        // filling pages; e.g. 2 main and 3 filling SVGs give blanks 2, 3 and 4.
        state.init(mainSvgCount, data.getFillingSvgs().size(), answer, data.getOptionCount());
        ReasoningSvgSource svgSource = new ReasoningSvgSource(data);
        // One loader, and so one SVG cache and one answer state, serves both the thumbnails and
        // the pager.
        ReasoningSvgLoader svgLoader = new ReasoningSvgLoader(svgSource, state);
        ViewPager viewPager = findViewById(R.id.detail_svg_view_pager);
        // The view opens on the first filling page, whose index equals the number of main pages.
        int currentSelection = svgSource.getMainCount();
        // Tapping a thumbnail only moves the pager; the highlight then follows through
        // pageListener.
        itemAdapter = new ReasoningItemAdapter(svgLoader, viewPager::setCurrentItem);
        itemAdapter.setSelectedIndex(currentSelection);
        recyclerView.setAdapter(itemAdapter);
        // Option toggles report the blank index to onAnswerChanged and shape changes reach
        // onShapeChanged; both redraw the highlighted thumbnail, and only the first publishes an
        // answer.
        pagerAdapter = new ReasoningSvgPagerAdapter(svgLoader, index -> onAnswerChanged(state, index), this::onShapeChanged);
        // Removed before the new adapter and first page are set, so repeated setData calls never
        // register the listener twice and these setup changes do not pass through it.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so each page's option buttons and SVG view stay bound while the
        // user swipes.
        viewPager.setOffscreenPageLimit(svgSource.totalCount());
        // Set after the adapter; itemAdapter was already marked with the same index.
        viewPager.setCurrentItem(currentSelection);
        viewPager.addOnPageChangeListener(pageListener);
    }

    /**
     * Redraws the highlighted thumbnail so its labels match the state, then hands the callback a
     * new BlankFillingAnswer built from every blank, not just the changed one.
     */
    private void onAnswerChanged(BlankFillingState state, Integer index) {
        if (itemAdapter != null) {
            itemAdapter.refreshSelectedItem();
        }
        if (answerChangeCallback != null) {
            answerChangeCallback.accept(state.toAnswer());
        }
    }

    /**
     * Only the highlighted thumbnail needs a redraw here, since the answer state is untouched.
     */
    private void onShapeChanged(SvgNode lastNode, SvgNode currNode) {
        if (itemAdapter != null) {
            itemAdapter.refreshSelectedItem();
        }
    }

    @SensorsDataInstrumented
    private void onNextQuestionClick(View view) {
        if (nextQuestionCallback != null) {
            nextQuestionCallback.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setNextQuestionCallback(Runnable cb) {
        nextQuestionCallback = cb;
    }

    public void setOnAnswerChangeCallback(Consumer<Answer> callback) {
        answerChangeCallback = callback;
    }

    /**
     * Thumbnail adapter; item count and SVGs come from the shared loader, and selectedIndex marks
     * the page shown in the pager.
     */
    private static class ReasoningItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ReasoningSvgLoader loader;
        private final Consumer<Integer> consumer;
        /**
         * Holder of the highlighted item as seen at its last bind; refreshSelectedItem redraws
         * only this one.
         */
        private RecyclerView.ViewHolder selectedHolder;
        private int selectedIndex;

        public ReasoningItemAdapter(ReasoningSvgLoader loader, Consumer<Integer> consumer) {
            this.loader = loader;
            this.consumer = consumer;
        }

        /**
         * Rebinds every item so the selected flag and selectedHolder move to the new index.
         */
        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public void refreshSelectedItem() {
            if (selectedHolder != null) {
                View view = selectedHolder.itemView;
                SVGView svgView = view.findViewById(R.id.reasoning_item_svg);
                // A redraw makes the label painter read the state again, so the thumbnail shows
                // current option names without a rebind.
                svgView.postInvalidate();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_reasoning_item, parent, false);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (selectedIndex == position) {
                selectedHolder = holder;
            }
            holder.itemView.setSelected(selectedIndex == position);
            // Tapping the highlighted item does nothing beyond tracking; any other position goes
            // to the consumer, which moves the pager.
            holder.itemView.setOnClickListener((v) -> {
                if (selectedIndex == position) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (consumer != null) {
                    consumer.accept(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            SVGView svgView = holder.itemView.findViewById(R.id.reasoning_item_svg);
            // No shape listener here, so thumbnails stay non-interactive and draw labels at the
            // small text size.
            loader.bindSvg(svgView, position, null);
        }

        @Override
        public int getItemCount() {
            return loader.getCount();
        }
    }

    /**
     * Builds one page per index with an SVG view and its option buttons; every page reads and
     * writes the loader's shared state.
     */
    private static class ReasoningSvgPagerAdapter extends PagerAdapter {
        private final ReasoningSvgLoader loader;
        private final Consumer<Integer> pageSelectCallback;
        private final ShapeListener shapeListener;

        public ReasoningSvgPagerAdapter(ReasoningSvgLoader loader, Consumer<Integer> pageSelectCallback, ShapeListener shapeListener) {
            this.loader = loader;
            this.pageSelectCallback = pageSelectCallback;
            this.shapeListener = shapeListener;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's root view is itself the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE: pages are always rebuilt on refresh
            return -2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.question_detail_svg, container, false);
            view.setTag(position);
            container.addView(view);
            SVGView svgView = view.findViewById(R.id.svg_detail);
            loader.bindSvg(svgView, position, shapeListener);
            FbFlowLayout flowLayout = view.findViewById(R.id.reasoning_options);
            renderOptions(flowLayout, position, svgView);
            return view;
        }

        /**
         * Builds one button per option name of the blank, each selected when the state holds a
         * value for that blank and name. Main pages have no entry in the state, so they get
         * buttons named 0 to optionCount minus 1 inside an invisible layout instead.
         */
        private void renderOptions(ViewGroup parent, int blankIndex, SVGView svgView) {
            BlankFillingState state = loader.state;
            List<String> choiceOptions = loader.state.getOptions(blankIndex);
            parent.removeAllViews();
            if (CollectionUtils.isEmpty(choiceOptions)) {
                // No options for this page: lay out invisible placeholders to keep the height
                choiceOptions = new LinkedList<>();
                for (int i = 0; i < loader.source.getAccessory().getOptionCount(); i++) {
                    choiceOptions.add(String.valueOf(i));
                }
                parent.setVisibility(View.INVISIBLE);
            }
            for (String optionName : choiceOptions) {
                RoundCornerButton button = (RoundCornerButton) LayoutInflater.from(parent.getContext()).inflate(R.layout.question_flow_option_item, parent, false);
                button.setText(optionName);
                button.setTextSize(16.0f);
                button.setTypeface(Typeface.DEFAULT_BOLD);
                button.setSelected(state.isFilled(blankIndex, optionName));
                parent.addView(button);
                // Each listener captures its blank, name, button and SVG view, so a click toggles
                // exactly that option on that page.
                button.setOnClickListener(view -> onOptionClick(blankIndex, state, optionName, button, svgView, view));
            }
        }

        @SensorsDataInstrumented
        private void onOptionClick(int blankIndex, BlankFillingState state, String optName, RoundCornerButton button, SVGView svgView, View clickView) {
            SvgDocument svgDoc = loader.getDocument(blankIndex);
            if (svgDoc == null || svgDoc.getParser() == null) {
                ToastUtils.showShort("请先在题目中选中作答目标");
                SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
                return;
            }
            String svgText = GraphicsReasoningTypes.buildAnswerText(svgDoc.getParser(), svgDoc.getLabel());
            if (TextUtils.isEmpty(svgText)) {
                ToastUtils.showShort("请先在题目中选中作答目标");
                SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
                return;
            }
            // True means the option now holds this text; picking the same text again clears it and
            // returns false.
            boolean result = state.toggleOption(blankIndex, svgText, optName);
            button.setSelected(result);
            svgView.postInvalidate();
            if (pageSelectCallback != null) {
                pageSelectCallback.accept(blankIndex);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
        }

        @Override
        public int getCount() {
            // Both adapters report the same count from the loader, so thumbnails and pages line up
            // one to one.
            return loader.getCount();
        }
    }

    /**
     * Turns a page index into an SVG document, caching each once loaded, and holds the source and
     * answer state that both adapters read.
     */
    private static class ReasoningSvgLoader {
        private final ReasoningSvgSource source;
        private final BlankFillingState state;
        private final Map<Integer, SvgDocument> svgCache = new HashMap<>();

        public ReasoningSvgLoader(ReasoningSvgSource source, BlankFillingState state) {
            this.source = source;
            this.state = state;
        }

        public int getCount() {
            return source.totalCount();
        }

        /**
         * Returns the cached document or loads it from the file the source names. A missing file
         * returns null without caching, so a later call after the download finishes loads it.
         */
        public SvgDocument getDocument(int index) {
            SvgDocument svgDocument = svgCache.get(index);
            if (svgDocument != null) {
                return svgDocument;
            }
            File svgFile = SvgFileUtils.getSvgFile(source.getSvgName(index));
            if (!FileUtils3.isFileExists(svgFile)) {
                return null;
            }
            svgDocument = SvgFileUtils.loadSvgDocument(svgFile);
            svgCache.put(index, svgDocument);
            return svgDocument;
        }

        /**
         * Installs a renderer on the view; with no document yet, an overlay over an empty document
         * is set. A non-null listener marks a pager page: labels use 22sp instead of the
         * thumbnails' 12sp, and the view accepts picks only on fillable pages.
         */
        public void bindSvg(SVGView view, int index, ShapeListener shapeListener) {
            SvgDocument svgDocument = getDocument(index);
            if (svgDocument == null) {
                view.setSvgRender(new ShapeOverlay(new SvgDocument()));
                return;
            }
            boolean hasListener = shapeListener != null;
            Function<SvgText, String> parserFunction;
            boolean fillable = source.isFillable(index);
            // Main pages get no label function, so no option names are drawn on them.
            if (!fillable) {
                parserFunction = null;
            } else {
                parserFunction = (parser) -> this.resolveText(index, parser);
            }
            int textSize = DensityUtils.spToPx(hasListener ? 22.0F : 12.0F);
            ChoiceLabelPainter painter = new ChoiceLabelPainter(textSize, parserFunction);
            ShapeOverlay shapeOverlay = new AnswerMarkerDrawer(svgDocument, painter);
            shapeOverlay.addListener(shapeListener);
            view.setSvgRender(shapeOverlay);
            view.setInteractive(fillable && hasListener);
        }

        /**
         * Labels a text node with each option name whose stored value equals the answer text built
         * from that node and the cached document's label. For example, if options 1 and 3 of this
         * blank hold that text the label is "1 3"; with no match or no cached document it is
         * empty.
         */
        private String resolveText(int index, SvgText parser) {
            if (!source.isFillable(index)) {
                return parser.getText();
            }
            SvgDocument svgDocument = svgCache.get(index);
            String answerText = svgDocument == null ? null : GraphicsReasoningTypes.buildAnswerText(parser, svgDocument.getLabel());
            List<String> matchedOptions = state.getMatchingOptions(index, answerText);
            if (CollectionUtils.isEmpty(matchedOptions)) {
                return "";
            }
            return StringUtils4.join(matchedOptions, ' ');
        }
    }

    /**
     * Maps a flat page index to an SVG name, main SVGs first; e.g. with 2 main and 3 filling SVGs,
     * index 3 is filling SVG 1.
     */
    private static class ReasoningSvgSource {
        private final TranslationReasoningSVGAccessory accessory;

        public ReasoningSvgSource(TranslationReasoningSVGAccessory accessory) {
            this.accessory = accessory;
        }

        public TranslationReasoningSVGAccessory getAccessory() {
            return accessory;
        }

        private int mainCount() {
            return CollectionUtils.isNotEmpty(accessory.getMainSvgs()) ? accessory.getMainSvgs().size() : 0;
        }

        public int totalCount() {
            return mainCount() + accessory.getFillingSvgs().size();
        }

        public int getMainCount() {
            return mainCount();
        }

        public String getSvgName(int index) {
            if (index < mainCount()) {
                return accessory.getMainSvgs().get(index);
            } else {
                return accessory.getFillingSvgs().get(index - mainCount());
            }
        }

        // Every filling page takes answers
        public boolean isFillable(int index) {
            return index >= mainCount();
        }
    }

    /**
     * Each blank, keyed by its page index, has option names "1" to optionCount, and filledValues
     * maps a blank-option key to the answer text stored there. The flat answer lists blanks in
     * index order and each blank's options in order, optionCount entries per blank.
     */
    private static class BlankFillingState {
        private final Map<Integer, List<String>> optionsByBlank = new HashMap<>();
        private final Map<String, String> filledValues = new HashMap<>();

        /**
         * Clears the state, creates blanks firstBlank to firstBlank + blankCount - 1, then
         * restores a saved answer. A saved answer with no blanks, or whose length is not
         * blankCount × optionCount, is ignored; e.g. 3 blanks of 4 options need 12 entries.
         */
        public void init(int firstBlank, int blankCount, BlankFillingAnswer answer, int optionCount) {
            optionsByBlank.clear();
            filledValues.clear();
            for (int i = firstBlank; i < firstBlank + blankCount; i++) {
                LinkedList<String> options = new LinkedList<>();
                for (int o = 1; o <= optionCount; o++) {
                    options.add(String.valueOf(o));
                }
                optionsByBlank.put(i, options);
            }

            if (answer == null
                    || CollectionUtils.isEmptyArray(answer.getBlanks())) {
                return;
            }
            if (answer.getBlankCount() != blankCount * optionCount) {
                return;
            }
            // Saved blanks hold optionCount entries per blank, in order
            for (int i = 0; i < answer.getBlankCount(); i++) {
                // With optionCount 4 and firstBlank 1, entry 5 maps to blank 2, option "2". Empty
                // entries are left unfilled.
                int blankIndex = i / optionCount + firstBlank;
                int optionIndex = i % optionCount + 1;
                if (CollectionUtils.isNotEmptyString(answer.getBlanks()[i])) {
                    toggleOption(blankIndex, answer.getBlanks()[i], String.valueOf(optionIndex));
                }
            }
        }

        /**
         * Stores the text and returns true, replacing any other text; if the option already holds
         * the same text it is cleared and false returned. Empty text changes nothing and returns
         * false.
         */
        public boolean toggleOption(int blankIndex, String optionText, String optionName) {
            if (TextUtils.isEmpty(optionText)) {
                return false;
            }
            final String key = key(blankIndex, optionName);
            final String selected = filledValues.get(key);
            if (TextUtils.equals(selected, optionText)) {
                filledValues.remove(key);
                return false;
            }
            filledValues.put(key, optionText);
            return true;
        }

        public boolean isFilled(int blankIndex, String optionName) {
            final String key = key(blankIndex, optionName);
            return filledValues.containsKey(key);
        }

        /**
         * Adds the filled text or null for each option, so the list has blankCount × optionCount
         * entries in the same order init restores them.
         */
        public List<String> collectValues() {
            if (CollectionUtils.isEmpty(optionsByBlank.keySet())) {
                return Collections.emptyList();
            }
            // Sorting is needed because HashMap keys come out in no fixed order.
            List<Integer> indices = new LinkedList<>(optionsByBlank.keySet());
            Collections.sort(indices);
            List<String> answerTexts = new LinkedList<>();
            for (Integer idx : indices) {
                List<String> options = optionsByBlank.get(idx);
                for (String opt : options) {
                    String key = key(idx, opt);
                    String optText = filledValues.get(key);
                    answerTexts.add(optText);
                }
            }
            return answerTexts;
        }

        /**
         * The dash keeps pairs apart, e.g. blank 1 with option "12" gives "1-12" while blank 11
         * with option "2" gives "11-2".
         */
        private static String key(int blankIndex, String optionName) {
            return String.format("%s-%s", blankIndex, optionName);
        }

        /**
         * Returns the blank's option names holding exactly this text, sorted as strings, or null
         * when the text is empty or the blank has no options, as on main pages.
         */
        public List<String> getMatchingOptions(int blankIndex, String optionText) {
            List<String> optionNames = optionsByBlank.get(blankIndex);
            if (TextUtils.isEmpty(optionText) || CollectionUtils.isEmpty(optionNames)) {
                return null;
            }
            List<String> matchingOptions = new LinkedList<>();
            for (String option : optionNames) {
                String targetText = getValue(blankIndex, option);
                if (TextUtils.equals(optionText, targetText)) {
                    matchingOptions.add(option);
                }
            }
            Collections.sort(matchingOptions);
            return matchingOptions;
        }

        /**
         * With no blanks or no options the values list is empty and the answer's blanks stay
         * unset.
         */
        public BlankFillingAnswer toAnswer() {
            BlankFillingAnswer answer = new BlankFillingAnswer();
            List<String> values = collectValues();
            if (CollectionUtils.isNotEmpty(values)) {
                final String[] array = new String[values.size()];
                values.toArray(array);
                answer.setBlanks(array);
            }
            return answer;
        }

        public String getValue(int blankIndex, String optionName) {
            final String key = key(blankIndex, optionName);
            return filledValues.get(key);
        }

        public List<String> getOptions(int blankIndex) {
            return optionsByBlank.get(blankIndex);
        }
    }
}
