/*
 * Shows a translation-reasoning question as a horizontal strip of SVG thumbnails above a pager of
 * full-size SVG pages, with main pages first and filling pages after them. setupAccessory uses the
 * views found in init and builds one BlankState, SvgSequence and ReasoningSvgProvider that both
 * adapters read, so a shape picked and an option pressed on a detail page also show on its
 * thumbnail. Tapping a thumbnail moves the pager, and each page change moves the thumbnail
 * highlight back. Each option press toggles one blank cell, redraws the labels, and sends a
 * BlankFillingAnswer rebuilt from the whole grid to the answer callback.
 */
package com.vallenix.android.split.question.common.view.graphics;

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
import com.vallenix.android.business.split.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ChoiceLabelPainter;
import unnamed.GraphicsReasoningTypes;
import unnamed.CollectionUtils;
import unnamed.ValueConsumer;
import unnamed.AnswerMarkerDrawer;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import androidx.arch.core.util.Function;
import unnamed.SvgText;
import unnamed.DownloadListener;
import unnamed.ShapeListener;
import unnamed.ShapeOverlay;
import unnamed.StringUtils4;
import unnamed.SvgDocument;
import unnamed.SvgFileUtils;
import unnamed.SvgNode;
import unnamed.TranslationSvgBinder;
import unnamed.FileUtils3;
import androidx.viewpager.widget.PagerAdapter;

public class TranslationReasoningQuestionView extends FbFrameLayout {
    /**
     * Fetches the accessory's SVG files. Pages bound before their file exists show an empty
     * overlay, and setupAccessory rebinds both adapters once loading succeeds.
     */
    public final TranslationSvgBinder svgLoader = new TranslationSvgBinder(this);

    public RecyclerView itemsView;
    public ReasoningItemAdapter itemAdapter;
    public DetailPagerAdapter pagerAdapter;
    public ValueConsumer<Answer> answerCallback;
    /**
     * Keeps the thumbnail highlight on the page the pager shows, whether the page changed by a
     * swipe or by a thumbnail tap.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int positionOffsetPixels, float positionOffset, int positionOffsetPixels2) {
        }

        @Override
        public void onPageSelected(int position) {
            if (itemAdapter != null) {
                itemAdapter.setCurrentPosition(position);
            }
        }
    };
    public Runnable nextQuestionCallback;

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

        inflater.inflate(R.layout.split_question_translation_reasoning_view, this);

        this.itemsView = findViewById(R.id.reasoning_items);
        this.itemsView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adds a 15dp left gap before every thumbnail except the first, so spacing appears only
        // between items.
        this.itemsView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dp2px(15.0F);
                }
            }
        });
        findViewById(R.id.next_question).setOnClickListener(this::onNextQuestionClick);
    }

    public void setupAccessory(TranslationReasoningSVGAccessory accessory, BlankFillingAnswer blankAnswer) {
        // Failures are ignored. On success both adapters rebind, which reads the files now on
        // disk, because missing files were never cached.
        svgLoader.bindSvgs(accessory, new DownloadListener() {
            @Override
            public void onFailure(DownloadException2 exception) {
            }

            @Override
            public void onSuccess() {
                if (itemAdapter != null) {
                    itemAdapter.notifyDataSetChanged();
                }
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });

        // Counted the same way as SvgSequence.countMainSvgs, so blank rows start at the index of
        // the first filling page.
        int mainCount = CollectionUtils.isNotEmpty(accessory.getMainSvgs()) ? accessory.getMainSvgs().size() : 0;
        BlankState blankState = new BlankState();
        blankState.initBlanks(mainCount, accessory.getFillingSvgs().size(), blankAnswer, accessory.getOptionCount());
        SvgSequence sequence = new SvgSequence(accessory);
        ReasoningSvgProvider provider = new ReasoningSvgProvider(sequence, blankState);
        ViewPager pagerView = findViewById(R.id.detail_svg_view_pager);
        // Index of the first filling page. With two main SVGs, the thumbnail strip and the pager
        // both start at index 2.
        int successShown = sequence.countMainSvgs();
        // A thumbnail tap moves the pager directly. The pager's page listener then updates the
        // highlight.
        itemAdapter = new ReasoningItemAdapter(provider, pagerView::setCurrentItem);
        itemAdapter.setCurrentPosition(successShown);
        itemsView.setAdapter(itemAdapter);
        // Option presses report their page back through onBlankSelected. Shape-selection changes
        // from the interactive SVG go to onOptionsChanged.
        pagerAdapter = new DetailPagerAdapter(provider, (i) -> this.onBlankSelected(blankState, i), (o, n) -> {
            this.onOptionsChanged(o, n);
        });
        // Removed before the new adapter and initial item are set and added again afterwards, so
        // repeated setup never registers it twice and the initial setCurrentItem does not reach
        // it.
        pagerView.removeOnPageChangeListener(pageChangeListener);
        pagerView.setAdapter(pagerAdapter);
        // Keeps every page attached instead of destroying pages that fall out of range.
        pagerView.setOffscreenPageLimit(sequence.getTotalCount());
        pagerView.setCurrentItem(successShown);
        pagerView.addOnPageChangeListener(pageChangeListener);
    }

    public void setNextQuestionCallback(Runnable nextQuestionCallback) {
        this.nextQuestionCallback = nextQuestionCallback;
    }

    public void setOnAnswerChangeCallback(ValueConsumer<Answer> callback) {
        this.answerCallback = callback;
    }

    @SensorsDataInstrumented
    private void onNextQuestionClick(View v) {
        if (nextQuestionCallback != null) {
            nextQuestionCallback.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * optionChosen carries the page index the option was pressed on and is not read. The thumbnail
     * is redrawn and the answer is rebuilt from every blank, not only the changed one.
     */
    private void onBlankSelected(BlankState blankState, Integer optionChosen) {
        if (itemAdapter != null) {
            itemAdapter.refreshSelectedItem();
        }
        if (answerCallback != null) {
            Answer answer = blankState.buildAnswer();
            answerCallback.accept(answer);
        }
    }

    /**
     * Only redraws the highlighted thumbnail. The answer stays unchanged until an option is
     * pressed.
     */
    private void onOptionsChanged(SvgNode oldLabel, SvgNode newLabel) {
        if (itemAdapter != null) {
            itemAdapter.refreshSelectedItem();
        }
    }

    /**
     * Builds one detail page per SVG: the large SVG with shape selection, plus a panel of option
     * buttons bound to that page's row of blanks.
     */
    public static class DetailPagerAdapter extends PagerAdapter {
        public final ReasoningSvgProvider svgProvider;
        public final ValueConsumer<Integer> pageCallback;
        public final ShapeListener optionCallback;

        public DetailPagerAdapter(ReasoningSvgProvider svgProvider, ValueConsumer<Integer> pageCallback, ShapeListener listener) {
            this.svgProvider = svgProvider;
            this.pageCallback = pageCallback;
            this.optionCallback = listener;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return svgProvider.getCount();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are always recreated
            return -2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_detail_svg, container, false);
            view.setTag(position);
            container.addView(view);

            SVGView svgView = view.findViewById(R.id.svg_detail);
            svgProvider.bindSvg(svgView, position, optionCallback);
            FbFlowLayout optionPanel = view.findViewById(R.id.reasoning_options);
            populateOptions(optionPanel, position, svgView);
            return view;
        }

        /**
         * Filling pages get one button per column, "1" to optionCount, taken from BlankState. Each
         * button shows as selected when its cell holds a value.
         */
        public final void populateOptions(ViewGroup optionPanel, int position, SVGView view) {
            BlankState blankState = svgProvider.blankState;
            List<String> options = svgProvider.blankState.getRowOptions(position);
            optionPanel.removeAllViews();
            // Main pages have no row. Placeholder buttons "0" to optionCount-1 are built and the
            // panel is made INVISIBLE, so it still takes its layout space.
            if (CollectionUtils.isEmpty(options)) {
                options = new LinkedList<>();
                for (int i = 0; i < svgProvider.accessory.accessory.getOptionCount(); i++) {
                    options.add(String.valueOf(i));
                }
                optionPanel.setVisibility(View.INVISIBLE);
            }
            for (String option : options) {
                RoundCornerButton optionButton = (RoundCornerButton) LayoutInflater.from(optionPanel.getContext())
                        .inflate(R.layout.split_question_flow_option_item, optionPanel, false);
                optionButton.setText(option);
                optionButton.setTextSize(16f);
                optionButton.setTypeface(Typeface.DEFAULT_BOLD);
                optionButton.setSelected(blankState.isSelected(position, option));
                optionPanel.addView(optionButton);
                optionButton.setOnClickListener(v -> onOptionClick(position, blankState, option, optionButton, view, v));
            }
        }

        @SensorsDataInstrumented
        private void onOptionClick(int position, BlankState blankState, String option,
                                   RoundCornerButton optionButton, SVGView view, View v) {
            // The same cached document the page is drawn from, so its label reflects the shape
            // picked in the SVG.
            SvgDocument document = svgProvider.loadQuestion(position);
            // With no document or no parser there is no picked shape to read. A toast prompts the
            // user to select a target in the question first, and no blank changes.
            if (document == null || document.getParser() == null) {
                ToastUtils.showShort("请先在题目中选中作答目标");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String choice = GraphicsReasoningTypes.buildAnswerText(document.getParser(), document.getLabel());
            // Empty answer text also means no target is picked, so the same prompt is shown.
            if (TextUtils.isEmpty(choice)) {
                ToastUtils.showShort("请先在题目中选中作答目标");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Pressing the same option again with the same shape clears the cell. With another
            // shape the value is replaced. The result is the button's new selected state.
            boolean selected = blankState.toggleBlank(position, choice, option);
            optionButton.setSelected(selected);
            // Redraws the detail SVG so its text labels show the updated columns.
            view.postInvalidate();
            // Lets the host redraw the thumbnail and emit the updated answer.
            if (pageCallback != null) {
                pageCallback.accept(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads and caches one SvgDocument per page index and renders it for both adapters. The
     * thumbnail and the detail page get the same cached object, so a shape selected on the detail
     * page is drawn on the thumbnail too.
     */
    public static class ReasoningSvgProvider {
        public final SvgSequence accessory;
        public final Map<Integer, SvgDocument> questionCache = new HashMap<>();
        public final BlankState blankState;

        public ReasoningSvgProvider(SvgSequence accessory, BlankState blankState) {
            this.accessory = accessory;
            this.blankState = blankState;
        }

        public int getCount() {
            return accessory.getTotalCount();
        }

        public SvgDocument loadQuestion(int index) {
            SvgDocument question = questionCache.get(index);
            if (question != null) {
                return question;
            }

            String path = accessory.getSvgPath(index);
            File file = SvgFileUtils.getSvgFile(path);
            // A missing file returns null without caching, so a later call made after the download
            // finishes loads it.
            if (!FileUtils3.isFileExists(file)) {
                return null;
            }

            question = SvgFileUtils.loadSvgDocument(file);
            questionCache.put(index, question);
            return question;
        }

        public void bindSvg(SVGView view, int index, ShapeListener listener) {
            SvgDocument document = loadQuestion(index);
            // Before the file exists an empty document is drawn, which leaves a blank page until
            // the adapters rebind.
            if (document == null) {
                view.setSvgRender(new ShapeOverlay(new SvgDocument()));
                return;
            }

            // A listener is passed only by the detail pager, so it marks the large view: 22dp
            // labels and touch enabled. Thumbnails get 12dp labels and stay passive.
            boolean shown = listener != null;
            boolean selectable = accessory.isInteractive(index);
            // Main pages get no text selector, so their painter receives null.
            Function<SvgText, String> selector = (!selectable) ? null : (p) -> {
                return resolveBlankText(index, p);
            };
            int fontSize = DensityUtils.dpToPx(shown ? 22.0F : 12.0F);
            ChoiceLabelPainter painter = new ChoiceLabelPainter(fontSize, selector);
            ShapeOverlay render = new AnswerMarkerDrawer(document, painter);
            render.addListener(listener);
            view.setSvgRender(render);
            // 交互打开，仅当可选且有回调的时候
            view.setInteractive(selectable && shown);
        }

        /**
         * Replaces a text node's label with the columns its answer text fills on this page, joined
         * by spaces in string order. A shape stored in columns "3" and "1" reads "1 3", and a
         * shape in no column reads as empty.
         */
        private String resolveBlankText(int index, SvgText path) {
            if (!accessory.isInteractive(index)) {
                return path.getText();
            }
            SvgDocument doc = questionCache.get(index);
            // Until the document is cached the choice is null, which findMatchingBlanks treats as
            // no match.
            String choice = (doc == null) ? null : GraphicsReasoningTypes.buildAnswerText(path, doc.getLabel());
            List<String> blanks = blankState.findMatchingBlanks(index, choice);
            return CollectionUtils.isEmpty(blanks) ? "" : StringUtils4.join(blanks, ' ');
        }
    }

    /**
     * Thumbnail strip over the same provider. selectedPosition mirrors the pager page, and
     * selectedHolder remembers the holder last bound at that position so refreshSelectedItem can
     * redraw it.
     */
    public static class ReasoningItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final ReasoningSvgProvider svgProvider;
        public final ValueConsumer<Integer> pageCallback;

        public int selectedPosition;
        public RecyclerView.ViewHolder selectedHolder;

        public ReasoningItemAdapter(ReasoningSvgProvider provider, ValueConsumer<Integer> pageCallback) {
            this.svgProvider = provider;
            this.pageCallback = pageCallback;
        }

        @Override
        public int getItemCount() {
            return svgProvider.getCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.split_question_reasoning_item, parent, false)) {
            };
        }

        public void refreshSelectedItem() {
            if (selectedHolder != null) {
                View view = selectedHolder.itemView;
                view.findViewById(R.id.reasoning_item_svg).postInvalidate();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (selectedPosition == position) {
                selectedHolder = holder;
            }

            boolean selected = (selectedPosition == position);
            holder.itemView.setSelected(selected);
            // Tapping the highlighted thumbnail does nothing. Tapping any other one moves the
            // pager, whose page listener then calls setCurrentPosition.
            holder.itemView.setOnClickListener((v) -> {
                if (selectedPosition == position) {
                    // already on this page
                } else if (pageCallback != null) {
                    pageCallback.accept(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            SVGView view = holder.itemView.findViewById(R.id.reasoning_item_svg);
            // A null listener gives the thumbnail small labels and keeps it untouchable.
            svgProvider.bindSvg(view, position, null);
        }

        public void setCurrentPosition(int position) {
            this.selectedPosition = position;
            // Rebinds every item, which moves the highlight and refreshes selectedHolder.
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the answer grid. blankRows lists each filling page's columns, and blankValues maps a
     * "row-column" key to the answer text stored in that cell. A cell holds at most one value,
     * while one value may fill several cells of a row.
     */
    public static class BlankState {
        public final Map<Integer, List<String>> blankRows = new HashMap<>();
        public final Map<String, String> blankValues = new HashMap<>();

        public List<String> getRowOptions(int index) {
            return blankRows.get(index);
        }

        /**
         * Returns the columns on a page whose cell equals value, sorted as strings. Returns null
         * when value is empty or the page has no row.
         */
        public List<String> findMatchingBlanks(int index, String value) {
            Collection<String> blanks = blankRows.get(index);
            if (TextUtils.isEmpty(value) || CollectionUtils.isEmpty(blanks)) {
                return null;
            }
            List<String> rows = new LinkedList<>();
            for (String option : blanks) {
                String blankValue = getBlankValue(index, option);
                if (TextUtils.equals(value, blankValue)) {
                    rows.add(option);
                }
            }
            Collections.sort(rows);
            return rows;
        }

        /**
         * Rebuilds the grid from scratch. Pages mainCount to mainCount+fillingCount-1 each get
         * columns "1" to optionCount.
         */
        public void initBlanks(int mainCount, int fillingCount, BlankFillingAnswer blankAnswer, int optionCount) {
            blankRows.clear();
            blankValues.clear();
            for (int i = mainCount; i < mainCount + fillingCount; i++) {
                List<String> options = new LinkedList<>();
                for (int j = 1; j <= optionCount; j++) {
                    options.add(String.valueOf(j));
                }
                blankRows.put(i, options);
            }

            if (blankAnswer == null
                    || CollectionUtils.isEmpty(blankAnswer.getBlanks())) {
                return;
            }
            // A stored answer is replayed only when its size matches the grid. With 3 filling
            // pages and 4 options it must hold 12 blanks, otherwise the grid starts empty.
            if (blankAnswer.getBlankCount() != fillingCount * optionCount) {
                return;
            }
            for (int i = 0; i < blankAnswer.getBlankCount(); i++) {
                // The flat index runs row by row from the first filling page. With mainCount 1
                // and optionCount 4, i = 5 gives row 2, column "2".
                int row = (i / optionCount) + mainCount;
                int column = (i % optionCount) + 1;
                // Empty entries stay unfilled. On the freshly cleared grid, toggleBlank always
                // stores the value.
                if (CollectionUtils.isNotEmpty(blankAnswer.getBlanks()[i])) {
                    toggleBlank(row, blankAnswer.getBlanks()[i], String.valueOf(column));
                }
            }
        }

        /**
         * With no filling rows, collectValues is empty and blanks is left unset.
         */
        public BlankFillingAnswer buildAnswer() {
            BlankFillingAnswer answer = new BlankFillingAnswer();
            List<String> values = collectValues();
            if (CollectionUtils.isNotEmpty(values)) {
                String[] blanks = new String[values.size()];
                values.toArray(blanks);
                answer.setBlanks(blanks);
            }
            return answer;
        }

        /**
         * Flattens the grid row by row in page order and then column order, adding null for every
         * empty cell. The list length is therefore the row count times optionCount, the size
         * initBlanks accepts on replay.
         */
        public List<String> collectValues() {
            if (CollectionUtils.isEmpty(blankRows.keySet())) {
                return Collections.emptyList();
            }
            List<Integer> rows = new LinkedList<>(blankRows.keySet());
            Collections.sort(rows);

            List<String> answers = new LinkedList<>();
            for (Integer row : rows) {
                List<String> options = blankRows.get(row);
                for (String option : options) {
                    String blankKey = blankKey(row, option);
                    String blankValue = blankValues.get(blankKey);
                    answers.add(blankValue);
                }
            }
            return answers;
        }

        /**
         * True when the cell holds any value, whichever shape it came from.
         */
        public boolean isSelected(int row, String column) {
            String blankKey = blankKey(row, column);
            return blankValues.containsKey(blankKey);
        }

        public boolean toggleBlank(int row, String value, String column) {
            // An empty value changes nothing and reports unselected.
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            String blankKey = blankKey(row, column);
            if (TextUtils.equals(blankValues.get(blankKey), value)) {
                blankValues.remove(blankKey);
                return false;
            } else {
                blankValues.put(blankKey, value);
                return true;
            }
        }

        public String getBlankValue(int row, String column) {
            return blankValues.get(blankKey(row, column));
        }

        /**
         * Row 2 and column "3" give "2-3".
         */
        public static String blankKey(int row, String column) {
            return String.format("%s-%s", row, column);
        }
    }

    /**
     * Indexes the main SVGs first and then the filling SVGs as one page sequence. With 2 main and
     * 3 filling SVGs, index 3 maps to filling SVG 1. A null or empty main list counts as zero.
     */
    public static class SvgSequence {
        public final TranslationReasoningSVGAccessory accessory;

        public SvgSequence(TranslationReasoningSVGAccessory accessory) {
            this.accessory = accessory;
        }

        public final int countMainSvgs() {
            return CollectionUtils.isNotEmpty(accessory.getMainSvgs()) ? accessory.getMainSvgs().size() : 0;
        }

        public int getTotalCount() {
            return countMainSvgs() + accessory.getFillingSvgs().size();
        }

        /**
         * Main pages are non-interactive; every filling page can be selected.
         */
        public boolean isInteractive(int index) {
            return index >= countMainSvgs();
        }

        public String getSvgPath(int index) {
            return (index < countMainSvgs()) ?
                    accessory.getMainSvgs().get(index) :
                    accessory.getFillingSvgs().get(index - countMainSvgs());
        }
    }
}
