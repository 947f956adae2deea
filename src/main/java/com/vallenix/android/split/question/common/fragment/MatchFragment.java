/*
 * Renders a matching question with type code 2053. On screen it shows a description panel, an
 * optional hint text, one material view, and one option panel per blank group, all driven by a
 * MatchController. Before rendering with the controller's factory, the fragment replaces the
 * question's materials with one empty Material, and the factory's legacy view method creates the
 * MatchMaterialView that the controller keeps. The current slot is a LiveData pair of material
 * index and match index, observed by both the material view and the option panels. Picking an
 * option writes into the MatchAnswer, hands it to saveAnswer, recomputes which options are still
 * free and, for a real choice, steps the slot forward.
 */
package com.vallenix.android.split.question.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.match.MatchMaterialView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.IntPairCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import unnamed.MaterialViews;
import unnamed.QuestionHintController;
import unnamed.ScreenUtils;
import unnamed.ViewUtils5;

@Deprecated
public class MatchFragment extends BaseQuestionFragment {
    // 8dp
    public static final int VERTICAL_GAP = DensityUtils.dpToPx(8);
    // 12dp
    public static final int HORIZONTAL_PADDING = DensityUtils.dpToPx(12);
    // 15dp
    public static final int PANEL_TOP_MARGIN = DensityUtils.dpToPx(15);
    // 20dp
    public static final int SIDE_MARGIN = DensityUtils.dpToPx(20);

    /**
     * Root view built in createContentView. It is also the parent where MatchController puts its
     * data-error text, and it is what getContainerLayout returns.
     */
    public LinearLayout contentLayout;

    /**
     * Created in onQuestionLoaded and null before that, which setAnswerEnabled checks. bindAnswer
     * uses it without a check, so it relies on the question having loaded first.
     */
    public MatchController matchController;

    public static BaseQuestionFragment newInstance(long questionId, String episodeId) {
        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(createArguments(questionId, episodeId));
        return fragment;
    }

    @Override
    public void onQuestionLoaded(Question question) {
        // A single placeholder Material replaces whatever materials the question had, and its view
        // comes from the factory passed below rather than from question content.
        List<Material> materials = new ArrayList<>();
        materials.add(new Material());
        question.setMaterials(materials);
        // The controller must exist before renderQuestion so the factory it returns can store the
        // MatchMaterialView into it. Every answer it reports is saved through submitAnswer.
        matchController = new MatchController(contentLayout, getViewLifecycleOwner(),
                answer -> submitAnswer(question, answer));
        super.renderQuestion(question, matchController.createMaterialViewFactory());
    }

    @Override
    public void bindAnswer(LinearLayout layout, Question question, Answer answer) {
        // Marks are cached under a key built from the question id, so each question keeps its own
        // marks.
        UbbMarkProcessor markProcessor = new UbbMarkProcessor(getActivity(),
                new UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id)));
        QuestionDescPanel descPanel = new QuestionDescPanel(getContext());
        QuestionHintController.fromFragment(this).bindDescPanel(descPanel, question);
        descPanel.showQuestionLegacy(question, markProcessor, QuestionViews.findScrollViewParent(layout));
        ViewUtils5.addView(layout, descPanel);
        ViewUtils5.setMargins(descPanel, SIDE_MARGIN, PANEL_TOP_MARGIN, SIDE_MARGIN, 0);
        // A label-content accessory keyed questionDesc is shown as small hint-colored rich text
        // under the panel only when it has text. Otherwise nothing is added.
        LabelContentAccessory descAccessory = AccessoryUtils.findLabelContentAccessory(question.getAccessories(),
                "questionDesc");
        if (descAccessory != null && CollectionUtils.hasText(descAccessory.getContent())) {
            UbbView descView = new UbbView(layout.getContext());
            descView.setUbb(descAccessory.getContent());
            descView.setTextSize(DensityUtils.spToPx(12));
            descView.setTextColor(layout.getResources().getColor(R.color.fb_hint));
            ViewUtils5.appendView(layout, descView);
            ViewUtils5.setMargins(descView, SIDE_MARGIN, VERTICAL_GAP, SIDE_MARGIN, 0);
        }
        // Controller rendering runs after the description views have been added to the same
        // layout.
        matchController.render(layout, question, answer);
    }

    private void submitAnswer(Question question, Answer answer) {
        exerciseContext.saveAnswer(question.id, answer);
    }

    public static boolean isMatch(Question question) {
        return question.getType() == 2053;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return contentLayout;
    }

    @Override
    public void setAnswerEnabled(boolean enable) {
        // Reading into a local keeps the null check and the call on the same reference. Before
        // onQuestionLoaded there is no controller and nothing happens.
        MatchController controller = this.matchController;
        if (controller != null) {
            controller.setInteractive(enable);
        }
    }

    @Override
    @Nullable
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        contentLayout = new LinearLayout(inflater.getContext());
        return contentLayout;
    }

    /**
     * Holds the per-question match state: the accessory, the answer, the option groups and panels
     * indexed by match, and the selection pair shared as LiveData between the material view and
     * the panels.
     */
    public static class MatchController {
        public final LifecycleOwner lifecycleOwner;
        /**
         * While false, option clicks and slot taps are ignored. Clearing through onValuesChanged
         * also stops inside onOptionSelected.
         */
        public boolean interactive = true;
        public final ViewGroup parent;
        public MatchAccessory accessory;
        public MatchAnswer answer;
        /**
         * One list per match index. Entry o of group i is enabled only when the answer does not
         * already use option o in group i. The groups are rebuilt from the answer after every
         * change.
         */
        public final List<List<MatchOption>> optionGroups = new ArrayList<>();
        /**
         * Parallel to optionGroups, so panel i always shows group i.
         */
        public final List<OptionPanel> optionPanels = new ArrayList<>();
        public final Consumer<Answer> answerListener;
        /**
         * first is the material index and second is the match index, as set by the slot callback
         * and advanceSelection. It stays null until render sets (0, 0).
         */
        public final MutableLiveData<Pair<Integer, Integer>> selection = new MutableLiveData<>();

        public MatchMaterialView materialView;

        /**
         * Group labels index this array with i + 1, so group 0 is labeled with the second entry.
         */
        public final String[] chineseNumerals = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        public MatchController(ViewGroup parent, LifecycleOwner lifecycleOwner,
                Consumer<Answer> answerListener) {
            this.parent = parent;
            this.lifecycleOwner = lifecycleOwner;
            this.answerListener = answerListener;
        }

        public void render(LinearLayout layout, Question question, Answer answer) {
            // Looks up accessory code 201. If it is missing or invalid, only the error text is
            // added to parent, and the answer, groups and panels are left as they were.
            accessory = (MatchAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 201);
            if (CollectionUtils.isEmpty(accessory) || !accessory.isValid()) {
                showDataError();
                return;
            }
            // Anything that is not a MatchAnswer, null included, is replaced by an empty answer
            // sized by material count and match count.
            this.answer = answer instanceof MatchAnswer ? (MatchAnswer) answer :
                    MatchAnswer.emptyMatchAnswer(accessory.getMatchMaterialsCount(), accessory.getMatchCount());

            // Order matters here. The groups must exist before panels are built from them, and
            // both the material view and the panels must be observing before selection is set to
            // (0, 0), which triggers their first highlight.
            rebuildOptions();
            bindMaterialView();
            renderOptionPanels(layout);
            selection.setValue(new Pair<>(0, 0));
        }

        public final void bindMaterialView() {
            // materialView is set only once the factory's legacy view method has run. Without it,
            // the material side is skipped.
            if (materialView == null) {
                return;
            }
            selection.observe(lifecycleOwner, materialView::updateSelection);
            materialView.bindAccessory(accessory, answer);
        }

        public final void renderOptionPanels(LinearLayout layout) {
            for (int i = 0; i < accessory.getMatchCount(); i++) {
                // Numbered group labels appear only when there are two or more groups. A single
                // group gets its panel alone.
                if (accessory.getMatchCount() > 1) {
                    TextView textView = new TextView(layout.getContext());
                    textView.setText(String.format("第%s空选项", chineseNumerals[i + 1]));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.spToPx(12));
                    textView.setTextColor(layout.getResources().getColor(R.color.fb_hint));
                    ViewUtils5.appendView(layout, textView);
                    ViewUtils5.setMargins(textView, SIDE_MARGIN, VERTICAL_GAP, SIDE_MARGIN, 0);
                }
                OptionPanel optionPanel = new OptionPanel(layout.getContext(), this::onOptionSelected
                        , optionGroups.get(i));
                ViewUtils5.addView(layout, optionPanel);
                ViewUtils5.setMargins(optionPanel, SIDE_MARGIN, PANEL_TOP_MARGIN, SIDE_MARGIN, 0);
                optionPanels.add(optionPanel);
            }
            // Every selection change redraws all panels, so only the panel for the selected match
            // index stays clickable.
            selection.observe(lifecycleOwner, this::highlightSelected);
        }

        public final void showDataError() {
            TextView textView = new TextView(parent.getContext());
            textView.setText("匹配题数据异常");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.spToPx(15));
            textView.setTextColor(parent.getResources().getColor(R.color.fb_hint));
            ViewUtils5.appendView(parent, textView);
            ViewUtils5.setMargins(textView, SIDE_MARGIN, PANEL_TOP_MARGIN, SIDE_MARGIN, 0);
        }

        public final void rebuildOptions() {
            // Cleared and refilled so the indexes stay aligned with optionPanels. The option texts
            // are re-read from the accessory each time.
            optionGroups.clear();
            for (int i = 0; i < accessory.getMatchCount(); i++) {
                List<String> originOptions = accessory.getMatchOptions(i);
                List<MatchOption> options = new ArrayList<>();
                for (int o = 0; o < originOptions.size(); o++) {
                    // Example: if group 0 holds A, B, C and the answer already uses option 1
                    // there, the result is A enabled, B disabled, C enabled.
                    options.add(new MatchOption(originOptions.get(o), !answer.findOptionUsed(i, o)));
                }
                optionGroups.add(options);
            }
        }

        /**
         * option is a position within the clicked panel, or -1 to clear the slot. The slot comes
         * from the current selection: the answer's outer list is indexed by selection.second and
         * its inner list by selection.first.
         */
        public final void onOptionSelected(int option) {
            if (!interactive) {
                return;
            }
            Pair<Integer, Integer> pos = selection.getValue();
            if (pos == null) {
                return;
            }
            MatchAnswer.MatchItem cloze = answer.getAnswers().get(pos.second).get(pos.first);
            cloze.setAnswer(option);

            // post change
            answerListener.accept(answer);
            // The listener saves the same MatchAnswer object. The enabled flags are then
            // recomputed from it and pushed to the material view and to each panel in step.
            rebuildOptions();
            if (materialView != null) {
                materialView.updateAnswer(answer);
            }
            if (CollectionUtils.isNotEmptyList(optionPanels)) {
                for (int i = 0; i < optionPanels.size(); i++) {
                    optionPanels.get(i).refreshOptions(optionGroups.get(i));
                }
            }
            // Only a real choice advances the selection, after 500 ms. Clearing with -1 keeps the
            // current slot selected.
            if (option != -1) {
                materialView.postDelayed(this::advanceSelection, 500);
            }
        }

        private void highlightSelected(Pair<Integer, Integer> selectPos) {
            // Only the panel whose index equals selection.second is drawn selectable. The others
            // get the not-selected style and ignore clicks.
            for (int i = 0; i < optionPanels.size(); i++) {
                optionPanels.get(i).updateOptions(optionGroups.get(i), selectPos.second == i);
            }
        }

        /**
         * Steps through the match indexes within a material, then moves to match 0 of the next
         * material, and stops at the last slot. With 3 materials and 2 matches the sequence is
         * (0,0), (0,1), (1,0), (1,1), (2,0), (2,1), and it then stays at (2,1).
         */
        public final void advanceSelection() {
            Pair<Integer, Integer> curSelection = selection.getValue();
            if (curSelection == null) {
                return;
            }
            // there is more options
            if (curSelection.second < accessory.getMatchCount() - 1) {
                selection.setValue(new Pair<>(curSelection.first, curSelection.second + 1));
            } else if (curSelection.first < accessory.getMatchMaterialsCount() - 1) {
                // there is more materials
                selection.setValue(new Pair<>(curSelection.first + 1, 0));
            }
        }

        public void setInteractive(boolean interactive) {
            this.interactive = interactive;
        }

        /**
         * Only createLegacyMaterialView builds a view itself. The other two methods hand this
         * factory to MaterialViews.
         */
        public QuestionViews.MaterialViewFactory createMaterialViewFactory() {
            return new QuestionViews.MaterialViewFactory() {
                @Override
                public View createLegacyMaterialView(Context context, Material material,
                        UbbView.SelectionListener selectionListener) {
                    // Storing the view in the controller lets bindMaterialView and
                    // onOptionSelected reach it. A later call replaces the stored view.
                    materialView = new MatchMaterialView(context)
                            .setListener(new IntPairCallback() {
                                @Override
                                public void onValuesRemoved(int materialIndex, int matchIndex) {
                                    // When interactive, this callback moves the selection to the
                                    // reported (material, match) slot.
                                    if (!interactive) {
                                        return;
                                    }
                                    selection.setValue(new Pair<>(materialIndex, matchIndex));
                                }

                                // Passing -1 stores -1 in the currently selected slot and, unlike
                                // a real choice, leaves the selection where it is.
                                @Override
                                public void onValuesChanged(int materialIndex, int matchIndex) {
                                    // clear option
                                    onOptionSelected(-1);
                                }
                            });
                    return materialView;
                }

                @Override
                public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question,
                        Material material) {
                    return MaterialViews.resolveUbbHandler(this, activity, question, material);
                }

                @Override
                public View createMaterialView(Activity activity, Question question, Material material) {
                    return MaterialViews.createMaterialView(this, activity, question, material);
                }
            };
        }
    }

    /**
     * Flow layout of one group's option labels. A click reports the option's position to the
     * listener only while the panel is selectable.
     */
    public static class OptionPanel extends FlowLayout<MatchOption> {
        public final Consumer<Integer> selectionListener;
        public boolean selectable = true;
        /**
         * Each label is at least a third of the screen width minus 60dp. For example, a 1080px
         * screen at density 3 gives (1080 - 180) / 3 = 300px.
         */
        public final int optionMinWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60)) / 3;
        /**
         * Assigned only in createAdapter. setOptions calls bindOptions on it right after setItems,
         * so it relies on setItems having created the adapter.
         */
        public OptionAdapter adapter;

        public OptionPanel(Context context, Consumer<Integer> selectionListener, List<MatchOption> options) {
            super(context);
            this.selectionListener = selectionListener;
            setOptions(options);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            setHorizontalSpacing(DensityUtils.dpToPx(10));
            setVerticalSpacing(DensityUtils.dpToPx(12));
        }

        /**
         * Changes the selectable state and then recolors. refreshOptions recolors with the state
         * unchanged.
         */
        public void updateOptions(List<MatchOption> options, boolean selectable) {
            this.selectable = selectable;
            adapter.bindOptions(options);
        }

        public void setOptions(List<MatchOption> options) {
            super.setItems(options.toArray(new MatchOption[0]));
            adapter.bindOptions(options);
        }

        @Override
        public FlowLayout<MatchOption>.Adapter createAdapter(MatchOption[] data) {
            adapter = new OptionAdapter(data);
            return adapter;
        }

        public void refreshOptions(List<MatchOption> options) {
            adapter.bindOptions(options);
        }

        public class OptionAdapter extends FlowLayout<MatchOption>.Adapter {

            /**
             * Filled by getView in position order, and bindOptions pairs entry i with option i.
             */
            public final List<TextView> optionViews = new ArrayList<>();

            public OptionAdapter(MatchOption[] data) {
                super(data);
            }

            @SensorsDataInstrumented
            private void onOptionClick(int position, View v) {
                // Clicks on an unselectable panel are still tracked but are not reported to the
                // listener.
                if (selectable) {
                    selectionListener.accept(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MatchOption option = (MatchOption) getItem(position);
                TextView textView = new TextView(getContext());
                textView.setTextSize(13);
                textView.setText(getItemText(option));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setGravity(Gravity.CENTER);
                textView.setMinWidth(optionMinWidth);
                textView.setPadding(HORIZONTAL_PADDING, VERTICAL_GAP, HORIZONTAL_PADDING, VERTICAL_GAP);
                textView.setOnClickListener(v -> onOptionClick(position, v));
                // 布局完成后再根据行数调整对齐
                textView.postDelayed(() -> alignMultiline(textView), 10);
                optionViews.add(textView);
                return textView;
            }

            public void bindOptions(List<MatchOption> options) {
                for (int i = 0; i < options.size(); i++) {
                    TextView textView = optionViews.get(i);
                    MatchOption option = options.get(i);
                    // On an unselectable panel every option gets the not-selected color and
                    // background. Enabled state and fading apply only while selectable, where
                    // options already used drop to 40% opacity.
                    textView.setTextColor(getResources().getColor(
                            selectable ? R.color.question_match_option_text_color :
                                         R.color.question_match_option_item_not_selected_text_color));
                    textView.setBackgroundResource(selectable ? R.drawable.question_match_option_item_bg :
                                                   R.drawable.question_match_option_item_bg_not_selected);
                    if (selectable) {
                        textView.setEnabled(option.isEnabled());
                        textView.setAlpha(option.isEnabled() ? 1.0f : 0.4f);
                    } else {
                        // 不可选时全是不可用颜色,保持所有item为相同颜色
                        textView.setAlpha(1.0f);
                    }
                }
            }

            /**
             * Runs after a short post delay so the line count reflects layout. Wrapped text is
             * start-aligned instead of centered.
             */
            private void alignMultiline(TextView textView) {
                if (textView.getLineCount() > 1) {
                    textView.setGravity(Gravity.START);
                }
            }

            @Override
            public CharSequence getItemText(MatchOption option) {
                return option.getText();
            }
        }
    }

    /**
     * enabled is false when the answer already uses this option within its group.
     */
    public static class MatchOption {
        public String text;
        // 是否可选
        public boolean enabled;

        public MatchOption(String text, boolean enabled) {
            this.text = text;
            this.enabled = enabled;
        }

        public String getText() {
            return text;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
