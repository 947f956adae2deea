/*
 * Shows a link-up question and saves the learner's answer, with editing switched on or off from
 * outside. createContentView makes an empty container and a LinkUpHelper. bindAnswer has the
 * helper fill that container with the description, the quote and a LinkUpView driven by a
 * LinkUpPresenter. The helper's editable LiveData acts as a shared switch: it enables the
 * LinkUpView and decides whether answer changes reach saveAnswer. Its value is kept across
 * instance-state saves.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.linkup.LinkUpPresenter;
import com.vallenix.android.split.question.common.view.linkup.LinkUpView;
import com.vallenix.android.ubb.UbbView;

import java.util.Arrays;

import unnamed.AccessoryUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.QuestionDescBuilder;
import unnamed.ViewUtils5;
import androidx.lifecycle.MutableLiveData;

@Deprecated
public class LinkUpFragment extends BaseQuestionFragment {
    public LinearLayout contentLayout;
    public LinkUpHelper helper4;

    public static BaseQuestionFragment newInstance(long questionId, String questionIndex) {
        BaseQuestionFragment f = new LinkUpFragment();
        f.setArguments(BaseQuestionFragment.createArguments(questionId, questionIndex));
        return f;
    }

    @Override
    public void bindAnswer(LinearLayout containerLayout, Question question, Answer answer) {
        // Changes reach saveAnswer only through dispatchAnswer, so they are saved only while
        // the helper's editable holds Boolean.TRUE.
        helper4.bind(containerLayout, question, answer, getViewLifecycleOwner(), this::saveAnswer);
    }

    /**
     * Link-up questions are those of type 84 or 91.
     */
    public static boolean isLinkUpType(Question question) {
        return question.getType() == 84
                || question.getType() == 91;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return contentLayout;
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        if (helper4 != null) {
            helper4.setEditable(enabled);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores true only when the current value is the boxed TRUE. A change that setEditable has
        // just posted may not show up yet, because postValue applies it on a later main-thread
        // pass.
        super.onSaveInstanceState(outState);
        if (helper4 != null) {
            outState.putBoolean("com.vallenix.android.split.question.common.fragment.editable",
                    LinkUpHelper.getEditable(helper4).getValue() == Boolean.TRUE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When state is restored, the saved flag is applied again, and the view stays editable if
        // the key is absent.
        if (savedInstanceState != null) {
            if (helper4 != null) {
                helper4.setEditable(savedInstanceState.getBoolean("com.vallenix.android.split.question.common.fragment.editable", true));
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentLayout = new LinearLayout(inflater.getContext());
        // The helper is created along with the view, so a recreated view gets a fresh helper whose
        // flag starts as true until restored.
        helper4 = new LinkUpHelper(getActivity());
        return contentLayout;
    }

    private void saveAnswer(Answer answer) {
        // Saves the answer in the shared exercise context under this fragment's questionId.
        exerciseContext.saveAnswer(questionId, answer);
    }

    /**
     * Builds the link-up UI into a container. It owns the editable flag, which both enables the
     * view and decides whether answers are saved, and which starts as true.
     */
    public static class LinkUpHelper {

        public final MutableLiveData<Boolean> editable = new MutableLiveData<>(true);

        public final FragmentActivity activity;

        public LinkUpHelper(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Adds the panel to parent, then applies margins of 20dp, 15dp, 20dp and 0.
         */
        public static void addDescPanel(LinearLayout parent, QuestionDescPanel descPanel) {
            int p0 = DensityUtils.dpToPx(10);
            int p1 = DensityUtils.dpToPx(15);
            int v = DensityUtils.dpToPx(20);
            ViewUtils5.addView(parent, descPanel);
            ViewUtils5.setMargins(descPanel, v, p1, v, 0);
        }

        public static void addDescView(LinearLayout parent, UbbView descPanel) {
            // A null view adds nothing and sets no margins.
            if (descPanel == null) {
                return;
            }
            int p0 = DensityUtils.dpToPx(10);
            int p1 = DensityUtils.dpToPx(15);
            int v = DensityUtils.dpToPx(20);
            ViewUtils5.addView(parent, descPanel);
            ViewUtils5.setMargins(descPanel, v, p1, v, 0);
        }

        private void dispatchAnswer(Consumer<Answer> consumer3, Answer answer) {
            // The value is compared with the boxed TRUE, so a null value also counts as not
            // editable. Rejected answers are dropped, and a short toast says the exercise was
            // already submitted.
            if (LinkUpHelper.this.editable.getValue() == Boolean.TRUE) {
                consumer3.accept(answer);
            } else {
                ToastUtils.showShort("练习已经提交，答案不会再保存");
            }
        }

        public void bind(LinearLayout containerLayout,
                         Question question,
                         Answer answer,
                         LifecycleOwner lifecycleProvider,
                         Consumer<Answer> onAnswerChanged) {
            // The container is made vertical so that the views added below stack from top to
            // bottom.
            containerLayout.setOrientation(LinearLayout.VERTICAL);

            // desc
            QuestionDescBuilder descBuilder = new QuestionDescBuilder(question);

            descBuilder
                    .buildDescPanel(containerLayout, activity, descPanel -> {
                        addDescPanel(containerLayout, descPanel);
                    })
                    .buildQuoteView(containerLayout, descView -> {
                        addDescView(containerLayout, descView);
                    });

            // linkup
            LinkUpView linkUpView = new LinkUpView(containerLayout.getContext());
            // Padding is 20dp at each side, 80dp on top and 180dp at the bottom.
            linkUpView.setPadding(
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(80f),
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(180f)
            );
            ViewUtils5.addView(containerLayout, linkUpView);

            // The link-up data comes from an accessory of type 116 or 112, cast to
            // LinkUpAccessory.
            LinkUpAccessory accessory = (LinkUpAccessory) AccessoryUtils.findByTypes(
                    question.getAccessories(),
                    Arrays.asList(new Integer[]{116, 112})
            );

            // Any answer that is not an AnswerSet, null included, leaves answerSet null for the
            // presenter.
            AnswerSet answerSet = null;
            if (answer instanceof AnswerSet) {
                answerSet = (AnswerSet) answer;
            }

            LinkUpPresenter presenter = new LinkUpPresenter(linkUpView, accessory);
            // Every change from the presenter passes through dispatchAnswer, which decides whether
            // onAnswerChanged receives it.
            presenter.bindEditable(answerSet, answer1 -> this.dispatchAnswer(onAnswerChanged, answer1));

            // 是否可编辑
            this.editable.removeObservers(lifecycleProvider);
            // Observers from an earlier bind on the same owner are removed first, so only the
            // newest LinkUpView follows the flag. LiveData passes the current value to the new
            // observer once the owner is active.
            this.editable.observe(lifecycleProvider, linkUpView::setEnabled);
        }

        /**
         * Exposes the raw LiveData so the fragment can read the current flag when it saves state.
         */
        public static MutableLiveData getEditable(LinkUpHelper helper) {
            return helper.editable;
        }

        public void setEditable(boolean b) {
            // postValue applies the value later on the main thread, so the view and dispatchAnswer
            // see it only after that pass.
            editable.postValue(b);
        }
    }
}
