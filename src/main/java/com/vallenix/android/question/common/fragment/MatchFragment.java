/*
 * Renders a match question where each material has one or more blanks, each filled from a
 * per-blank option panel. showQuestion gives the question one empty material and passes a provider
 * from MatchController, so the material area becomes a MatchMaterialView held by the controller.
 * The controller keeps the MatchAnswer, one option list and OptionPanel per blank, and a selection
 * LiveData of material and blank that the views observe. Picking an option writes it into the
 * selected blank, submits the answer, recomputes the free options, refreshes the views and
 * advances the selection after a delay.
 */
package com.vallenix.android.question.common.fragment;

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

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.match.MatchMaterialView;
import com.vallenix.android.ui.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.ScreenUtils;
import unnamed.SizeChangeListener;
import unnamed.ViewUtils5;

/**
 * 匹配题，通过选空来修改答案
 */
@Deprecated
public class MatchFragment extends BaseQuestionFragment {
    /**
     * Pixel spacings shared by option items, panel and title margins, and the error text.
     */
    public static final int SPACE_SMALL = DensityUtils.dpToPx(8.0F);
    public static final int SPACE_MEDIUM = DensityUtils.dpToPx(12.0F);
    public static final int SPACE_LARGE = DensityUtils.dpToPx(15.0F);
    public static final int SPACE_XLARGE = DensityUtils.dpToPx(20.0F);

    /**
     * 选项面板，点击选择一个选项
     */
    public static class OptionPanel extends FlowLayout<MatchOption> {

        /**
         * Set in createAdapter; setOptions calls adapter.refreshItems right after setItems, so
         * setItems must have created the adapter by then.
         */
        public OptionPanelAdapter adapter;
        /**
         * True only on the panel for the selected blank, as set by updateSelection; when false,
         * taps are ignored and items take the not-selected style.
         */
        public boolean editable = true;

        public final Consumer<Integer> onSelect;

        /**
         * Minimum item width is the screen width less 60 dp, split three ways; a 1080 px screen at
         * density 3 gives (1080 - 180) / 3 = 300 px.
         */
        public final int itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60.0F)) / 3;

        public OptionPanel(Context context, Consumer<Integer> onSelect, List<MatchOption> options) {
            super(context);
            this.onSelect = onSelect;
            setOptions(options);
        }

        @Override
        public void init(Context context, final LayoutInflater inflater, AttributeSet attributeSet) {
            super.init(context, inflater, attributeSet);

            setItemSpacing(DensityUtils.dpToPx(10.0F));
            setLineSpacing(DensityUtils.dpToPx(12.0F));
        }

        /**
         * The flag is stored before refreshing, because refreshItems picks colours and backgrounds
         * from it.
         */
        public void updateOptions(List<MatchOption> options, boolean editable) {
            this.editable = editable;
            adapter.refreshItems(options);
        }

        public void setOptions(List<MatchOption> options) {
            super.setItems(options.toArray(new MatchOption[0]));
            adapter.refreshItems(options);
        }

        @Override
        public FlowLayout<MatchOption>.Adapter createAdapter(MatchOption[] items) {
            return adapter = new OptionPanelAdapter(items);
        }

        public void refreshOptions(List<MatchOption> options) {
            adapter.refreshItems(options);
        }

        public class OptionPanelAdapter extends FlowLayout<MatchOption>.Adapter {

            /**
             * Each getView call appends here, and refreshItems looks views up by option position,
             * so the list is expected to follow item order.
             */
            public final List<TextView> views = new ArrayList<>();

            public OptionPanelAdapter(MatchOption[] items) {
                super(items);
            }

            @Override
            public CharSequence getItemText(MatchOption item) {
                return item.getText();
            }

            /**
             * Forwards the tapped index only while this panel is editable; the analytics click is
             * recorded either way.
             */
            @SensorsDataInstrumented
            private void onItemClick(int itemIndex, View v) {
                if (editable) {
                    onSelect.accept(itemIndex);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }


            /**
             * item 的样式
             */
            @Override
            public View getView(final int itemIndex, View itemView, ViewGroup viewGroup) {
                MatchOption item = (MatchOption) getItem(itemIndex);

                TextView view = new TextView(getContext());
                view.setTextSize(13);
                view.setText(getItemText(item));
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setGravity(Gravity.CENTER);
                view.setMinWidth(itemWidth);
                view.setPadding(SPACE_MEDIUM, SPACE_SMALL, SPACE_MEDIUM, SPACE_SMALL);
                view.setOnClickListener((v) -> onItemClick(itemIndex, v));
                // 排版完成后再按行数调整对齐方式
                view.postDelayed(() -> leftAlignIfMultiline(view), 10);

                views.add(view);
                return view;
            }

            public static void leftAlignIfMultiline(TextView view) {
                if (view.getLineCount() > 1) {
                    view.setGravity(Gravity.LEFT | Gravity.START);
                }
            }

            /**
             * Each option ends in one of three states. Editable and free gives the normal style,
             * enabled, at full alpha. Editable and already used gives the normal style, disabled,
             * at alpha 0.4. Not editable gives the not-selected style at full alpha and leaves
             * enabled unchanged.
             */
            public void refreshItems(List<MatchOption> options) {
                for (int i = 0; i < options.size(); i++) {
                    TextView view = views.get(i);
                    MatchOption option = options.get(i);

                    view.setTextColor(
                            getResources().getColor(
                                    editable ?
                                            R.color.question_match_option_text_color :
                                            R.color.question_match_option_item_not_selected_text_color
                            )
                    );
                    view.setBackgroundResource(
                            editable ?
                                    R.drawable.question_match_option_item_bg :
                                    R.drawable.question_match_option_item_bg_not_selected
                    );
                    if (editable) {
                        view.setEnabled(option.isAvailable());
                        view.setAlpha(option.isAvailable() ? 1 : 0.4f);
                    } else {
                        view.setAlpha(1);
                    }
                }
            }
        }
    }

    // 答题选项
    public static class MatchOption {
        /**
         * available is false when the answer already uses this option for its blank, as computed
         * in rebuildOptions.
         */
        public String text;
        public boolean available;

        public MatchOption(String text, boolean available) {
            this.text = text;
            this.available = available;
        }

        public String getText() {
            return text;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    public static class MatchController {
        // 单个匹配题项，包含有多个选空

        // 材料视图
        public MatchMaterialView materialView;

        // 各个选空的选项列表，每个对应一个 OptionPanel
        public final List<List<MatchOption>> optionLists = new ArrayList<>();

        // 各个选空的选项列表 view
        public final List<OptionPanel> panels = new ArrayList<>();

        // 当前选中位置：first 为材料序号，second 为选空序号
        public final MutableLiveData<Pair<Integer, Integer>> selection = new MutableLiveData<>();

        /**
         * Chinese numerals for blank titles, looked up with the blank index plus one, so titles
         * cover up to nine blanks.
         */
        public final String[] numerals = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        /**
         * When false, applyOption and taps on the material view leave the answer and the selection
         * unchanged.
         */
        public boolean enabled = true;

        public MatchAccessory accessory;
        public MatchAnswer answer;

        /**
         * Used only by showDataError; bind and buildOptionPanels work on the container passed to
         * them.
         */
        public final ViewGroup container;
        public final LifecycleOwner lifecycleOwner;
        public final Consumer<Answer> submitCallback;

        public MatchController(ViewGroup container, LifecycleOwner lifecycleOwner, final Consumer<Answer> submitCallback) {
            this.container = container;
            this.lifecycleOwner = lifecycleOwner;
            this.submitCallback = submitCallback;
        }

        /**
         * Order matters: the answer must exist before rebuildOptions marks used options, and
         * optionLists must be filled before buildOptionPanels reads them. The selection starts at
         * blank 0 of material 0 once the observers are registered.
         */
        public void bind(LinearLayout container, Question q, Answer rawAnswer) {

            accessory = (MatchAccessory) ListUtils.findByType(q.getAccessories(), 201);
            // A failed accessory check shows the error text and returns, leaving the answer, the
            // options and the panels unset.
            if (CollectionUtils.isEmpty(accessory) || !accessory.isValid()) {
                showDataError();
                return;
            }

            // Anything other than a MatchAnswer, including null, is replaced by an empty answer
            // sized by the material count and the blank count.
            this.answer = rawAnswer instanceof MatchAnswer ?
                    (MatchAnswer) rawAnswer :
                    MatchAnswer.emptyMatchAnswer(accessory.getMatchMaterialsCount(), accessory.getMatchCount());
            rebuildOptions();
            bindMaterialView();
            buildOptionPanels(container);
            selection.setValue(new Pair<>(0, 0));
        }


        public final void bindMaterialView() {
            if (materialView == null) {
                return;
            }
            // The material view is handed every selection change.
            selection.observe(lifecycleOwner, materialView::setSelection);
            materialView.bindAnswer(accessory, answer);
        }

        public final void buildOptionPanels(LinearLayout taskContainer) {
            for (int i = 0; i < accessory.getMatchCount(); i++) {
                // Titles are added only when there are several blanks; with two blanks they read
                // 第一空选项 and 第二空选项.
                if (accessory.getMatchCount() > 1) {
                    TextView titleView = new TextView(taskContainer.getContext());
                    titleView.setText(String.format("第%s空选项", numerals[i + 1]));
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.spToPx(12.0F));
                    titleView.setTextColor(taskContainer.getResources().getColor(R.color.fb_hint));
                    ViewUtils5.appendView(taskContainer, titleView);
                    ViewUtils5.setMargins(
                            titleView,
                            SPACE_XLARGE,
                            SPACE_SMALL,
                            SPACE_XLARGE,
                            0
                    );
                }

                // Each panel forwards the tapped index to applyOption, which uses the current
                // selection to pick the blank; only the panel for that blank is editable.
                OptionPanel panel = new OptionPanel(
                        taskContainer.getContext(),
                        (itemIndex) -> applyOption(itemIndex),
                        optionLists.get(i)
                );
                ViewUtils5.addView(taskContainer, panel);
                ViewUtils5.setMargins(
                        panel,
                        SPACE_XLARGE,
                        SPACE_LARGE,
                        SPACE_XLARGE,
                        0
                );

                panels.add(panel);
            }
            selection.observe(lifecycleOwner, (s) -> updateSelection(s));
        }

        private void updateSelection(Pair<Integer, Integer> selection) {
            for (int i = 0; i < panels.size(); i++) {
                // Only the panel whose index equals the selected blank becomes editable; for
                // selection (2, 1), panel 1 is active and the others show the not-selected style.
                panels.get(i).updateOptions(optionLists.get(i), selection.second == i);
            }
        }

        public final void showDataError() {
            TextView textView = new TextView(container.getContext());
            textView.setText("匹配题数据异常");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.spToPx(15.0F));
            textView.setTextColor(container.getResources().getColor(R.color.fb_hint));
            ViewUtils5.appendView(container, textView);
            ViewUtils5.setMargins(
                    textView,
                    SPACE_XLARGE,
                    SPACE_LARGE,
                    SPACE_XLARGE,
                    0
            );
        }


        /**
         * 按照逻辑，填完最后一个选项的话，则会停留在最后一个选项
         */
        public final void moveToNextSelection() {
            Pair<Integer, Integer> s = selection.getValue();
            if (s == null) {
                return;
            }
            // Advances to the next blank of the same material, or else to blank 0 of the next
            // material; with 3 materials of 2 blanks each, (0, 1) becomes (1, 0) and (2, 1) stays
            // put.
            if (s.second < accessory.getMatchCount() - 1) {
                selection.setValue(new Pair<>(s.first, s.second + 1));
            } else if (s.first < accessory.getMatchMaterialsCount() - 1) {
                selection.setValue(new Pair<>(s.first + 1, 0));
            }
        }


        /**
         * 填入可选的选项
         */
        public final void rebuildOptions() {
            // Option j of blank i is marked unavailable when the answer already uses it for blank
            // i.
            optionLists.clear();
            for (int i = 0; i < accessory.getMatchCount(); i++) {
                List<String> pureOptions = accessory.getMatchOptions(i);
                List<MatchOption> options = new ArrayList<>();
                for (int j = 0; j < pureOptions.size(); j++) {
                    options.add(new MatchOption(pureOptions.get(j), !answer.findOptionUsed(i, j)));
                }
                optionLists.add(options);
            }
        }

        /**
         * 把选项应用到空上去
         */
        public final void applyOption(int itemIndex) {
            if (!enabled) {
                return;
            }

            Pair<Integer, Integer> s = selection.getValue();
            if (s == null) {
                return;
            }

            // Answers are indexed by blank first and material second, the reverse of the selection
            // pair.
            MatchAnswer.MatchItem matchItem = answer.getAnswers().get(s.second).get(s.first);
            // 修改选空的答案
            matchItem.setAnswer(itemIndex);
            // The answer is submitted before option availability and the views are refreshed.
            submitCallback.accept(answer);

            // 重建选项并刷新所有 UI
            rebuildOptions();
            if (materialView != null) {
                materialView.setAnswer(answer);
            }
            // Panels get their new lists, but their editable flags are not touched here, so the
            // active panel stays active until the selection moves.
            if (CollectionUtils.isNotEmpty(panels)) {
                for (int i = 0; i < panels.size(); i++) {
                    panels.get(i).refreshOptions(optionLists.get(i));
                }
            }

            // Only a real pick moves on, after 500 ms; applyOption(-1) from a size change writes
            // -1 to the selected blank, refreshes the views and keeps the selection.
            if (itemIndex != -1) {
                // 延时移到下一个选空上
                materialView.postDelayed(this::moveToNextSelection, 500);
            }
        }

        /**
         * The provider builds the MatchMaterialView and stores it in materialView, which
         * bindMaterialView and applyOption use.
         */
        public QuestionViewUtils.MaterialPanelProvider createMaterialCallback() {
            // 只有一个材料
            return new QuestionViewUtils.MaterialPanelProvider() {
                @Override
                public View createMaterialPanel(Activity activity, Question q, Material material) {
                    materialView = new MatchMaterialView(activity)
                            .setListener(new SizeChangeListener() {
                                @Override
                                public void onSizeChanged(int width, int height) {
                                    applyOption(-1);
                                }

                                @Override
                                public void onPositionChanged(int materialIndex, int optionIndex) {
                                    // Taps on the material select a material and blank only while
                                    // the controller is enabled.
                                    if (!MatchController.this.enabled) {
                                        return;
                                    }
                                    selection.setValue(new Pair<>(materialIndex, optionIndex));
                                }
                            });
                    return materialView;
                }
            };
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public LinearLayout container;
    public MatchController controller;

    @Override
    public void showQuestion(Question question) {
        List<Material> materials = new ArrayList<>();
        // The question's materials are replaced with one empty Material, and the controller field
        // is assigned inline, so the provider and the later callbacks share one instance.
        materials.add(new Material());
        question.setMaterials(materials);
        super.renderQuestionView(question,
                (controller = new MatchController(
                        container,
                        getViewLifecycleOwner(),
                        (answer) -> onAnswerChanged(question, answer)
                )).createMaterialCallback());
    }

    private void onAnswerChanged(Question question, Answer answer) {
        // Saves every submitted answer for this question through the base class presenter.
        presenter.saveAnswer(question.id, answer);
    }

    public static boolean isMatchType(Question question) {
        // Matches a single type code.
        return question.getType() == 0x805;
    }

    @Nullable
    @Override
    public View createContentView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // The plain LinearLayout created here is both the content view and what getContentLayout
        // returns.
        this.container = new LinearLayout(inflater.getContext());
        return this.container;
    }


    @Override
    public LinearLayout getContentLayout() {
        return container;
    }
}
