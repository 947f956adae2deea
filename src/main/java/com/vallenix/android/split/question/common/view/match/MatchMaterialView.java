/*
 * Shows the materials of a match question as a vertical RecyclerView list, or a grey error message
 * when the data fails validation. bindAnswers clears earlier content and picks a mode: with no
 * newer answer the older one is being answered; with a newer answer and showSolution, older judged
 * against newer is shown; otherwise newer is shown as the correct answer. updateAnswer and
 * updateSelection forward to the current adapter and do nothing before the first successful bind.
 * The listener is handed to each adapter at creation, so it must be set before binding.
 */
package com.vallenix.android.split.question.common.view.match;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.split.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.IntPairCallback;
import unnamed.ViewUtils5;

public class MatchMaterialView extends FbLinearLayout {
    public MatchMaterialView(Context context) {
        super(context);
    }

    public MatchMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchMaterialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MatchMaterialAdapter adapter;
    public IntPairCallback listener;

    public MatchMaterialView setListener(IntPairCallback listener) {
        this.listener = listener;
        return this;
    }

    public void updateAnswer(MatchAnswer answer) {
        if (adapter != null) {
            adapter.updateAnswer(answer);
        }
    }

    public void updateSelection(Pair<Integer, Integer> selection) {
        if (adapter != null) {
            adapter.updateSelection(selection);
        }
    }

    public void bindAccessory(@NonNull MatchAccessory accessory,
                              @NonNull MatchAnswer older) {
        // Answer mode: no reference answer and no solution view.
        bindAnswers(accessory, older, null, false);
    }

    public void bindAnswers(@NonNull MatchAccessory accessory,
                            @NonNull MatchAnswer older,
                            MatchAnswer newer,
                            boolean showSolution) {
        // Each bind rebuilds the content from scratch, so earlier lists or error messages never
        // pile up.
        removeAllViews();
        if (!isDataValid(accessory, older, newer)) {
            showDataError();
            return;
        }
        // Extra spacing at the list ends applies only when there is no newer answer, that is, in
        // answer mode.
        RecyclerView recyclerView = createRecyclerView(CollectionUtils.isNull(newer));
        if (CollectionUtils.notNull(newer)) {
            if (showSolution) {
                // The solution adapter shows the result of judging the older answer against newer,
                // not either answer as it is.
                adapter = new MatchMaterialAdapter(MatchAnswerType.SOLUTION, listener, accessory, older.judge(newer));
            } else {
                adapter = new MatchMaterialAdapter(MatchAnswerType.CORRECT_ANSWER, listener, accessory, newer);
            }
        } else {
            adapter = new MatchMaterialAdapter(MatchAnswerType.ANSWER, listener, accessory, older);
        }
        recyclerView.setAdapter(adapter);
    }

    public final boolean isDataValid(@NonNull MatchAccessory accessory,
                                  @NonNull MatchAnswer older,
                                  MatchAnswer newer) {
        if (CollectionUtils.isNull(accessory) || !accessory.isValid()) {
            return false;
        }
        // Both answers are checked against the same material and option counts taken from the
        // accessory.
        int materialCount = accessory.getMatchMaterialsCount();
        int optionCount = accessory.getMatchCount();
       if (CollectionUtils.notNull(older) && !older.isDataValid(materialCount, optionCount)) {
           return false;
       }
        // A null newer answer counts as valid; otherwise it must fit the same counts.
        return !CollectionUtils.notNull(newer) || newer.isDataValid(materialCount, optionCount);
    }

    public final void showDataError() {
        int edge = DensityUtils.dpToPx(15);
        int hEdge = DensityUtils.dpToPx(20);
        TextView textView = new TextView(getContext());
        textView.setText("匹配题数据异常");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.spToPx(15));
        textView.setTextColor(getResources().getColor(R.color.fb_gray));
        ViewUtils5.addWrapContent(this, textView);
        ViewUtils5.setMargins(textView, hEdge, edge, hEdge, 0);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        setOrientation(VERTICAL);
    }

    public final RecyclerView createRecyclerView(boolean hasAnswer) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childPos = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                int maxIndex = adapter == null ? 0 : adapter.getItemCount();
                // In answer mode the first item gets 17dp above and the last 45dp below; every
                // other gap is 5dp on each side.
                outRect.top = hasAnswer && childPos == 0 ? DensityUtils.dpToPx(17) : DensityUtils.dpToPx(5);
                // maxIndex is decremented to the last position before comparing, e.g. 4 items
                // gives last index 3.
                outRect.bottom = hasAnswer && childPos == --maxIndex ? DensityUtils.dpToPx(45) : DensityUtils.dpToPx(5);
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Nested scrolling is turned off so the list does not take part in an enclosing scroll
        // container's scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        ViewUtils5.addFillParent(relativeLayout, recyclerView);
        recyclerView.setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);
        // The list sits inside a RelativeLayout that fills this view's width; it is returned with
        // no adapter, and the caller sets one.
        ViewUtils5.addFillWidth(this, relativeLayout);
        return recyclerView;
    }
}
