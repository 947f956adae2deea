/*
 * Lays out a match question as a vertical list of material rows backed by MatchMaterialAdapter.
 * bindData clears the view and validates the accessory, answer and optional solution against the
 * material and match counts. It then either shows an error line or builds a RecyclerView whose
 * adapter mode depends on whether a solution is given and whether the correct answer should be
 * displayed. setAnswer and setSelection pass later changes to that adapter and do nothing before
 * it exists.
 */
package com.vallenix.android.question.common.view.match;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.MatchMaterialAdapter;
import unnamed.SizeChangeListener;
import unnamed.ViewUtils5;

public class MatchMaterialView extends FbLinearLayout {

    public MatchMaterialAdapter adapter;
    public SizeChangeListener listener;

    public MatchMaterialView(Context context) {
        super(context);
    }

    public MatchMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchMaterialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Returns this for chaining. The listener is handed to the adapter when it is built, so only
     * adapters built after this call receive it.
     */
    public MatchMaterialView setListener(SizeChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public void bindAnswer(@NonNull MatchAccessory accessory, @NonNull MatchAnswer answer) {
        // A null solution puts the list in ANSWER mode with the tip-box spacing.
        bindData(accessory, answer, null, false);
    }

    public void setAnswer(MatchAnswer answer) {
        if (adapter != null) {
            adapter.setAnswer(answer);
        }
    }

    public void setSelection(Pair<Integer, Integer> selectedPair) {
        if (adapter != null) {
            adapter.setSelectedPair(selectedPair);
        }
    }

    public void bindData(@NonNull MatchAccessory accessory, @NonNull MatchAnswer answer, MatchAnswer solution, boolean displayCorrectAnswer) {
        // Each bind starts from an empty layout, so repeated calls replace the previous list or
        // error message instead of stacking them.
        removeAllViews();

        if (!isDataValid(accessory, answer, solution)) {
            showDataError();
            return;
        }

        // Tip-box spacing is reserved only while answering, that is, when no solution is given.
        final RecyclerView recyclerView = createRecyclerView(CollectionUtils.isNull(solution));
        if (CollectionUtils.isNotNull(solution)) {
            // With a solution, displayCorrectAnswer true gives SOLUTION mode, fed the result of
            // answer.judge(solution). False gives CORRECT_ANSWER mode, fed the solution itself.
            if (displayCorrectAnswer) {
                adapter = new MatchMaterialAdapter(MatchAnswerType.SOLUTION,        // 解析态
                        listener, accessory, answer.judge(solution));
            } else {
                adapter = new MatchMaterialAdapter(MatchAnswerType.CORRECT_ANSWER,  // 正确答案态
                        listener, accessory, solution);
            }
        } else {
            adapter = new MatchMaterialAdapter(MatchAnswerType.ANSWER,              // 答题态
                    listener, accessory, answer);
        }
        recyclerView.setAdapter(adapter);
    }

    public final void showDataError() {
        // Shown instead of the list, with 20dp margins left and right and 15dp on top. The text
        // size is converted to pixels because it is set in px units.
        final int offsetY = DensityUtils.dp2px(15f);
        final int offsetX = DensityUtils.dp2px(20f);

        final TextView textView = new TextView(getContext());
        textView.setText("匹配题数据异常");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(15f));
        textView.setTextColor(getResources().getColor(R.color.fb_gray));

        ViewUtils5.appendView(this, textView);
        ViewUtils5.setMargins(textView, offsetX, offsetY, offsetX, 0);
    }

    public final RecyclerView createRecyclerView(boolean hasTipBox) {
        final RelativeLayout layout = new RelativeLayout(getContext());
        final RecyclerView recyclerView = new RecyclerView(getContext());
        // 布局管理
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 上下间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);
                final RecyclerView.Adapter adapter = parent.getAdapter();
                // Counted as 0 while no adapter is attached.
                final int totalCount = adapter == null ? 0 : adapter.getItemCount();
                // With the tip box, the first row gets 17dp above and the last row 45dp below, so
                // a single row gets both. Every other edge gets 5dp.
                outRect.top = hasTipBox && position == 0 ? DensityUtils.dp2px(17) : DensityUtils.dp2px(5);
                outRect.bottom = hasTipBox && position == totalCount - 1 ? DensityUtils.dp2px(45) : DensityUtils.dp2px(5);
            }
        });
        // 配置
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Nested scrolling is turned off, so this list does not dispatch nested scroll events to
        // an enclosing scrolling view.
        recyclerView.setNestedScrollingEnabled(false);
        // 布局
        ViewUtils5.addToRelativeLayout(layout, recyclerView);
        recyclerView.setPadding(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0);
        // The RecyclerView sits in a RelativeLayout that is appended to this vertical layout, with
        // 15dp of horizontal padding on the list itself.
        ViewUtils5.addToLinearLayout(this, layout);

        return recyclerView;
    }

    public final boolean isDataValid(MatchAccessory accessory, MatchAnswer answer, MatchAnswer solution) {
        // 验证数据有效性
        if (CollectionUtils.isNull(accessory) || !accessory.isValid()) {
            return false;
        }
        int matchMaterialsCount = accessory.getMatchMaterialsCount();
        int matchCount = accessory.getMatchCount();
        // The answer and the solution are each checked only when present, against the same
        // material and match counts, so a null solution alone does not fail.
        if (CollectionUtils.isNotNull(answer) && !answer.isDataValid(matchMaterialsCount, matchCount)) {
            return false;
        }
        if (CollectionUtils.isNotNull(solution) && !solution.isDataValid(matchMaterialsCount, matchCount)) {
            return false;
        }
        return true;
    }

}
