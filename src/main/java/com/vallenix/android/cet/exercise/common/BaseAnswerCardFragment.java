/*
 * Shows an answer card: a RecyclerView grid whose column count comes from SegmentOffsets and the
 * screen width, with full-row title items, answer items placed by per-column offsets, a timer and
 * a submit button. Arguments read in onAttach set title bar, timer and dialog behaviour.
 * onActivityCreated then creates the view model, follows its timer seconds and builds the card,
 * waiting on the answers LiveData when no exercise is loaded yet. The card is rebuilt each time it
 * becomes visible or the configuration changes. Submitting may first ask for confirmation, then
 * shows a loading dialog, observes the submit LiveData and calls refresh on the view model.
 */
package com.vallenix.android.cet.exercise.common;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.CommonDialog;
import unnamed.DensityUtils;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.ExerciseTrackUtil;
import unnamed.FragmentUtils;
import unnamed.ListenTrainingHost;
import unnamed.MarginDecoration;
import unnamed.ResourceStatus;
import unnamed.ScreenUtils;
import unnamed.SegmentOffsets;
import unnamed.TimerHelper;
import unnamed.ViewUtils3;
import unnamed.BaseExerciseViewModel;

public abstract class BaseAnswerCardFragment extends CetFragment implements ListenTrainingHost {
    /**
     * Kept in a field so onDestroy removes the same handler instance that onActivityCreated
     * registered.
     */
    public FbActivity.BackPressHandler backListener;
    public boolean showTitleBar = true;
    /**
     * When true, a back press closes the card with a slide animation and the timer is shown.
     */
    public boolean isDialog = true;
    public boolean retain = false;

    @BindView(R.id.answer_card_title_bar)
    public TitleBar titleBar;

    @BindView(R.id.answer_card_timer)
    public TextView timerView;

    @BindView(R.id.answer_card_recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.answer_card_submit)
    public View submitView;

    public long exerciseId;

    /**
     * The decoration added by the last build, remembered so the next build can remove it;
     * RecyclerView sums the offsets of all decorations, so stacking them would widen the gaps on
     * every rebuild.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    public final MarginDecoration footerDecoration = new MarginDecoration().setEndMargin(DensityUtils.dp2px(120.0F));

    /**
     * Assigned in onActivityCreated by createViewModel; every method that reads it assumes that
     * has run.
     */
    public BaseExerciseViewModel viewModel2;

    public abstract BaseExerciseViewModel createViewModel();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cet_question_answer_card_fragment, container, false);
        return rootView;
    }

    @Override
    public void invisible() {
        ListenTrainingHost.super.invisible();
    }

    /**
     * rowCount is the column count from SegmentOffsets; buildAnswerCard treats view type 1 as a
     * title and casts type 2 items to AnswerCardAdapter.AnswerItem.
     */
    public abstract AnswerCardAdapter createAnswerCardAdapter(int rowCount);

    @Override
    public void visible() {
        // Each show builds a fresh adapter and layout manager.
        setupAnswerCard();
    }

    private void handleLoadState(ResourceStatus rs) {
        // Only a success status builds the card; loading and failure statuses are ignored.
        if (rs.isSuccess()) {
            ViewUtils3.postRunnable(recyclerView, () -> buildAnswerCard());
        }
    }

    public void setupAnswerCard() {
        if (this.viewModel2.getExercise() != null) {
            ViewUtils3.postRunnable(recyclerView, () -> buildAnswerCard());
            return;
        }

        // The exercise hasn't been loaded yet.
        viewModel2.getAnswersLiveData().observe(this, (v) -> handleLoadState(v));
    }

    /**
     * 支持类似 dialog 的下拉动画消失效果.
     * @return 是否处理了动画.
     */
    public boolean exitWithAnimation() {
        if (!isDialog) {
            return false;
        }
        FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);
        return true;
    }

    private boolean onBackKeyPressed() {
        return exitWithAnimation();
    }

    private void updateTimer(Integer seconds) {
        // Passes the sheet's total time and the latest timer seconds to TimerHelper; this needs
        // the exercise to be loaded.
        int totalSeconds = viewModel2.getExercise().getSheet().getTime();
        TimerHelper.showRemainingTime(this.getActivity(), totalSeconds, seconds, timerView);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The card is rebuilt after the layout request so the column count follows the new screen
        // width.
        recyclerView.requestLayout();
        ViewUtils3.postRunnable(recyclerView, this::setupAnswerCard);
    }

    public final void buildAnswerCard() {
        submitView.setOnClickListener(this::onSubmitClick);

        // Construct the adapter and segment offsets according to the available width with padding.
        int availableWidth = ScreenUtils.getScreenWidth()
            - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        // Each cell is the item width dimension plus 9dp, with 20dp margins; SegmentOffsets turns
        // these into the segment count used as the grid's column count.
        int itemSize = getResources().getDimensionPixelOffset(R.dimen.answer_card_item_width)
            + DensityUtils.dp2px(9.0F);
        int itemMargin = DensityUtils.dp2px(20.0F);

        SegmentOffsets offsets = new SegmentOffsets(availableWidth, itemSize, itemMargin);
        // With no columns nothing is built, and any adapter and layout manager from an earlier
        // build stay in place.
        if (offsets.getSegmentCount() == 0) {
            return;
        }

        AnswerCardAdapter adapter = createAnswerCardAdapter(offsets.getSegmentCount());
        recyclerView.setAdapter(adapter);

        // Span count equals the column count, e.g. with 5 columns a title spans all 5 and each
        // answer item spans 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), offsets.getSegmentCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Titles (type 1) take the whole row.
                if (adapter.getItemViewType(position) == 1) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int type = adapter.getItemViewType(position);
                if (type == 1) {
                    // The first title gets 20dp above it, later titles 40dp.
                    if (position == 0) {
                        outRect.top = DensityUtils.dp2px(20.0F);
                    } else {
                        outRect.top = DensityUtils.dp2px(40.0F);
                    }
                } else if (type == 2) {
                    outRect.top = DensityUtils.dp2px(20.0F);
                    // The left offset is chosen by the item's index field, not by its adapter
                    // position.
                    int transPos = ((AnswerCardAdapter.AnswerItem) adapter.getItem(position)).index;
                    offsets.applyLeftOffset(outRect, transPos);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        // Removing before adding keeps exactly one footer decoration and places it after
        // itemDecoration.
        recyclerView.removeItemDecoration(footerDecoration);
        recyclerView.addItemDecoration(footerDecoration);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        AnalyticsTracker.trackById(50010453L);
        if (!shouldConfirmSubmit()) {
            // trackViewOnClick runs before each return so the instrumented click is recorded on
            // every path.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A paused view model submits at once; otherwise the dialog asks first.
        if (viewModel2.isPaused()) {
            submitAnswers();
        } else {
            showUnfinishedDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Subclasses can return false to make the submit button do nothing beyond tracking.
     */
    public boolean shouldConfirmSubmit() {
        return true;
    }

    public final void showUnfinishedDialog() {
        CommonDialog.Builder builder = new CommonDialog.DialogBuilder(getActivity())
            .setMessage("你还有题目未做完，\n确定交卷么？")
            .setPositiveButton(R.string.confirm)
            .setNegativeButton(R.string.cancel);
        builder.setListener(new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                    submitAnswers();
                    AnalyticsTracker.trackById(50010454L, "type", "确认");
                }

                @Override
                public void onNegative() {
                    AnalyticsTracker.trackById(50010454L, "type", "取消");
                }

                @Override
                public void onNeutral() {
                    DialogCallbackHelper.onNeutral(this);
                }

                @Override
                public void onCancel() {
                    DialogCallbacks.onCancel(this);
                }

                @Override
                public void onDismiss() {
                    DialogCallbacks.onDismiss(this);
                }
            });
        builder.build().show();
    }

    public void submitAnswers() {
        FragmentActivity activity = getActivity();
        // Without a live activity the loading dialog is skipped, but state 0 is still reported and
        // the submit goes ahead.
        if (activity != null && !activity.isDestroyed()) {
            getDialogManager().show2(activity, "");
        }
        ExerciseTrackUtil.reportSubmitState(activity, 0);

        viewModel2.getSubmitLiveData().observe(BaseAnswerCardFragment.this, rs -> {
            handleSubmitState(activity, rs);
        });
        viewModel2.refresh();
    }

    private void handleSubmitState(FragmentActivity activity, ResourceStatus rs) {
        // Success reports state 1 and failure state 2 with a toast; both close the loading dialog,
        // while other statuses leave it showing.
        if (rs.isSuccess()) {
            getDialogManager().dismissCurrent();
            ExerciseTrackUtil.reportSubmitState(activity, 1);
        } else if (rs.isFailed()) {
            getDialogManager().dismissCurrent();
            ExerciseTrackUtil.reportSubmitState(activity, 2);
            ToastUtils.showLong(R.string.load_data_fail);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments the field initializers stand: title bar shown, dialog mode on, retain
        // off.
        if (args != null) {
            tiCourse = args.getString("key.tiCourse");
            exerciseId = args.getLong("key.exerciseId");
            showTitleBar = args.getBoolean("key.showTitleBar", true);
            isDialog = args.getBoolean("key.is.dialog", true);
            retain = args.getBoolean("key.retain", false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        timerView.setVisibility(isDialog ? View.VISIBLE : View.GONE);

        backListener = () -> {
            return onBackKeyPressed();
        };
        presenter.addBackPressHandler(backListener);

        // The view model must exist before the timer observer and setupAnswerCard, as both read
        // viewModel2.
        viewModel2 = createViewModel();
        viewModel2.getTimer().getRemainingSeconds().observe(BaseAnswerCardFragment.this, (s) -> updateTimer(s));
        setupAnswerCard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.removeBackPressHandler(backListener);
    }
}
