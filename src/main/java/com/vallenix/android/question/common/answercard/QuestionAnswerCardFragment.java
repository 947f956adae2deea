/*
 * Base fragment for the answer card panel, which works either as an overlay dismissed by sliding
 * out or embedded in another layout. createContentView reads the embedded and OCR flags from the
 * arguments, wires the clicks, and shows the capture group only in OCR mode. onViewCreated reads
 * the embedded flag again. When embedded, it stretches the recycler to fill the content group.
 * Otherwise it looks up a data source from a parent and registers a back handler that hides the
 * card. Hiding slides the content out and then removes the fragment.
 */
package com.vallenix.android.question.common.answercard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.QuestionAnswerCardFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ExerciseDataSource2;
import unnamed.ExerciseDataSourceProvider;
import unnamed.FragmentHelper;
import unnamed.ViewHelper2;

public abstract class QuestionAnswerCardFragment extends BaseFragment {
    @ViewBinding
    public QuestionAnswerCardFragmentBinding binding;

    public TextView titleView;
    public ExerciseDataSource2 answerCard;
    public FbActivity.BackPressHandler backListener;
    public boolean embedded = false;
    public boolean ocrMode = false;

    @Override
    public View createContentView(final LayoutInflater inflater, @NonNull final ViewGroup container, final Bundle savedInstanceState) {
        // The container's listener only records the click, but having a listener makes the
        // container consume taps instead of passing them through.
        container.setOnClickListener(QuestionAnswerCardFragment::onGroupClick);
        embedded = getArguments() != null && getArguments().getBoolean("key.fragment.embedded", false);
        ocrMode = getArguments() != null && getArguments().getBoolean("key.fragment.ocr.answers", false);
        final View contentView = super.createContentView(inflater, container, savedInstanceState);

        // binding is read right after super.createContentView, so it must already be populated by
        // that call.
        titleView = binding.answerCardSubmit;

        // A tap on the root frame hides the card only when it is not embedded.
        binding.rootFrame.setOnClickListener(this::onConfirmClick);
        binding.close.setOnClickListener(this::onCloseClick);

        binding.captureGroup.setVisibility(ocrMode ? View.VISIBLE : View.GONE);

        return contentView;
    }

    @SensorsDataInstrumented
    private void onCloseClick(final View v) {
        hideCard();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the back handler added in onViewCreated, so the presenter does not keep
        // calling a destroyed fragment.
        if (backListener != null) {
            presenter.removeBackPressHandler(backListener);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments take precedence over saved state. If neither contains the key, the value set
        // in createContentView stays.
        Bundle bundle = savedInstanceState;
        if (getArguments() != null) {
            bundle = getArguments();
        }
        if (bundle != null && bundle.containsKey("key.fragment.embedded")) {
            embedded = bundle.getBoolean("key.fragment.embedded");
        }
        if (embedded) {
            final ViewGroup answerCardRecycler = binding.answerCardRecycler;
            final ConstraintLayout contentGroup = binding.contentGroup;
            // -1 is MATCH_PARENT, and in the ConstraintSet calls 3 is TOP and 0 is the parent. The
            // recycler is pinned to the top and sized to match the parent, and the hidden title
            // group leaves no gap.
            contentGroup.getLayoutParams().height = -1;
            new ViewHelper2(contentGroup).setVisible(R.id.title_group, false);
            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(contentGroup);
            constraintSet.connect(R.id.answer_card_recycler, 3, 0, 3);
            constraintSet.constrainWidth(R.id.answer_card_recycler, -1);
            constraintSet.constrainHeight(R.id.answer_card_recycler, -1);
            constraintSet.applyTo(contentGroup);
            if (answerCardRecycler.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) answerCardRecycler.getLayoutParams()).topMargin = 0;
            }
        } else {
            // The data source is looked up only when it is not already set. It stays null if no
            // parent provides one.
            if (answerCard == null) {
                final ExerciseDataSourceProvider provider = FragmentHelper.findParentOfType(this, ExerciseDataSourceProvider.class);
                answerCard = (provider != null ? provider.getDataSource() : null);
            }
        }
        if (!embedded) {
            // The earlier handler is removed before a new one is added, so repeated view creation
            // never stacks back handlers.
            if (backListener != null) {
                presenter.removeBackPressHandler(backListener);
            }
            // handleBack hides the card and returns true, which consumes the back press.
            backListener = (FbActivity.BackPressHandler) this::handleBack;
            presenter.addBackPressHandler(backListener);
        }
        // An analytics event with a source attribute is logged each time the view is created.
        AnalyticsTracker.logEvent(10030024L, "source", "答题过程");
    }

    private boolean handleBack() {
        hideCard();
        return true;
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        if (!embedded) {
            hideCard();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onGroupClick(final View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists, and then binding is still null. On becoming
        // visible, the adapter is refreshed if one is set.
        if (null == binding) {
            return;
        }
        if (isVisibleToUser && null != binding.answerCardRecycler.getAdapter()) {
            binding.answerCardRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    public final void hideCard() {
        // contentGroup slides out inside rootFrame, and the fragment is removed with an alpha
        // animation when the slide ends.
        AnswerCardUtils.slideOutWithAlpha(this, binding.rootFrame, binding.contentGroup);
    }
}
