/*
 * Renders a link-up question into a vertical LinearLayout built in code. LinkUpController.bindView
 * adds the question's description panels and UBB text through QuestionRenderHelper, then appends a
 * LinkUpView. That view is driven by the view-level LinkUpController with the link-up accessory
 * and any saved AnswerSet. Each answer it reports reaches the submit callback only while the
 * shared editable LiveData holds TRUE, and the same LiveData enables or disables the LinkUpView.
 * The fragment keeps that flag across instance-state saves.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.AnswerSet;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.question.common.view.linkup.LinkUpView;
import com.vallenix.android.ubb.UbbView;

import java.util.Arrays;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.QuestionRenderHelper;
import unnamed.ViewUtils5;

/**
 * 连连看题
 */

@Deprecated
public class LinkUpFragment extends BaseQuestionFragment {

    public static class LinkUpController {

        public final FragmentActivity activity;
        /**
         * Starts true; bindView observes it to enable the LinkUpView, and submitIfEditable reads
         * it before forwarding answers.
         */
        public final MutableLiveData<Boolean> editable = new MutableLiveData<>(true);

        public LinkUpController(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Appends the panel with 20 dp side margins and a 15 dp top margin.
         */
        public static void addDescPanel(LinearLayout container, QuestionDescPanel view) {
            int empty = DensityUtils.dpToPx(10.0F);
            int inset = DensityUtils.dpToPx(15.0F);
            ViewUtils5.addView(container, view);
            ViewUtils5.setMargins(view, DensityUtils.dpToPx(20.0F), inset, DensityUtils.dpToPx(20.0F), 0);

        }

        /**
         * Uses the same layout as addDescPanel; a null view is skipped instead of added.
         */
        public static void addUbbView(LinearLayout container, UbbView view) {
            if (view == null) {
                return;
            }

            int empty = DensityUtils.dpToPx(10.0F);
            int inset = DensityUtils.dpToPx(15.0F);
            ViewUtils5.addView(container, view);
            ViewUtils5.setMargins(view, DensityUtils.dpToPx(20.0F), inset, DensityUtils.dpToPx(20.0F), 0);
        }

        /**
         * Adds views in a fixed order: description panels, then UBB views, then the link-up view,
         * so the interactive area always sits below the material.
         */
        public void bindView(LinearLayout container,
                      Question question,
                      @Nullable Answer answer,
                      LifecycleOwner owner,
                      Consumer<Answer> onSubmit
                ,
                      Function<String, UbbMarkProcessor> onMark
        ) {
            container.setOrientation(LinearLayout.VERTICAL);

            // 添加两部分材料
            new QuestionRenderHelper(question, onMark)
                    .renderDescPanels(container, activity, (view) -> addDescPanel(container, view))
                    .renderUbbViews(container, (view) -> addUbbView(container, view));

            LinkUpView linkUpView = new LinkUpView(container.getContext());
            linkUpView.setPadding(
                    DensityUtils.dpToPx(20.0F),
                    DensityUtils.dpToPx(80.0F),
                    DensityUtils.dpToPx(20.0F),
                    DensityUtils.dpToPx(180.0F)
            );

            ViewUtils5.addView(container, linkUpView);
            // Takes the accessory matching either listed type code and casts it for the
            // controller.
            LinkUpAccessory accessory = (LinkUpAccessory) ListUtils.findByTypes(question.getAccessories(), Arrays.asList(116, 112));
            AnswerSet ans = null;
            // Any other answer type, or null, leaves ans null, so the controller binds with no
            // prior answer.
            if (answer instanceof AnswerSet) {
                ans = (AnswerSet) answer;
            }

            com.vallenix.android.question.common.view.linkup.LinkUpController controller = new com.vallenix.android.question.common.view.linkup.LinkUpController(
                    linkUpView,
                    accessory
            );

            controller.bindAnswer(ans, (a) -> submitIfEditable(onSubmit, a));

            // Removing this owner's earlier observers first keeps repeated bindView calls from
            // stacking setEnabled observers.
            editable.removeObservers(owner);
            editable.observe(owner, linkUpView::setEnabled);
        }

        private void submitIfEditable(Consumer<Answer> onSubmit, Answer a) {
            // The identity comparison works because an autoboxed true is Boolean.TRUE. A null
            // value counts as not editable, so the answer is dropped with a toast saying the
            // exercise is already submitted and answers will not be saved.
            if (editable.getValue() == Boolean.TRUE) {
                onSubmit.accept(a);
            } else {
                ToastUtils.showShort("练习已经提交，答案不会再保存");
            }
        }

        public void setEditable(boolean value) {
            editable.setValue(value);
        }
    }

    public LinearLayout container;
    public LinkUpController controller;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates the container and controller together, so getContentLayout and the editable save
        // and restore depend on this having run.
        this.container = new LinearLayout(inflater.getContext());
        this.controller = new LinkUpController(getActivity());
        return this.container;
    }

    @Override
    public LinearLayout getContentLayout() {
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is restored only on recreation; a missing key defaults to editable.
        if (savedInstanceState != null && controller != null) {
            controller.setEditable(savedInstanceState.getBoolean("com.vallenix.android.question.common.fragment.editable", true));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as true only when the LiveData holds Boolean.TRUE; a null value is saved as false.
        outState.putBoolean("com.vallenix.android.question.common.fragment.editable",
                controller.editable.getValue() == Boolean.TRUE);
    }

    public static boolean isLinkUpType(Question question) {
        return question.getType() == 0x54 || question.getType() == 0x5B;
    }

}
