/*
 * Renders a fill-in-the-blank question and keeps its typed answers in step with the exercise
 * context. bindAnswer draws the question into a QuestionDescPanel, marks its input elements
 * editable and restores saved values through fillBlanks. It then wires a BlankInputController,
 * whose tap-to-edit InputDialog reports each submitted blank to a BlankDraft that is saved at once
 * as a new Answer. A guide bubble pointing at the first blank is shown once, after layout or when
 * the page becomes visible. Tapping the bubble can open the input dialog, depending on
 * autoOpenInput, and since answers are written on every edit, nothing is left to do at submit.
 */
package com.vallenix.android.split.question.common.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.question.common.view.InputDialog;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.Arrays;
import java.util.List;

import unnamed.BlankRenderer;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseHost3;
import unnamed.ViewUtils5;
import unnamed.ListenTrainingHost;
import unnamed.PreferenceStore;
import unnamed.QuestionHintController;
import unnamed.TextNode;
import unnamed.CategoryNode;
import unnamed.UbbTouchHelper;

@Deprecated
public class BaseBlankFillingFragment extends BaseQuestionFragment implements ListenTrainingHost {

    /**
     * Bound by BaseBlankFillingFragment_ViewBinding from the inflated
     * split_question_blank_filling_fragment layout; getContainerLayout hands contentView out as
     * the container that bindAnswer fills.
     */
    @BindView(R.id.writing_fragment_content)
    public LinearLayout contentView;
    @BindView(R.id.writing_fragment_root)
    public FrameLayout rootView;


    /**
     * Created anew on each bindAnswer; visible() uses it, together with blankController, as the
     * sign that the page has been bound.
     */
    public QuestionDescPanel descPanel;
    public BlankInputController blankController;

    /**
     * Cleared by setAnswerEnabled(false); it decides whether tapping the guide bubble goes on to
     * open the input dialog.
     */
    public boolean autoOpenInput = true; // 是否自动打开输入框

    /**
     * Persists one edited blank by writing the value into the shared draft and saving the whole
     * draft as an Answer under question.id, so every edit replaces the stored answer. A negative
     * index, which onDialogSubmit passes when the node is not among the view's blanks, is dropped.
     */
    private void saveBlank(BlankDraft draft, Question question, int index, String value) {
        if (index < 0) {
            return;
        }
        draft.setBlank(index, value);
        exerciseContext.saveAnswer(question.id, draft.toAnswer(getBlankTypeFor(question)));
    }

    /**
     * Runs from a delayed post, so the fragment may have been detached by then; without an
     * activity no popup can be shown.
     */
    private void showGuideAfterLayout() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        showInputGuide(descPanel.getUbbView(), blankController, activity, autoOpenInput);
    }

    /**
     * Same guard as showGuideAfterLayout, reached through the 300 ms post in visible().
     */
    private void showGuideOnVisible() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        showInputGuide(descPanel.getUbbView(), blankController, activity, autoOpenInput);
    }

    // 判断当前，是否是填空类型
    public static boolean isBlankFillingType(Question question) {
        // Compares the question type against three fixed type codes; any other type is treated as
        // not blank-filling.
        return question.getType() == 61 || question.getType() == 1042 || question.getType() == 89;
    }

    public static BaseBlankFillingFragment newInstance(long questionId, String remoteDebugUrl){
        BaseBlankFillingFragment fragment = new BaseBlankFillingFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(questionId, remoteDebugUrl));
        return fragment;
    }

    /**
     * Steps run in a fixed order. The panel must render the question before its input elements can
     * be found and made editable, and saved values are written into those elements next. The
     * controller comes last, since its constructor installs the tap listener on the same UbbView.
     */
    @Override
    public void bindAnswer(LinearLayout container, Question question, Answer answer) {
        int rightMargin = DensityUtils.dp(10.0F);
        int padding = DensityUtils.dp(15.0F);

        UbbMarkProcessor mark = new UbbMarkProcessor(getActivity(), new UbbMarkProcessor.CacheMarkSource(
                QuestionDescPanel.exerciseDescKey(question.id)));

        descPanel = new QuestionDescPanel(getContext());
        QuestionHintController.fromFragment(this).bindDescPanel(descPanel, question);
        descPanel.showQuestionLegacy(question, mark, QuestionViews.findScrollViewParent(container));
        // getUbbView may return null, in which case no nodes are marked editable.
        List<CategoryNode> blankNodes = descPanel.getUbbView() == null ? null : descPanel.getUbbView().findElements("input");
        if (CollectionUtils.hasItems(blankNodes)) {
            for (CategoryNode node : blankNodes) {
                ((TextNode) node).setEditable(true);
            }
        }

        ViewUtils5.addView(container, descPanel);
        ViewUtils5.setMargins(descPanel, padding, rightMargin, padding, 0);

        // This one draft is captured by the controller's callback, so every blank typed on this
        // page accumulates into the same array.
        BlankDraft draft = new BlankDraft(answer);

        // 进入页面，将答案渲染出来
        if (CollectionUtils.isNotEmptyArray(draft.getBlanks())) {
            fillBlanks(descPanel.getUbbView(), draft.getBlanks());
        }
        // 创建填空输入控制器
        blankController = new BlankInputController(getFbActivity(), descPanel.getUbbView(), (index, value) ->
                saveBlank(draft, question, index, value));

        // 当前题目才展示输入引导
        boolean isCurrent = getActivity() instanceof ExerciseHost3
                ? exerciseContext.getQuestionIndex(questionId) == ((ExerciseHost3) getActivity()).getCurrentIndex() : false;
        // The guide is only offered when the host activity is an ExerciseHost3 whose current index
        // equals this question's index; the 100 ms delay lets the panel lay out so the first blank
        // has a position.
        if (isCurrent) {
            descPanel.postDelayed(() -> showGuideAfterLayout(), 100);
        }
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        // Stored as well as forwarded, so a guide shown later honours the latest enabled state;
        // the controller is still null before bindAnswer.
        this.autoOpenInput = enabled;
        if (blankController != null) {
            blankController.setEnabled(enabled);
        }
    }

    public void onPrepareSubmit() {
        // 不需要做什么，在输入时已经保存答案
    }

    @Override
    public LinearLayout getContainerLayout() {
        return contentView;
    }

    @Deprecated
    public final int getBlankTypeFor(Question question) {
        // Question type 89 maps to answer type 214; every other type takes getDefaultBlankType,
        // which subclasses can override.
        return question.getType() == 89
                ? 214
                : getDefaultBlankType();
    }

    @Deprecated
    public int getDefaultBlankType() {
        return 202;
    }

    /**
     * 在填空输入框中显示答案
     */
    public void fillBlanks(UbbView ubbView, String[] blanks) {
        List<BlankRenderer> nodes = ubbView.getElements(BlankRenderer.class);
        if (CollectionUtils.isEmptyArray(blanks)) {
            return;
        }
        int count;
        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }
        // Pairs saved values with renderers by position and stops at the shorter list: 3 saved
        // values against 2 renderers fill renderers 0 and 1 only.
        count = Math.min(nodes.size(), blanks.length);
        for (int i = 0; i < count; i++) {
            // Entries that CollectionUtils.isBlank reports as blank leave that renderer's current
            // value untouched.
            if (!CollectionUtils.isBlank(blanks[i])) {
                ((TextNode) nodes.get(i).getElement()).setValue(blanks[i]);
            }
        }
        ubbView.invalidate();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(container.getContext())
                .inflate(R.layout.split_question_blank_filling_fragment, container, false);
    }

    @Override
    public void visible() {
        // Only acts once bindAnswer has created both the panel and the controller; the guide then
        // waits 300 ms before reading the first blank's position.
        if (descPanel != null && blankController != null) {
            descPanel.postDelayed(() -> showGuideOnVisible(), 300);
        }
    }

    /**
     * 首次进入时显示输入引导气泡。
     * <p>
     * 显示条件：
     * - PreferenceStore 未设置过显示标记
     * - 题目带有 BlankRenderer 节点
     *
     * @param ubbView        UbbView 实例
     * @param blankController 可触发输入框打开
     * @param activity       宿主 Activity
     * @param autoOpen       气泡关闭后是否打开输入框
     */
    public static void showInputGuide(UbbView ubbView, BlankInputController blankController,
                                       FragmentActivity activity,
                                       boolean autoOpen) {
        // The shared preference flag makes the guide show at most once while it stays true, for
        // every question that calls this.
        boolean isShowed = PreferenceStore.getValue("question.common", "ubb.input.guide", Boolean.FALSE).booleanValue();
        if (isShowed) {
            return;
        }

        List<BlankRenderer> blankNodes = ubbView.getElements(BlankRenderer.class);
        if (CollectionUtils.isEmpty(blankNodes)) {
            return;
        }

        // Only the first blank is targeted, and the first of its rects is taken as the anchor.
        BlankRenderer firstNode = blankNodes.get(0);
        List<Rect> rects = ubbView.getElementRects(firstNode);
        Rect rect = rects.get(0);

        int width = rect.right - rect.left;
        int guideWidth = DensityUtils.dp(140.0F);
        int guideHeight = DensityUtils.dp(54.0F);
        // Centres the 140 dp bubble over the blank and aligns its bottom with the blank's bottom:
        // a rect from 100 to 300 px with a 140 px bubble gives offEnd = 100 + (200 - 140) / 2 =
        // 130.
        int offEnd = rect.left + (width - guideWidth) / 2;
        int offTop = rect.bottom - guideHeight;

        View guideView = LayoutInflater.from(activity).inflate(R.layout.split_ubb_input_guide, null);
        PopupWindow popupWindow = new PopupWindow(guideView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Tapping the bubble dismisses it; when autoOpen is set, the first blank's input dialog
        // opens 100 ms later through openBlankInput.
        guideView.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (autoOpen) {
                ubbView.postDelayed(() -> openBlankInput(blankController, firstNode), 100);
            }
        });
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.TOP | Gravity.LEFT, offEnd, offTop);
        // The flag is written right after showing, so a guide dismissed without a tap still counts
        // as shown.
        PreferenceStore.putValue("question.common", "ubb.input.guide", Boolean.TRUE);
    }

    /**
     * 显示输入引导气泡，气泡关闭后打开输入框。
     */
    public static void showInputGuideForced(UbbView ubbView, BlankInputController blankController, FragmentActivity activity) {
        // Passes autoOpen = true, but still returns early when the guide flag is already set.
        showInputGuide(ubbView, blankController, activity, true);
    }

    public static void openBlankInput(BlankInputController blankController, BlankRenderer node) {
        // Goes through showInputDialog, so an open dialog is reused rather than a second one
        // stacked.
        blankController.showInputDialog(node);
    }

    /**
     * Owns the edit cycle for one UbbView: taps on blank renderers open one reused InputDialog,
     * the edited blank is drawn in BlankStyle.FOCUS, and each submitted value is written into its
     * node and reported to the listener with the blank's position.
     */
    public static class BlankInputController {
        public UbbView ubbView;
        public FbActivity activity;
        public OnBlankChangeListener listener;

        public InputDialog dialog;
        /**
         * When false, taps on blanks are ignored; an already open dialog is left as is.
         */
        public boolean enabled = true;

        public BlankInputController(FbActivity activity, UbbView ubbView, OnBlankChangeListener listener) {
            this.activity = activity;
            this.ubbView = ubbView;
            this.listener = listener;
            ubbView.setElementClickListener((node, pageIndex, position) -> onBlankTapped(node));
        }

        private boolean onBlankTapped(ClickedElement node) {
            // Returns true only when the tap was handled, meaning input is enabled and the element
            // is a BlankRenderer; every other case returns false.
            if (!enabled) {
                return false;
            }
            if (!(node instanceof BlankRenderer)) {
                return false;
            }
            showInputDialog((BlankRenderer) node);
            return true;
        }
        private void onDialogSubmit(BlankRenderer node, InputDialog dialog, String code) {
            ((TextNode) node.getElement()).setValue(code);
            ubbView.invalidate();
            // The index is looked up in the view's current renderer list, the same order
            // BlankDraft uses; it is -1 when the node is not found.
            List<BlankRenderer> nodes = ubbView.getElements(BlankRenderer.class);
            int index = nodes.indexOf(node);

            if (listener != null) {
                listener.onBlankChanged(index, code);
            }

            // 提交后跳到下一个空，最后一个空则关闭输入框
            if (index >= 0 && index < nodes.size() - 1) {
                index++;
                bindDialog(nodes.get(index), dialog);
            } else {
                dialog.dismiss();
            }
        }

        /**
         * One blank, or none when focusItem is null, is styled FOCUS and all others IDLE;
         * postInvalidate schedules the redraw instead of drawing at once.
         */
        public final void refreshFocus(UbbView view, BlankRenderer focusItem) {
            for (BlankRenderer blank : view.getElements(BlankRenderer.class)) {
                ((TextNode) blank.getElement()).setStyle(focusItem == blank ? BlankStyle.FOCUS : BlankStyle.IDLE);
            }
            view.postInvalidate();
        }

        public void showInputDialog(BlankRenderer node) {
            // A new dialog is made only when none is showing, so tapping another blank while
            // editing rebinds the open dialog; its dismiss callback clears the focus style.
            if (dialog == null || !dialog.isShowing()) {
                dialog = new InputDialog(activity, activity.getDialogManager(), new BaseDialog.Listener() {
                    @Override
                    public void onCancel() {
                        BaseDialog.Listener.super.onCancel();
                    }

                    @Override
                    public void onDismiss() {
                        refreshFocus(ubbView, null);
                    }
                });
                dialog.show();
            }
            bindDialog(node, dialog);
        }

        public final void bindDialog(BlankRenderer node, InputDialog dialog) {
            // Rebinding replaces the input listener, so the next submit goes to this node. A
            // configured length of 0 or less is passed as -1, and a null value opens as an empty
            // field.
            refreshFocus(ubbView, node);
            TextNode item = (TextNode) node.getElement();
            dialog.setMaxLength(item.getInputConfig().getLength() > 0 ? item.getInputConfig().getLength() : -1)
                  .setInputText(item.getValue() != null ? item.getValue() : "");
            dialog.setOnInputListener(code -> onDialogSubmit(node, dialog, code));
        }

        public void setEnabled(boolean enables) {
            this.enabled = enables;
        }

        public interface OnBlankChangeListener {
            void onBlankChanged(int index, String value);
        }
    }

    /**
     * Holds the values of all blanks in order; the array stays null until the first setBlank when
     * the answer was neither supported type.
     */
    public static class BlankDraft {
        public String[] blanks;

        public BlankDraft(Answer answer) {
            // Keeps the array reference getBlanks returns; any other answer type, or null, leaves
            // blanks null.
            if (answer instanceof BlankFillingAnswer) {
                blanks = ((BlankFillingAnswer) answer).getBlanks();
            } else if (answer instanceof FillingCommutativeAnswer) {
                blanks = ((FillingCommutativeAnswer) answer).getBlanks();
            }
        }

        // 根据传入的类型，生成Answer
        public Answer toAnswer(@Deprecated int blankType) {
            // Wraps the current blanks in a BlankFillingAnswer of the given type and passes it
            // through FillingCommutativeAnswer.of.
            BlankFillingAnswer answer = new BlankFillingAnswer(blanks);
            answer.setType(blankType);
            return FillingCommutativeAnswer.of(answer);
        }

        public void setBlank(int index, String blank) {
            // Writes in place when the index fits. Otherwise the array grows to index + 1 slots of
            // empty strings and the old values are copied over first: blanks ["a"] with
            // setBlank(2, "c") gives ["a", "", "c"].
            if (CollectionUtils.isNotEmptyArray(blanks) && blanks.length > index) {
                blanks[index] = blank;
                return;
            }

            String[] temp = blanks != null && index < blanks.length ?
                    blanks : new String[index + 1];
            Arrays.fill(temp, "");
            if (CollectionUtils.isNotEmptyArray(blanks)) {
                System.arraycopy(blanks, 0, temp, 0, blanks.length);
            }
            temp[index] = blank;
            blanks = temp;
        }

        public String[] getBlanks() {
            return blanks;
        }
    }
}
