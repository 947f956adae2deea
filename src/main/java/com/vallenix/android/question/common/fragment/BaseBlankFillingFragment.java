/*
 * Renders a fill-in-the-blank question and handles typing into its blanks inside a UbbView. When
 * the fragment becomes visible and both the description panel and the input helper are set, it
 * waits 300 ms and then shows a one-time guide popup over the first blank. Tapping the guide opens
 * that blank's input dialog. BlankInputHelper turns taps on blanks into a single InputDialog that
 * moves from blank to blank after each confirmed entry and reports every change through its
 * callback. BlankAnswerHolder keeps the blank texts as an array that grows when needed and wraps
 * them into an Answer.
 */
package com.vallenix.android.question.common.fragment;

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
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.InputDialog;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import unnamed.BlankRenderer;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DialogCallbacks;
import unnamed.ListenTrainingHost;
import unnamed.PreferenceStore;
import unnamed.TextNode;

// 填空题的通用fragment
@Deprecated
public class BaseBlankFillingFragment extends BaseQuestionFragment implements ListenTrainingHost {

    @BindView(R.id.writing_fragment_root)
    public FrameLayout rootView;
    @BindView(R.id.writing_fragment_content)
    public LinearLayout contentView;

    public QuestionDescPanel descPanel;    //题干
    public BlankInputHelper blankInputHelper;

    /**
     * Checks for three specific question type codes; every other type returns false.
     */
    public static boolean isBlankFillingQuestion(Question question) {
        return question.getType() == 61 || question.getType() == 1042 || question.getType() == 89;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context and attachToRoot false, so container must be
        // non-null here.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.question_blank_filling_fragment, container, false);
    }

    @Override
    public void visible() {
        // If either field is still null, no guide is scheduled; posting on descPanel runs the
        // check on the UI thread after the delay.
        if (descPanel != null && blankInputHelper != null) {
            descPanel.postDelayed(() -> tryShowInputGuide(), 300);
        }
    }

    private void tryShowInputGuide() {
        FragmentActivity activity = getActivity();
        // The fragment may have been detached during the 300 ms delay, and without an activity
        // there is no window to anchor the popup to.
        if (activity == null) {
            return;
        }
        showInputGuide(descPanel.getUbbView(), blankInputHelper, activity);
    }

    // 仅首次在第一个空格上方展示输入引导，点击后打开该空格的输入框
    public static void showInputGuide(final UbbView ubbView, final BlankInputHelper blankInputHelper, final FragmentActivity activity) {
        // Once the flag below has been stored, every later call returns here, so the guide appears
        // at most once.
        boolean rendered = PreferenceStore.getValue("question.common", "ubb.input.guide", false);
        if (rendered) {
            return;
        }
        List<BlankRenderer> list = ubbView.getElements(BlankRenderer.class);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        BlankRenderer renderer = list.get(0);

        // Only the first rect of the first blank is used to place the popup.
        Rect blankRect = ubbView.getElementRects(renderer).get(0);
        int width = blankRect.right - blankRect.left;

        int w = DensityUtils.dpToPx(140.0F);
        int h = DensityUtils.dpToPx(54.0F);
        // Centers a 140x54 dp box horizontally on the blank and places its top h pixels above the
        // blank's bottom; e.g. at density 2, with left=100 and width=200, w=280 and
        // x=100+(200-280)/2=60.
        int x = blankRect.left + (width - w) / 2;
        int y = blankRect.bottom - h;

        View popContainer = LayoutInflater.from(activity).inflate(R.layout.ubb_input_guide, null);
        final PopupWindow pop = new PopupWindow(popContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popContainer.setOnClickListener(v -> {
            pop.dismiss();
            // The popup is dismissed first, and the dialog for that same first blank opens 100 ms
            // later.
            ubbView.postDelayed(() -> blankInputHelper.openInputDialog(renderer), 100);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        pop.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.LEFT | Gravity.TOP, x, y);
        // The flag is written as soon as the popup is shown, so the guide will not return even if
        // the user never taps it.
        PreferenceStore.putValue("question.common", "ubb.input.guide", true);
    }

    @Override
    public void invisible() {

    }

    @Override
    public LinearLayout getContentLayout() {
        return contentView;
    }


    // 填空类型的答案辅助类
    public static class BlankAnswerHolder {
        /**
         * Stays null for a null answer or for any answer that is neither blank type; setBlank can
         * create it later.
         */
        public String[] blanks;

        public BlankAnswerHolder(Answer answer) {
            blanks = null;
            if (answer instanceof BlankFillingAnswer) {
                BlankFillingAnswer ba = (BlankFillingAnswer) answer;
                blanks = ba.getBlanks();
            } else if (answer instanceof FillingCommutativeAnswer) {
                FillingCommutativeAnswer fa = (FillingCommutativeAnswer) answer;
                blanks = fa.getBlanks();
            }
        }

        /**
         * Wraps the current array in a BlankFillingAnswer tagged with the given type value and
         * returns whatever FillingCommutativeAnswer.of builds from it.
         */
        public Answer createAnswer(@Deprecated int blankItem3rdOffset) {
            BlankFillingAnswer ba = new BlankFillingAnswer(blanks);
            ba.setType(blankItem3rdOffset);
            Answer answer = FillingCommutativeAnswer.of(ba);
            return answer;
        }

        public void setBlank(int index, String text) {
            String[] b;
            // When the index already fits, the text is written into the existing array in place.
            if (CollectionUtils.isNotEmpty(blanks) && blanks.length > index) {
                b = blanks;
            } else {
                // 数组不够长时扩容，空位填空字符串
                b = (blanks != null && index < blanks.length) ? blanks : new String[index + 1];
                // Growth example: blanks ["a","b"] and index 3 give a new length-4 array filled
                // with "", then the copy makes it ["a","b","",""] before slot 3 is set.
                Arrays.fill(b, "");
                if (CollectionUtils.isNotEmpty(blanks)) {
                    System.arraycopy(blanks, 0, b, 0, blanks.length);
                }
            }
            b[index] = text;
            blanks = b;
        }

        public String[] getBlanks2() {
            // Returns the live array, so changes made by the caller are visible to this holder.
            return blanks;
        }
    }


    // 点击空格时弹出输入框，并依次切换到下一个空格
    public static class BlankInputHelper {

        public interface BlankInputCallback {
            /**
             * index is the blank's position among all BlankRenderers in the view, or -1 if it is
             * no longer found.
             */
            void onBlankChanged(int index, String text);
        }

        public FbActivity activity;
        public BlankInputCallback callback;
        public UbbView ubbView;
        /**
         * Reused while it is showing, so confirming an entry rebinds the same dialog to the next
         * blank instead of opening a new one.
         */
        public InputDialog currentDialog;
        /**
         * Only blocks taps; openInputDialog can still be called directly, for example from the
         * input guide.
         */
        public boolean enabled = true;

        public BlankInputHelper(FbActivity activity, UbbView ubbView, BlankInputCallback callback) {
            this.activity = activity;
            this.ubbView = ubbView;
            this.callback = callback;
            ubbView.setElementClickListener((element, pos, start) -> onElementClick(element, pos, start));
        }

        private boolean onElementClick(ClickedElement element, int pos, int start) {
            if (!enabled) {
                return false;
            }
            // Returns true only for a tap on a blank while enabled; any other element returns
            // false.
            if (!(element instanceof BlankRenderer)) {
                return false;
            }
            BlankRenderer renderer = (BlankRenderer) element;
            openInputDialog(renderer);
            return true;
        }

        private void onInputConfirmed(BlankRenderer renderer, InputDialog dialog, String text) {
            ((TextNode) renderer.getElement()).setValue(text);
            // Redraws so the new text appears inside the blank before focus moves on.
            ubbView.invalidate();

            List<BlankRenderer> elements = ubbView.getElements(BlankRenderer.class);
            // With three blanks, confirming index 1 rebinds the dialog to index 2, and confirming
            // index 2 dismisses it; a pos of -1 also dismisses.
            int pos = elements.indexOf(renderer);
            if (callback != null) {
                callback.onBlankChanged(pos, text);
            }

            // 还有下一个空格则继续输入，否则关闭输入框
            if (pos >= 0 && pos < elements.size() - 1) {
                bindDialog(elements.get(pos + 1), dialog);
            } else {
                dialog.dismiss();
            }
        }

        public final void bindDialog(BlankRenderer renderer, InputDialog dialog) {
            // Highlights the target blank before the dialog's contents are switched to it.
            refreshBlankStyles(ubbView, renderer);
            TextNode node = (TextNode) renderer.getElement();
            // A non-positive configured length becomes -1, and any text already entered is
            // prefilled.
            dialog.setMaxLength(node.getInputConfig().getLength() > 0 ? node.getInputConfig().getLength() : -1)
                    .setInputText(node.getValue() != null ? node.getValue() : "");
            // Replaces the previous listener, so the next confirmation is applied to this
            // renderer.
            dialog.setOnInputListener(text -> onInputConfirmed(renderer, dialog, text));
        }

        public void openInputDialog(BlankRenderer renderer) {
            // A new dialog is created only when none exists or the last one is hidden.
            if (currentDialog == null || !currentDialog.isShowing()) {
                currentDialog = new InputDialog(activity, activity.getDialogManager3(), new BaseDialog.Listener() {
                    @Override
                    public void onCancel() {
                        DialogCallbacks.onShow(this);
                    }

                    @Override
                    public void onDismiss() {
                        // When the dialog closes, all blanks go back to the idle style.
                        refreshBlankStyles(ubbView, null);
                    }
                });

                currentDialog.show();
            }

            bindDialog(renderer, currentDialog);
        }

        public final void refreshBlankStyles(UbbView ubbView, BlankRenderer focusOn) {
            List<BlankRenderer> list = ubbView.getElements(BlankRenderer.class);
            for (BlankRenderer elm : list) {
                TextNode node = (TextNode) elm.getElement();
                // At most one blank gets FOCUS; a null or unknown focusOn leaves every blank IDLE.
                if (focusOn == elm) {
                    node.setStyle(BlankStyle.FOCUS);
                } else {
                    node.setStyle(BlankStyle.IDLE);
                }
            }
            // postInvalidate lets this run from a non-UI thread as well.
            ubbView.postInvalidate();
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }


}
